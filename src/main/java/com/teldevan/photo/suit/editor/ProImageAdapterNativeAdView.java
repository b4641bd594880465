/*
 * Shows a mixed list as one RecyclerView: DataModel items become image rows, String items become
 * premium-upgrade rows and Integer items become native ad rows. The view type for each item
 * depends on the shared premium flag in CommonMethods.instance and on the remote IAP flag. Image
 * rows pick their badges from the model's tags and, on a click, open the premium screen, a
 * rewarded ad or the TryStyle editor. Ad rows reuse the first native ad cached in MainActivity or
 * load a new one. The rewarded flow uses MainActivity's static ad and asks MainActivity to load
 * the next ad once one is spent.
 */
package com.teldevan.photo.suit.editor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.teldevan.photo.suit.editor.activities.MainActivity;
import com.teldevan.photo.suit.editor.activities.Save;
import com.teldevan.photo.suit.editor.activities.TryStyle;
import com.teldevan.photo.suit.editor.data.DataModel;
import com.teldevan.photo.suit.editor.data.RemoteConfigValues;
import com.teldevan.photo.suit.editor.iap.PremiumScreen;
import com.teldevan.photo.suit.editor.methods.CommonMethods;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Holds the caller's list itself rather than a copy, so items the caller changes show up after a
 * notify call on this adapter.
 */
