/*
 * Robolectric tests for what Splash does when it is launched with a notification's text in the
 * body extra. Each test starts the server from TestSupport, marks the app as already launched
 * once, builds Splash from the launcher intent and waits for the first screen it starts. Depending
 * on the body, Splash fetches a result and opens Result, falls back to MainActivity when the
 * server has no such result, or opens AbortActivity.
 */
package com.teldevan.photo.suit.editor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import com.teldevan.photo.suit.editor.R;
import com.teldevan.photo.suit.editor.TestSupport;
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

import standin.faceswap.FaceSwapServer;

/** A notification tapped while the app was closed: Android starts the launcher with its data as extras. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashNotificationTapTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private FaceSwapServer server;
    /**
     * A field rather than a local, so the runUntil lambda can assign it.
     */
    private Intent next;

    @Before
    public void laterStart() throws Exception {
        // isFirstTime false in the launching preferences sets up a later start, not the first one.
        app.getSharedPreferences("launching", Context.MODE_PRIVATE).edit().putBoolean("isFirstTime", false).commit();
        server = TestSupport.startServer();
    }

    @After
    public void stopServer() {
        // The server is stopped after each test so the next one can start its own.
        server.stop();
    }

    private Intent tap(String body) {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).putExtra("body", body);
        Robolectric.buildActivity(Splash.class, launch).setup();
        // Splash moves on asynchronously, so the application's started activities are polled until
        // one appears.
        TestSupport.runUntil("the screen after Splash", () -> (next = shadowOf(app).getNextStartedActivity()) != null);
        return next;
    }

    @Test
    public void aTappedResultIsFetchedAndShown() throws Exception {
        // A photo is uploaded to get an id, and resultBitmap is cleared so the width check below
        // can only pass if Splash fetched the result.
        String id = TestSupport.uploadPhoto(TestSupport.facePhoto(1));
        CommonMethods.instance.resultBitmap = null;

        // The id follows "Output_Image_Name : " in the body text.
        Intent result = tap("Your image is ready !! Output_Image_Name : " + id);

        assertEquals(Result.class.getName(), result.getComponent().getClassName());
        assertEquals("Splash", result.getStringExtra("resultfrom"));
        assertEquals(600, CommonMethods.instance.resultBitmap.getWidth());
    }

    @Test
    public void aResultTheServerDoesNotHoldLeadsHome() {
        // An id that was never uploaded makes Splash go home instead of to Result.
        Intent home = tap("Your image is ready !! Output_Image_Name : 99999");

        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("Splash", home.getStringExtra("from"));
    }

    @Test
    public void aTappedAbortOpensAbortWhoseOkGoesHome() {
        Intent abort = tap("Your photo was Aborted : 101");

        // The abort intent builds AbortActivity, which shows its dialog at once; OK starts
        // MainActivity and finishes the screen.
        AbortActivity screen = Robolectric.buildActivity(AbortActivity.class, abort).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ok_no_faces_issue).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
