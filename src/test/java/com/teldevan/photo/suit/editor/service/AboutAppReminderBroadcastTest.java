/*
 * Follows the daily reminder from the alarm MainActivity schedules to the notification and into
 * Splash. The alarm is fired by sending its PendingIntent twice. The first send only records a
 * preference, and the second posts a notification on the "My Notification" channel. That
 * notification's tap intent opens Splash.
 */
package com.teldevan.photo.suit.editor.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;
import com.teldevan.photo.suit.editor.R;
import com.teldevan.photo.suit.editor.activities.MainActivity;
import com.teldevan.photo.suit.editor.activities.Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AboutAppReminderBroadcastTest {

    @Test
    public void theDailyReminderPostsFromItsSecondCallAndOpensSplash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Splash, before MainActivity, starts Firebase.
        FirebaseApp.initializeApp(app);
        // MainActivity opened from Splash schedules the repeating alarm.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("from", "Splash")).setup().get();
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

        PendingIntent reminder = alarm.operation;
        // Sending the alarm's PendingIntent stands in for the alarm firing.
        reminder.send();
        shadowOf(Looper.getMainLooper()).idle();
        // The first delivery only sets STARTSERVICE and posts nothing.
        assertTrue(app.getSharedPreferences("Nature_Notifications_Cal_check", Context.MODE_PRIVATE).getBoolean("STARTSERVICE", false));
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());

        reminder.send();
        shadowOf(Looper.getMainLooper()).idle();
        // The second delivery posts the notification.
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("My Notification", posted.getChannelId());
        assertNotNull(notifications.getNotificationChannel("My Notification"));
        // The expanded view is inflated to read its description, which must be one of the five
        // notify tags.
        TextView style = posted.bigContentView.apply(app, null).findViewById(R.id.disscription);
        assertTrue(Arrays.asList(app.getString(R.string.notify_tag1), app.getString(R.string.notify_tag2), app.getString(R.string.notify_tag3),
                app.getString(R.string.notify_tag4), app.getString(R.string.notify_tag5)).contains(style.getText().toString()));
        // Opening Splash with the notification's own intent shows the "NotificationDetails" toast.
        Intent open = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(Splash.class.getName(), open.getComponent().getClassName());
        Robolectric.buildActivity(Splash.class, open).setup();
        assertEquals("NotificationDetails", ShadowToast.getTextOfLatestToast());
    }
}
