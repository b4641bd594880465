/*
 * Checks Trythis, the single-template screen. When opened, it records the selected style as the
 * path after the templates folder. Its button leads through the photo guide and the camera to
 * Crop, and Trythis finishes. Crop then writes the face into the app's MyAppImages folder under
 * Pictures and points slot K at it.
 */
package com.teldevan.photo.suit.editor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.teldevan.photo.suit.editor.DecodingMediaShadow;
import com.teldevan.photo.suit.editor.R;
import com.teldevan.photo.suit.editor.TestSupport;
import com.teldevan.photo.suit.editor.methods.CommonMethods;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = DecodingMediaShadow.class)
public class TrythisTest {

    @Test
    public void theGuideThenTheCameraLeadToCropWhichKeepsTheFace() throws Exception {
        DeviceApps.install();
        // Cleared so that the slot read at the end proves Crop set it.
        CommonMethods.instance.stringSlotK = null;
        Context app = RuntimeEnvironment.getApplication();
        String template = "file:///android_asset/templates/single/formal_1.png";
        Intent intent = new Intent(app, Trythis.class)
                .putExtra("selected_image_url", template)
                .putExtra("selected_image_url_Filter", template);
        Trythis trythis = Robolectric.buildActivity(Trythis.class, intent).setup().get();
        // Only the part after "templates/" is kept: "single/formal_1.png".
        assertEquals("single/formal_1.png", CommonMethods.instance.getSelectedStyleImage());

        trythis.findViewById(R.id.tryThisStyle).performClick();
        // The guide dialog's backphotoex button leads to the picker dialog, where the camera is
        // chosen.
        ShadowDialog.getLatestDialog().findViewById(R.id.backphotoex).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_camera).performClick();
        DeviceApps.capture(trythis, TestSupport.facePhoto(1));

        Intent cropIntent = shadowOf(trythis).getNextStartedActivity();
        assertEquals(Crop.class.getName(), cropIntent.getComponent().getClassName());
        assertTrue(trythis.isFinishing());
        Crop crop = Robolectric.buildActivity(Crop.class, cropIntent).setup().get();
        crop.findViewById(R.id.crop).performClick();
        // Crop finishes on its own once the work started by the click is done, so the test waits
        // for isFinishing before reading the result.
        TestSupport.runUntil("the crop", crop::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        File face = new File(CommonMethods.instance.getSlotK());
        // The face is saved in the app-specific Pictures directory, inside MyAppImages.
        assertEquals(new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "MyAppImages"), face.getParentFile());
    }
}
