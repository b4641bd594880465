/*
 * Tests TryStyle, the screen that collects one face per slot of a template. It checks how slots
 * fill from the gallery and camera, and how the template's folder sets the number of face cards.
 * It also checks how Generate is gated by premium, a purchase, a rewarded ad and a full set of
 * faces, and that the gallery opens on API 32. open builds TryStyle with the same two extras the
 * grid sends. @Before clears the face slots in CommonMethods.instance and the MainActivity
 * statics, so each test starts unpaid with no photos and no stored ad.
 */
package com.teldevan.photo.suit.editor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.teldevan.photo.suit.editor.DecodingMediaShadow;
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
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = DecodingMediaShadow.class)
public class TryStyleTest {
    /**
     * Templates are read from the app's assets; the folder right after this prefix, such as single
     * or dual, decides how many faces the template takes.
     */
    private static final String TEMPLATES = "file:///android_asset/templates/";

    private final Context app = RuntimeEnvironment.getApplication();
    private final RemoteConfigValues remote = RemoteConfigValues.getOurRemote();
    /**
     * An alias for CommonMethods.instance, where the face paths live as slots G, H and K.
     */
    private final CommonMethods slots = CommonMethods.instance;

    @Before
    public void unpaidUserWithNoPhotosYet() throws Exception {
        DeviceApps.install();
        slots.premiumEnabled = false;
        // A chained assignment that clears all three slots.
        slots.stringSlotG = slots.stringSlotH = slots.stringSlotK = null;
        MainActivity.mainActivity = null;
        MainActivity.rewardedAdloaded = null;
    }

    /** TryStyle as the template grid opens it. */
    private TryStyle open(String template) {
        // Both extras carry the same template, as the grid sends them.
        Intent intent = new Intent(app, TryStyle.class)
                .putExtra("selected_image_url", template)
                .putExtra("selected_image_url_Filter", template);
        return Robolectric.buildActivity(TryStyle.class, intent).setup().get();
    }

