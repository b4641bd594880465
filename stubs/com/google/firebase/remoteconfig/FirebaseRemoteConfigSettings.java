// Stand-in for Firebase Remote Config (not served at a usable version): fetch settings, which
// nothing here uses, since there is no server to fetch from.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {
    }

    public static final class Builder {
        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}
