/*
 * Shows one category's templates in a two-column staggered grid, built from JSON cached under
 * "jsonStrings" in the "AppJson_Pref" preferences. onCreate reads the category back from the
 * arguments before onCreateView uses it to filter the parsed data. When the remote config enables
 * pro templates, parsed DataModels are mixed with two marker items, the string "PROCARD" and the
 * integer 505, and go to ProImageAdapterNativeAdView. Otherwise, including when no remote config
 * is loaded, plain image URLs go to ImageAdapterView. The preferences handle is static, so all
 * instances share it and each view creation reassigns it.
 */
package com.teldevan.photo.suit.editor.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.teldevan.photo.suit.editor.ImageAdapterView;
import com.teldevan.photo.suit.editor.ProImageAdapterNativeAdView;
import com.teldevan.photo.suit.editor.R;
import com.teldevan.photo.suit.editor.activities.MainActivity;
import com.teldevan.photo.suit.editor.data.DataModel;
import com.teldevan.photo.suit.editor.data.RemoteConfigValues;
import com.teldevan.photo.suit.editor.methods.CommonMethods;

import java.util.ArrayList;

public class CommonFragment extends Fragment implements ImageAdapterView.OnItemClickListener {
    public static SharedPreferences sharedPreferences;
    /**
     * Filled only in the non-pro branch; dataModels and mixedItems are filled only in the pro
     * branch.
     */
    public ArrayList<String> imagePaths;
    public ArrayList<DataModel> dataModels;
    /**
     * Holds elements of three types: DataModel, the String "PROCARD" and the Integer 505.
     */
    public ArrayList<Object> mixedItems;
    public String category;
    public String jsonData;
    public ArrayList<NativeAd> nativeAds = new ArrayList<>();
    public Bundle bundle = new Bundle();
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    public CommonFragment() {

    }

    /**
     * Only this constructor sets category. It also keeps it in the arguments, from which onCreate
     * reads it back when the system recreates the fragment with the no-arg constructor.
     */
    public CommonFragment(String category){
        this.category = category;
        Bundle arguments = new Bundle();
        arguments.putString("category", category);
        setArguments(arguments);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Replaces the field with the stored key, so a recreated fragment filters by the same
            // category as the one it replaces.
            category = getArguments().getString("category");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_common, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView_common);

        sharedPreferences = getActivity().getSharedPreferences("AppJson_Pref", Context.MODE_PRIVATE);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(view.getContext());
        bundle.putString("Screen", "TraditionalCat");
        // Initialize the lists
        imagePaths = new ArrayList<>();
        dataModels = new ArrayList<>();
        mixedItems = new ArrayList<>();
        imagePaths.clear();
        dataModels.clear();
        mixedItems.clear();
        // A missing key yields "", which the length checks below treat as no data, so the grid
        // stays empty.
        jsonData = sharedPreferences.getString("jsonStrings", "");
        // The branch needs both a loaded remote config and the flag; without a remote config
        // object the plain URL grid is used.
        if (RemoteConfigValues.getOurRemote() != null && RemoteConfigValues.getOurRemote().isEnableProTempleteJsonFlag()) {
            // Parse the professional templates for this category
            if(jsonData!=null && jsonData.length()>0)
                dataModels.addAll(CommonMethods.parseDataModels(jsonData, category));

            if(dataModels!=null && dataModels.size()>0){
                mixedItems.addAll(dataModels);
            }

            if(MainActivity.getInstance()!=null && MainActivity.getInstance().mNativeAds!=null)
                nativeAds.addAll(MainActivity.getInstance().mNativeAds);

            // The pro card goes first when purchases are enabled; 505 marks the native ad slot
            if(mixedItems!=null && mixedItems.size()>3){
                 if(RemoteConfigValues.getOurRemote()!=null&&RemoteConfigValues.getOurRemote().isShowNativeAdInsideRecylerviewFlag()){
                     if (RemoteConfigValues.getOurRemote() != null && RemoteConfigValues.getOurRemote().isEnableIAPFlag()) {
                         mixedItems.add(0, "PROCARD");
                     }
                    mixedItems.add(3, 505);
                }else{
                     if (RemoteConfigValues.getOurRemote() != null && RemoteConfigValues.getOurRemote().isEnableIAPFlag()) {
                         mixedItems.add(0, "PROCARD");
                     }

                }
            }
            ProImageAdapterNativeAdView adapter = new ProImageAdapterNativeAdView(getContext(), mixedItems);
            // Both branches use the same two-column vertical layout; only the adapter and its list
            // differ.
            RecyclerView.LayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        } else {
            // As in the pro branch, the parser runs only on non-empty JSON.
            if(jsonData!=null && jsonData.length()>0)
            imagePaths.addAll(CommonMethods.parseCasualUrls(jsonData, category));
            ImageAdapterView adapter = new ImageAdapterView(getContext(), imagePaths);
            RecyclerView.LayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
        }
        return view;

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
