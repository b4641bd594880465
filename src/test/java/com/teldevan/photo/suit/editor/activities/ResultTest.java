/*
 * Robolectric tests for the Result screen, which shows the bitmap held in
 * CommonMethods.instance.resultBitmap and lets the user save, zoom, edit or remove a watermark.
 * The @Before method fills that shared singleton and the RemoteConfigValues flags before every
 * test, so Result finds them when open() builds it. Tests that need a rewarded ad first build
 * MainActivity and idle the looper, so its static rewardedAdloaded holds an ad. Screens that
 * Result starts are read from the activity shadow, dialogs from ShadowDialog.getLatestDialog.
 * Background work is waited for with TestSupport.runUntil or by idling the main looper.
 */
package com.teldevan.photo.suit.editor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.teldevan.photo.suit.editor.TestSupport.touch;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.FirebaseApp;
import com.teldevan.photo.suit.editor.R;
import com.teldevan.photo.suit.editor.TestSupport;
import com.teldevan.photo.suit.editor.data.RemoteConfigValues;
import com.teldevan.photo.suit.editor.iap.PaidStoreShadow;
import com.teldevan.photo.suit.editor.iap.PremiumScreen;
import com.teldevan.photo.suit.editor.methods.CommonMethods;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResultTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Singleton remote-config holder; the flags set on it here are the values Result sees, with no
     * fetch involved.
     */
    private final RemoteConfigValues remote = RemoteConfigValues.getOurRemote();

    /** A result fetched from the server, for an unpaid user who is shown the watermark. */
    @Before
    public void aFetchedResult() throws Exception {
        // Called before any bitmap or activity is set up, so its device setup is already in place
        // when Result starts.
        DeviceApps.install();
        // A 300 by 400 filled bitmap stands as the fetched result; the fill only makes it
        // non-blank.
        Bitmap fetched = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888);
        fetched.eraseColor(Color.rgb(200, 60, 60));
        CommonMethods.instance.resultBitmap = fetched;
        // An unpaid user together with the three watermark and reward flags is what makes the
        // watermark close button visible, which the watermark tests assert first.
        CommonMethods.instance.premiumEnabled = false;
        remote.setShowWatermarkFlag(true);
        remote.setShowRewardAdWaterMarkFlag(true);
        remote.setShowRewardAdFlag(true);
        // A rewarded ad unit id is set so the reward-ad tests have one to load.
        remote.setRewardAdID("reward-unit");
        // Static fields survive from one test to the next in the same runner, so they are cleared
        // to keep an ad or activity from an earlier test from leaking in.
        MainActivity.rewardedAdloaded = null;
        MainActivity.mainActivity = null;
    }

    /** Result as ApiHandler opens it. */
    private Result open() {
        // setup() takes the activity through create, start and resume, as a plain launch with no
        // extras.
        return Robolectric.buildActivity(Result.class, new Intent(app, Result.class)).setup().get();
    }


    @Test
    public void theResultIsShownAndSavedAsAPngForTheSaveScreen() throws Exception {
        Result result = open();
        ImageView shown = result.findViewById(R.id.touch_outputImage);
        // The result is drawn asynchronously, so the test waits for the zoomable view to get a
        // drawable before checking that the other image view stays invisible.
        TestSupport.runUntil("the result", () -> shown.getDrawable() != null);
        assertEquals(View.INVISIBLE, result.findViewById(R.id.outputImage).getVisibility());

        result.findViewById(R.id.save_result).performClick();
        // Saving runs in the background, so the next started activity is polled; the one-element
        // array lets the lambda hand the intent out.
        Intent[] save = new Intent[1];
        TestSupport.runUntil("the saved result", () -> (save[0] = shadowOf(result).getNextStartedActivity()) != null);

        assertEquals(Save.class.getName(), save[0].getComponent().getClassName());
        // Save receives the written file's path in SAVED_IMG, and the file must sit in a mweditor
        // folder under the public Pictures directory.
        File png = new File(save[0].getStringExtra("SAVED_IMG"));
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "mweditor");
        assertEquals(folder, png.getParentFile());
        assertTrue(png.getName().endsWith(".png"));
        byte[] bytes = Files.readAllBytes(png.toPath());
        // The first two bytes of the PNG signature show the file is really PNG-encoded, not just
        // named .png.
        assertEquals((byte) 0x89, bytes[0]);
        assertEquals('P', bytes[1]);
        Bitmap saved = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // The PNG must be exactly as wide as complete_lay, so the saved picture is sized from that
        // layout.
        assertEquals(result.findViewById(R.id.complete_lay).getWidth(), saved.getWidth());
        // Result finishes itself once it has handed off to Save.
        assertTrue(result.isFinishing());
    }

    @Test
    public void aSaveThatCannotWriteItsFileSaysSoAndStays() throws Exception {
        Result result = open();
        // A plain file where the save folder goes, so no PNG can be written there.
        File folder = new File(Result.pathtoSave());
        // The real folder is moved aside first, so whatever it holds survives the test.
        File aside = new File(folder.getPath() + "-aside");
        folder.renameTo(aside);
        try {
            // createNewFile must succeed; otherwise the folder still existed and the save could
            // pass for the wrong reason.
            assertTrue(folder.createNewFile());
            result.findViewById(R.id.save_result).performClick();
            TestSupport.runUntil("the failure", () -> ShadowToast.getLatestToast() != null);
        } finally {
            // Cleanup sits in finally, so a runUntil timeout still restores the folder for later
            // tests.
            folder.delete();
            aside.renameTo(folder);
        }
        assertEquals("Couldn't save photo, error", ShadowToast.getTextOfLatestToast());
        // A failed write shows only the toast: no screen is started and Result stays open.
        assertNull(shadowOf(result).getNextStartedActivity());
        assertFalse(result.isFinishing());
    }

    @Test
    public void theResultCanBeZoomedAndThenMoved() {
        Result result = open();
        View shown = result.findViewById(R.id.touch_outputImage);

        // The two pointers start 50 pixels apart on each axis and end 130 apart (60 to 190), a
        // spread 2.6 times wider, so the pinch must leave a scale above 1.5. The shifted index
        // marks pointer 1 as the one going down and up.
        shown.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        shown.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 150, 150));
        shown.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 80, 80, 170, 170));
        shown.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 60, 60, 190, 190));
        shown.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 60, 60, 190, 190));
        shown.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 60, 60));
        assertTrue(shown.getScaleX() > 1.5f);
        // The one-finger drag that follows moves 10 pixels to the right, so translationX must grow
        // from its value after the zoom.
        float before = shown.getTranslationX();

        shown.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        shown.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 110, 100));
        shown.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 110, 100));
        assertTrue(shown.getTranslationX() > before);
    }

    /**
     * The billing client package is instrumented so that PaidStoreShadow can apply to its classes
     * and the purchase can complete inside the test.
     */
    @Test
    @Config(shadows = PaidStoreShadow.class, instrumentedPackages = "com.android.billingclient.api")
    public void theWatermarkGoesAfterARewardedAdOrAPurchase() {
        // MainActivity keeps the rewarded ad; Firebase was started by Splash.
        FirebaseApp.initializeApp(app);
        Robolectric.buildActivity(MainActivity.class).setup();
        // Idling runs the queued ad-load callbacks, so the ad is ready before Result opens.
        shadowOf(Looper.getMainLooper()).idle();
        Result rewarded = open();
        View watermark = rewarded.findViewById(R.id.watermark_close);
        assertEquals(View.VISIBLE, watermark.getVisibility());
        // The close button opens a dialog whose reward option shows the ad. After the looper
        // idles, the earned reward hides the watermark and records its removal on the shared
        // singleton.
        watermark.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.watch_reward_ad_lay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, watermark.getVisibility());
        assertTrue(CommonMethods.instance.watermarkRemoved);

        // The purchase path is checked on a second, fresh Result.
        Result bought = open();
        bought.findViewById(R.id.watermark_close).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.go_premium).performClick();
        // DeviceApps.openedForResult gives back the intent Result started for a result; it is then
        // used to build the real PremiumScreen.
        ShadowActivity.IntentForResult premium = DeviceApps.openedForResult(bought);
        assertEquals(PremiumScreen.class.getName(), premium.intent.getComponent().getClassName());
        PremiumScreen store = Robolectric.buildActivity(PremiumScreen.class, premium.intent).setup().get();
        store.findViewById(R.id.premium_yearly_sel_lay).performClick();
        store.findViewById(R.id.continue_subcription).performClick();
        // Buying the yearly plan finishes the store. receiveResult then hands its result code to
        // Result's onActivityResult, and the watermark must be gone.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(store.isFinishing());
        shadowOf(bought).receiveResult(premium.intent, shadowOf(store).getResultCode(), null);
        assertEquals(View.GONE, bought.findViewById(R.id.watermark_close).getVisibility());
    }

    @Test
    public void aRewardedAdThatWasShownBeforeFailsToShowAndTheWatermarkStillGoes() {
        FirebaseApp.initializeApp(app);
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Result result = open();
        RewardedAd spent = MainActivity.rewardedAdloaded;
        // Showing the ad here spends it, so the dialog's later tap reaches an ad that has already
        // been shown.
        spent.show(result, reward -> { });
        shadowOf(Looper.getMainLooper()).idle();

        View watermark = result.findViewById(R.id.watermark_close);
        watermark.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.watch_reward_ad_lay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, watermark.getVisibility());
        // Even after that failure the watermark is hidden, and assertNotSame proves a new ad was
        // loaded into the static field.
        assertNotSame(spent, MainActivity.rewardedAdloaded);
    }

    @Test
    public void editOpensTheEditorAndBackAsksFirst() {
        Result edited = open();
        // Edit starts EditActivity and finishes Result.
        edited.findViewById(R.id.edit_img_card).performClick();
        assertEquals(EditActivity.class.getName(), shadowOf(edited).getNextStartedActivity().getComponent().getClassName());
        assertTrue(edited.isFinishing());

        Result left = open();
        // Back only opens a confirm dialog. No leaves Result running, while Yes on a second dialog
        // finishes it.
        left.onBackPressed();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm.findViewById(R.id.yesBtn));
        assertFalse(left.isFinishing());
        confirm.findViewById(R.id.noBtn).performClick();
        assertFalse(left.isFinishing());
        left.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.yesBtn).performClick();
        assertTrue(left.isFinishing());
    }
}
