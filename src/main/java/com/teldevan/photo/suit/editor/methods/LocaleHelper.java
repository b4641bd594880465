/*
 * Saves the chosen UI language in default shared preferences and applies it. getSavedLocaleContext
 * reads the saved code, falling back to the device language, and passes it to setAppLocale.
 * setAppLocale stores it again, sets the JVM default locale, and returns a context configured with
 * that locale and its layout direction.
 */
package com.teldevan.photo.suit.editor.methods;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import java.util.Locale;

public class LocaleHelper {

    
    public static Context getSavedLocaleContext(final Context context) {
        final String defaultLocale = Locale.getDefault().getLanguage();
        final String savedLocale = PreferenceManager.getDefaultSharedPreferences(context).getString("Locale.Helper.Selected.Language", defaultLocale);
        return setAppLocale(context, savedLocale);
    }

    
    /**
     * Only the returned context loads resources in the new language; the passed context keeps its
     * own.
     */
    public static Context setAppLocale(final Context context, final String language) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString("Locale.Helper.Selected.Language", language);
        editor.apply();
        // Expects a bare language code such as fr. A tag like pt-BR would be taken whole as the
        // language, not as a language plus a region.
        final Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = context.getResources().getConfiguration();
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        return context.createConfigurationContext(config);
    }

}
