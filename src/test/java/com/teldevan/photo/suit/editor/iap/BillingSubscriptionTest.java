package com.teldevan.photo.suit.editor.iap;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BillingSubscriptionTest {

    @Test
    public void restoreWithNoPurchaseClearsPremiumAndEndsTheConnection() {
        Context app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("Photo_Suit_S_Pref", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("GO_PREMIUM", true).commit();
        BillingSubscription subscription = new BillingSubscription(app);

        subscription.startBillingConnection(app);
        shadowOf(Looper.getMainLooper()).idle();

        // The store here holds no purchase, so the restore records the user as not premium.
        assertFalse(prefs.getBoolean("GO_PREMIUM", true));
        assertNotEquals(BillingClient.ConnectionState.CONNECTED, subscription.billingClient.getConnectionState());
    }
}
