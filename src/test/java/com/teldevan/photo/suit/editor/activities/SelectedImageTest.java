/*
 * Robolectric tests for SelectedImage, the screen that places cropped faces over a chosen template
 * and, on generate, snapshots them and moves on to Processing. The @Before method writes two face
 * JPEGs, registers them in slots 1 and 2 of CommonMethods.instance, and builds TryStyle with a
 * two-face template. open() then starts SelectedImage with facesSwapCount 2. The tests cover
 * generate under a daily click limit kept on MainActivity, an App Check token check switched by
 * remote config, and a rewarded ad that fails to show.
 */
package com.teldevan.photo.suit.editor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.FirebaseApp;
import com.teldevan.photo.suit.editor.R;
import com.teldevan.photo.suit.editor.TestSupport;
import com.teldevan.photo.suit.editor.data.RemoteConfigValues;
import com.teldevan.photo.suit.editor.iap.PremiumScreen;
import com.teldevan.photo.suit.editor.methods.CommonMethods;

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

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelectedImageTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final RemoteConfigValues remote = RemoteConfigValues.getOurRemote();

    /** Two cropped faces in their slots, as Crop leaves them, for the two-face template TryStyle opened. */
    @Before
    public void twoFacesCroppedForATwoFaceTemplate() throws Exception {
        // Shared and static state is reset: no premium, no snapshot path in slot K, App Check
        // validation off, no MainActivity and no image URL on Trythis.
        CommonMethods.instance.premiumEnabled = false;
        CommonMethods.instance.stringSlotK = null;
        remote.setCheckForAppcheckValidationFlag(false);
        MainActivity.mainActivity = null;
        Trythis.imageUrl = null;
        for (int face = 1; face <= 2; face++) {
            // Faces are written as image_1.jpg and image_2.jpg under MyAppImages in the app's
            // external Pictures directory; each face number is also its slot number.
            File file = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "MyAppImages/image_" + face + ".jpg");
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                TestSupport.facePhoto(1).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            CommonMethods.instance.setValueOfSlots(file.getPath(), face);
        }
        String template = "file:///android_asset/templates/dual/traditional_couple.png";
        Robolectric.buildActivity(TryStyle.class, new Intent(app, TryStyle.class).putExtra("selected_image_url", template)).setup();
    }

    private SelectedImage open() {
        return Robolectric.buildActivity(SelectedImage.class, new Intent(app, SelectedImage.class).putExtra("facesSwapCount", 2)).setup().get();
    }

    @Test
    public void theFacesShowOverTheTemplateAndGenerateSnapshotsThemForProcessing() {
        SelectedImage selected = open();
        ImageView template = selected.findViewById(R.id.selectedImage);
        TestSupport.runUntil("the template", () -> template.getDrawable() != null);
        // With two faces, the third face holder is hidden.
        assertEquals(android.view.View.GONE, selected.findViewById(R.id.faceThree_img_lay).getVisibility());

        selected.findViewById(R.id.generate).performClick();

        // Generate writes the framed snapshot into MyAppImageFramed and stores its path in slot K,
        // which is read back here; a non-zero length shows the file was written.
        File snapshot = new File(CommonMethods.instance.getSlotK());
        assertEquals(new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "MyAppImageFramed"), snapshot.getParentFile());
        assertTrue(snapshot.length() > 0);
        // Processing is started and SelectedImage finishes.
        Intent processing = shadowOf(selected).getNextStartedActivity();
        assertEquals(Processing.class.getName(), processing.getComponent().getClassName());
        assertTrue(selected.isFinishing());
    }

    @Test
    public void generateStopsPastTheDailyLimitAndWithoutTheAppCheckTokens() {
        // A limit of 5 with clickCount at 6 puts the user past the daily limit. The intent
        // MainActivity started during setup is drained so that a later getNextStartedActivity
        // check cannot pick it up.
        remote.setUserDailyLimitCount(5);
        FirebaseApp.initializeApp(app);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).getNextStartedActivity();
        main.clickCount = 6;
        SelectedImage selected = open();
        selected.findViewById(R.id.generate).performClick();
        Dialog limit = ShadowDialog.getLatestDialog();
        assertNotNull(limit.findViewById(R.id.goPro));
        // Past the limit no screen starts, and the dialog's goPro button leads to PremiumScreen.
        assertNull(shadowOf(selected).getNextStartedActivity());
        limit.findViewById(R.id.goPro).performClick();
        assertEquals(PremiumScreen.class.getName(), shadowOf(selected).getNextStartedActivity().getComponent().getClassName());

        // At exactly the limit (5 of 5) the count no longer blocks. With App Check validation on
        // and no token, the busy-server dialog appears, and its OK closes SelectedImage without
        // starting anything.
        main.clickCount = 5;
        remote.setCheckForAppcheckValidationFlag(true);
        CommonMethods.instance.appCheckToken = null;
        SelectedImage unchecked = open();
        unchecked.findViewById(R.id.generate).performClick();
        Dialog busy = ShadowDialog.getLatestDialog();
        busy.findViewById(R.id.ok_server_high).performClick();
        assertNull(shadowOf(unchecked).getNextStartedActivity());
        assertTrue(unchecked.isFinishing());
    }

    @Test
    public void aRewardedAdThatWasShownBeforeFailsToShowAndProcessingStillOpens() {
        FirebaseApp.initializeApp(app);
        // A rewarded ad is loaded through MainActivity, then shown once by the test so it is
        // already spent.
        remote.setShowRewardAdFlag(true);
        remote.setRewardAdID("reward-unit");
        MainActivity.rewardedAdloaded = null;
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        SelectedImage selected = open();
        RewardedAd spent = MainActivity.rewardedAdloaded;
        spent.show(selected, reward -> { });
        shadowOf(Looper.getMainLooper()).idle();

        // showRewardAdHere is called directly with the spent ad; Processing must still start, and
        // a fresh ad must replace the spent one.
        selected.showRewardAdHere(spent, selected);
        assertEquals(new ComponentName(selected, Processing.class), shadowOf(selected).getNextStartedActivity().getComponent());
        assertNotSame(spent, MainActivity.rewardedAdloaded);
    }
}
