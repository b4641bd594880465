/*
 * Feeds a RecyclerView of background images for the edit screen and, on a click, decides from the
 * item's fields and the user's premium state how the chosen background gets applied.
 * onBindViewHolder loads each thumbnail with Glide, shows at most one of the pro, watch-ad and new
 * badges, and attaches a BackgroundClickListener that holds the item's data index and url. A click
 * applies the background directly, opens the premium screen for pro items, or shows the stored
 * rewarded ad for watch-ad items. After enough plain applies, a click first loads and shows an
 * interstitial. Every path that applies goes through loadBackground, which hands the decoded
 * bitmap to EditActivity through BackgroundTarget. The apply count lives both in clickCount and in
 * CommonMethods.instance.backgroundClickCount, and the one progress dialog built in the
 * constructor serves every interstitial request.
 */
package com.teldevan.photo.suit.editor;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.teldevan.photo.suit.editor.activities.EditActivity;
import com.teldevan.photo.suit.editor.activities.MainActivity;
import com.teldevan.photo.suit.editor.activities.TryStyle;
import com.teldevan.photo.suit.editor.data.DataModel;
import com.teldevan.photo.suit.editor.data.RemoteConfigValues;
import com.teldevan.photo.suit.editor.iap.PremiumScreen;
import com.teldevan.photo.suit.editor.methods.CommonMethods;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Adapter positions map to dataList indexes, shifted by one whenever the remote in-app purchase
 * flag adds a leading slot.
 */
