/*
 * Runs the launcher activity Splash under Robolectric and checks where it sends the user: Language
 * on a first start, MainActivity on a later one, PremiumScreen first when asked, Update for a
 * newer version, MainActivity with ads off when a subscription is found, and nowhere when offline.
 * Most tests call launch, which waits for fireBaseValueLoaded. It then lets the test rewrite the
 * RemoteConfigValues singleton as a server answer would, before nextScreen waits for the started
 * intent. Splash's static flags, CommonMethods.instance and the RemoteConfigValues singleton
 * outlive each activity, so freshProcess and notPremium reset them around every test.
 */
package com.teldevan.photo.suit.editor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.teldevan.photo.suit.editor.R;
import com.teldevan.photo.suit.editor.TestSupport;
import com.teldevan.photo.suit.editor.data.RemoteConfigValues;
import com.teldevan.photo.suit.editor.iap.PaidStoreShadow;
import com.teldevan.photo.suit.editor.iap.PremiumScreen;
import com.teldevan.photo.suit.editor.methods.CommonMethods;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * Shared by the preference reads, the package manager lookup and nextScreen, which reads
     * started activities from this application's shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A field rather than a local, because the lambda in nextScreen assigns it and a lambda cannot
     * assign a local variable.
     */
    private Intent started;

    /**
     * FirebaseRemoteConfig.getInstance needs the default FirebaseApp, so it is initialized before
     * Splash starts. The static flags and fcmToken are cleared because they keep their values from
     * earlier tests in the same JVM.
     */
    @Before
    public void freshProcess() {
        FirebaseApp.initializeApp(app);
        Splash.InterstitialOnLaunch = false;
        Splash.InterstitialOnStyle = false;
        CommonMethods.instance.fcmToken = null;
    }

    /**
     * The subscription test makes the user premium in both singletons; without this every later
     * test would start as a premium user.
     */
    @After
    public void notPremium() {
        RemoteConfigValues.getOurRemote().setUserIsPremium(false);
        CommonMethods.instance.premiumEnabled = false;
    }

    @Test
    public void firstStartStoresTheStyleAndOpensLanguage() throws Exception {
        // No server answer is imitated here, so Splash routes on the values it loaded itself.
        Splash splash = launch(null);

        Intent next = nextScreen();
        assertEquals(Language.class.getName(), next.getComponent().getClassName());
        assertEquals("Splash", next.getStringExtra("from"));
        assertTrue(splash.isFinishing());
        // The default passed is true, so this only passes if Splash wrote false under isFirstTime.
        assertFalse(app.getSharedPreferences("launching", Context.MODE_PRIVATE).getBoolean("isFirstTime", true));
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        SharedPreferences json = app.getSharedPreferences("AppJson_Pref", Context.MODE_PRIVATE);
        // The style name doubles as a key. If appStyle read "s", then jsonStrings must equal
        // config.getString("s").
        String style = config.getString("appStyle");
        assertEquals(style, json.getString("currentAppStyle", null));
        assertEquals(config.getString(style), json.getString("jsonStrings", null));
        assertEquals(config.getString("IndianJStyleson"), json.getString("IndianStyleJson", null));
        // ServiceJson holds JSON; its faceidService field must have been copied into
        // RemoteConfigValues.
        JSONObject services = new JSONObject(config.getString("ServiceJson"));
        assertEquals(services.getString("faceidService"), RemoteConfigValues.getOurRemote().getFaceIdService());
        // freshProcess cleared fcmToken, so a value here shows Splash filled it during the launch.
        assertNotNull(CommonMethods.instance.fcmToken);
    }

    @Test
    public void laterStartOpensTheMainScreen() {
        // Written before Splash is built, so its first-start check already sees false.
        laterStart();
        launch(null);

        Intent next = nextScreen();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Splash", next.getStringExtra("from"));
    }

    @Test
    public void laterStartShowsPremiumFirstWhenAskedAndItsCloseGoesOnToMain() {
        laterStart();
        // The lambda runs after the values are loaded and before Splash chooses the next screen.
        launch(remote -> remote.setShowPremiumAfterSplashFlag(true));

        Intent next = nextScreen();
        assertEquals(PremiumScreen.class.getName(), next.getComponent().getClassName());
        // Built from the exact intent Splash sent, so the close button sees the same extras, such
        // as from=Splash.
        PremiumScreen premium = Robolectric.buildActivity(PremiumScreen.class, next).setup().get();
        premium.findViewById(R.id.close).performClick();

        Intent main = shadowOf(premium).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("Splash", main.getStringExtra("from"));
        assertTrue(premium.isFinishing());
    }

    @Test
    public void newerVersionOpensUpdateWhichOffersTheStorePage() {
        // No laterStart here, so the version check wins even over the first-start route to
        // Language.
        launch(remote -> remote.setUpgradeAppVersion("111"));

        Intent next = nextScreen();
        assertEquals(Update.class.getName(), next.getComponent().getClassName());
        Update update = Robolectric.buildActivity(Update.class, next).setup().get();
        update.findViewById(R.id.update).performClick();

        Intent store = shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store page address is built from the package name.
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), store.getDataString());
    }

    @Test
    @Config(shadows = PaidStoreShadow.class, instrumentedPackages = "com.android.billingclient.api")
    public void subscriptionFoundAtStartTurnsAdsOffAndGoesStraightToMain() {
        laterStart();
        // Every flag is switched on so the asserts below prove Splash switched them off. Reaching
        // MainActivity rather than PremiumScreen shows that the found subscription overrides the
        // premium-after-splash flag.
        launch(remote -> {
            remote.setShowPremiumAfterSplashFlag(true);
            remote.setShowWatermarkFlag(true);
            remote.setEnableIAPFlag(true);
            remote.setShowInterstitialAdFlag(true);
        });

        Intent next = nextScreen();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(app.getSharedPreferences("Photo_Suit_S_Pref", Context.MODE_PRIVATE).getBoolean("GO_PREMIUM", false));
        RemoteConfigValues remote = RemoteConfigValues.getOurRemote();
        assertFalse(remote.isShowWatermarkFlag());
        assertFalse(remote.isEnableIAPFlag());
        assertFalse(remote.isShowInterstitialAdFlag());
        assertTrue(CommonMethods.instance.premiumEnabled);
    }

    @Test
    @Config(shadows = FailingFetch.class, instrumentedPackages = "com.google.firebase.remoteconfig")
    public void failedRemoteFetchStillLeavesTheSplashOnTheShippedValues() {
        launch(null);

        assertEquals(Language.class.getName(), nextScreen().getComponent().getClassName());
        // With the fetch failed, the stored style still equals whatever appStyle resolves to
        // locally.
        assertEquals(FirebaseRemoteConfig.getInstance().getString("appStyle"),
                app.getSharedPreferences("AppJson_Pref", Context.MODE_PRIVATE).getString("currentAppStyle", null));
    }

    /** Remote Config's fetch fails, as it does when throttled, on a server error or on a timeout. */
    @Implements(FirebaseRemoteConfig.class)
    public static class FailingFetch {
        @Implementation
        protected Task<Void> fetch(long minimumFetchIntervalInSeconds) {
            // Tasks.forException returns a task that is already complete with this exception, so
            // Splash's listeners take the failure path straight away.
            return Tasks.forException(new Exception("throttled"));
        }
    }

    @Test
    public void offlineStartOnlyAsksForAConnection() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);

        // Built directly instead of through launch, because fireBaseValueLoaded stays false
        // offline and launch would wait for it.
        Splash splash = Robolectric.buildActivity(Splash.class, launchIntent()).setup().get();
        TestSupport.runUntil("the toast", () -> ShadowToast.getLatestToast() != null);

        assertEquals("Check your internet connection", ShadowToast.getTextOfLatestToast());
        // Offline, the remote values are never loaded, nothing is started and Splash stays open.
        assertFalse(splash.fireBaseValueLoaded);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    private void laterStart() {
        // commit writes synchronously, so Splash reads the new value when it is created.
        app.getSharedPreferences("launching", Context.MODE_PRIVATE).edit().putBoolean("isFirstTime", false).commit();
    }

    private Intent launchIntent() {
        // The manifest's launcher entry resolves to Splash, so it starts as it would from the home
        // screen.
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /**
     * Starts Splash as the launcher does and runs it until the remote values are in. The remote
     * server's answer, if any, is then given to the values it would set, before Splash routes.
     */
    private Splash launch(Consumer<RemoteConfigValues> serverAnswer) {
        Splash splash = Robolectric.buildActivity(Splash.class, launchIntent()).setup().get();
        // Polls until Splash sets its flag; the routing that follows is left to nextScreen.
        TestSupport.runUntil("the remote values", () -> splash.fireBaseValueLoaded);
        // A null answer leaves the loaded values untouched.
        if (serverAnswer != null) {
            serverAnswer.accept(RemoteConfigValues.getOurRemote());
        }
        return splash;
    }

    private Intent nextScreen() {
        // getNextStartedActivity removes the intent it returns, so it is kept in started before
        // the loop ends.
        TestSupport.runUntil("the next screen", () -> (started = shadowOf(app).getNextStartedActivity()) != null);
        return started;
    }
}
