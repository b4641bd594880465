/*
 * Robolectric tests of the Processing screen for one face. Before each test, a 300x400 JPEG face
 * is written under the app's pictures folder and set as slot 1. The shared flags are set to known
 * values, and the API delay is set to 300. Each test opens Processing and polls with
 * TestSupport.runUntil until the next screen or a dialog appears. With a server from
 * TestSupport.startServer running, the result opens, or the premium screen first when that flag is
 * on. With the server stopped, or with a wrong service path, a dialog tells the user. The server
 * is stopped after each test.
 */
package com.teldevan.photo.suit.editor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;

import com.teldevan.photo.suit.editor.R;
import com.teldevan.photo.suit.editor.TestSupport;
import com.teldevan.photo.suit.editor.data.RemoteConfigValues;
import com.teldevan.photo.suit.editor.iap.PremiumScreen;
import com.teldevan.photo.suit.editor.methods.ApiHandler;
import com.teldevan.photo.suit.editor.methods.CommonMethods;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import standin.faceswap.FaceSwapServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProcessingTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * A shared singleton, so every setting changed here stays in place until the next test's setup
     * changes it again.
     */
    private final RemoteConfigValues remote = RemoteConfigValues.getOurRemote();
    /**
     * Set only in tests that keep a running server; the server stopped straight away in the dialog
     * test is never stored.
     */
    private FaceSwapServer server;

    /** A 300x400 face cropped for a one-face template, as TryStyle leaves it before Processing. */
    @Before
    public void oneFaceCroppedForASingleTemplate() throws Exception {
        // Cleared so that a handler left from an earlier test is not picked up.
        ApiHandler.instance = null;
        remote.setApiDelayTimeOut(300);
        remote.setEnableProScreenAfterResultFlag(false);
        remote.setUserIsPremium(false);
        remote.setCheckForAppcheckValidationFlag(false);
        remote.setCheckWithFaceIDStringKeyFlag(false);
        // Cleared so that a non-null result afterwards shows this run produced it.
        CommonMethods.instance.resultBitmap = null;
        // A single-face template, matching the one slot filled below and the facesSwapCount of 1.
        CommonMethods.instance.selectedStyleImage = "single/traditional_1.png";
        File face = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "MyAppImages/image_1.jpg");
        // FileOutputStream cannot create missing folders, so MyAppImages is made first.
        face.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(face)) {
            // try-with-resources closes the stream, so the whole JPEG is on disk before Processing
            // reads it.
            Bitmap.createScaledBitmap(TestSupport.facePhoto(1), 300, 400, true).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        CommonMethods.instance.setValueOfSlots(face.getPath(), 1);
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    private Processing open() {
        // facesSwapCount 1 matches the one slot that setup filled.
        return Robolectric.buildActivity(Processing.class, new Intent(app, Processing.class).putExtra("facesSwapCount", 1)).setup().get();
    }

    private Intent nextScreen(Processing processing) {
        // The lambda can only assign through a captured array, not a local variable. runUntil
        // repeats the check until it yields an intent, and the label names what was awaited.
        Intent[] next = new Intent[1];
        TestSupport.runUntil("the next screen", () -> (next[0] = shadowOf(processing).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void theFaceIsUploadedAndAfterTheDelayTheResultOpens() throws Exception {
        server = TestSupport.startServer();
        Processing processing = open();

        Intent result = nextScreen(processing);

        assertEquals(Result.class.getName(), result.getComponent().getClassName());
        assertTrue(processing.isFinishing());
        // The stand-in server hands the upload back as the result.
        assertEquals(300, CommonMethods.instance.resultBitmap.getWidth());
        assertEquals(400, CommonMethods.instance.resultBitmap.getHeight());
    }

    @Test
    public void theProScreenComesFirstForAnUnpaidUserWhenSoSet() throws Exception {
        server = TestSupport.startServer();
        // Set before open(), because the route is chosen after the result arrives.
        remote.setEnableProScreenAfterResultFlag(true);

        Intent premium = nextScreen(open());

        assertEquals(PremiumScreen.class.getName(), premium.getComponent().getClassName());
        // The premium screen receives "fromFCMService" as its "from" extra.
        assertEquals("fromFCMService", premium.getStringExtra("from"));
        // The result is already stored by the time the premium screen opens.
        assertNotNull(CommonMethods.instance.resultBitmap);
    }

    @Test
    public void aServerThatIsDownOrKeepsNoResultIsToldInADialog() throws Exception {
        // The shipped service settings, with nothing listening there.
        TestSupport.startServer().stop();
        Processing down = open();
        TestSupport.runUntil("the no-server dialog", () -> ShadowDialog.getLatestDialog() != null);
        // Cancel on the no-server dialog finishes Processing.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_warning_dialog).performClick();
        assertTrue(down.isFinishing());

        server = TestSupport.startServer();
        // The server now runs, but the service path ends in "unknown/", so no result is found
        // there.
        remote.setAvatarService(remote.getAvatarService() + "unknown/");
        // Without this reset, the earlier dialog would satisfy the next wait at once.
        ShadowDialog.reset();
        Processing waiting = open();
        TestSupport.runUntil("the delay dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog delay = ShadowDialog.getLatestDialog();
        // wait_card closes the dialog and leaves Processing running.
        delay.findViewById(R.id.wait_card).performClick();
        assertFalse(delay.isShowing());
        assertFalse(waiting.isFinishing());
        // No result has been stored while Processing still waits.
        assertEquals(null, CommonMethods.instance.resultBitmap);
    }
}
