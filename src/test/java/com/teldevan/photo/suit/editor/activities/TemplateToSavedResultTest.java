/*
 * Follows one unpaid user from the template grid to a saved image, end to end. The path runs
 * MainActivity, TryStyle, Processing, Result and then Save. Each screen is built with Robolectric
 * from the intent the previous screen started, which next waits for. Before the grid loads, the
 * test sets up the shared singletons (RemoteConfigValues, CommonMethods.instance), clears the
 * MainActivity and ApiHandler statics, and writes the style JSON to AppJson_Pref. It also leaves a
 * kept face file on disk for TryStyle to find. The face server is started inside the test and
 * stopped after it.
 */
package com.teldevan.photo.suit.editor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.teldevan.photo.suit.editor.DecodingMediaShadow;
import com.teldevan.photo.suit.editor.R;
import com.teldevan.photo.suit.editor.TestSupport;
import com.teldevan.photo.suit.editor.data.RemoteConfigValues;
import com.teldevan.photo.suit.editor.methods.ApiHandler;
import com.teldevan.photo.suit.editor.methods.CommonMethods;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import standin.faceswap.FaceSwapServer;

/** One template from the grid to a saved result, each screen started from the intent the one before sent. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = DecodingMediaShadow.class)
public class TemplateToSavedResultTest {
    /**
     * Assigned in the test body; stopServer stops it after each test.
     */
    private FaceSwapServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Polls the given screen's shadow until it has started something. A one-element array holds
     * the result because a lambda cannot assign a local, and getNextStartedActivity removes the
     * intent it returns.
     */
    private static Intent next(android.app.Activity screen) {
        Intent[] next = new Intent[1];
        TestSupport.runUntil("the next screen after " + screen, () -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void aSingleFaceTemplateGoesFromTheGridThroughTheServerToASavedPng() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        DeviceApps.install();
        server = TestSupport.startServer();
        // An unpaid user on the shipped settings, as Splash hands them on, with the shipped
        // pro-format templates and a short wait for the server.
        TestSupport.startApp();
        RemoteConfigValues remote = RemoteConfigValues.getOurRemote();
        // This flag and the pro-format JSON stored just below must agree, because the grid reads
        // the stored JSON in the format the flag selects.
        remote.setEnableProTempleteJsonFlag(true);
        remote.setApiDelayTimeOut(300);
        CommonMethods.instance.premiumEnabled = false;
        // Cleared so no ad or handler left by an earlier test in the same JVM is reused.
        MainActivity.rewardedAdloaded = null;
        ApiHandler.instance = null;
        app.getSharedPreferences("AppJson_Pref", Context.MODE_PRIVATE).edit()
                .putString("jsonStrings", TestSupport.shipped("defaultstyle_json_pro_templete")).commit();
        // A face kept from an earlier try.
        File kept = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "MyAppImages/image_1.jpg");
        // The MyAppImages folder may not exist yet, and FileOutputStream needs the parent
        // directory.
        kept.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(kept)) {
            TestSupport.facePhoto(1).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the posted work so the pager's fragments and the grid adapter exist before the grid
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = main.findViewById(R.id.viewPager);
        RecyclerView grid = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).requireView().findViewById(R.id.recyclerView_common);
        // A RecyclerView creates no item views until it is measured and laid out, so
        // findViewHolderForAdapterPosition would return null without these two calls.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 2000);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();

        TryStyle tryStyle = Robolectric.buildActivity(TryStyle.class, next(main)).setup().get();
        // On opening, TryStyle takes the kept file as slot K.
        assertEquals(kept.getPath(), CommonMethods.instance.getSlotK());
        // Face tap, then the photo guide's OK, then the gallery choice; DeviceApps then delivers a
        // face photo and runs the crop step.
        tryStyle.findViewById(R.id.face_image).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_reference).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_gallery).performClick();
        DeviceApps.pick(tryStyle, TestSupport.facePhoto(1));
        DeviceApps.cropFor(tryStyle);
        // The new face replaced the kept one, which TryStyle deleted, also in the uploaded slot.
        assertFalse(kept.exists());
        assertNotEquals(kept.getPath(), CommonMethods.instance.getSlotK());
        // After the crop, slot G (the uploaded face) and slot K hold the same new path.
        assertEquals(CommonMethods.instance.stringSlotG, CommonMethods.instance.getSlotK());
        assertTrue(new File(CommonMethods.instance.getSlotK()).exists());
        tryStyle.findViewById(R.id.generate_image).performClick();
        // The rewarded-ad option in the Generate dialog lets an unpaid user go on to Processing.
        ShadowDialog.getLatestDialog().findViewById(R.id.watch_reward_ad_lay).performClick();

        Processing processing = Robolectric.buildActivity(Processing.class, next(tryStyle)).setup().get();
        // Processing starts Result only after the server has answered, so next waits for that.
        Result result = Robolectric.buildActivity(Result.class, next(processing)).setup().get();
        // The stand-in server hands the uploaded 512x512 face back.
        assertEquals(512, CommonMethods.instance.resultBitmap.getWidth());
        result.findViewById(R.id.save_result).performClick();

        Intent save = next(result);
        assertEquals(Save.class.getName(), save.getComponent().getClassName());
        // Save receives the written file's path in the SAVED_IMG extra.
        File png = new File(save.getStringExtra("SAVED_IMG"));
        assertEquals("mweditor", png.getParentFile().getName());
        byte[] bytes = Files.readAllBytes(png.toPath());
        // Decoding the bytes to a bitmap with a positive width shows a real image was written, not
        // just an empty file.
        assertTrue(BitmapFactory.decodeByteArray(bytes, 0, bytes.length).getWidth() > 0);
    }
}
