/*
 * Robolectric tests of the main screen. Each test first gets the stored style JSON, the
 * pro-template flag off, and the static rewarded ad cleared; the IAP flag is turned off after each
 * test. One test checks the Ai fragment's tabs and first page, and that every control and two
 * navigation-dialog items start the right screen. Another checks the exit dialog shown on back.
 * The third checks that a rewarded ad lands in MainActivity.rewardedAdloaded and that only the
 * first main screen schedules the daily reminder. start() builds MainActivity as reached from
 * Splash.
 */
package com.teldevan.photo.suit.editor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.teldevan.photo.suit.editor.R;
import com.teldevan.photo.suit.editor.TestSupport;
import com.teldevan.photo.suit.editor.data.RemoteConfigValues;
import com.teldevan.photo.suit.editor.fragments.Ai;
import com.teldevan.photo.suit.editor.iap.PremiumScreen;
import com.teldevan.photo.suit.editor.service.AboutAppReminderBroadcast;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void storedStyle() {
        // The style JSON that Splash stores from the shipped Remote Config defaults.
        app.getSharedPreferences("AppJson_Pref", Context.MODE_PRIVATE).edit()
                .putString("jsonStrings", TestSupport.shipped(TestSupport.shipped("appStyle"))).commit();
        // RemoteConfigValues is shared between tests, so the flag is set to a known value here.
        RemoteConfigValues.getOurRemote().setEnableProTempleteJsonFlag(false);
        // Cleared so that the non-null check in the ad test depends only on a load made during
        // that test.
        MainActivity.rewardedAdloaded = null;
    }

    @After
    public void reset() {
        RemoteConfigValues.getOurRemote().setEnableIAPFlag(false);
    }

    @Test
    public void tabsShowTheStoredTemplatesAndTheControlsOpenTheirScreens() {
        // Turned on before start(), because the premium card is added while the pages are built.
        RemoteConfigValues.getOurRemote().setEnableIAPFlag(true);
        MainActivity main = start();

        Ai ai = (Ai) main.getSupportFragmentManager().findFragmentById(R.id.frameLayout_Frag);
        assertEquals(3, ai.tabLayout.getTabCount());
        assertEquals("Traditional", ai.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Formal", ai.tabLayout.getTabAt(2).getText().toString());
        // The pager's child 0, which exists once setup() has laid out the fragment, holds the
        // first tab's list.
        RecyclerView firstPage = ai.viewPager.getChildAt(0).findViewById(R.id.recyclerView_common);
        // The four traditional templates, after the premium card that the IAP flag adds.
        assertEquals(5, firstPage.getAdapter().getItemCount());

        // getNextStartedActivity removes the intent it returns, so each check sees only the screen
        // its own click started.
        assertOpens(main, R.id.creations_card, CreationsAlbum.class);
        assertOpens(main, R.id.check_other_styles, OtherStyles.class);
        assertOpens(main, R.id.settings, Settings.class);
        assertOpens(main, R.id.style_tutorial_lay, PhotoExample.class);
        assertOpens(main, R.id.premium_icon, PremiumScreen.class);
        // Each menu item is reached through the dialog that navigation_view opens; the menu is
        // opened again before the share item, and getLatestDialog then returns that newer dialog.
        main.findViewById(R.id.navigation_view).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.nav_lang_change).performClick();
        Intent language = shadowOf(main).getNextStartedActivity();
        assertEquals(Language.class.getName(), language.getComponent().getClassName());
        assertEquals("MainActivity", language.getStringExtra("from"));
        main.findViewById(R.id.navigation_view).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.nav_share_app).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        // Sharing goes through a chooser, and the actual share intent is carried in its
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text contains a store link built from the app's package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + app.getPackageName()));
    }

    @Test
    public void backAsksBeforeExit() {
        MainActivity main = start();

        // The first back press opens a dialog instead of finishing.
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.cancelBtn).performClick();
        // Cancel closes the dialog and leaves the activity running.
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        // A second back press shows a new dialog, and its exit button finishes the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.exitBtn).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void theRewardedAdIsKeptLoadedAndTheDailyReminderScheduledOnce() {
        TestSupport.startApp();
        MainActivity main = start();
        // Idling runs the load callback, which fills the static rewarded-ad field.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(MainActivity.rewardedAdloaded);

        // A later main screen finds the reminder set and sets no other.
        MainActivity later = start();
        assertTrue(shadowOf((AlarmManager) later.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms().isEmpty());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE));
        // The single alarm is recorded through the first screen's alarm service.
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm reminder = alarms.getNextScheduledAlarm();
        // The reminder repeats once a day.
        assertEquals(AlarmManager.INTERVAL_DAY, reminder.getIntervalMs());
        // The alarm's PendingIntent, read through its shadow, targets AboutAppReminderBroadcast.
        Intent fired = shadowOf(reminder.operation).getSavedIntent();
        assertEquals(AboutAppReminderBroadcast.class.getName(), fired.getComponent().getClassName());
    }

    /**
     * Builds the main screen with "from" set to "Splash", the route every test here takes.
     */
    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("from", "Splash")).setup().get();
    }

    /**
     * Clicks a control and checks the class of the activity started next, taking that intent off
     * the queue.
     */
    private static void assertOpens(MainActivity main, int control, Class<?> screen) {
        main.findViewById(control).performClick();
        assertEquals(screen.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
