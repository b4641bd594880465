// Stand-in for the Google Mobile Ads SDK: the error of a failed ad load.
package com.google.android.gms.ads;

import androidx.annotation.NonNull;

public class LoadAdError extends AdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, @NonNull String message) {
        super(code, message);
    }
}
