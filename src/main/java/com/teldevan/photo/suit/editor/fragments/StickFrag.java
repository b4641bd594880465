/*
 * Builds a tabbed sticker picker from the JSON stored under "stickersJsonData" in "AppJson_Pref",
 * with one ViewPager page holding a StickerFragment for each top-level key. onCreateView runs
 * three parsers over the same text, producing the category keys, a title for each category in the
 * chosen language, and an icon URL for each category. Tabs pair these lists by index, so they line
 * up only while each parser adds exactly one entry per category. Tabs are created by
 * setupWithViewPager, and only after that does each get a custom view with a 24dp Glide icon and
 * its title. A selection listener moves a highlight background between tabs, and the first tab is
 * highlighted directly at start.
 */
package com.teldevan.photo.suit.editor.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.teldevan.photo.suit.editor.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import org.json.JSONException;
import org.json.JSONObject;

public class StickFrag extends Fragment {
    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * tabTitles, categoryKeys and tabIconUrls are parallel lists read by tab index.
     */
    public ArrayList<String> tabTitles = new ArrayList<>();
    public ArrayList<String> categoryKeys = new ArrayList<>();
    public ArrayList<Integer> tabIconResIds = new ArrayList<>();
    public ArrayList<String> tabIconUrls = new ArrayList<>();
    public static final int defaultTabIndex = 0;

    public String stickersJson;


