/*
 * Robolectric tests of the language picker. Clicking a language row only selects it; clicking
 * languageCheck confirms the choice. Confirming stores the code through Language, under the locale
 * key read by savedLocale(), and as the JVM default locale. It then opens MainActivity, or
 * Tutorial with the code in a "lang" extra when the tutorial flag is on. Pressing back finishes
 * the picker without saving. reset() runs after each test because the flag object and the default
 * locale outlive a single test.
 */
package com.teldevan.photo.suit.editor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.teldevan.photo.suit.editor.R;
import com.teldevan.photo.suit.editor.data.RemoteConfigValues;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void reset() {
        // getOurRemote() hands out one shared object, so a flag set in one test would still be set
        // in the next.
        RemoteConfigValues.getOurRemote().setEnableLangTutorialFlag(false);
        // Confirming a language changes the JVM-wide default, so it is put back to US English for
        // the next test.
        Locale.setDefault(Locale.US);
    }

    @Test
    public void confirmedLanguageIsStoredAppliedAndTheMainScreenOpens() {
        // The "from" extra is "Splash", the value a first launch passes.
        Language language = Robolectric.buildActivity(Language.class, fromSplash()).setup().get();

        // Selecting German stores nothing yet; the three checks below only hold after
        // languageCheck is clicked.
        language.findViewById(R.id.german).performClick();
        language.findViewById(R.id.languageCheck).performClick();

        assertEquals("de", Language.getLanguage(app));
        assertEquals("de", savedLocale());
        assertEquals("de", Locale.getDefault().getLanguage());
        Intent next = shadowOf(language).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // After starting MainActivity, the picker finishes itself.
        assertTrue(language.isFinishing());
    }

    @Test
    public void withTheTutorialFlagTheTutorialPagesLeadToMainInTheChosenLanguage() {
        RemoteConfigValues.getOurRemote().setEnableLangTutorialFlag(true);
        Language language = Robolectric.buildActivity(Language.class, fromSplash()).setup().get();
        // The French row is chosen through its container id, which selects it just as a radio id
        // does.
        language.findViewById(R.id.frenchLinear).performClick();
        language.findViewById(R.id.languageCheck).performClick();

        // With the flag on, the code goes to Tutorial as an extra and is also saved at once.
        Intent next = shadowOf(language).getNextStartedActivity();
        assertEquals(Tutorial.class.getName(), next.getComponent().getClassName());
        assertEquals("fr", next.getStringExtra("lang"));
        assertEquals("fr", Language.getLanguage(app));
        Tutorial tutorial = Robolectric.buildActivity(Tutorial.class, next).setup().get();
        // The locale key is checked only after Tutorial has been built from the intent.
        assertEquals("fr", savedLocale());
        // On pages 0, 1 and 2 the pager sits at that index and no screen has started; the click on
        // page 2 is the one that starts MainActivity.
        for (int page = 0; page < 3; page++) {
            assertEquals(page, tutorial.viewPager.getCurrentItem());
            assertNull(shadowOf(tutorial).getNextStartedActivity());
            tutorial.findViewById(R.id.btnNext).performClick();
        }

        Intent main = shadowOf(tutorial).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(tutorial.isFinishing());
        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        // The first locale of MainActivity's configuration shows that the French choice carried
        // through the tutorial.
        assertEquals("fr", mainActivity.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void theStoredLanguageIsCheckedWhenTheScreenOpensAndKeptOnConfirm() {
        // "ja" is stored directly, without the picker, before the screen opens.
        Language.saveChoosenLanguage(app, "ja");

        // The "from" extra is "MainActivity", as when the picker is opened from the navigation
        // menu.
        Language language = Robolectric.buildActivity(Language.class, new Intent(app, Language.class).putExtra("from", "MainActivity")).setup().get();

        // japanese and english are fields of Language; on open, the stored code decides which one
        // is checked.
        assertTrue(language.japanese.isChecked());
        assertFalse(language.english.isChecked());
        // Confirming with no new click keeps the stored "ja" and writes it to the locale key as
        // well.
        language.findViewById(R.id.languageCheck).performClick();
        assertEquals("ja", Language.getLanguage(app));
        assertEquals("ja", savedLocale());
    }

    @Test
    public void backClosesTheScreenWithoutSaving() {
        Language language = Robolectric.buildActivity(Language.class, fromSplash()).setup().get();
        language.findViewById(R.id.arabic).performClick();

        language.onBackPressed();

        assertTrue(language.isFinishing());
        assertNull(shadowOf(language).getNextStartedActivity());
        // With nothing confirmed in this fresh app, getLanguage gives "en".
        assertEquals("en", Language.getLanguage(app));
    }

    /**
     * The intent a first launch uses, with "from" set to "Splash".
     */
    private Intent fromSplash() {
        return new Intent(app, Language.class).putExtra("from", "Splash");
    }

    /**
     * Reads the locale key from the default preferences, giving null when nothing has been stored
     * there.
     */
    private String savedLocale() {
        return PreferenceManager.getDefaultSharedPreferences(app).getString("Locale.Helper.Selected.Language", null);
    }
}