public class ProImageAdapterNativeAdView extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<Object> items;
    public Context context;

    /**
     * The list is a raw ArrayList and goes in unchecked. The context must be an Activity, because
     * binding and the rewarded flow cast it to one.
     */
    public ProImageAdapterNativeAdView(Context context, ArrayList list) {
        this.items = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Example: for a non-premium user with the IAP flag on, a String gives 1, an Integer gives 101
     * and a DataModel gives 0. With the flag off, a String gives 0 and only Integers become ad
     * rows. For a premium user, or when CommonMethods.instance is null, every item gives 0.
     */
    @Override
    public int getItemViewType(int position) {
        int adPos = 0;
        Object object = items.get(position);

        if(CommonMethods.instance != null && !CommonMethods.instance.premiumEnabled){
            if(RemoteConfigValues.getOurRemote() != null && RemoteConfigValues.getOurRemote().isEnableIAPFlag()){
                if (object instanceof String) {
                    return 1;
                }else if(object instanceof Integer){
                    return 101;
                }else{
                    return adPos;
                }
            }else{
                if(object instanceof Integer){
                    return 101;
                }else{
                    return adPos;
                }
            }

        }else{
            return adPos;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case 1:
                View view = inflater.inflate(R.layout.recycler_pro, parent, false);
                holder = new ProImageAdapterNativeAdView.PremiumViewHolder(view);
                break;

            case 101:
                View unifiedAdView = inflater.inflate(R.layout.recyler_ad_unified, parent, false);
                holder = new NativeAdViewHolder(unifiedAdView);
                break;

            default:
                View bgImg = inflater.inflate(R.layout.background_adapter, parent, false);
                holder = new ImageViewHolder(bgImg);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);

        if(viewType == 0){
            // Only DataModel items are filled in. A String or Integer that maps to type 0 keeps
            // its inflated image row unchanged, with no image and no click listener set here.
            if(items.get(position) instanceof DataModel){
                DataModel model = (DataModel) items.get(position);
                ImageViewHolder imageViewHolder = (ImageViewHolder) holder;

                // The URL is captured once, so the image load and the click handler below both use
                // the same model's address.
                String url = model.getUrl();

                ((Activity)ProImageAdapterNativeAdView.this.context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // runOnUiThread needs the adapter context to be an Activity. When bind is
                        // already on the main thread, the image load and the loading animation
                        // start at once.
                        Glide.with(imageViewHolder.itemView.getContext()).load(url).into(imageViewHolder.image);
                        Glide.with(imageViewHolder.itemView.getContext()).load(R.drawable.processing_image_loading).into(imageViewHolder.loadingGif);

                    }
                });

                // A null tag value changes no badge, so that badge stays hidden from the reset
                // below.
                String tag_type = model.getUser_type();
                String tag = model.getTag();
                String watch_ad = model.getWatch_ad();

                // Badges are chosen in order: pro, then watch_ad, then new, so "new" wins over
                // both and watch_ad wins over pro. They start hidden, so a recycled holder keeps
                // none from the model it showed before.
                imageViewHolder.tagImage.setVisibility(View.GONE);
                imageViewHolder.watchAdTag.setVisibility(View.GONE);
                imageViewHolder.newTag.setVisibility(View.GONE);
                // The pro and watch_ad badges are shown only to non-premium users. The "new" check
                // below runs for premium users as well.
                if(CommonMethods.instance != null && !CommonMethods.instance.premiumEnabled){
                    if(tag_type != null){
                        if(tag_type.equals("pro")){
                            imageViewHolder.tagImage.setVisibility(View.VISIBLE);
                            imageViewHolder.watchAdTag.setVisibility(View.GONE);
                            imageViewHolder.newTag.setVisibility(View.GONE);
                        }else{
                            imageViewHolder.tagImage.setVisibility(View.GONE);
                        }
                    }

                    if(watch_ad != null){
                        if(watch_ad.equals("watch_ad")){
                            imageViewHolder.tagImage.setVisibility(View.GONE);
                            imageViewHolder.newTag.setVisibility(View.GONE);
                            imageViewHolder.watchAdTag.setVisibility(View.VISIBLE);
                        }else{
                            imageViewHolder.watchAdTag.setVisibility(View.GONE);
                        }
                    }
                }

                // Example: tag "new" together with watch_ad "watch_ad" leaves only newTag visible,
                // because this block runs last and hides the other two.
                if(tag != null){
                    if(tag.equals("new")){
                        imageViewHolder.newTag.setVisibility(View.VISIBLE);
                        imageViewHolder.watchAdTag.setVisibility(View.GONE);
                        imageViewHolder.tagImage.setVisibility(View.GONE);
                    }else{
                        imageViewHolder.newTag.setVisibility(View.GONE);
                    }
                }


                // The listener is set again on each bind, so a recycled holder drops the click
                // target of its previous model.
                imageViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The tags are read again at click time from the same model that was
                        // bound.
                        String tag_type = model.getUser_type();
                        String tag = model.getTag();
                        String watch_ad = model.getWatch_ad();

                        // For non-premium users the checks run in a fixed order: pro opens the
                        // premium screen, then watch_ad runs a rewarded ad, and anything else
                        // opens the editor. Premium users always go straight to the editor.
                        if(CommonMethods.instance != null && !CommonMethods.instance.premiumEnabled){
                            if(tag_type != null && tag_type.equals("pro")){
                                if(CommonMethods.instance != null) {
                                    // The URL is stored in the shared CommonMethods instance and
                                    // is also passed as intent extras.
                                    CommonMethods.instance.selectedImageUrl = url;
                                }
                                Intent intent = new Intent(v.getContext(), PremiumScreen.class);
                                intent.putExtra("from", "AdapterClass");
                                intent.putExtra("pro_from","AdapterClass");
                                intent.putExtra("selected_image_url", url);
                                intent.putExtra("selected_image_url_Filter", url);
                                v.getContext().startActivity(intent);
                                // Returning here skips the slide transition at the end, so the
                                // premium screen opens with the default animation.
                                return;
                            }

                            if(watch_ad != null && watch_ad.equals("watch_ad")){
                                // The rewarded path needs the static MainActivity reference.
                                // Without it the click does nothing, because the return below
                                // still runs.
                                if(MainActivity.mainActivity!=null){
                                    // This is the ad preloaded into MainActivity's static field.
                                    // It may be null, and showTheRewardedAd handles that case.
                                    RewardedAd rewardedAd = MainActivity.rewardedAdloaded;
                                    showTheRewardedAd(rewardedAd, (Activity) ProImageAdapterNativeAdView.this.context,url);
                                }
                                return;
                            }

                            Intent intent = new Intent(v.getContext(), TryStyle.class);
                            intent.putExtra("selected_image_url", url);
                            intent.putExtra("selected_image_url_Filter", url);
                            v.getContext().startActivity(intent);
                            // When the click comes from the Save screen, that screen is finished,
                            // so going back from the editor does not return to it.
                            if(v.getContext() instanceof Save){
                                ((Save)v.getContext()).finish();
                            }
                        }else{
                            Intent intent = new Intent(v.getContext(), TryStyle.class);
                            intent.putExtra("selected_image_url", url);
                            intent.putExtra("selected_image_url_Filter", url);
                            v.getContext().startActivity(intent);
                            if(v.getContext() instanceof Save){
                                ((Save)v.getContext()).finish();
                            }
                        }

                        ((Activity) v.getContext()).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                });
            }
        }else if(viewType == 1){
            // Unlike a pro image click, the premium row opens PremiumScreen without any image URL
            // extras.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(v.getContext(), PremiumScreen.class);
                    i.putExtra("from", "AdapterClass");
                    i.putExtra("pro_from","AdapterClass");
                    v.getContext().startActivity(i);
                }
            });
        } else if(viewType == 101){
            // Every ad row shows the cached ad at index 0, so several ad rows on screen display
            // the same ad.
            if(MainActivity.getInstance() != null && MainActivity.getInstance().mNativeAds != null &&  MainActivity.getInstance().mNativeAds.size() > 0){
                NativeAd nativeAd2 = MainActivity.getInstance().mNativeAds.get(0);
                NativeAdViewHolder adHolder = (NativeAdViewHolder) holder;
                CommonMethods.populateNativeAdView(nativeAd2, adHolder.nativeAdView);
            }else{
                NativeAdViewHolder adHolder = (NativeAdViewHolder) holder;
                // Without a cached ad, each bind of an ad row starts its own request with the unit
                // id from remote config, and the result arrives asynchronously.
                String adUnitId = RemoteConfigValues.getOurRemote().getNativeAdId();

                AdLoader adLoader = new AdLoader.Builder(this.context, adUnitId)
                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(NativeAd nativeAd) {
                                // The loaded ad goes into the holder captured at bind time.
                                NativeAdViewHolder adHolder = (NativeAdViewHolder) holder;
                                adHolder.nativeAdView.setNativeAd(nativeAd);
                                CommonMethods.populateNativeAdView(nativeAd, adHolder.nativeAdView);
                            }
                        })
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                super.onAdFailedToLoad(loadAdError);
                                Objects.toString(loadAdError);
                            }
                        })
                        .build();

                adLoader.loadAd(new AdRequest.Builder().build());
            }
        } else {
            // Any other view type gets a no-op listener, which replaces a listener left on a
            // recycled holder.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {}
            });
        }
    }

    /**
     * Shows the rewarded ad and opens TryStyle with the selected URL under both extra keys. A
     * dismissal opens it only after the reward is earned, a failed show opens it at once, and a
     * null ad opens it directly after asking for a new ad.
     */
    private void showTheRewardedAd(RewardedAd rewardedAd, Activity context, String selectedUrl) {
        if(rewardedAd!=null){
            // Set by the reward listener below.
            boolean[] rewardEarned = {false};

            // The full-screen callback is registered before the ad is shown, so a close before
            // the reward or a failure to show reaches it too; the style opens on a close only
            // once the reward is earned.
            rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when fullscreen content is shown.
                }
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when fullscreen content failed to show.

                    // A failed show spends the ad too, so it is cleared and a new one requested.
                    if (MainActivity.mainActivity != null) {
                        MainActivity.rewardedAdloaded = null;
                        MainActivity.mainActivity.loadAndStoreTheRewardAd();
                    }
                    // A failed show still opens the editor, so the user is not held back by an ad
                    // that could not be displayed.
                    Intent intent = new Intent(context, TryStyle.class);
                    intent.putExtra("selected_image_url", selectedUrl);
                    intent.putExtra("selected_image_url_Filter", selectedUrl);
                    ((Activity) context).startActivity(intent);

                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when fullscreen content is dismissed.
                    // Make sure to set your reference to null so you don't
                    // show it a second time.

                    if(MainActivity.mainActivity != null){
                        MainActivity.rewardedAdloaded = null;
                        MainActivity.mainActivity.loadAndStoreTheRewardAd();
                    }

                    // An ad closed before the reward was earned opens no style.
                    if(!rewardEarned[0]){
                        return;
                    }

                    Intent intent = new Intent(context, TryStyle.class);
                    intent.putExtra("selected_image_url", selectedUrl);
                    intent.putExtra("selected_image_url_Filter", selectedUrl);
                    ((Activity) context).startActivity(intent);

                }

                @Override
                public void onAdClicked() {
                    // Called when a click is recorded for an ad.
                }

                @Override
                public void onAdImpression() {
                    // Called when an impression is recorded for an ad.
                }
            });

            // Only this listener sets rewardEarned. It lives in a one-element array because a
            // local that an anonymous class captures must be effectively final.
            rewardedAd.show(context, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {

                    int rewardAmount = rewardItem.getAmount();
                    String rewardType = rewardItem.getType();
                    rewardEarned[0] = true;
                }
            });
        }else{
            // No rewarded ad is ready: request a new one and open the style directly
            if(MainActivity.mainActivity != null){
                MainActivity.mainActivity.loadAndStoreTheRewardAd();
            }

            Intent intent = new Intent(context, TryStyle.class);
            intent.putExtra("selected_image_url", selectedUrl);
            intent.putExtra("selected_image_url_Filter", selectedUrl);
            ((Activity) context).startActivity(intent);
        }
    }


    /**
     * The premium row needs no child views, only the click listener set on itemView during
     * binding.
     */
    public class PremiumViewHolder extends RecyclerView.ViewHolder {
        public PremiumViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Looks up the image row's five ImageViews once per inflation, so each bind reuses them
     * without searching the layout again.
     */
    public class ImageViewHolder extends RecyclerView.ViewHolder{

        public ImageView image;
        public ImageView tagImage;
        public ImageView watchAdTag;
        public ImageView newTag;
        public ImageView loadingGif;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.imageView);
            tagImage = itemView.findViewById(R.id.tag_image);
            watchAdTag = itemView.findViewById(R.id.watchAd_tag);
            newTag = itemView.findViewById(R.id.new_tag_imag);
            loadingGif = itemView.findViewById(R.id.image_loading_gif);
        }
    }

    public interface OnItemClickListener {
    }

    /**
     * Runs the same two Glide loads as the inline Runnable in onBindViewHolder: the model image,
     * then the loading animation.
     */
    static class ImageLoadRunnable implements Runnable {
        public final ImageViewHolder imageViewHolder;

        public ImageLoadRunnable(ImageViewHolder imageViewHolder, String url) {
            this.imageViewHolder = imageViewHolder;
            this.url = url;
        }

        public final String url;

        public void run() {
            Glide.with(imageViewHolder.itemView.getContext()).load(url).into(imageViewHolder.image);
            Glide.with(imageViewHolder.itemView.getContext()).load(R.drawable.processing_image_loading).into(imageViewHolder.loadingGif);
        }
    }

    /**
     * Builds the same intent as the type 1 row listener: PremiumScreen with both origin extras and
     * no image URL.
     */
    static class PremiumClickListener implements View.OnClickListener {
        public PremiumClickListener() {
        }

        public void onClick(View view) {
            Intent intent = new Intent(view.getContext(), PremiumScreen.class);
            intent.putExtra("from", "AdapterClass");
            intent.putExtra("pro_from", "AdapterClass");
            view.getContext().startActivity(intent);
        }
    }

    /**
     * Handles a failed load the same way as the inline ad listener, leaving the row as inflated.
     */
    static class AdLoadFailureListener extends AdListener {
        public AdLoadFailureListener() {
        }

        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            Objects.toString(loadAdError);
        }
    }

    /**
     * Attaches a loaded native ad to its row's ad view and fills its fields.
     */
    static class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
        public final RecyclerView.ViewHolder holder;

        public NativeAdLoadedListener(NativeAdViewHolder nativeAdViewHolder, RecyclerView.ViewHolder holder) {
            this.holder = holder;
        }

        public void onNativeAdLoaded(NativeAd nativeAd) {
            NativeAdViewHolder adHolder = (NativeAdViewHolder) holder;
            adHolder.nativeAdView.setNativeAd(nativeAd);
            CommonMethods.populateNativeAdView(nativeAd, adHolder.nativeAdView);
        }
    }

    static class EmptyClickListener implements View.OnClickListener {
        public EmptyClickListener() {
        }

        public void onClick(View view) {
        }
    }

    static class ThrowingClickListener implements View.OnClickListener {
        public void onClick(View view) {
            throw null;
        }
    }

    /**
     * Unlike the inline flow, this listener installs the full-screen callback only once the reward
     * is earned. After that, both a dismissal and a failed show open TryStyle with the URL, and
     * only a dismissal clears and reloads MainActivity's shared ad.
     */
    static class StyleRewardListener implements OnUserEarnedRewardListener {
        public final ProImageAdapterNativeAdView adapter;
        public final RewardedAd rewardedAd;
        public final String selectedUrl;

        public StyleRewardListener(ProImageAdapterNativeAdView adapter, RewardedAd rewardedAd, String selectedUrl) {
            this.adapter = adapter;
            this.rewardedAd = rewardedAd;
            this.selectedUrl = selectedUrl;
        }

        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
            rewardItem.getAmount();
            rewardItem.getType();
            this.rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                public void onAdClicked() {
                }

                public void onAdDismissedFullScreenContent() {
                    if (MainActivity.mainActivity != null) {
                        MainActivity.rewardedAdloaded = null;
                        MainActivity.mainActivity.loadAndStoreTheRewardAd();
                    }
                    Intent intent = new Intent(adapter.context, TryStyle.class);
                    intent.putExtra("selected_image_url", selectedUrl);
                    intent.putExtra("selected_image_url_Filter", selectedUrl);
                    ((Activity) adapter.context).startActivity(intent);
                }

                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Intent intent = new Intent(adapter.context, TryStyle.class);
                    intent.putExtra("selected_image_url", selectedUrl);
                    intent.putExtra("selected_image_url_Filter", selectedUrl);
                    ((Activity) adapter.context).startActivity(intent);
                }

                public void onAdImpression() {
                }

                public void onAdShowedFullScreenContent() {
                }
            });

        }
    }
}