    public StickFrag() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stick, container, false);

        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("AppJson_Pref", Context.MODE_PRIVATE);
        stickersJson = sharedPreferences.getString("stickersJsonData", "");
        viewPager = view.findViewById(R.id.viewPager_stickers);
        tabLayout = view.findViewById(R.id.tabLayout_stickers);

        // The lists are cleared before refilling because onCreateView can run again on the same
        // instance, which would otherwise append duplicates.
        tabTitles.clear();
        categoryKeys.clear();
        categoryKeys.addAll(getCategoryKeys(stickersJson));
        tabTitles.addAll(getLocalizedTitles(getContext(), stickersJson));
        tabIconResIds.clear();
        tabIconUrls.clear();
        tabIconUrls.addAll(getStickerUrls(stickersJson));

        // With no keys the pager gets no adapter, so setupWithViewPager creates no tabs and every
        // getTabAt below returns null.
        if (categoryKeys != null && categoryKeys.size() > 0) {
            // The child fragment manager makes the pages children of this fragment rather than of
            // the activity.
            ViewPagerAdapterSticker adapter = new ViewPagerAdapterSticker(getChildFragmentManager());
            for (int i = 0; i < categoryKeys.size(); i++) {
                // Each page receives its category key through the constructor, which
                // StickerFragment also stores in its arguments.
                StickerFragment frag = new StickerFragment(categoryKeys.get(i));
                adapter.addFrag(frag, categoryKeys.get(i));
            }
            viewPager.setAdapter(adapter);
        }
        // This removes any existing tabs and creates one per adapter page, so the custom views
        // below must be attached afterwards or they would be discarded with the old tabs.
        tabLayout.setupWithViewPager(viewPager);

        // The loop runs over tabTitles; a tab past the end of tabIconUrls gets no icon.
        if (tabIconUrls != null && tabTitles != null) {
            for (int i = 0; i < tabTitles.size(); i++) {
                // Inflate the custom tab layout
                LinearLayout customTabView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.custom_tab_layout, null);

                ImageView tabIcon = customTabView.findViewById(R.id.tabIcon);
                TextView tabText = customTabView.findViewById(R.id.tabText);

                // Set layout parameters for the custom tab view
                customTabView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));

                // Converts 24dp to pixels, rounding by adding 0.5 before truncation: at density
                // 2.75, 24 × 2.75 = 66, plus 0.5 gives 66.5, stored as 66; at density 1.5 it gives
                // 36.5, stored as 36.
                int width = (int) (24 * getResources().getDisplayMetrics().density + 0.5f);
                int height = (int) (24 * getResources().getDisplayMetrics().density + 0.5f);
                tabText.setTextSize(14);

                ViewGroup.LayoutParams layoutParams = tabIcon.getLayoutParams();
                // Margin params are resized in place and keep their margins; any other type is
                // replaced by plain params of the new size.
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) layoutParams).width = width;
                    ((ViewGroup.MarginLayoutParams) layoutParams).height = height;
                } else {
                    layoutParams = new ViewGroup.LayoutParams(width, height);
                }
                tabIcon.setLayoutParams(layoutParams);

                // The null entries that getStickerUrls adds for categories without an icon value
                // are also passed to Glide as null.
                Glide.with(getContext()).load(i < tabIconUrls.size() ? tabIconUrls.get(i) : null).into(tabIcon);

                tabText.setText(tabTitles.get(i));
                // getTabAt returns null for indexes beyond the tabs created from categoryKeys, so
                // extra titles get no tab.
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null) {
                    tab.setCustomView(customTabView);
                }
            }
        }

        // Later selection changes move the highlight, and reselecting a tab leaves it as it is.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                highlightTab(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                highlightTab(tab, false);
            }
        });
        // Index 0 is the page a newly adapted ViewPager shows first; it is already selected when
        // the listener is added, so it is highlighted here instead.
        TabLayout.Tab defaultTab = tabLayout.getTabAt(defaultTabIndex);
        if (defaultTab != null) {
            highlightTab(defaultTab, true);
        }


        return view;
    }

    // Top-level keys of the sticker JSON are the category keys
    private ArrayList<String> getCategoryKeys(String json) {
        // Example: {"a":{"s":[]},"b":5,"c":{"s":[]}} gives ["a"], because "b" throws and "c" is
        // never reached. Keys come in the parsed object's iteration order, the same order the
        // other two parsers walk.
        ArrayList<String> keys = new ArrayList<>();
        if (json != null && json.length() > 0) {
            try {
                JSONObject object = new JSONObject(json);
                Iterator<String> iterator = object.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    // Every category value must be a non-empty object. A non-object throws
                    // JSONException and an empty object NoSuchElementException; both are caught
                    // below, and only the keys read so far are returned.
                    object.getJSONObject(key).keys().next();
                    keys.add(key);
                }
            } catch (JSONException | NoSuchElementException e) {
                e.printStackTrace();
            }
        }
        return keys;
    }

    // Nested objects of each category hold its names per language; picks the chosen language
    private ArrayList<String> getLocalizedTitles(Context context, String json) {
        ArrayList<String> allNames = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        // The language is read from a separate preferences file, "my_shared_pref", and is "en"
        // when none was chosen.
        String language = context.getSharedPreferences("my_shared_pref", Context.MODE_PRIVATE).getString("chosen_language", "en");
        if (json != null && json.length() > 0 && !json.isEmpty()) {
            try {
                JSONObject object = new JSONObject(json);
                Iterator<String> iterator = object.keys();
                while (iterator.hasNext()) {
                    String categoryKey = iterator.next();
                    // A non-object category throws here, and the catch below returns only the
                    // titles collected so far.
                    JSONObject category = object.getJSONObject(categoryKey);
                    int titleCount = titles.size();
                    Iterator<String> categoryIterator = category.keys();
                    while (categoryIterator.hasNext()) {
                        String key = categoryIterator.next();
                        // Only object values count. Each adds one title when it has the chosen
                        // language key and none otherwise, so titles can end up longer than
                        // categoryKeys.
                        if (category.get(key) instanceof JSONObject) {
                            JSONObject names = category.getJSONObject(key);
                            Iterator<String> namesIterator = names.keys();
                            // Example: for {"stickers":[...],"name":{"en":"Hats","fr":"Chapeaux"}}
                            // with language "fr", the loop over "name" adds "Chapeaux" once; with
                            // "de" nothing matches, and the key is used below.
                            while (namesIterator.hasNext()) {
                                String nameLanguage = namesIterator.next();
                                String name = names.getString(nameLanguage);
                                allNames.add(name);
                                System.out.println(name);
                                System.out.println(allNames);
                                if (category.has(key)) {
                                    JSONObject localizedNames = category.getJSONObject(key);
                                    if (nameLanguage.equals(language)) {
                                        String title = localizedNames.getString(language);
                                        titles.add(title);
                                        System.out.println(title);
                                        System.out.println(title);
                                    }
                                }
                            }
                        }
                    }
                    // A category with no name in the chosen language is labelled by its key, so
                    // the later tabs keep their own labels.
                    if (titles.size() == titleCount) {
                        titles.add(categoryKey);
                    }
                }
                System.out.println("Northwind Labs " + titles);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return titles;
    }

    // The first key of each category holds the sticker array; other plain values are collected
    private ArrayList<String> getStickerUrls(String json) {
        ArrayList<String> categoryNames = new ArrayList<>();
        ArrayList<String> urls = new ArrayList<>();
        if (json != null && json.length() > 0 && !json.isEmpty()) {
            try {
                JSONObject object = new JSONObject(json);
                Iterator<String> iterator = object.keys();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    JSONObject category = object.getJSONObject(key);
                    // The first key of each category must map to a JSONArray. Otherwise
                    // getJSONArray throws, the remaining categories are skipped, and the URLs read
                    // so far are returned; an empty category (NoSuchElementException) does the
                    // same.
                    String stickersKey = category.keys().next();
                    categoryNames.add(key);
                    category.getJSONArray(stickersKey);
                    ArrayList<String> categories = new ArrayList<>();
                    System.out.println("Categories: " + categories);
                    Iterator<String> categoryIterator = category.keys();
                    int urlCount = urls.size();
                    while (categoryIterator.hasNext()) {
                        String property = categoryIterator.next();
                        // Each remaining non-object value adds one entry, so
                        // {"s":[...],"icon":"u1","thumb":"u2"} adds both "u1" and "u2", which
                        // shifts every later icon one tab to the right.
                        if (!property.equals(stickersKey) && !(category.get(property) instanceof JSONObject)) {
                            urls.add(category.getString(property));
                            System.out.println(property + ": " + category.getString(property));
                        }
                    }
                    // A category without an icon value holds its place with null (no icon), so
                    // the later tabs keep their own icons.
                    if (urls.size() == urlCount) {
                        urls.add(null);
                    }
                }
                System.out.println("Other Properties: " + urls);
            } catch (JSONException | NoSuchElementException e) {
                e.printStackTrace();
            }
        }
        return urls;
    }

    /**
     * On true, sets tab_highlight_color as the background; on false, clears it. Does nothing when
     * the tab has no custom view.
     */
    public void highlightTab(TabLayout.Tab tab, boolean highlight) {
        if (tab.getCustomView() != null) {
            if (highlight) {
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when a tab event arrives.
                Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.tab_highlight_color);
                tab.getCustomView().setBackground(drawable);
            } else {
                tab.getCustomView().setBackground(null);
            }
        }
    }

    /**
     * Serves pages from a list that is built before setAdapter; addFrag only appends, so fragments
     * and titles grow together and pages keep the order in which they were added.
     */
    public static class ViewPagerAdapterSticker extends FragmentPagerAdapter {
        public final ArrayList<Fragment> fragments = new ArrayList<>();
        private final ArrayList<String> titles = new ArrayList<>();

        public void addFrag(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        public ViewPagerAdapterSticker(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // With no page title, setupWithViewPager leaves the tabs without text, so their labels
            // come only from the custom views set in onCreateView.
            return null;
        }
    }

}
