/*
 * Image grid with an optional premium entry as the first row. When remote config exists and its
 * IAP flag is on, the count grows by one, position 0 gets view type 1 and every image row maps to
 * the index one lower. Image rows load their path with Glide and open TryStyle with that path,
 * finishing Save when it is the host; the type 1 row opens PremiumScreen. The premium layout is
 * inflated only when CommonMethods also has premium enabled, so both flags decide what the first
 * row looks like.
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
import com.teldevan.photo.suit.editor.activities.Save;
import com.teldevan.photo.suit.editor.activities.TryStyle;
import com.teldevan.photo.suit.editor.data.RemoteConfigValues;
import com.teldevan.photo.suit.editor.iap.PremiumScreen;
import com.teldevan.photo.suit.editor.methods.CommonMethods;

import java.util.ArrayList;

public class ImageAdapterView extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<String> images;

    public ImageAdapterView(Context context, ArrayList<String> images) {
        this.images = images;

    }


    public interface OnItemClickListener {
    }

    @Override
    public int getItemCount() {
        // With the flag on, five images give six rows, the extra one being the premium entry.
        if (RemoteConfigValues.getOurRemote() != null && RemoteConfigValues.getOurRemote().isEnableIAPFlag()) {
            return images.size() + 1;
        }
        return images.size();
    }

    @Override
    public int getItemViewType(int position) {

        if (RemoteConfigValues.getOurRemote() != null && RemoteConfigValues.getOurRemote().isEnableIAPFlag()) {
            if (position == 0) {
                return 1; // premium entry at the top
            }
        }
        return 0; // image items
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Both view types are built as ImageViewHolder, so this cast holds for every row.
        ImageViewHolder viewHolder = (ImageViewHolder) holder;
        int viewType = getItemViewType(position);
        if (viewType == 0) {

            // With the flag on, adapter position 3 maps to images[2]; with it off, positions are
            // used unchanged.
            int adjustedPosition = position - 1;

            if (RemoteConfigValues.getOurRemote() != null && RemoteConfigValues.getOurRemote().isEnableIAPFlag()) {
                position = adjustedPosition;
            }

            // Skips binding when the mapped index falls outside the list, such as -1.
            if (position >= 0 && position < images.size()) {
                final String imagePath = images.get(position);
                Glide.with(viewHolder.itemView.getContext()).load(imagePath).into(viewHolder.image);

                Glide.with(viewHolder.itemView.getContext()).load(R.drawable.processing_image_loading).into(viewHolder.loadingGif);

                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {

                        Intent intent = new Intent(view.getContext(), TryStyle.class);
                        intent.putExtra("selected_image_url", imagePath);
                        intent.putExtra("selected_image_url_Filter", imagePath);
                        view.getContext().startActivity(intent);
                        // When launched from Save, that screen is finished after starting
                        // TryStyle, removing it from the back stack.
                        if (view.getContext() instanceof Save) {
                            ((Save) view.getContext()).finish();
                        }
                        ((Activity) view.getContext()).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                    }
                });
            }

        } else {

            // Premium row: a tap opens PremiumScreen, marking the source as "AdapterClass" under
            // two keys.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent intent = new Intent(view.getContext(), PremiumScreen.class);
                    intent.putExtra("from", "AdapterClass");
                    intent.putExtra("pro_from", "AdapterClass");
                    view.getContext().startActivity(intent);

                }
            });
        }

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Type 1 gets the premium layout only if CommonMethods has an instance with premium
        // enabled; otherwise it falls back to the image layout.
        if (CommonMethods.instance != null && CommonMethods.instance.premiumEnabled && viewType == 1) {
            view = inflater.inflate(R.layout.recycler_pro, parent, false);
        } else {
            view = inflater.inflate(R.layout.background_adapter, parent, false);
        }


        return new ImageViewHolder(view, viewType);

    }


    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ImageView loadingGif;

        public ImageViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            // Only image rows look up their views; for type 1 the image fields stay null, and the
            // premium branch of onBindViewHolder never reads them.
            if (viewType == 0) {
                image = itemView.findViewById(R.id.imageView);
                ImageView tagImage = itemView.findViewById(R.id.tag_image);
                ImageView watchAdTag = itemView.findViewById(R.id.watchAd_tag);
                loadingGif = itemView.findViewById(R.id.image_loading_gif);

            }
        }


    }
}