public class BackGroundChangeAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<DataModel> dataList;
    /**
     * Counts plain applies since the last interstitial; onBindViewHolder reconciles it with the
     * shared counter in CommonMethods.
     */
    public int clickCount = 0;

    /**
     * Every analytics event overwrites the CONTENT_TYPE key of this one bundle, so it only ever
     * holds the type of the latest event logged.
     */
    public Bundle analayticBundle = new Bundle();
    public FirebaseAnalytics firebaseAnalytics;

    /**
     * Leaves dataList, context, progressDialog and firebaseAnalytics null.
     */
    public BackGroundChangeAdapter() {
    }

    public BackGroundChangeAdapter(ArrayList<DataModel> dataList, Context context, FirebaseAnalytics firebaseAnalytics, Bundle analayticBundle) {
        this.dataList = dataList;
        // Built once from the given context and reused by every click that requests an
        // interstitial.
        progressDialog = new ProgressDialog(context);
        this.context = context;
        this.analayticBundle = analayticBundle;
        this.firebaseAnalytics = firebaseAnalytics;
    }

    public interface OnItemClickListener {

    }

    public ProgressDialog progressDialog;

    /**
     * Loads the url as a bitmap and hands it to EditActivity through BackgroundTarget. A
     * null url does nothing.
     */
    public final void loadBackground(String imageUrl) {

        if (imageUrl != null) {
            Glide.with(context)
                    .asBitmap()
                    .load(imageUrl)
                    .into(new BackgroundTarget());
        }
    }

    @Override
    public final int getItemCount() {
        // With the flag on, one extra slot is counted for the leading item, so 10 backgrounds give
        // 11 slots; a null remote config counts as flag off.
        if (RemoteConfigValues.getOurRemote() != null && RemoteConfigValues.getOurRemote().isEnableIAPFlag()) {
            return dataList.size() + 1;
        } else {
            return dataList.size();
        }
    }

    @Override
    public final int getItemViewType(int position) {
        //the first item gets view type 1 when in-app purchases are enabled, every other item gets 0

        if (RemoteConfigValues.getOurRemote() != null && RemoteConfigValues.getOurRemote().isEnableIAPFlag()) {
            if (position == 0) {
                return 1;
            }
        }

        return 0;
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.background_item, parent, false);
        // Both view types inflate the same layout; the type only decides whether the holder looks
        // up its child views.
        return new ImageViewHolder(view, viewType);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever returns ImageViewHolder.
        ImageViewHolder imageHolder = (ImageViewHolder) holder;
        if (getItemViewType(position) == 1) {
            // The first slot of view type 1 holds no views and no item, so nothing is bound.
            return;
        }
        // The items follow that slot when it is there: slot 3 then shows dataList item 2.
        position -= getItemCount() - dataList.size();

        String url = dataList.get(position).getUrl();

        Glide.with(imageHolder.itemView.getContext()).load(url).into(imageHolder.image);
        String user_type = dataList.get(position).getUser_type();
        String tag = dataList.get(position).getTag();
        String watch_ad = dataList.get(position).getWatch_ad();

        // Badges start hidden, so a recycled row keeps none from the item it showed before.
        imageHolder.proTag.setVisibility(View.GONE);
        imageHolder.watchAdTag.setVisibility(View.GONE);
        imageHolder.newTag.setVisibility(View.GONE);
        // Pro and watch-ad badges appear only when CommonMethods.instance exists and premium is
        // off; the new badge below is checked either way.
        if (CommonMethods.instance != null && !CommonMethods.instance.premiumEnabled) {
            //handling the tags of pro and watch ad
            if (user_type != null) {
                if (user_type.equals("pro")) {
                    //if tag has pro then make pro_tag_image visible other invisible
                    imageHolder.proTag.setVisibility(View.VISIBLE);
                    imageHolder.watchAdTag.setVisibility(View.GONE);
                    imageHolder.newTag.setVisibility(View.GONE);
                } else {
                    imageHolder.proTag.setVisibility(View.GONE);
                }
            }

            // Checked after user_type, so an item marked both pro and watch_ad shows only the
            // watch-ad badge.
            if (watch_ad != null) {
                if (watch_ad.equals("watch_ad")) {
                    //if the item has this set tagimage visible else invisible
                    imageHolder.proTag.setVisibility(View.GONE);
                    imageHolder.newTag.setVisibility(View.GONE);
                    imageHolder.watchAdTag.setVisibility(View.VISIBLE);
                } else {
                    imageHolder.watchAdTag.setVisibility(View.GONE);
                }
            }

        }

        //handling new tag
        if (tag != null) {
            // Checked last, so "new" wins over both other badges: an item tagged new and marked
            // pro shows only the new badge.
            if (tag.equals("new")) {
                //if the item has this set tagimage visible else invisible
                imageHolder.newTag.setVisibility(View.VISIBLE);
                imageHolder.watchAdTag.setVisibility(View.GONE);
                imageHolder.proTag.setVisibility(View.GONE);
            } else {
                imageHolder.newTag.setVisibility(View.GONE);
            }
        }

        //keep the click count in sync with the shared counter
        if (CommonMethods.instance != null) {
            // A shared counter below 1 takes the adapter's count, otherwise the adapter adopts the
            // shared one. With clickCount 2 and a shared 0, the shared counter becomes 2; a fresh
            // adapter at 0 meeting a shared 3 becomes 3.
            if (CommonMethods.instance.backgroundClickCount < 1) {
                CommonMethods.instance.backgroundClickCount = clickCount;
            } else {
                clickCount = CommonMethods.instance.backgroundClickCount;
            }
        }

        // The listener receives the already shifted dataList index, not the adapter position,
        // together with the url read at bind time.
        imageHolder.itemView.setOnClickListener(new BackgroundClickListener(this, position, url));
    }


    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ImageView proTag;
        public ImageView newTag;
        public ImageView watchAdTag;

        public ImageViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            // A holder of view type 1 leaves all four image fields null; onBindViewHolder returns
            // early for that type, so they are never used.
            if (viewType == 0) {
                image = itemView.findViewById(R.id.imageView);
                proTag = itemView.findViewById(R.id.tag_image);
                newTag = itemView.findViewById(R.id.new_tag_imag);
                watchAdTag = itemView.findViewById(R.id.watchAd_tag);
            }
        }
    }

    // Click listener for a background item
    static class BackgroundClickListener implements View.OnClickListener {
        public final BackGroundChangeAdapter adapter;
        public final int position;
        public final String imageUrl;

        public BackgroundClickListener(BackGroundChangeAdapter adapter, int position, String imageUrl) {
            this.adapter = adapter;
            this.position = position;
            this.imageUrl = imageUrl;
        }

        @Override
        public final void onClick(View view) {
            // Paths are chosen in this order: premium on or no CommonMethods instance applies
            // directly, then pro, then watch_ad, then the interstitial counting path.
            String user_type = adapter.dataList.get(position).getUser_type();
            String tag = adapter.dataList.get(position).getTag();
            String watch_ad = adapter.dataList.get(position).getWatch_ad();
            CommonMethods commonMethods = CommonMethods.instance;

            if (commonMethods != null && !commonMethods.premiumEnabled) {
                if (user_type == null || !user_type.equals("pro")) {
                    String watchAd = adapter.dataList.get(position).getWatch_ad();
                    if (watchAd == null || !watchAd.equals("watch_ad")) {
                        // With the flag off or no remote config, the background is applied at once
                        // and the counter is left untouched.
                        if (RemoteConfigValues.getOurRemote() != null && RemoteConfigValues.getOurRemote().isShowInterstitialOnApplyBgFlag()) {
                            // With a threshold of 3, the first three clicks apply directly and
                            // raise the count to 1, 2 and 3; the fourth sees 3 >= 3, resets the
                            // count and goes through the interstitial.
                            if (adapter.clickCount >= RemoteConfigValues.getOurRemote().getShowAdonBGApplyCount()) {
                                // Enough backgrounds applied: load and show an interstitial before applying this one
                                if (adapter.progressDialog != null) {
                                    adapter.progressDialog.setMessage(adapter.context.getString(R.string.loadingad));
                                    adapter.progressDialog.setCancelable(false);

                                    // The adapter's context must be an Activity, since it is cast
                                    // here; the dialog is not shown while that activity is
                                    // finishing.
                                    if (!((Activity) adapter.context).isFinishing()) {
                                        if (adapter.progressDialog != null) {
                                            adapter.progressDialog.show();
                                        }
                                    }
                                }
                                Context context = adapter.context;
                                // Both counters reset before the load starts, so the next click
                                // counts from zero whether or not the ad ends up showing.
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
                                    // InterstitialLoadCallback applies the background whether the ad
                                    // loads or fails.
                                    InterstitialAd.load(context, RemoteConfigValues.getOurRemote().getStyleSelectionInterstitialAdId(), adRequest,
                                            new InterstitialLoadCallback(adapter, context, imageUrl));
                                } else {
                                    adapter.loadBackground(imageUrl);
                                    if (adapter.progressDialog != null) {
                                        adapter.progressDialog.dismiss();
                                    }
                                }
                            } else {
                                // The pre-increment writes the same new value to the adapter's and
                                // the shared counter.
                                commonMethods.backgroundClickCount = ++adapter.clickCount;
                                adapter.loadBackground(adapter.dataList.get(position).getUrl());
                            }
                        } else {
                            adapter.loadBackground(adapter.dataList.get(position).getUrl());
                        }
                    } else {
                        // Watch-ad item: show the stored rewarded ad, or open the try screen if none is loaded
                        if (MainActivity.mainActivity != null) {
                            // The stored rewarded ad is read from a static field of MainActivity;
                            // if MainActivity.mainActivity is null, the click does nothing.
                            RewardedAd rewardedAdloaded = MainActivity.rewardedAdloaded;
                            Activity activity = (Activity) adapter.context;
                            String url = adapter.dataList.get(position).getUrl();
                            if (rewardedAdloaded != null) {
                                rewardedAdloaded.show(activity, new RewardedBackgroundListener(adapter, rewardedAdloaded, url));
                            } else {
                                MainActivity mainActivity = MainActivity.mainActivity;
                                if (mainActivity != null) {
                                    // A new rewarded ad is requested for a later click while
                                    // TryStyle opens with the url under both extras.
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
                        // The url is kept on CommonMethods as well as in the intent extras handed
                        // to PremiumScreen.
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
                adapter.loadBackground(adapter.dataList.get(position).getUrl());
            }
        }
    }

    /**
     * Each loadBackground call uses a new target, and the bitmap goes to whatever
     * EditActivity.getInstance() returns when decoding finishes.
     */
    static class BackgroundTarget extends CustomTarget<Bitmap> {
        public BackgroundTarget() {
        }

        @Override
        public final void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

            // If no EditActivity instance exists by then, the decoded bitmap is dropped.
            if (resource != null && EditActivity.getInstance() != null) {
                EditActivity.getInstance().appyBackground(resource);
            }

        }

        /**
         * The target keeps no reference to the bitmap, so nothing needs releasing when Glide
         * clears the load.
         */
        @Override
        public final void onLoadCleared(@Nullable Drawable placeholder) {
        }

        @Override
        public final void onLoadFailed(@Nullable Drawable errorDrawable) {
            super.onLoadFailed(errorDrawable);
            Objects.toString(errorDrawable);
        }

    }

    static class EmptyClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View dialogView) {
        }
    }

    static class ThrowingClickListener implements View.OnClickListener {
        @Override
        public final void onClick(View dialogView) {
            throw null;
        }
    }

    // Reward listener that applies the background once the rewarded ad closes
    static class RewardedBackgroundListener implements OnUserEarnedRewardListener {
        /**
         * Sets the shown ad's full-screen callback when built, before the ad is shown, so a close
         * before the reward or a failure to show reaches it too.
         */
        public final BackGroundChangeAdapter adapter;
        public final RewardedAd rewardedAd;
        public final String imageUrl;
        /**
         * Starts false for each shown ad, since a new listener is built per show; set by
         * onUserEarnedReward and read when the ad closes.
         */
        public boolean rewardEarned;

        public RewardedBackgroundListener(BackGroundChangeAdapter adapter, RewardedAd rewardedAd, String imageUrl) {
            this.adapter = adapter;
            this.rewardedAd = rewardedAd;
            this.imageUrl = imageUrl;

            rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public final void onAdClicked() {}

                @Override
                public final void onAdDismissedFullScreenContent() {
                    // A shown rewarded ad cannot be shown again, so the static slot is cleared
                    // before a replacement is requested.
                    if (MainActivity.mainActivity != null) {
                        MainActivity.rewardedAdloaded = null;
                        MainActivity.mainActivity.loadAndStoreTheRewardAd();
                    }

                    // Applied after the ad closes, so the edit screen updates when the user returns;
                    // an ad closed before the reward applies nothing.
                    if (rewardEarned) {
                        adapter.loadBackground(imageUrl);
                    }
                }

                @Override
                public final void onAdFailedToShowFullScreenContent(AdError adError) {
                    // A failed show spends the ad too, so it is cleared and a new one requested.
                    if (MainActivity.mainActivity != null) {
                        MainActivity.rewardedAdloaded = null;
                        MainActivity.mainActivity.loadAndStoreTheRewardAd();
                    }
                    Intent intent = new Intent(adapter.context, TryStyle.class);
                    intent.putExtra("selected_image_url", imageUrl);
                    intent.putExtra("selected_image_url_Filter", imageUrl);
                    // The background is applied even though no reward could have been earned here.
                    adapter.loadBackground(imageUrl);
                }

                @Override
                public final void onAdImpression() {}

                @Override
                public final void onAdShowedFullScreenContent() {}
            });
        }

        @Override
        public final void onUserEarnedReward(@NonNull RewardItem rewardItem) {
            rewardItem.getAmount();
            rewardItem.getType();
            // Only records the reward; the background waits for the full-screen dismissal
            // callback.
            rewardEarned = true;
        }
    }

    // Load callback for the interstitial shown before applying a background
    static class InterstitialLoadCallback extends InterstitialAdLoadCallback {
        public final BackGroundChangeAdapter adapter;
        public final Context context;
        public final String imageUrl;

        public InterstitialLoadCallback(BackGroundChangeAdapter adapter, Context context, String imageUrl) {
            this.adapter = adapter;
            this.context = context;
            this.imageUrl = imageUrl;
        }

        @Override
        public final void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            // The background is applied before the dialog is dismissed, so a failed load still
            // completes the click.
            adapter.loadBackground(imageUrl);

            ProgressDialog dialog = adapter.progressDialog;
            // The isShowing check covers a dialog that was never shown because the activity was
            // finishing at click time.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }

            Objects.toString(loadAdError);

            if (adapter.firebaseAnalytics != null) {
                adapter.analayticBundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "interstitial_bgchange_loadfailed");
                adapter.firebaseAnalytics.logEvent("interstitial_bgchange_loadfailed", adapter.analayticBundle);
            }
        }

        @Override
        public final void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
            if (adapter.firebaseAnalytics != null) {
                adapter.analayticBundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "interstitial_bgchange_loaded");
                adapter.firebaseAnalytics.logEvent("interstitial_bgchange_loaded", adapter.analayticBundle);
            }

            // The ad is shown as soon as it loads. The progress dialog stays up until
            // InterstitialContentCallback dismisses it.
            interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(this));

            // The adapter's context is cast to Activity to show the ad.
            interstitialAd.show((Activity) context);
        }
    }

    // Full screen callback for the interstitial shown before applying a background
    static class InterstitialContentCallback extends FullScreenContentCallback {
        /**
         * Reaches the adapter and the click-time url through InterstitialLoadCallback.
         */
        public final InterstitialLoadCallback owner;

        public InterstitialContentCallback(InterstitialLoadCallback owner) {
            this.owner = owner;
        }

        @Override
        public final void onAdDismissedFullScreenContent() {
            // Applying after dismissal means the edit screen changes when the user comes back from
            // the ad.
            owner.adapter.loadBackground(owner.imageUrl);
            ProgressDialog dialog = owner.adapter.progressDialog;
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }

        @Override
        public final void onAdFailedToShowFullScreenContent(AdError adError) {
            // A failed show takes the same apply-and-dismiss route as a close, so each loaded
            // interstitial still ends with the background applied.
            owner.adapter.loadBackground(owner.imageUrl);
            ProgressDialog dialog = owner.adapter.progressDialog;
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            if (owner.adapter.firebaseAnalytics != null) {
                owner.adapter.analayticBundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "interstitial_bg_change_failto_show");
                owner.adapter.firebaseAnalytics.logEvent("interstitial_bgchnage_failto_show", owner.adapter.analayticBundle);
            }
        }

        @Override
        public final void onAdShowedFullScreenContent() {
            // Only logs the event; the background is applied later, in
            // onAdDismissedFullScreenContent.
            if (owner.adapter.firebaseAnalytics != null) {
                owner.adapter.analayticBundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "interstitial_bgchange_shown");
                owner.adapter.firebaseAnalytics.logEvent("interstitial_bgchange_shown", owner.adapter.analayticBundle);
            }
        }
    }
}
