// Stand-in for Firebase App Check's Play Integrity provider (not served at a usable version): the
// provider that, once installed, lets FirebaseAppCheck hand out tokens.
package com.google.firebase.appcheck.playintegrity;

public final class PlayIntegrityAppCheckProviderFactory {
    private static final PlayIntegrityAppCheckProviderFactory INSTANCE = new PlayIntegrityAppCheckProviderFactory();

    private PlayIntegrityAppCheckProviderFactory() {
    }

    public static PlayIntegrityAppCheckProviderFactory getInstance() {
        return INSTANCE;
    }
}
