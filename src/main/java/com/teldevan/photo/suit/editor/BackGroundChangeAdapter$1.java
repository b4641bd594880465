package com.teldevan.photo.suit.editor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.teldevan.photo.suit.editor.activities.MainActivity;
import com.teldevan.photo.suit.editor.activities.TryStyle;
import com.teldevan.photo.suit.editor.data.RemoteConfigValues;
import com.teldevan.photo.suit.editor.iap.PremiumScreen;
import com.teldevan.photo.suit.editor.methods.CommonMethods;

// Click listener for a background item
class BackGroundChangeAdapter$1 implements View.OnClickListener {
    /**
     * Position and url are captured at bind time. onClick reads the item again from dataList at
     * this position.
     */
    public final BackGroundChangeAdapter adapter;
    public final int position;
    public final String imageUrl;

    public BackGroundChangeAdapter$1(BackGroundChangeAdapter adapter, int position, String imageUrl) {
        this.adapter = adapter;
        this.position = position;
        this.imageUrl = imageUrl;
    }

    @Override
    public final void onClick(View view) {
        String user_type = adapter.dataList.get(position).getUser_type();
        String tag = adapter.dataList.get(position).getTag();
        String watch_ad = adapter.dataList.get(position).getWatch_ad();
        CommonMethods commonMethods = CommonMethods.instance;

        // Premium users, or a null CommonMethods.instance, skip all gating and apply the
        // background directly.
        if (commonMethods != null && !commonMethods.premiumEnabled) {
            if (user_type == null || !user_type.equals("pro")) {
                String watchAd = adapter.dataList.get(position).getWatch_ad();
                if (watchAd == null || !watchAd.equals("watch_ad")) {
                    if (RemoteConfigValues.getOurRemote() != null && RemoteConfigValues.getOurRemote().isShowInterstitialOnApplyBgFlag()) {
                        // Example: with a threshold of 3, clicks at counts 0, 1 and 2 apply
                        // directly and bump the count. The next click shows the ad and resets both
                        // counters to 0.
                        if (adapter.clickCount >= RemoteConfigValues.getOurRemote().getShowAdonBGApplyCount()) {
                            // Enough backgrounds applied: load and show an interstitial before applying this one
                            if (adapter.progressDialog != null) {
                                adapter.progressDialog.setMessage(adapter.context.getString(R.string.loadingad));
                                adapter.progressDialog.setCancelable(false);

                                // The context is cast to Activity here, so the adapter must be
                                // built with an Activity context.
                                if (!((Activity) adapter.context).isFinishing()) {
                                    if (adapter.progressDialog != null) {
                                        adapter.progressDialog.show();
                                    }
                                }
                            }
                            Context context = adapter.context;
                            // Both counters reset before the ad is requested, so a failed load
                            // still restarts the count.
                            adapter.clickCount = 0;
                            commonMethods.backgroundClickCount = 0;

                            if (adapter.firebaseAnalytics != null) {
                                adapter.analayticBundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "interstitial_bgchange_requested");
                                adapter.firebaseAnalytics.logEvent("interstitial_bgchange_requested", adapter.analayticBundle);
                            }
                            // If no ad unit id is set, no load starts, so the background is
                            // applied and the dialog dismissed here.
                            if (RemoteConfigValues.getOurRemote() != null && RemoteConfigValues.getOurRemote().getStyleSelectionInterstitialAdId() != null) {
                                AdRequest adRequest = new AdRequest.Builder().build();
                                // BackGroundChangeAdapter$6 applies the background whether the ad
                                // loads or fails.
                                InterstitialAd.load(context, RemoteConfigValues.getOurRemote().getStyleSelectionInterstitialAdId(), adRequest,
                                        new BackGroundChangeAdapter$6(adapter, context, imageUrl));
                            } else {
                                adapter.loadBackground(imageUrl);
                                if (adapter.progressDialog != null) {
                                    adapter.progressDialog.dismiss();
                                }
                            }
                        } else {
                            // Pre-increment, so the shared counter receives the new value.
                            commonMethods.backgroundClickCount = ++adapter.clickCount;
                            adapter.loadBackground(adapter.dataList.get(position).getUrl());
                        }
                    } else {
                        adapter.loadBackground(adapter.dataList.get(position).getUrl());
                    }
                } else {
                    // Watch-ad item: show the stored rewarded ad, or open the try screen if none is loaded
                    if (MainActivity.mainActivity != null) {
                        // MainActivity keeps the preloaded rewarded ad in a static field.
                        RewardedAd rewardedAdloaded = MainActivity.rewardedAdloaded;
                        Activity activity = (Activity) adapter.context;
                        String url = adapter.dataList.get(position).getUrl();
                        if (rewardedAdloaded != null) {
                            rewardedAdloaded.show(activity, new BackGroundChangeAdapter$5(adapter, rewardedAdloaded, url));
                        } else {
                            MainActivity mainActivity = MainActivity.mainActivity;
                            if (mainActivity != null) {
                                // Requests a fresh rewarded ad for the next click, and meanwhile
                                // opens TryStyle with the selected url.
                                mainActivity.loadAndStoreTheRewardAd();
                            }
                            Intent intent = new Intent(adapter.context, TryStyle.class);
                            intent.putExtra("selected_image_url", url);
                            intent.putExtra("selected_image_url_Filter", url);
                            ((Activity) adapter.context).startActivity(intent);
                        }
                    }
                }
            } else {
                // Pro item: open the premium screen
                if (commonMethods != null) {
                    // The url is kept on CommonMethods and also passed as extras to the premium
                    // screen.
                    commonMethods.selectedImageUrl = imageUrl;
                }
                Intent intent = new Intent(view.getContext(), PremiumScreen.class);
                intent.putExtra("from", "backgroundChanger");
                intent.putExtra("pro_from", "backgroundChanger");
                intent.putExtra("selected_image_url", imageUrl);
                intent.putExtra("selected_image_url_Filter", imageUrl);
                view.getContext().startActivity(intent);
            }
        } else {
            // Premium path: no badges, counters or ads, only the background load.
            adapter.loadBackground(adapter.dataList.get(position).getUrl());
        }
    }
}
