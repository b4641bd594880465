/*
 * Checks that the file TryStyle creates as the camera's target survives the activity being
 * recreated while the camera is in front. A camera activity is registered, the CAMERA permission
 * result starts the capture, and the controller recreates TryStyle. The new instance's
 * onActivityResult must still find the JPEG file and hand its URI to Crop.
 */
package com.teldevan.photo.suit.editor.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.teldevan.photo.suit.editor.activities.Crop;
import com.teldevan.photo.suit.editor.activities.TryStyle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

@RunWith(RobolectricTestRunner.class)
public class PhotoDataTest {

    @Test
    public void theCameraTargetOutlivesTryStyleBeingRecreatedDuringTheCapture() throws Exception {
        // Shared storage as on a device: Pictures inside the external storage root.
        Path storage = Files.createTempDirectory("storage");
        // The Pictures folder is created under a temporary root, and both the external storage
        // root and its public directory point at that root, as on a device.
        Files.createDirectories(storage.resolve(Environment.DIRECTORY_PICTURES));
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "Capture";
        // Registers an activity for ACTION_IMAGE_CAPTURE so the package manager has a camera to
        // offer.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        Intent open = new Intent(app, TryStyle.class).putExtra("selected_image_url", "https://h/t/single/a.jpg");
        ActivityController<TryStyle> controller = Robolectric.buildActivity(TryStyle.class, open).setup();

        // Delivers the CAMERA grant as the system would, which makes TryStyle start the capture.
        controller.get().onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE,
                shadowOf(controller.get()).getNextStartedActivityForResult().intent.getAction());
        // The system may recreate the screen while the camera is in front.
        controller.recreate();
        // The result carries null data; the new instance must find the photo without it.
        controller.get().onActivityResult(11, Activity.RESULT_OK, null);

        Intent crop = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Crop.class.getName(), crop.getComponent().getClassName());
        // Crop gets the photo as a URI string in the DATA extra, whose file name starts with
        // "JPEG_" and which must still exist.
        File photo = new File(Uri.parse(crop.getStringExtra("DATA")).getPath());
        assertTrue(photo.getName().startsWith("JPEG_"));
        assertTrue(photo.exists());
    }
}
