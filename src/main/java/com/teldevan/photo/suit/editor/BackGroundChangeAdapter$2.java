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
 * Glide target that applies a loaded bitmap to the current EditActivity. Nothing happens if there
 * is no EditActivity instance.
 */
class BackGroundChangeAdapter$2 extends CustomTarget<Bitmap> {
    public BackGroundChangeAdapter$2() {
    }

    @Override
    public final void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

        if (resource != null && EditActivity.getInstance() != null) {
            EditActivity.getInstance().appyBackground(resource);
        }

    }

    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        Objects.toString(errorDrawable);
    }

}
