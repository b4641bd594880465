/*
 * Builds a list in which, when the remote IAP flag is on, position 0 is a premium row and every
 * later position is an image row. onCreateViewHolder chooses the layout from the view type and the
 * shared premium flag. onBindViewHolder shifts image positions down by one to allow for the
 * premium row, and a click on the premium row opens the premium screen.
 */
package com.teldevan.photo.suit.editor;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.teldevan.photo.suit.editor.activities.MainActivity;
import com.teldevan.photo.suit.editor.data.RemoteConfigValues;
import com.teldevan.photo.suit.editor.iap.PremiumScreen;
import com.teldevan.photo.suit.editor.methods.CommonMethods;

/**
 * A raw Adapter. onCreateViewHolder returns only ImageViewHolder, so the cast in onBindViewHolder
 * holds for every holder this adapter creates.
 */
public class ProImageAdapterView extends RecyclerView.Adapter {

    @Override
    public int getItemViewType(int position) {
        // Example: with the flag on, position 0 gives 1 and position 3 gives 0. With the flag off,
        // or with no remote config, every position gives 0.
        if(RemoteConfigValues.getOurRemote()!=null && RemoteConfigValues.getOurRemote().isEnableIAPFlag() && position == 0){
            return 1;
        }else{
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        // No item source is available, so the count cannot be computed
        if(RemoteConfigValues.getOurRemote()!=null && RemoteConfigValues.getOurRemote().isEnableIAPFlag()){
            throw null;
        }else{
            throw null;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The image row layout is the default for both view types.
        int layout = R.layout.background_adapter;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // The premium layout is used only when CommonMethods.instance exists, premiumEnabled is
        // true and the row is type 1. In every other case type 1 also gets the image row layout.
        if(CommonMethods.instance!=null && CommonMethods.instance.premiumEnabled){
            inflater = LayoutInflater.from(parent.getContext());
            if (viewType == 1) {
                layout = R.layout.recycler_pro;
            }
        }

        return new ImageViewHolder(inflater.inflate(layout,parent,false),viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder bg_Img_holder = (ImageViewHolder) holder;
        int viewType = getItemViewType(position);

        if(viewType == 0){

            if(RemoteConfigValues.getOurRemote()!=null && RemoteConfigValues.getOurRemote().isEnableIAPFlag()){
                // Removes the premium row from the index. Example: with the flag on, position 3
                // becomes image index 2.
                position = position - 1;

            }

            if(position >= 0){
                // Image items cannot be bound; this fails with a NullPointerException
                throw null;
            }

        }else if(viewType == 1){
            // Opens PremiumScreen with the same two origin extras that the other adapters use.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(v.getContext(), PremiumScreen.class);
                    i.putExtra("from", "AdapterClass");
                    i.putExtra("pro_from","AdapterClass");
                    v.getContext().startActivity(i);
                }
            });
        } else {
            // Any other view type gets a no-op listener, which replaces one left on a recycled
            // holder.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {}
            });
        }
    }


    public class ImageViewHolder extends RecyclerView.ViewHolder{

        /**
         * Only type 0 rows look up the image row's child views. A type 1 row keeps just itemView.
         */
        public ImageViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);

            if(viewType == 0){
                    ImageView image = itemView.findViewById(R.id.imageView);
                    ImageView tagImage = itemView.findViewById(R.id.tag_image);
                    ImageView watchAdTag = itemView.findViewById(R.id.watchAd_tag);
                    ImageView newTag = itemView.findViewById(R.id.new_tag_imag);
                    ImageView loadingGif = itemView.findViewById(R.id.image_loading_gif);


            }
        }
    }

    public interface OnItemClickListener {
    }

    static class ThrowingRunnable implements Runnable {
        public ThrowingRunnable() {
            throw null;
        }

        public void run() {
            throw null;
        }
    }

    static class UnbuildableClickListener implements View.OnClickListener {
        public UnbuildableClickListener() {
            throw null;
        }

        public void onClick(View view) {
            throw null;
        }
    }

    /**
     * Builds the same intent as the inline premium row listener in onBindViewHolder.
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
     * Its click does nothing, matching the inline listener set for other view types.
     */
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

    static class ThrowingRewardListener implements OnUserEarnedRewardListener {
        public ThrowingRewardListener() {
            throw null;
        }

        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
            rewardItem.getAmount();
            rewardItem.getType();
            new FullScreenContentCallback() {
                public void onAdClicked() {
                }

                public void onAdDismissedFullScreenContent() {
                    if (MainActivity.mainActivity != null) {
                        MainActivity.rewardedAdloaded = null;
                        MainActivity.mainActivity.loadAndStoreTheRewardAd();
                    }
                    throw null;
                }

                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    throw null;
                }

                public void onAdImpression() {
                }

                public void onAdShowedFullScreenContent() {
                }
            };
            throw null;
        }
    }
}
