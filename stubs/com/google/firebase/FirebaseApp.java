// Stand-in for Firebase (not served at a usable version): the default app, which keeps the
// application's context for the other Firebase stand-ins, whose calls take none.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    private static FirebaseApp defaultApp;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /** A later call from the same application keeps the app; another application gets a new one. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (defaultApp == null || defaultApp.applicationContext != application) {
            defaultApp = new FirebaseApp(application);
        }
        return defaultApp;
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process."
                    + " Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
