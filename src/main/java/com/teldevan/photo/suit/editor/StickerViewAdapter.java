/*
 * Shows one thumbnail per sticker URL, with a placeholder until each image loads. Tapping a
 * sticker loads the same URL again as a Bitmap and hands it to the current EditActivity through
 * addStickerView. The editor is reached through EditActivity's static getInstance, so a tap adds a
 * sticker only while that instance exists.
 */
package com.teldevan.photo.suit.editor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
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
import com.teldevan.photo.suit.editor.activities.EditActivity;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Holds the caller's URL list itself rather than a copy, and the raw ArrayList goes in unchecked
 * as a list of strings.
 */
public class StickerViewAdapter extends RecyclerView.Adapter {

    public ArrayList<String> stickerUrls;
    public Context context;

    public StickerViewAdapter(Context context, ArrayList stickerUrls){
        this.stickerUrls = stickerUrls;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // There is exactly one row per URL, with no header or extra rows.
        return stickerUrls.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View stickerView = inflater.inflate(R.layout.sticker_item,parent,false);
        return new StickerViewHolder(stickerView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        StickerViewHolder stickerViewHolder = (StickerViewHolder) holder;
        String stickerUrl = stickerUrls.get(position);
        // The placeholder comes from the adapter context and shows until Glide finishes loading
        // the thumbnail.
        Glide.with(this.context).load(stickerUrl).placeholder(this.context.getDrawable(R.drawable.sticker_placeholder)).into(stickerViewHolder.sticker);
        stickerViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click loads the full bitmap again rather than reusing the thumbnail, and
                // looks up the URL by the position captured when the row was bound.
                Glide.with(context).asBitmap().load(stickerUrls.get(position)).into(new CustomTarget<Bitmap>(){
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // When no EditActivity instance exists, the loaded bitmap is dropped and
                        // no sticker is added.
                        if(resource != null && EditActivity.getInstance() != null){
                            EditActivity.getInstance().addStickerView(resource);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // A failed load adds no sticker.
                        super.onLoadFailed(errorDrawable);
                        Objects.toString(errorDrawable);
                    }
                });
            }
        });
    }

    public class StickerViewHolder extends RecyclerView.ViewHolder{

        public ImageView sticker;

        public StickerViewHolder(@NonNull View itemView) {
            super(itemView);
            sticker = itemView.findViewById(R.id.sticker_item);
        }
    }

    /**
     * Does the same as the inline click listener: it looks up the URL at the stored position and
     * hands the bitmap to a StickerTarget.
     */
    static class StickerClickListener implements View.OnClickListener {
        public final StickerViewAdapter adapter;
        public final int position;

        public StickerClickListener(StickerViewAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        public void onClick(View view) {
            Glide.with(adapter.context).asBitmap().load(adapter.stickerUrls.get(position)).into(new StickerTarget());
        }
    }

    /**
     * Delivers a loaded bitmap to EditActivity in the same way as the inline target in
     * onBindViewHolder.
     */
    static class StickerTarget extends CustomTarget<Bitmap> {
        public StickerTarget() {
        }

        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
            if (bitmap != null && EditActivity.getInstance() != null) {
                EditActivity.getInstance().addStickerView(bitmap);
            }
        }

        public void onLoadFailed(@Nullable Drawable drawable) {
            super.onLoadFailed(drawable);
            Objects.toString(drawable);
        }

        public void onLoadCleared(@Nullable Drawable drawable) {
        }
    }
}
