package com.teldevan.photo.suit.editor.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.teldevan.photo.suit.editor.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.function.Function;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Template browser: one tab and one CommonFragment page per category of the style JSON cached
 * under "jsonStrings" in AppJson_Pref. StickFrag does the same for stickers.
 */
public class Ai extends Fragment {
    public TabLayout tabLayout;
    public ViewPager viewPager;

    public Ai() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ai, container, false);
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.viewPager);
        String json = getActivity().getSharedPreferences("AppJson_Pref", Context.MODE_PRIVATE).getString("jsonStrings", "");
        showCategories(this, json, tabLayout, viewPager, CommonFragment::new);
        // A category card on HomeActivity opens this browser on the tapped category.
        viewPager.setCurrentItem(getActivity().getIntent().getIntExtra("catOptedPosition", 0));
        return view;
    }

    /**
     * Gives viewPager one page, made by page, per top-level key of json, and names each tab from
     * that category's language map for chosen_language (default "en"), or by its key when the map
     * lacks that language. Missing or unreadable JSON leaves the pager without pages.
     */
    static void showCategories(Fragment host, String json, TabLayout tabLayout, ViewPager viewPager, Function<String, Fragment> page) {
        String language = host.requireContext().getSharedPreferences("my_shared_pref", Context.MODE_PRIVATE).getString("chosen_language", "en");
        StickFrag.ViewPagerAdapterSticker adapter = new StickFrag.ViewPagerAdapterSticker(host.getChildFragmentManager());
        ArrayList<String> titles = new ArrayList<>();
        if (json != null && json.length() > 0) {
            try {
                JSONObject categories = new JSONObject(json);
                Iterator<String> keys = categories.keys();
                while (keys.hasNext()) {
                    String category = keys.next();
                    titles.add(localizedName(categories.getJSONObject(category), language, category));
                    adapter.addFrag(page.apply(category), category);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < titles.size(); i++) {
            tabLayout.getTabAt(i).setText(titles.get(i));
        }
    }

    /**
     * The name for language in the first nested object of category that has one, else fallback.
     */
    private static String localizedName(JSONObject category, String language, String fallback) {
        Iterator<String> keys = category.keys();
        while (keys.hasNext()) {
            JSONObject names = category.optJSONObject(keys.next());
            if (names != null && names.has(language)) {
                return names.optString(language);
            }
        }
        return fallback;
    }
}
