// Stand-in for Google's User Messaging Platform (consent SDK): the user's consent state. Each
// update succeeds on the main looper, as the SDK answers, and ads may always be requested.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

public class ConsentInformation {

    ConsentInformation() {
    }

    public void requestConsentInfoUpdate(@NonNull Activity activity, @NonNull ConsentRequestParameters params,
                                         @NonNull OnConsentInfoUpdateSuccessListener onSuccess,
                                         @NonNull OnConsentInfoUpdateFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }

    public boolean canRequestAds() {
        return true;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(@NonNull FormError formError);
    }
}
