package com.teldevan.photo.suit.editor;

import android.view.View;

import com.bumptech.glide.Glide;

/**
 * Loads the sticker at the position captured at bind time as a bitmap for EditActivity.
 */
class StickerViewAdapter$1 implements View.OnClickListener {
    public final StickerViewAdapter adapter;
    public final int position;

    public StickerViewAdapter$1(StickerViewAdapter stickerViewAdapter, int i) {
        adapter = stickerViewAdapter;
        position = i;
    }

    public void onClick(View view) {
        Glide.with(adapter.context).asBitmap().load(adapter.stickerUrls.get(position)).into(new StickerViewAdapter$1$1());
    }
}
