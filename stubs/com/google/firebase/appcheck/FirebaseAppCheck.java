// Stand-in for Firebase App Check (not served at a usable version): once a provider is installed,
// hands out a random token made once per install and kept in the app's SharedPreferences, on the
// main looper.
package com.google.firebase.appcheck;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory;

import java.util.UUID;

public final class FirebaseAppCheck {
    private static FirebaseAppCheck instance;

    private final FirebaseApp app;
    private PlayIntegrityAppCheckProviderFactory providerFactory;

    private FirebaseAppCheck(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseAppCheck getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseAppCheck(app);
        }
        return instance;
    }

    public void installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory factory) {
        providerFactory = factory;
    }

    /** The token never expires here, so a forced refresh finds the same one. */
    public Task<AppCheckToken> getAppCheckToken(boolean forceRefresh) {
        TaskCompletionSource<AppCheckToken> source = new TaskCompletionSource<>();
        boolean providerInstalled = providerFactory != null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!providerInstalled) {
                source.setException(new IllegalStateException("No AppCheckProvider installed."));
                return;
            }
            SharedPreferences preferences = app.getApplicationContext()
                    .getSharedPreferences("firebase_app_check", Context.MODE_PRIVATE);
            String token = preferences.getString("token", null);
            if (token == null) {
                token = UUID.randomUUID().toString();
                preferences.edit().putString("token", token).apply();
            }
            source.setResult(new AppCheckToken(token));
        });
        return source.getTask();
    }
}
