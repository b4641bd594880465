/*
 * Drives the Crop activity under Robolectric, with DecodingMediaShadow installed, on photos saved
 * through TestSupport. open builds the intent that a gallery pick sends, carrying the photo's Uri
 * and the face slot. Tests click rotate and crop, then wait with TestSupport.runUntil for the
 * named condition, because the work finishes after the click returns. They check the result code,
 * the slot path left in CommonMethods.instance, the saved JPEG's size, and the dialogs and toasts
 * shown on refusal.
 */
package com.teldevan.photo.suit.editor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = DecodingMediaShadow.class)
public class CropTest {
    /**
     * Application context used to build intents and find the app's storage folders.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /** Crop as TryStyle opens it for a gallery pick of the given face. */
    private Crop open(Bitmap photo, int faceChoice) throws Exception {
        // DATA holds the saved photo's Uri as a string; PERSON "GAL" and faceChoice name the
        // source and the face slot.
        Intent intent = new Intent(app, Crop.class)
                .putExtra("DATA", TestSupport.savePhoto(photo, "picked").toString())
                .putExtra("PERSON", "GAL")
                .putExtra("faceChoice", faceChoice);
        return Robolectric.buildActivity(Crop.class, intent).setup().get();
    }

    @Test
    public void aRotatedPhotoWithOneFaceIsCroppedTo512AndSavedIntoTheSlotOfItsFace() throws Exception {
        // A 400x600 portrait holding one face, sent for face choice 2.
        Crop crop = open(Bitmap.createScaledBitmap(TestSupport.facePhoto(1), 400, 600, true), 2);

        crop.findViewById(R.id.rotate).performClick();
        // One rotate click should bring the index to 1; it is awaited rather than read at once.
        TestSupport.runUntil("the turned photo", () -> crop.currentRotationIndex == 1);
        crop.findViewById(R.id.crop).performClick();
        TestSupport.runUntil("the crop to end", crop::isFinishing);

        // The portrait photo was turned, so the crop is wider than high.
        assertTrue(Crop.getSelectedBitmap().getWidth() > Crop.getSelectedBitmap().getHeight());
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        // The test expects face choice 2 to land in stringSlotH.
        File saved = new File(CommonMethods.instance.stringSlotH);
        // The crop goes into MyAppImages under the app's own external Pictures folder.
        assertEquals(new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "MyAppImages"), saved.getParentFile());
        byte[] jpeg = Files.readAllBytes(saved.toPath());
        Bitmap face = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertEquals(512, face.getWidth());
        assertEquals(512, face.getHeight());
    }

    @Test
    public void aPhotoWithNoFaceOrSeveralIsRefusedWithItsDialogAndLeftWithoutAResult() throws Exception {
        // Indexed by faces / 2: no faces (0 / 2 = 0) expects ok_no_faces_in, two faces (2 / 2 = 1)
        // expects ok_more_faces.
        int[] layouts = {R.id.ok_no_faces_in, R.id.ok_more_faces};
        // Runs only for 0 and 2 faces, since the step is 2.
        for (int faces = 0; faces <= 2; faces += 2) {
            CommonMethods.instance.stringSlotI = null;
            Crop crop = open(TestSupport.facePhoto(faces), 3);

            crop.findViewById(R.id.crop).performClick();
            // Waits for the refusal dialog itself and skips any ProgressDialog shown while the
            // check runs.
            TestSupport.runUntil("the face check", () -> ShadowDialog.getLatestDialog() != null
                    && ShadowDialog.getLatestDialog().isShowing() && !(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog));
            Dialog refusal = ShadowDialog.getLatestDialog();
            assertNotNull(refusal.findViewById(layouts[faces / 2]));
            refusal.findViewById(layouts[faces / 2]).performClick();

            assertTrue(crop.isFinishing());
            assertEquals(Activity.RESULT_CANCELED, shadowOf(crop).getResultCode());
            assertEquals(null, CommonMethods.instance.stringSlotI);
            // Clears the recorded dialogs, so the next pass cannot find this refusal as the latest
            // one.
            ShadowDialog.reset();
        }
    }

    @Test
    public void aPickThatIsNoPictureClosesCropWithAMessage() throws Exception {
        // A text file given a .jpg name, so only its content marks it as no picture.
        File notAPicture = new File(app.getCacheDir(), "notes.jpg");
        Files.writeString(notAPicture.toPath(), "not a picture");
        // Only DATA is sent, since the pick is expected to fail before a face slot matters.
        Intent intent = new Intent(app, Crop.class).putExtra("DATA", android.net.Uri.fromFile(notAPicture).toString());

        // setup() alone is enough: the activity finishes during start-up.
        Crop crop = Robolectric.buildActivity(Crop.class, intent).setup().get();

        assertTrue(crop.isFinishing());
        assertEquals("Please try again", ShadowToast.getTextOfLatestToast());
    }
}
