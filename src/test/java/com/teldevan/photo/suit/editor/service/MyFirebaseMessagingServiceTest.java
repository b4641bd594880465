/*
 * Feeds push bodies to MyFirebaseMessagingService and checks what opens. The bodies either report
 * a finished image or an aborted job for an id uploaded to a local face-swap server. The outcome
 * depends on the top activity, whether the process is in the foreground, ids already handled, and
 * the pro-screen flag. Before each test, the shared static state is reset and the app is marked as
 * a foreground process. After each test, the server is stopped and the flag is switched off again.
 */
package com.teldevan.photo.suit.editor.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.firebase.messaging.RemoteMessage;
import com.teldevan.photo.suit.editor.R;
import com.teldevan.photo.suit.editor.TestSupport;
import com.teldevan.photo.suit.editor.activities.MainActivity;
import com.teldevan.photo.suit.editor.activities.NotifyDialogActivity;
import com.teldevan.photo.suit.editor.activities.Processing;
import com.teldevan.photo.suit.editor.activities.Result;
import com.teldevan.photo.suit.editor.activities.Splash;
import com.teldevan.photo.suit.editor.data.RemoteConfigValues;
import com.teldevan.photo.suit.editor.iap.PremiumScreen;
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

import java.util.Collections;

import standin.faceswap.FaceSwapServer;

/**
 * Native graphics decode the downloaded result at its real size, which the width checks rely on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyFirebaseMessagingServiceTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final ActivityManager activityManager = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
    private FaceSwapServer server;
    private String id;

    @Before
    public void appOpenWithAnUpload() throws Exception {
        server = TestSupport.startServer();
        id = TestSupport.uploadPhoto(TestSupport.facePhoto(1));
        // Shared static state is cleared so no earlier test's result or handled id carries over.
        Splash.successIds.clear();
        CommonMethods.instance.resultBitmap = null;
        CommonMethods.instance.selectedStyleImage = null;
        CommonMethods.instance.stringSlotK = null;
        RemoteConfigValues.getOurRemote().setEnableProScreenAfterResultFlag(false);
        // A single foreground process with the app's name makes the service treat the app as
        // visible.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = app.getPackageName();
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf(activityManager).setProcesses(Collections.singletonList(process));
    }

    @After
    public void stopServer() {
        server.stop();
        RemoteConfigValues.getOurRemote().setEnableProScreenAfterResultFlag(false);
    }

    /**
     * Sets a single running task, whose top activity is the given screen.
     */
    private void onTop(Class<?> screen) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, screen);
        shadowOf(activityManager).setTasks(Collections.singletonList(task));
    }

    /**
     * Returns the activity the service started, or null if it started none.
     */
    private Intent push(String body) {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(body, Collections.emptyMap()));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(service).getNextStartedActivity();
    }

    @Test
    public void aResultPushedWhileProcessingOpensResult() {
        Processing processing = Robolectric.buildActivity(Processing.class).setup().get();
        onTop(Processing.class);

        Intent next = push("Your image is ready !! Output_Image_Name : " + id);

        // The result bitmap is downloaded and decoded before Result opens, and Processing
        // finishes.
        assertEquals(600, CommonMethods.instance.resultBitmap.getWidth());
        assertEquals(Result.class.getName(), next.getComponent().getClassName());
        assertTrue(processing.isFinishing());
    }

    @Test
    public void onAnotherScreenTheDialogAsksFirst() {
        // With MainActivity on top, the push starts NotifyDialogActivity instead of Result.
        onTop(MainActivity.class);

        Intent ask = push("Your image is ready !! Output_Image_Name : " + id);

        assertEquals(600, CommonMethods.instance.resultBitmap.getWidth());
        // The same intent is used twice. "Yes" opens Result, "no" opens nothing, and both close
        // the dialog.
        NotifyDialogActivity yes = Robolectric.buildActivity(NotifyDialogActivity.class, ask).setup().get();
        yes.yesButton.performClick();
        assertEquals(Result.class.getName(), shadowOf(yes).getNextStartedActivity().getComponent().getClassName());
        assertTrue(yes.isFinishing());
        NotifyDialogActivity no = Robolectric.buildActivity(NotifyDialogActivity.class, ask).setup().get();
        no.noButton.performClick();
        assertNull(shadowOf(no).getNextStartedActivity());
        assertTrue(no.isFinishing());
    }

    @Test
    public void anAbortedPushShowsTheFaceIssueOnProcessing() {
        Processing processing = Robolectric.buildActivity(Processing.class).setup().get();
        onTop(Processing.class);

        // An aborted job shows the static face-issue dialog on Processing. Its OK button finishes
        // Processing.
        push("Processing Aborted : " + id);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertSame(Processing.faceIssueDialog, dialog);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ok_no_faces_issue).performClick();
        assertTrue(processing.isFinishing());
    }

    @Test
    public void nothingOpensInTheBackgroundOverResultOrTwiceForOneId() {
        // Nothing starts when Result is on top.
        onTop(Result.class);
        assertNull(push("Your image is ready !! Output_Image_Name : " + id));
        onTop(Processing.class);
        // An id already in successIds is not opened a second time.
        Splash.successIds.add(id);
        assertNull(push("Your image is ready !! Output_Image_Name : " + id));
        Splash.successIds.clear();
        // With no foreground process, nothing starts.
        shadowOf(activityManager).setProcesses(Collections.emptyList());
        assertNull(push("Your image is ready !! Output_Image_Name : " + id));
    }

    @Test
    public void withTheProFlagThePremiumScreenShowsTheResultFirst() {
        // With the flag on and a non-premium user, the result goes to PremiumScreen first, marked
        // as "fromFCMService".
        RemoteConfigValues.getOurRemote().setEnableProScreenAfterResultFlag(true);
        RemoteConfigValues.getOurRemote().setUserIsPremium(false);
        onTop(Processing.class);

        Intent next = push("Your image is ready !! Output_Image_Name : " + id);

        assertEquals("fromFCMService", next.getStringExtra("from"));
        PremiumScreen premium = Robolectric.buildActivity(PremiumScreen.class, next).setup().get();
        assertEquals(View.VISIBLE, premium.resImagLay.getVisibility());
        // The screen shows a 300-wide copy of the 600-wide result.
        assertEquals(300, premium.resizedBitmap.getWidth());
    }
}
