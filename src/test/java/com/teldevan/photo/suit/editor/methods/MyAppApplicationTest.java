/*
 * Tests the application-wide behaviour of MyAppApplication while an Update screen is open. A
 * connectivity broadcast shows or hides the offline bottom sheet. Coming back from the background
 * shows the app open ad, except for premium users. Before each test, the process lifecycle
 * provider is created so foreground changes are reported. After each test, the screen is stopped,
 * so the next test starts from the background.
 */
package com.teldevan.photo.suit.editor.methods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.teldevan.photo.suit.editor.R;
import com.teldevan.photo.suit.editor.activities.Update;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MyAppApplicationTest {
    private final MyAppApplication app = (MyAppApplication) RuntimeEnvironment.getApplication();
    /**
     * leave() stops this screen, so every test must build it.
     */
    private ActivityController<Update> screen;

    /**
     * Android creates the manifest's providers, the process lifecycle's among them, as the process
     * starts; Robolectric creates one when it is first asked for.
     */
    @Before
    public void processLifecycle() {
        app.getContentResolver().acquireContentProviderClient(app.getPackageName() + ".lifecycle-process").close();
    }

    /** The process goes to the background again, for the next test's start. */
    @After
    public void leave() {
        background();
    }

    @Test
    public void offlineSheetShowsOverTheScreenOpensTheSettingsAndClosesWhenOnlineAgain() {
        // The screen is built first, so the sheet has an activity to show over.
        screen = Robolectric.buildActivity(Update.class).setup();

        network(false);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog);
        assertTrue(sheet.isShowing());
        // The sheet's button opens the data roaming settings.
        sheet.findViewById(R.id.turnOnButton).performClick();
        Intent settings = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(Settings.ACTION_DATA_ROAMING_SETTINGS, settings.getAction());

        // Reconnecting and broadcasting again dismisses the same sheet.
        network(true);
        assertFalse(sheet.isShowing());
    }

    @Test
    public void comingBackToTheForegroundShowsTheAppOpenAd() {
        screen = Robolectric.buildActivity(Update.class).setup();
        // The first start finds no ad and loads one for the next.
        AppOpenAd loaded = appOpenAds().loadedAd;
        assertNotNull(loaded);

        // Stopping the screen and then restarting it brings the process back to the foreground,
        // which triggers the ad check.
        background();
        screen.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();

        // The callback shows the preloaded ad was used. The manager then holds a newly loaded ad.
        assertNotNull(loaded.getFullScreenContentCallback());
        assertNotSame(loaded, appOpenAds().loadedAd);
        assertTrue(MyAppApplication.universalAppOpen);
    }

    @Test
    public void aPremiumUserComesBackWithoutTheAd() {
        // Premium is stored before the screen starts, so no ad is loaded at all.
        app.getSharedPreferences("Photo_Suit_S_Pref", Context.MODE_PRIVATE).edit().putBoolean("GO_PREMIUM", true).commit();
        screen = Robolectric.buildActivity(Update.class).setup();
        assertNull(appOpenAds().loadedAd);

        background();
        screen.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();

        // Returning to the foreground loads no ad either, yet the app open flag is still set.
        assertNull(appOpenAds().loadedAd);
        assertTrue(MyAppApplication.universalAppOpen);
    }

    private MyAppApplication.AppOpenAdManager appOpenAds() {
        shadowOf(Looper.getMainLooper()).idle();
        // appOpenAdManager is a private field, so it is read by reflection after pending work has
        // run.
        return ReflectionHelpers.getField(app, "appOpenAdManager");
    }

    /** Every screen stopped for longer than the process lifecycle's grace period. */
    private void background() {
        screen.pause().stop();
        // Moves the looper clock one second, so delayed lifecycle work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private void network(boolean connected) {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Sets the active network to Wi-Fi, connected or disconnected, and marked as available.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        // The app learns of the change only through this broadcast. Idling delivers it to the
        // receiver.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
