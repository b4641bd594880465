/*
 * Posts a reminder notification when the broadcast arrives, but only once a stored flag is set;
 * while the flag is unset, a delivery just sets it. It applies the language stored under
 * chosen_language to the process default locale and to a localized Context. It then picks one of
 * five message-and-image pairs at random and builds a notification with a custom expanded layout.
 * Tapping the notification opens Splash with an extra. Picked values pass from the drawing step to
 * the building step through instance fields rather than locals.
 */
package com.teldevan.photo.suit.editor.service;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.teldevan.photo.suit.editor.R;
import com.teldevan.photo.suit.editor.activities.Splash;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class AboutAppReminderBroadcast extends BroadcastReceiver {

    private SharedPreferences sharedPreferences;
    public int randomImages;
    public String defaultlangCode;
    public int i;
    public SpannableString spannableString;
    public int textColor;
    public static String NOTIFICATION_NAME = "";
    private String shuffle;
    private Context mContex;
    /**
     * Notification id taken once per class load from the low 32 bits of the clock, so each post
     * reuses the same id while the process lives.
     */
    public static int number = (int) System.currentTimeMillis();
    public static int NOTIFICATION_ID;
    public static String FROMNOTIFICATION ="NOTIFICATON"  ;

    @SuppressLint("MissingPermission")
    @Override
    public void onReceive(Context context, Intent intent) {

        // While STARTSERVICE is unset, the else branch only sets it, so reminders start from the
        // next delivery.
        if(context.getSharedPreferences("Nature_Notifications_Cal_check", Context.MODE_PRIVATE).getBoolean("STARTSERVICE",false)){

            // Assigns the static sharedPrefs field; the language defaults to en when none was
            // chosen.
            sharedPrefs =  context.getSharedPreferences("my_shared_pref", Context.MODE_PRIVATE);
            defaultlangCode = sharedPrefs.getString("chosen_language","en");
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
            editor.putString("Locale.Helper.Selected.Language",defaultlangCode);
            editor.apply();
            // Locale.setDefault changes the process-wide default. The message strings come from
            // localeContext, while the title below is read from the original context.
            Locale locale = new Locale(defaultlangCode);
            Locale.setDefault(locale);
            Configuration localeConfig = context.getResources().getConfiguration();
            localeConfig.setLocale(locale);
            Context localeContext = context.createConfigurationContext(localeConfig);

            // messages and imageIds are parallel: one index picks a message and its image. The
            // switch below expects indexes 0 to 4.
            String[] messages = {localeContext.getString(R.string.notify_tag1),
                    localeContext.getString(R.string.notify_tag2),
                    localeContext.getString(R.string.notify_tag3),
                    localeContext.getString(R.string.notify_tag4),
                    localeContext.getString(R.string.notify_tag5)};
            Integer[] imageIds = {R.drawable.traditional_notify,R.drawable.casual_notify,
                    R.drawable.formal_notify,R.drawable.jacket_notify,R.drawable.tshirts_notify};
            System.out.println(Arrays.toString(messages));
            List<String> messageList = Arrays.asList(messages);
            List<Integer> imgArray = Arrays.asList(imageIds);
            // Five messages, so random draws fall in 0 to 4, matching the switch cases.
            int noOfNoti = messageList.size();
            //Print the shuffled array
            System.out.println("Shuffled array...");
            // Draws five times, but each draw overwrites textColor, shuffle and randomImages, so
            // only the last draw is posted. One randNum picks the colour, message and image
            // together, which keeps them matched.
            for (i = 0; i < 5; i++) {
                int randNum = new Random().nextInt(noOfNoti);
                switch (randNum){
                    case 0:
                        textColor = Color.WHITE;
                        NOTIFICATION_NAME = "NOTIFY_ENHANCE";
                        break;
                    case 1:
                        textColor = Color.WHITE;
                        NOTIFICATION_NAME = "NOTIFY_CARTOON";
                        break;
                    case 2:
                        textColor = Color.BLACK;
                        NOTIFICATION_NAME = "NOTIFY_DESCRATCH";
                        break;
                    case 3:
                        textColor = Color.WHITE;
                        NOTIFICATION_NAME = "NOTIFY_COLORIZE";
                        break;
                    case 4:
                        textColor = Color.BLACK;
                        NOTIFICATION_NAME = "NOTIFY_CHANGE_BG";
                        break;
                }
                System.out.println(imgArray);
                System.out.println(NOTIFICATION_NAME);
                shuffle = messageList.get(randNum);
                System.out.println(shuffle);
                randomImages = imgArray.get(randNum);
            }


            Intent activityintent = new Intent(context, Splash.class);
            activityintent.putExtra("NotificationcallBack","NotificationDetails");
            // Request code 0 with FLAG_UPDATE_CURRENT makes later posts update the same
            // PendingIntent's extras; FLAG_IMMUTABLE stops the receiving side from altering it.
            PendingIntent contentintent = PendingIntent.getActivity(context,0,activityintent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            RemoteViews expandedView = new RemoteViews(context.getPackageName(),
                    R.layout.full_notification);
            expandedView.setTextViewText(R.id.disscription, shuffle);
            // The drawn colour goes to content_notify, while the message text goes to
            // disscription.
            expandedView.setTextColor(R.id.content_notify,textColor);
            expandedView.setImageViewResource(R.id.notify_image, randomImages);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context,"My Notification");
            builder.setContentTitle(context.getResources().getString(R.string.app_name));
            builder.setCustomBigContentView(expandedView);
            builder.setSmallIcon(R.drawable.notify_launcher_round);
            // The large icon is decoded from the same drawable shown in the expanded layout.
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), randomImages));
            builder.setAutoCancel(true);
            builder.setContentIntent(contentintent);
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
            notificationManagerCompat.notify(number, builder.build());

            try {
                // Blocks the thread running onReceive for one second after posting.
                TimeUnit.MILLISECONDS.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }else{

            SharedPreferences.Editor editor = context.getSharedPreferences("Nature_Notifications_Cal_check",Context.MODE_PRIVATE).edit();
            editor.putBoolean("STARTSERVICE",true);
            editor.apply();
        }

    }


    /**
     * Static, so the preferences assigned in onReceive are shared across receiver instances.
     */
    public static SharedPreferences sharedPrefs;
    public static SharedPreferences.Editor editors;
}
