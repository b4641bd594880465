// Stand-in for Google's User Messaging Platform (consent SDK): the consent form, of which only
// the dismissal listener is used.
package com.google.android.ump;

import androidx.annotation.Nullable;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(@Nullable FormError formError);
    }
}
