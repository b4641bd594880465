// Stand-in for the Google Mobile Ads SDK: its start, which is ready at once with one adapter.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;

public class MobileAds {

    private MobileAds() {
    }

    /** Answers the listener on the main looper, as the SDK does, from whichever thread calls. */
    public static void initialize(@NonNull Context context, @NonNull OnInitializationCompleteListener listener) {
        InitializationStatus status = new InitializationStatus(Collections.singletonMap(
                "com.google.android.gms.ads.MobileAds", new AdapterStatus("Ready", 0)));
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(status));
    }
}
