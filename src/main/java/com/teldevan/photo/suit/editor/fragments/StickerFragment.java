/*
 * Shows one sticker category in a four-column staggered grid. onCreate restores the category from
 * the arguments, and onCreateView then reads the sticker JSON from "AppJson_Pref", parses that
 * category's URLs with CommonMethods.parseCasualUrls and hands them to StickerViewAdapter.
 */
package com.teldevan.photo.suit.editor.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.teldevan.photo.suit.editor.R;
import com.teldevan.photo.suit.editor.StickerViewAdapter;
import com.teldevan.photo.suit.editor.methods.CommonMethods;

import java.util.ArrayList;

public class StickerFragment extends Fragment {
    public String category;

    public StickerFragment() {
    }

    /**
     * Only this constructor sets category. It also keeps it in the arguments, from which onCreate
     * reads it back when the system recreates the fragment with the no-arg constructor.
     */
    public StickerFragment(String category) {
        this.category = category;
        Bundle arguments = new Bundle();
        arguments.putString("category", category);
        setArguments(arguments);
    }

    public ArrayList<String> stickerNames = new ArrayList<>();
    public String stickersJson;
    public RecyclerView recyclerView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Replaces the field with the stored key, so a recreated fragment shows the same
            // category as the one it replaces.
            category = getArguments().getString("category");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sticker, container, false);
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("AppJson_Pref", Context.MODE_PRIVATE);
        // A missing key yields "", which skips parsing below and leaves the grid empty.
        stickersJson = sharedPreferences.getString("stickersJsonData", "");


        // The list is a field that outlives the view, so it is cleared first; otherwise a
        // recreated view would show every URL twice.
        if (stickerNames != null) {
            stickerNames.clear();
        }
        recyclerView = view.findViewById(R.id.recyclerView_stickers);
        if (stickersJson != null && stickersJson.length() > 0)
            stickerNames.addAll(CommonMethods.parseCasualUrls(stickersJson, category));
        StickerViewAdapter adapter = new StickerViewAdapter(getContext(), stickerNames);
        // This grid uses four columns, where the template grid in CommonFragment uses two.
        RecyclerView.LayoutManager layoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        return view;
    }
}
