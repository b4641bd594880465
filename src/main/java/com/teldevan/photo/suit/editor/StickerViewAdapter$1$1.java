package com.teldevan.photo.suit.editor;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.teldevan.photo.suit.editor.activities.EditActivity;

import java.util.Objects;

/**
 * Bitmap target that passes a loaded sticker to EditActivity, if one exists, and ignores failures.
 */
class StickerViewAdapter$1$1 extends CustomTarget<Bitmap> {
    public StickerViewAdapter$1$1() {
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

    /**
     * No bitmap is kept here, so there is nothing to release.
     */
    public void onLoadCleared(@Nullable Drawable drawable) {
    }
}
