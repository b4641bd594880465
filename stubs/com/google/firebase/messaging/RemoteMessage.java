// Stand-in for Firebase Cloud Messaging (not served at a usable version): a push message, with a
// notification body (none for a data-only message) and its data.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Notification notification;
    private final Map<String, String> data;

    public RemoteMessage(String notificationBody, Map<String, String> data) {
        this.notification = notificationBody != null ? new Notification(notificationBody) : null;
        this.data = Collections.unmodifiableMap(new HashMap<>(data));
    }

    public Notification getNotification() {
        return notification;
    }

    public Map<String, String> getData() {
        return data;
    }

    public static final class Notification {
        private final String body;

        private Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }
}
