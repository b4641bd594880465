// Stand-in for Google's User Messaging Platform (consent SDK): no consent form is ever required,
// so the form step ends at once, on the main looper as the SDK does, with no error.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

public class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    @NonNull
    public static ConsentInformation getConsentInformation(@NonNull Context context) {
        return new ConsentInformation();
    }

    public static void loadAndShowConsentFormIfRequired(@NonNull Activity activity,
                                                        @NonNull ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }
}
