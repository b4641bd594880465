/*
 * RecyclerView adapter that reports zero items through getItemCount, so RecyclerView has no rows
 * to lay out with it. When asked for a holder, it inflates region_item and wraps it in
 * StyleViewHolder, which looks up the card, image, text and parent layout views once, when the
 * holder is constructed.
 */
package com.teldevan.photo.suit.editor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

public class StylesAdapter extends RecyclerView.Adapter {
    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies region_item's layout params while leaving
        // RecyclerView to attach the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.region_item, parent, false);
        return new StyleViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a StyleViewHolder.
        StyleViewHolder styleHolder = (StyleViewHolder) holder;
        Glide.with((Context) null);
    }

    @Override
    public final int getItemCount() {
        return 0;
    }

    public class StyleViewHolder extends RecyclerView.ViewHolder {
        public StyleViewHolder(@NonNull View view) {
            super(view);
            // These lookups run once per holder, not on every bind.
            CardView cardView = view.findViewById(R.id.style_card);
            ImageView imageView = view.findViewById(R.id.sytle_img);
            TextView textView = view.findViewById(R.id.style_text);
            LinearLayout parentLayout = (LinearLayout) view.findViewById(R.id.parent_lay);
        }
    }
}
