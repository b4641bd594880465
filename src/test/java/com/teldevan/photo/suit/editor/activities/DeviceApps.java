package com.teldevan.photo.suit.editor.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.teldevan.photo.suit.editor.R;
import com.teldevan.photo.suit.editor.TestSupport;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * The device's camera and gallery for the photo jobs: installed, allowed, and answering the app's
 * intents as Android does.
 */
final class DeviceApps {

    /**
     * Made once: the app's FileProvider keeps the storage root it first sees for as long as the
     * test process lives, so every test gets the same shared storage.
     */
    private static Path storage;

    private DeviceApps() {
    }

    /** Shared storage with a Pictures folder, a camera and a gallery, and the app's permissions granted. */
    static void install() throws Exception {
        if (storage == null) {
            storage = Files.createTempDirectory("storage");
            Files.createDirectories(storage.resolve(Environment.DIRECTORY_PICTURES));
        }
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.POST_NOTIFICATIONS);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), app("Camera"));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_PICK).setType("image/*"), app("Gallery"));
    }

    private static ResolveInfo app(String name) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example." + name.toLowerCase();
        info.activityInfo.name = name;
        return info;
    }

    /** The gallery answers the screen's pick with the photo. */
    static void pick(Activity screen, Bitmap photo) throws Exception {
        ShadowActivity.IntentForResult pick = openedForResult(screen);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Uri picked = TestSupport.savePhoto(photo, "gallery_" + System.nanoTime());
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
    }

    /**
     * The camera writes the photo to the file in public Pictures that the screen's capture names
     * (through the app's FileProvider), and answers OK without data.
     */
    static void capture(Activity screen, Bitmap photo) throws Exception {
        ShadowActivity.IntentForResult capture = openedForResult(screen);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        Uri target = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), target.getLastPathSegment());
        try (OutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        shadowOf(screen).receiveResult(capture.intent, Activity.RESULT_OK, null);
    }

    /** What the screen started last for a result (Robolectric also lists it among plain starts). */
    static ShadowActivity.IntentForResult openedForResult(Activity screen) {
        shadowOf(screen).getNextStartedActivity();
        return shadowOf(screen).getNextStartedActivityForResult();
    }

    /** Runs the Crop that the screen opened for a result, crops at once, and hands its result back. */
    static Crop cropFor(Activity screen) {
        ShadowActivity.IntentForResult opened = openedForResult(screen);
        assertEquals(Crop.class.getName(), opened.intent.getComponent().getClassName());
        Crop crop = Robolectric.buildActivity(Crop.class, opened.intent).setup().get();
        crop.findViewById(R.id.crop).performClick();
        TestSupport.runUntil("the crop", crop::isFinishing);
        shadowOf(screen).receiveResult(opened.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        return crop;
    }
}
