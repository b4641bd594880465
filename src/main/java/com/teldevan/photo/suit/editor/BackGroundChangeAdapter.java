package com.teldevan.photo.suit.editor;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.teldevan.photo.suit.editor.data.DataModel;
import com.teldevan.photo.suit.editor.data.RemoteConfigValues;
import com.teldevan.photo.suit.editor.methods.CommonMethods;

import java.util.ArrayList;

/**
 * Adapter for background thumbnails. Clicking one applies the image to the edit screen, subject to
 * the pro, watch-ad and interstitial rules.
 */
public class BackGroundChangeAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<DataModel> dataList;
    /**
     * Number of backgrounds applied since the last interstitial. It is mirrored into
     * CommonMethods.instance.backgroundClickCount so the count outlives this adapter.
     */
    public int clickCount = 0;

    /**
     * One bundle is reused for every analytics event, and each event overwrites CONTENT_TYPE
     * before logging.
     */
    public Bundle analayticBundle = new Bundle();
    public FirebaseAnalytics firebaseAnalytics;

    public BackGroundChangeAdapter() {
    }

    /**
     * The progress dialog is built from this context, so the context must be able to host a
     * dialog.
     */
    public BackGroundChangeAdapter(ArrayList<DataModel> dataList, Context context, FirebaseAnalytics firebaseAnalytics, Bundle analayticBundle) {
        this.dataList = dataList;
        progressDialog = new ProgressDialog(context);
        this.context = context;
        this.analayticBundle = analayticBundle;
        this.firebaseAnalytics = firebaseAnalytics;
    }

    public interface OnItemClickListener {

    }

    public ProgressDialog progressDialog;

    /**
     * Loads the url as a bitmap and hands it to EditActivity through BackGroundChangeAdapter$2. A
     * null url does nothing.
     */
    public final void loadBackground(String imageUrl) {

        if (imageUrl != null) {
            Glide.with(context)
                    .asBitmap()
                    .load(imageUrl)
                    .into(new BackGroundChangeAdapter$2());
        }
    }

    @Override
    public final int getItemCount() {
        // When the remote IAP flag is on, one slot more than the data list size is reported.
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
        return new ImageViewHolder(view, viewType);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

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
        // Pro and watch-ad badges are set only for non-premium users. A null
        // CommonMethods.instance also skips them.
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

            // This runs after the user_type check, so an item marked both pro and watch_ad ends up
            // showing only the watch-ad badge.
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
            // This runs last, so a "new" tag hides the pro and watch-ad badges even when they were
            // set above.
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
            // Once the shared counter is at least 1 it wins. Below that, the adapter's own count
            // is pushed into it. Example: shared 3 and local 0 gives local 3.
            if (CommonMethods.instance.backgroundClickCount < 1) {
                CommonMethods.instance.backgroundClickCount = clickCount;
            } else {
                clickCount = CommonMethods.instance.backgroundClickCount;
            }
        }

        // The listener captures this position and url at bind time.
        imageHolder.itemView.setOnClickListener(new BackGroundChangeAdapter$1(this, position, url));
    }


    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ImageView proTag;
        public ImageView newTag;
        public ImageView watchAdTag;

        public ImageViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            if (viewType == 0) {
                image = itemView.findViewById(R.id.imageView);
                proTag = itemView.findViewById(R.id.tag_image);
                newTag = itemView.findViewById(R.id.new_tag_imag);
                watchAdTag = itemView.findViewById(R.id.watchAd_tag);
            }
        }
    }
}
