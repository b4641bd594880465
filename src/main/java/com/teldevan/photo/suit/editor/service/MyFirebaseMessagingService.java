/*
 * Receives Firebase Cloud Messaging pushes and, while the app is in the foreground, treats the
 * notification body as a status line that ends with an image name after the last colon. A body
 * containing Aborted is relayed as a local aborted_notification broadcast and to
 * CommonMethods.instance. For any other body, the result image is fetched from the avatar service
 * URL in remote config into CommonMethods.instance.resultBitmap. Which screen then opens depends
 * on the activity on top. Splash.successIds filters out image names that were already handled.
 */
package com.teldevan.photo.suit.editor.service;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.teldevan.photo.suit.editor.activities.NotifyDialogActivity;
import com.teldevan.photo.suit.editor.activities.Processing;
import com.teldevan.photo.suit.editor.activities.Result;
import com.teldevan.photo.suit.editor.activities.Save;
import com.teldevan.photo.suit.editor.activities.Splash;
import com.teldevan.photo.suit.editor.data.RemoteConfigValues;
import com.teldevan.photo.suit.editor.iap.PremiumScreen;
import com.teldevan.photo.suit.editor.methods.CommonMethods;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;


public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private boolean notificationReceived = false;

    private void handleNotification(String notificationText) {
        // Example: "Done: pic_42.png" splits into "Done" and " pic_42.png", giving the name
        // pic_42.png; a body with no colon is used whole, trimmed.
        String[] parts = notificationText.split(":");
        String imageName = parts[parts.length - 1].trim();

        // The match is case-sensitive and may fall anywhere in the body.
        if (notificationText.contains("Aborted")) {
            sendAbortedNotification(imageName);
            if (CommonMethods.instance != null) {
                CommonMethods.instance.animatorShow();
                CommonMethods.instance.progressAnimate(0);
                CommonMethods.instance.onFailledProcessFromNotification(imageName);
            }
        } else {
            // With Processing on top, the result goes straight to launchResultScreen; with Save or
            // Result on top, nothing happens; otherwise the image is fetched and
            // NotifyDialogActivity is shown.
            if (isActivityRunning(Processing.class)) {
                launchResultScreen(imageName);
            } else {
                if (!isActivityRunning(Save.class)) {
                    if (!isActivityRunning(Result.class)) {
                        // A null successIds, or one already holding this name, skips both the
                        // download and the dialog.
                        if (Splash.successIds != null && !Splash.successIds.contains(imageName)) {
                            // An empty base leaves the bare image name as the URL, which new URL
                            // rejects with MalformedURLException; that is an IOException, caught
                            // below, and the dialog still opens.
                            String serverUrl = RemoteConfigValues.getOurRemote() != null && RemoteConfigValues.getOurRemote().getAvatarService() != null ? RemoteConfigValues.getOurRemote().getAvatarService() : "";
                            String imageUrl = serverUrl + imageName;
                            try {
                                HttpURLConnection connection = (HttpURLConnection) new URL(imageUrl).openConnection();
                                connection.setConnectTimeout(5000);
                                int responseCode = connection.getResponseCode();
                                // A response other than 200 leaves resultBitmap untouched, but the
                                // dialog still opens.
                                if (responseCode == HttpURLConnection.HTTP_OK) {
                                    InputStream inputStream = connection.getInputStream();
                                    if (CommonMethods.instance != null) {
                                        CommonMethods.instance.resultBitmap = BitmapFactory.decodeStream(inputStream);
                                        CommonMethods.instance.resultPending = true;
                                    }
                                    inputStream.close();
                                }
                                connection.disconnect();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            Intent intent = new Intent(getApplicationContext(), NotifyDialogActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }
                }
            }
        }
    }

    /**
     * True only when activityClass is the top activity of the most recent task; any null or empty
     * result gives false.
     */
    private boolean isActivityRunning(Class<?> activityClass) {
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        if (activityManager != null) {
            List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(1);
            if (!tasks.isEmpty()) {
                ComponentName topActivity = tasks.get(0).topActivity;
                if (topActivity != null && topActivity.getClassName() != null) {
                    return topActivity.getClassName().equals(activityClass.getName());
                }
            }
        }
        return false;
    }


    /**
     * Looks for this package's process with importance FOREGROUND; any other importance, or a null
     * list, counts as background.
     */
    private boolean isAppInForeground() {
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        if (activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo process : processes) {
                    if (process.processName.equals(getPackageName())
                            && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Sent through LocalBroadcastManager, so only receivers registered in this process for
     * aborted_notification get it.
     */
    private void sendAbortedNotification(String imageName) {
        Intent abortedIntent = new Intent("aborted_notification");
        abortedIntent.putExtra("image_name", imageName);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(abortedIntent);
    }

    /**
     * Fetches the image the same way as handleNotification, but before the successIds check, so an
     * already handled name is still downloaded. It then opens PremiumScreen or Result, and either
     * path broadcasts ACTION_FINISH_PROCESSING locally.
     */
    private void launchResultScreen(String imageName) {
        String serverUrl = RemoteConfigValues.getOurRemote() != null && RemoteConfigValues.getOurRemote().getAvatarService() != null ? RemoteConfigValues.getOurRemote().getAvatarService() : "";
        String imageUrl = serverUrl + imageName;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(imageUrl).openConnection();
            connection.setConnectTimeout(5000);
            int responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = connection.getInputStream();
                if (CommonMethods.instance != null) {
                    CommonMethods.instance.resultBitmap = BitmapFactory.decodeStream(inputStream);
                    CommonMethods.instance.resultPending = true;
                }
                inputStream.close();
            }
            connection.disconnect();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (Splash.successIds != null && !Splash.successIds.contains(imageName)) {
            Intent intent;
            // PremiumScreen opens only when remote config enables the pro screen after a result
            // and the user is not premium; a null config falls through to Result.
            if (RemoteConfigValues.getOurRemote() != null &&
                    RemoteConfigValues.getOurRemote().isEnableProScreenAfterResultFlag() &&
                    !RemoteConfigValues.getOurRemote().isUserIsPremium()) {
                intent = new Intent(getApplicationContext(), PremiumScreen.class);
                // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a service context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("from", "fromFCMService");
                intent.putExtra("pro_from", "fromFCMService");
                startActivity(intent);
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.example.ACTION_FINISH_PROCESSING"));
            } else {
                intent = new Intent(getApplicationContext(), Result.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("com.example.ACTION_FINISH_PROCESSING"));
            }
        }
    }

    /**
     * Stops the service at creation when the app is not in the foreground; onMessageReceived also
     * checks the foreground state itself.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        if (!isAppInForeground()) {
            stopSelf();
        }
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        // Only notification payloads that carry a body are handled, and only while the app is in
        // the foreground.
        if (remoteMessage.getNotification() != null) {
            if (remoteMessage.getNotification().getBody() != null) {
                String notificationText = remoteMessage.getNotification().getBody();
                if (isAppInForeground()) {
                    handleNotification(notificationText);
                }
            }
        }

        if (remoteMessage.getData() != null) {
            remoteMessage.getData().toString();
        }
    }

    /**
     * The new token is only passed on to the superclass; nothing here stores or sends it.
     */
    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
    }
}