    @Test
    public void twoFacesFromTheGalleryAndTheCameraFillTheirSlotsSwapAndGoOnAfterTheRewardedAd() throws Exception {
        // The shipped settings, as Splash hands them on, then the main screen that loads the ad.
        TestSupport.startApp();
        // MainActivity loads the rewarded ad into MainActivity.rewardedAdloaded; idling lets that
        // finish before TryStyle needs it.
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        TryStyle tryStyle = open(TEMPLATES + "dual/traditional_couple.png");
        // The dual folder makes the second face card visible.
        assertEquals(View.VISIBLE, tryStyle.findViewById(R.id.card_two).getVisibility());

        // The first tap ever shows the photo guide before the picker.
        tryStyle.findViewById(R.id.face_image).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_reference).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_gallery).performClick();
        DeviceApps.pick(tryStyle, TestSupport.facePhoto(1));
        DeviceApps.cropFor(tryStyle);
        // A gallery face lands in slot G and is mirrored in imagePathOne.
        String faceOne = slots.stringSlotG;
        assertEquals(faceOne, tryStyle.imagePathOne);
        tryStyle.findViewById(R.id.face_image2).performClick();
        // No guide dialog this time, because it was already shown on the first tap.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_camera).performClick();
        DeviceApps.capture(tryStyle, TestSupport.facePhoto(1));
        DeviceApps.cropFor(tryStyle);
        String faceTwo = slots.stringSlotH;
        assertEquals(faceTwo, tryStyle.imagePathTwo);
        // Swap exchanges slots G and H, as the two asserts below check.
        tryStyle.findViewById(R.id.swap_choices).performClick();
        assertEquals(faceTwo, slots.stringSlotG);
        assertEquals(faceOne, slots.stringSlotH);

        tryStyle.findViewById(R.id.generate_image).performClick();
        View watchAd = ShadowDialog.getLatestDialog().findViewById(R.id.watch_reward_ad_lay);
        assertEquals(View.VISIBLE, watchAd.getVisibility());
        watchAd.performClick();
        // Nothing starts at the click itself; TryStyle goes on only once the ad callbacks have run
        // on the looper.
        assertNull(shadowOf(tryStyle).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();

        Intent selected = shadowOf(tryStyle).getNextStartedActivity();
        assertEquals(SelectedImage.class.getName(), selected.getComponent().getClassName());
        // facesSwapCount follows the template: 2 for the dual folder.
        assertEquals(2, selected.getIntExtra("facesSwapCount", 0));
        assertTrue(tryStyle.isFinishing());
    }

    @Test
    public void theTemplatesFolderGivesItsNumberOfFaceSlots() {
        // Parallel arrays. For example, index 6 (three_13) expects faceSwapFacesCount 2 and
        // exactly two visible cards.
        String[] folders = {"single", "dual", "four_123", "four_1234", "three_123", "three_234", "three_13"};
        int[] faces = {1, 2, 3, 4, 3, 3, 2};
        int[] cards = {R.id.card_one, R.id.card_two, R.id.card_three, R.id.card_four};
        for (int i = 0; i < folders.length; i++) {
            // The count follows the folder name in the URL, even for a remote https address.
            TryStyle tryStyle = open("https://templates.example/t/" + folders[i] + "/a.png");

            int shown = 0;
            for (int card : cards) {
                // Counts the visible face cards among the four.
                shown += tryStyle.findViewById(card).getVisibility() == View.VISIBLE ? 1 : 0;
            }
            // The folder is passed as the message, so a failure names the folder that broke.
            assertEquals(folders[i], faces[i], tryStyle.faceSwapFacesCount);
            assertEquals(folders[i], faces[i], shown);
        }
    }

    @Test
    @Config(shadows = PaidStoreShadow.class, instrumentedPackages = "com.android.billingclient.api")
    public void generateGoesOnForPremiumOrAfterAPurchaseAndOnlyOnceEveryFaceIsThere() throws Exception {
        // A face kept from an earlier try fills face one.
        File kept = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "MyAppImages/image_1.jpg");
        kept.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(kept)) {
            TestSupport.facePhoto(1).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        TryStyle tryStyle = open(TEMPLATES + "single/traditional_1.png");
        // The kept file fills the only slot a single template has, so Generate is gated by payment
        // alone.
        assertEquals(kept.getPath(), slots.getSlotK());

        tryStyle.findViewById(R.id.generate_image).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.go_premium).performClick();
        ShadowActivity.IntentForResult premium = DeviceApps.openedForResult(tryStyle);
        assertEquals(PremiumScreen.class.getName(), premium.intent.getComponent().getClassName());
        // TryStyle opens PremiumScreen for a result with request code 404.
        assertEquals(404, premium.requestCode);
        PremiumScreen store = Robolectric.buildActivity(PremiumScreen.class, premium.intent).setup().get();
        // The paid store holds a yearly plan.
        store.findViewById(R.id.premium_yearly_sel_lay).performClick();
        store.findViewById(R.id.continue_subcription).performClick();
        // Runs the billing callbacks so the purchase completes and the store finishes with its
        // result.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(store.isFinishing());
        // Hands the store's result code back to TryStyle, which then starts Processing.
        shadowOf(tryStyle).receiveResult(premium.intent, shadowOf(store).getResultCode(), null);
        assertEquals(Processing.class.getName(), shadowOf(tryStyle).getNextStartedActivity().getComponent().getClassName());

        // Now premium: Generate goes on at once, but not while a face is missing.
        assertTrue(slots.premiumEnabled);
        TryStyle couple = open(TEMPLATES + "dual/traditional_couple.png");
        couple.findViewById(R.id.generate_image).performClick();
        assertNull(shadowOf(couple).getNextStartedActivity());
        // The couple template needs two faces but only slot K is filled, so Generate shows the
        // another_photo toast instead of starting anything.
        assertEquals(app.getString(R.string.another_photo), ShadowToast.getTextOfLatestToast());
        TryStyle single = open(TEMPLATES + "single/traditional_1.png");
        // Premium, with its only face present, goes straight to Processing without the dialog.
        single.findViewById(R.id.generate_image).performClick();
        Intent processing = shadowOf(single).getNextStartedActivity();
        assertNotNull(processing);
        assertEquals(Processing.class.getName(), processing.getComponent().getClassName());
        assertEquals(Activity.RESULT_OK, shadowOf(store).getResultCode());
    }

    @Test
    public void aSpentRewardedAdThatFailsToShowStillGoesOn() throws Exception {
        TestSupport.startApp();
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        File kept = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "MyAppImages/image_1.jpg");
        kept.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(kept)) {
            TestSupport.facePhoto(1).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        TryStyle tryStyle = open(TEMPLATES + "single/traditional_1.png");
        // The stored ad has been shown once already, so showing it again fails.
        RewardedAd spent = MainActivity.rewardedAdloaded;
        // Showing the ad and idling uses it up, so a second show fails.
        spent.show(tryStyle, reward -> { });
        shadowOf(Looper.getMainLooper()).idle();
        // Puts the used ad back in the static field so TryStyle picks up exactly that one.
        MainActivity.rewardedAdloaded = spent;

        tryStyle.findViewById(R.id.generate_image).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.watch_reward_ad_lay).performClick();

        Intent processing = shadowOf(tryStyle).getNextStartedActivity();
        assertNotNull(processing);
        assertEquals(Processing.class.getName(), processing.getComponent().getClassName());
        // After the failed show, the stored ad has been replaced by a different object.
        assertNotSame(spent, MainActivity.rewardedAdloaded);
    }

    @Test
    public void theGalleryOpensOnAnAndroid12LDevice() throws Exception {
        TryStyle tryStyle = open(TEMPLATES + "single/traditional_1.png");
        tryStyle.findViewById(R.id.face_image).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_reference).performClick();
        // Android 12L (API 32) has no READ_MEDIA_IMAGES; the gallery is read with READ_EXTERNAL_STORAGE.
        shadowOf((Application) app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        shadowOf((Application) app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is changed only for this click and restored in finally, so later tests in the
        // same JVM see the real level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.S_V2);
        try {
            ShadowDialog.getLatestDialog().findViewById(R.id.dialog_gallery).performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }

        // The gallery is opened for a result with ACTION_PICK.
        ShadowActivity.IntentForResult pick = DeviceApps.openedForResult(tryStyle);
        assertNotNull(pick);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
    }
}
