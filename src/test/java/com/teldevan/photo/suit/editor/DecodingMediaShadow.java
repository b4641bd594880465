package com.teldevan.photo.suit.editor;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

/**
 * Test-only: Robolectric answers MediaStore.Images.Media.getBitmap with a blank 100x100 picture;
 * this runs Android's own getBitmap instead, so a picked photo is really decoded. Use with
 * {@code @Config(shadows = DecodingMediaShadow.class)} and native graphics.
 */
@Implements(MediaStore.Images.Media.class)
public class DecodingMediaShadow {

    @Implementation
    protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) {
        return reflector(MediaReflector.class).getBitmap(resolver, uri);
    }

    @ForType(MediaStore.Images.Media.class)
    interface MediaReflector {
        @Static
        @Direct
        Bitmap getBitmap(ContentResolver resolver, Uri uri);
    }
}
