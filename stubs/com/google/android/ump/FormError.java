// Stand-in for Google's User Messaging Platform (consent SDK): an error of a consent update or
// form.
package com.google.android.ump;

import androidx.annotation.NonNull;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, @NonNull String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @NonNull
    public String getMessage() {
        return message;
    }
}
