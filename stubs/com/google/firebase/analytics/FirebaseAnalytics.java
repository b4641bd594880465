// Stand-in for Firebase Analytics (not served at a usable version): logs each event with its
// parameters to the Android log (tag FirebaseAnalytics) instead of sending it.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.FirebaseApp;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {
    }

    /** Also initializes the default app, as Firebase's start-up provider does before any call. */
    public static FirebaseAnalytics getInstance(Context context) {
        FirebaseApp.initializeApp(context);
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
        Log.i(TAG, "Logging event: " + name + ", params: " + params);
    }

    public static final class Param {
        public static final String CONTENT_TYPE = "content_type";

        private Param() {
        }
    }
}
