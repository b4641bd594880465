/*
 * Checks that a language saved through LocaleHelper is stored in the default preferences and
 * applied to the context it returns.
 */
package com.teldevan.photo.suit.editor.methods;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocaleHelperTest {

    @Test
    public void savedLanguageIsAppliedToTheReturnedContext() {
        Context app = RuntimeEnvironment.getApplication();
        // Saves "fr" under "Locale.Helper.Selected.Language" in the default preferences.
        LocaleHelper.setAppLocale(app, "fr");

        Context localized = LocaleHelper.getSavedLocaleContext(app);

        // The first locale of the returned context's configuration carries the saved language.
        assertEquals("fr", localized.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("fr", PreferenceManager.getDefaultSharedPreferences(app)
                .getString("Locale.Helper.Selected.Language", null));
    }
}
