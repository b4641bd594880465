/*
 * RecyclerView adapter whose pages each hold a TabLayout and an inner RecyclerView, found once in
 * pagerViewHolder. Binding a page registers a tab listener on that page's TabLayout. Selecting a
 * tab reads the stored categories JSON from shared preferences, collects the parsed models for the
 * tab's category and, if the category has an array, puts a two-column staggered grid layout
 * manager on the inner RecyclerView. getItemCount reports zero.
 */
package com.teldevan.photo.suit.editor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.teldevan.photo.suit.editor.methods.CommonMethods;

import java.util.ArrayList;
import java.util.NoSuchElementException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ViewpagerAdapter extends RecyclerView.Adapter{
    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.viewpager_items, viewGroup, false);
        return new pagerViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Final so the anonymous listener can still reach this page's tabLayout and recyclerView
        // when a tab is selected later.
        final pagerViewHolder pagerHolder = (pagerViewHolder) holder;

        TabLayout tabLayout = pagerHolder.tabLayout;
        if (tabLayout != null){

        }



        // The listener does all its work on selection, reading the JSON afresh each time, so a
        // change to the stored string shows up on the next tab selection.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public final void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public final void onTabSelected(TabLayout.Tab tab) {
                // The category key is the string form of the tab text. It must match a top-level
                // key in the JSON to be read.
                String category = tab.getText().toString();
                ViewpagerAdapter adapter = ViewpagerAdapter.this;
                RecyclerView recyclerView = pagerHolder.recyclerView;
                // The categories' JSON that Splash stores, as the template grid reads it.
                String json = recyclerView.getContext().getSharedPreferences("AppJson_Pref", Context.MODE_PRIVATE).getString("jsonStrings", "");

                adapter.getClass();
                ArrayList casualUrls = new ArrayList<>();
                CommonMethods.instance.getClass();
                // casualUrls gets its entries from CommonMethods.parseDataModels. The JSON parsing
                // that follows only checks that the category and its array exist before the grid
                // is set.
                casualUrls.addAll(CommonMethods.parseDataModels(json, category));

                try {
                    // Malformed JSON makes this constructor throw JSONException; the catch below
                    // only prints it and leaves the inner RecyclerView untouched.
                    JSONObject dataObject = new JSONObject(json);

                    if (dataObject.has(category)) {
                        JSONObject categoryObject = dataObject.getJSONObject(category);
                        // This takes the first key of the category object. JSON object key order
                        // is not guaranteed, so each category object should hold one array. An
                        // empty object makes next() throw NoSuchElementException, caught below.
                        String arrayName = categoryObject.keys().next();
                        // Throws JSONException if the value under that key is not an array, which
                        // the catch also handles.
                        JSONArray urlArray = categoryObject.getJSONArray(arrayName);

                        for (int i = 0; i < urlArray.length(); i++) {
                        }

                        System.out.println("Casual URLs: " + casualUrls);

                        // Two columns.
                        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                    } else {
                        // When the tab text is not a top-level key, the inner RecyclerView keeps
                        // whatever layout manager it had.
                        System.out.println("Casual category not found in the JSON.");
                    }
                } catch (JSONException | NoSuchElementException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public final void onTabUnselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public final int getItemCount() {
        return 0;
    }
    /**
     * Holds the two views each page needs, so bind and the tab listener don't search the view tree
     * again.
     */
    public class pagerViewHolder extends RecyclerView.ViewHolder {
        public TabLayout tabLayout;
        public RecyclerView recyclerView;
        public pagerViewHolder(@NonNull View itemView) {
            super(itemView);

            tabLayout = itemView.findViewById(R.id.tabLayout_viewpager);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }

}
