/*
 * Robolectric test of background removal behind an interstitial ad. A red square on white is set
 * as the shared result bitmap, and the remove-background ad flag is turned on. A Splash instance,
 * never set up, loads an interstitial into the static Splash.onLaunchInterstitialLoad. The test
 * then clicks EditActivity's continue_to_remove_bg and idles the main looper. It checks that the
 * background was removed, the add-background control shows, the removal control is hidden and
 * unclickable, and a different ad now sits in the static field. reset() clears the flag and both
 * statics.
 */
package com.teldevan.photo.suit.editor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.teldevan.photo.suit.editor.R;
import com.teldevan.photo.suit.editor.data.RemoteConfigValues;
import com.teldevan.photo.suit.editor.methods.CommonMethods;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchInterstitialLoadCallbackTest {

    @After
    public void reset() {
        RemoteConfigValues.getOurRemote().setShowInterstitialOnRemoveBgFlag(false);
        // Static fields outlive the activity, so they are cleared to keep this Splash and its ad
        // out of later tests.
        Splash.splashInstance = null;
        Splash.onLaunchInterstitialLoad = null;
    }

    @Test
    public void backgroundRemovalStartsWhenTheAdShownBeforeItIsClosed() {
        // A red subject on a white ground.
        Bitmap result = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        result.eraseColor(Color.WHITE);
        // Colours x and y from 10 to 29, a 20 by 20 square centred in the 40 by 40 bitmap.
        for (int x = 10; x < 30; x++) {
            for (int y = 10; y < 30; y++) {
                result.setPixel(x, y, Color.RED);
            }
        }
        // The bitmap goes into the shared CommonMethods.instance, where EditActivity reads it.
        CommonMethods.instance.resultBitmap = result;
        RemoteConfigValues.getOurRemote().setShowInterstitialOnRemoveBgFlag(true);
        // get() without setup() creates the activity without running its lifecycle; it only serves
        // as the ad loader.
        Splash splash = Robolectric.buildActivity(Splash.class).get();
        // Set by hand because Splash's onCreate never ran.
        Splash.splashInstance = splash;
        splash.loadInterstitial("style-selection-ad");
        // Idling the main looper lets the load callback run and store the ad in the static field.
        shadowOf(Looper.getMainLooper()).idle();
        // Kept so it can be compared with the ad loaded after this one closes.
        InterstitialAd shownAd = Splash.onLaunchInterstitialLoad;
        assertNotNull(shownAd);
        EditActivity edit = Robolectric.buildActivity(EditActivity.class).setup().get();

        edit.findViewById(R.id.continue_to_remove_bg).performClick();
        // A second idle runs the ad's show and close callbacks together with the removal.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(CommonMethods.instance.backgroundRemoved);
        assertEquals(View.VISIBLE, edit.add_background.getVisibility());
        // Removal is done once: its control is disabled and hidden.
        assertEquals(View.GONE, edit.removeBackground.getVisibility());
        assertFalse(edit.removeBackground.isClickable());
        // The next interstitial is loaded once this one is closed.
        assertNotNull(Splash.onLaunchInterstitialLoad);
        // assertNotSame shows that a fresh ad was loaded, rather than the old one left in place.
        assertNotSame(shownAd, Splash.onLaunchInterstitialLoad);
    }
}
