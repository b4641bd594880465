/*
 * Robolectric tests for the Settings screen: its banner ad, version label, premium badge, the
 * entries that start other screens, and the rating dialog. Each test builds Settings through
 * open() and reads the intents it starts from the activity shadow. The rating test drives the
 * dialog that rateUs opens through ShadowDialog.
 */
package com.teldevan.photo.suit.editor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.ads.AdView;
import com.teldevan.photo.suit.editor.R;
import com.teldevan.photo.suit.editor.data.RemoteConfigValues;
import com.teldevan.photo.suit.editor.iap.PremiumScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The store page for this package; the share text must end with it, and five stars must open
     * it.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.teldevan.photo.suit.editor";

    private Settings open() {
        return Robolectric.buildActivity(Settings.class, new Intent(app, Settings.class)).setup().get();
    }

    @Test
    public void eachEntryOpensItsScreen() {
        // Banner and IAP flags are set before open() so they are in force when Settings is built.
        RemoteConfigValues.getOurRemote().setShowBannerAdFlag(true);
        RemoteConfigValues.getOurRemote().setBannerADId("banner-unit");
        RemoteConfigValues.getOurRemote().setEnableIAPFlag(true);
        Settings settings = open();
        // Idling lets the banner's load attempt run to its end.
        shadowOf(Looper.getMainLooper()).idle();

        // The banner answers no fill: its placeholder goes and the screen carries on.
        assertTrue(settings.adContainerView.getChildAt(0) instanceof AdView);
        // After the no-fill answer the container holds the AdView and no background.
        assertNull(settings.adContainerView.getBackground());
        assertEquals("Version 110.0", settings.version_name.getText().toString());
        assertEquals(View.VISIBLE, settings.proImage.getVisibility());

        settings.goPro.performClick();
        Intent premium = shadowOf(settings).getNextStartedActivity();
        assertEquals(PremiumScreen.class.getName(), premium.getComponent().getClassName());
        // PremiumScreen is told it was opened from SettingScreen.
        assertEquals("SettingScreen", premium.getStringExtra("from"));

        settings.share.performClick();
        // Share starts a chooser wrapping a send intent whose text ends with the store page.
        Intent shared = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE_PAGE));

        settings.privacypolicy.performClick();
        // The started intent is used to build WebViewScreen, which must load the bundled
        // policy.html asset.
        WebViewScreen policy = Robolectric.buildActivity(WebViewScreen.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        assertEquals("file:///android_asset/policy.html", shadowOf((WebView) policy.findViewById(R.id.webview)).getLastLoadedUrl());

        settings.changeLanguage.performClick();
        assertEquals(Language.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void lowStarsMailFeedbackAndHighStarsOpenTheStorePage() {
        Settings settings = open();
        settings.rateUs.performClick();
        Dialog rating = ShadowDialog.getLatestDialog();
        // Rating with no star chosen shows only a toast and leaves the dialog open, so the same
        // dialog is used next.
        rating.findViewById(R.id.rate_here).performClick();
        assertEquals("Selcet atleast one Star", ShadowToast.getTextOfLatestToast());

        // Two stars close the dialog and send a chooser wrapping a mail intent to a mail app,
        // addressed to the feedback address.
        rating.findViewById(R.id.review_star2).performClick();
        assertFalse(rating.isShowing());
        Intent mail = shadowOf(settings).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.google.android.gm", mail.getPackage());
        assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        settings.rateUs.performClick();
        // A new dialog from rateUs with five stars opens the store page with ACTION_VIEW.
        ShadowDialog.getLatestDialog().findViewById(R.id.review_star5).performClick();
        Intent store = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE_PAGE, store.getDataString());
    }
}
