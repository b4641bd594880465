/*
 * Tests that drive the subscription screen by clicking its views, then check the "GO_PREMIUM"
 * preference, the flags on the shared RemoteConfigValues object and which activity starts next.
 * Each test starts as a non-premium user. Two tests use PaidStoreShadow, so the billing client
 * sells three plans and holds a yearly purchase. The other tests use the default billing, where
 * the store holds no purchase. The last test calls BillingSubscription.navigateAfterBilling
 * directly to check where each "from" value leads after a purchase.
 */
package com.teldevan.photo.suit.editor.iap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.teldevan.photo.suit.editor.R;
import com.teldevan.photo.suit.editor.activities.MainActivity;
import com.teldevan.photo.suit.editor.activities.Result;
import com.teldevan.photo.suit.editor.activities.TryStyle;
import com.teldevan.photo.suit.editor.activities.WebViewScreen;
import com.teldevan.photo.suit.editor.data.RemoteConfigValues;
import com.teldevan.photo.suit.editor.methods.CommonMethods;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PremiumScreenTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The preference file the screen reads and writes, so the assertions see the same "GO_PREMIUM"
     * value.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("Photo_Suit_S_Pref", Context.MODE_PRIVATE);

    /**
     * commit() writes synchronously, so the cleared prefs and the premium flag are reset before
     * any activity of the test is built.
     */
    @Before
    public void notPremium() {
        prefs.edit().clear().commit();
        RemoteConfigValues.getOurRemote().setUserIsPremium(false);
    }

    /**
     * Puts the same caller name in both "from" and "pro_from". setup() runs the activity through
     * create, start and resume, so its views are ready to click.
     */
    private PremiumScreen open(String from) {
        Intent intent = new Intent(app, PremiumScreen.class).putExtra("from", from).putExtra("pro_from", from);
        return Robolectric.buildActivity(PremiumScreen.class, intent).setup().get();
    }

    @Test
    @Config(shadows = PaidStoreShadow.class, instrumentedPackages = "com.android.billingclient.api")
    public void buyingTheYearlyPlanStoresPremiumAndGoesOn() {
        // Splash asks the store for the prices at start.
        new ProductPrice().queryProductPrices(app, new ArrayList<>(Arrays.asList("weekly_subscription", "monthly_subscription", "yearly_subscription")));
        // Runs the billing callbacks posted to the main looper, so the prices are stored before
        // the screen reads them.
        shadowOf(Looper.getMainLooper()).idle();
        // Both flags are set true first, so the later assertions show that the purchase turned
        // them off.
        RemoteConfigValues.getOurRemote().setShowBannerAdFlag(true);
        RemoteConfigValues.getOurRemote().setShowWatermarkFlag(true);
        PremiumScreen screen = open("SettingScreen");
        // The shadow prices "weekly…" at $1.99, and anything not weekly or monthly falls to
        // $19.99. The screen shows each price followed by " /period".
        assertEquals("$1.99 /weekly", screen.perWeek.getText().toString());
        assertEquals("$19.99 /yearly", screen.perYear.getText().toString());

        // The plan must be selected before continuing. Idling lets the purchase result reach the
        // screen's listener.
        screen.yearly.performClick();
        screen.continueSUB.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(prefs.getBoolean("GO_PREMIUM", false));
        assertFalse(RemoteConfigValues.getOurRemote().isShowBannerAdFlag());
        assertFalse(RemoteConfigValues.getOurRemote().isShowWatermarkFlag());
        assertTrue(RemoteConfigValues.getOurRemote().isUserIsPremium());
        // A purchase started from SettingScreen goes on to MainActivity and closes the premium
        // screen.
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theStoreDeclinesAPlanWhenNothingIsPaid() {
        // Without the shadow there is nothing to buy, so the attempt leaves every state as it was.
        PremiumScreen screen = open("SettingScreen");
        screen.yearly.performClick();
        screen.continueSUB.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(prefs.getBoolean("GO_PREMIUM", false));
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void restoreReportsTheQueryNotTheStaleFlag() {
        // A stale true value, which the restore must overwrite.
        prefs.edit().putBoolean("GO_PREMIUM", true).commit();
        PremiumScreen screen = open("Splash");

        screen.restore.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The store holds no purchase, so the restore finds nothing whatever was stored before.
        assertFalse(prefs.getBoolean("GO_PREMIUM", true));
        // After the restore finishes, the billing client is no longer connected.
        assertNotEquals(BillingClient.ConnectionState.CONNECTED, screen.billingSubscription.billingClient.getConnectionState());
        // A restore that finds nothing shows a dialog, not a toast.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(ShadowToast.getLatestToast());
        dialog.findViewById(R.id.ok).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    @Config(shadows = PaidStoreShadow.class, instrumentedPackages = "com.android.billingclient.api")
    public void restoreFindsAPaidSubscription() {
        // The shadow's yearly purchase is found, so the flag is stored and the success toast
        // appears.
        PremiumScreen screen = open("Splash");

        screen.restore.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(prefs.getBoolean("GO_PREMIUM", false));
        assertEquals("Successfully Restored", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closeAndLinksGoWhereFromSays() {
        // "Splash" closes to MainActivity and passes "Splash" on as "from".
        PremiumScreen fromSplash = open("Splash");
        fromSplash.close.performClick();
        Intent main = shadowOf(fromSplash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("Splash", main.getStringExtra("from"));

        // "fromFCMService" closes to Result with "from" set to "Process".
        PremiumScreen fromResult = open("fromFCMService");
        fromResult.close.performClick();
        Intent result = shadowOf(fromResult).getNextStartedActivity();
        assertEquals(Result.class.getName(), result.getComponent().getClassName());
        assertEquals("Process", result.getStringExtra("from"));

        // The two links open WebViewScreen. Closing from SettingScreen starts nothing and only
        // finishes the screen.
        PremiumScreen fromSettings = open("SettingScreen");
        fromSettings.terms_conditions.performClick();
        assertEquals(WebViewScreen.class.getName(), shadowOf(fromSettings).getNextStartedActivity().getComponent().getClassName());
        fromSettings.privacyPolicy.performClick();
        assertEquals(WebViewScreen.class.getName(), shadowOf(fromSettings).getNextStartedActivity().getComponent().getClassName());
        fromSettings.close.performClick();
        assertNull(shadowOf(fromSettings).getNextStartedActivity());
        assertTrue(fromSettings.isFinishing());
    }

    @Test
    public void afterBillingEachCallerGetsItsAnswer() {
        // A client that is built but never connected is enough here, since the navigation is
        // tested on its own.
        BillingClient client = BillingClient.newBuilder(app).build();
        PremiumScreen forTryStyle = open("TryStyle");
        BillingSubscription.navigateAfterBilling(forTryStyle, "TryStyle", client);
        // A TryStyle caller gets RESULT_OK and the screen finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(forTryStyle).getResultCode());
        assertTrue(forTryStyle.isFinishing());

        PremiumScreen forTemplate = open("AdapterClass");
        // AdapterClass opens TryStyle and passes along the URL held on the shared CommonMethods
        // instance.
        CommonMethods.instance.selectedImageUrl = "file:///android_asset/templates/single/1.png";
        BillingSubscription.navigateAfterBilling(forTemplate, "AdapterClass", client);
        Intent tryStyle = shadowOf(forTemplate).getNextStartedActivity();
        assertEquals(TryStyle.class.getName(), tryStyle.getComponent().getClassName());
        assertEquals(CommonMethods.instance.selectedImageUrl, tryStyle.getStringExtra("selected_image_url"));

        PremiumScreen forPush = open("fromFCMService");
        BillingSubscription.navigateAfterBilling(forPush, "fromFCMService", client);
        assertEquals("Process", shadowOf(forPush).getNextStartedActivity().getStringExtra("from"));
    }
}
