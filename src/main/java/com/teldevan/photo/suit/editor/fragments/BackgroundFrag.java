package com.teldevan.photo.suit.editor.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.teldevan.photo.suit.editor.BackGroundChangeAdapter;
import com.teldevan.photo.suit.editor.R;
import com.teldevan.photo.suit.editor.data.DataModel;
import com.teldevan.photo.suit.editor.methods.CommonMethods;

import java.util.ArrayList;

/**
 * The editor's background picker: one tab per category of the backgrounds JSON cached under
 * "backgroundsJsonData" in AppJson_Pref, named as Ai names its tabs, each page a grid of that
 * category's backgrounds.
 */
public class BackgroundFrag extends Fragment {
    public TabLayout tabLayout;
    public ViewPager viewPager;

    public BackgroundFrag() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_background, container, false);
        tabLayout = view.findViewById(R.id.tabLayout_background);
        viewPager = view.findViewById(R.id.viewPager_backgrounds);
        String json = getActivity().getSharedPreferences("AppJson_Pref", Context.MODE_PRIVATE).getString("backgroundsJsonData", "");
        Ai.showCategories(this, json, tabLayout, viewPager, CommonBackgroundsFragment::new);
        return view;
    }

    /**
     * One category's backgrounds ({tag, user_type, content, watch_ad, url} items, read by
     * CommonMethods.parseDataModels) in a 3-column grid. BackGroundChangeAdapter applies a tapped
     * one to the editor under its pro, watch-ad and interstitial rules.
     */
    public static class CommonBackgroundsFragment extends Fragment {
        public String category;

        public CommonBackgroundsFragment() {
        }

        public CommonBackgroundsFragment(String category) {
            this.category = category;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_common_backgrounds, container, false);
            RecyclerView recyclerView = view.findViewById(R.id.recyclerView_backgrounds);
            String json = getActivity().getSharedPreferences("AppJson_Pref", Context.MODE_PRIVATE).getString("backgroundsJsonData", "");
            ArrayList<DataModel> backgrounds = CommonMethods.parseDataModels(json, category);
            Bundle bundle = new Bundle();
            bundle.putString("Screen", "Edit");
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
            recyclerView.setAdapter(new BackGroundChangeAdapter(backgrounds, getActivity(), FirebaseAnalytics.getInstance(getActivity()), bundle));
            return view;
        }
    }
}
