// Stand-in for Google's User Messaging Platform (consent SDK): the parameters of a consent
// update, which carry nothing here.
package com.google.android.ump;

import androidx.annotation.NonNull;

public class ConsentRequestParameters {

    private ConsentRequestParameters() {
    }

    public static class Builder {
        @NonNull
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
