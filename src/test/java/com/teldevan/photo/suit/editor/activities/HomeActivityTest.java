/*
 * Robolectric tests of the home screen. Before each test, a style JSON is committed to the
 * "AppJson_Pref" preferences. Each test then saves a language and builds HomeActivity, and reads
 * the category cards and the Ai fragment's tabs. One test checks that German names come from the
 * style. It also checks that tapping a card starts a new HomeActivity whose Ai pager opens at that
 * card's index. The other test checks that a code the style has no names for leaves the cards
 * without an adapter and labels the tabs by their keys.
 */
package com.teldevan.photo.suit.editor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldevan.photo.suit.editor.R;
import com.teldevan.photo.suit.editor.TestSupport;
import com.teldevan.photo.suit.editor.fragments.Ai;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * The Robolectric application context, whose preferences are the ones the activities built
     * below read.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void storedStyle() {
        // commit() writes synchronously, so the JSON is stored before any activity's setup() reads
        // it.
        app.getSharedPreferences("AppJson_Pref", Context.MODE_PRIVATE).edit()
                .putString("jsonStrings", TestSupport.shipped(TestSupport.shipped("appStyle"))).commit();
    }

    @Test
    public void cardsNameTheCategoriesInTheChosenLanguageAndOpenTheBrowserAgain() {
        // Saved before the activity is built, so setup() already sees "de".
        Language.saveChoosenLanguage(app, "de");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        RecyclerView cards = home.findViewById(R.id.cat_list_cards_recyler);
        // One card per category of the stored style.
        assertEquals(3, cards.getAdapter().getItemCount());
        assertEquals("Traditionell", ((TextView) cards.getChildAt(0).findViewById(R.id.catName)).getText().toString());
        Ai browser = (Ai) home.getSupportFragmentManager().findFragmentById(R.id.frameLayout_Frag_home);
        // The tabs take their names from the same style as the cards, so index 2 shows the third
        // category's German name.
        assertEquals("Formell", browser.tabLayout.getTabAt(2).getText().toString());

        // The click on the second card (index 1) starts a fresh HomeActivity, so the started
        // intent is used to build a second activity.
        cards.getChildAt(1).findViewById(R.id.imageView_home).performClick();
        Intent again = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), again.getComponent().getClassName());
        HomeActivity tapped = Robolectric.buildActivity(HomeActivity.class, again).setup().get();
        Ai opened = (Ai) tapped.getSupportFragmentManager().findFragmentById(R.id.frameLayout_Frag_home);
        // Position 1 matches the index of the tapped card.
        assertEquals(1, opened.viewPager.getCurrentItem());
    }

    @Test
    public void aLanguageTheCategoriesDoNotNameLeavesNoCardsAndTabsByKey() {
        // A code that the stored style gives no names for.
        Language.saveChoosenLanguage(app, "xx");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        // No adapter is set at all, rather than an empty one.
        assertNull(((RecyclerView) home.findViewById(R.id.cat_list_cards_recyler)).getAdapter());
        Ai browser = (Ai) home.getSupportFragmentManager().findFragmentById(R.id.frameLayout_Frag_home);
        // With no translation, the tab shows the lowercase key.
        assertEquals("traditional", browser.tabLayout.getTabAt(0).getText().toString());
    }
}
