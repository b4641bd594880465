// Stand-in for Firebase Remote Config (not served at a usable version): there is no server, so a
// fetch finds nothing new and every value comes from the in-app defaults, read from an XML
// resource in the defaults-map format (<defaultsMap><entry><key>k</key><value>v</value></entry>).
// Each call completes on the main looper.
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final FirebaseApp app;
    private Map<String, String> defaults = Collections.emptyMap();

    private FirebaseRemoteConfig(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseRemoteConfig(app);
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return answer(null);
    }

    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> parsed = new HashMap<>();
        try (XmlResourceParser parser = app.getApplicationContext().getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                    if ("entry".equals(tag)) {
                        key = null;
                        value = null;
                    }
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = parser.getText();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
                    value = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        parsed.put(key, value != null ? value : "");
                    }
                    tag = null;
                }
            }
        } catch (XmlPullParserException | IOException e) {
            TaskCompletionSource<Void> source = new TaskCompletionSource<>();
            new Handler(Looper.getMainLooper()).post(() -> source.setException(e));
            return source.getTask();
        }
        defaults = parsed;
        return answer(null);
    }

    /** Succeeds with nothing fetched: there is no server. */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return answer(null);
    }

    /** Answers false: no fetched values wait to be activated, so the defaults stay in force. */
    public Task<Boolean> activate() {
        return answer(false);
    }

    /** A missing key gives "". */
    public String getString(String key) {
        String value = defaults.get(key);
        return value != null ? value : "";
    }

    /** Only "true", in any case, is true; a missing key gives false. */
    public boolean getBoolean(String key) {
        return "true".equalsIgnoreCase(defaults.get(key));
    }

    /** A missing key, or a value that is no number, gives 0. */
    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static <T> Task<T> answer(T result) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> source.setResult(result));
        return source.getTask();
    }
}
