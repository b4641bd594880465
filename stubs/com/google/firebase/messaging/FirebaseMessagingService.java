// Stand-in for Firebase Cloud Messaging (not served at a usable version): the service that push
// messages are handed to. Nothing pushes here: tests and the start runner call onMessageReceived
// with a RemoteMessage they build.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
