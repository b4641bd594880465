// Stand-in for Firebase App Check (not served at a usable version): a token attesting this install.
package com.google.firebase.appcheck;

public final class AppCheckToken {
    private final String token;

    AppCheckToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
