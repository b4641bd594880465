/*
 * Robolectric test of the style picker. It stores the default style as active and the American
 * style JSON beside it, then opens OtherStyles. It checks that set_style is dimmed until a style
 * is picked. Picking American and clicking set_style starts MainActivity and finishes the picker.
 * A MainActivity built from that intent then shows the American style's single tab, which shows
 * that the picked JSON became the active style.
 */
package com.teldevan.photo.suit.editor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.google.android.material.tabs.TabLayout;
import com.teldevan.photo.suit.editor.R;
import com.teldevan.photo.suit.editor.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OtherStylesTest {

    @Test
    public void aPickedRegionalStyleBecomesTheActiveStyleAndTheHomeTabsShowIt() {
        Context app = RuntimeEnvironment.getApplication();
        // What Splash stores from the shipped settings: the active style and the regional ones.
        app.getSharedPreferences("AppJson_Pref", Context.MODE_PRIVATE).edit()
                .putString("jsonStrings", TestSupport.shipped("defaultStyleJson"))
                .putString("AmericanStyleJson", TestSupport.shipped("AmericanStyleJson")).commit();
        // An explicit intent with no extras, as the picker's only input is the stored preferences.
        OtherStyles styles = Robolectric.buildActivity(OtherStyles.class, new Intent(app, OtherStyles.class)).setup().get();

        // An alpha of 0.10 marks the button as inactive while no style is chosen; 0.001 is the
        // float tolerance.
        assertEquals(0.10f, styles.set_style.getAlpha(), 0.001f);
        styles.findViewById(R.id.american_lay).performClick();
        // After a pick, the alpha is exactly 1.
        assertEquals(1f, styles.set_style.getAlpha(), 0f);
        // The stored JSON is not read directly; the switch is checked through the main screen's
        // tabs instead.
        styles.findViewById(R.id.set_style).performClick();

        Intent home = shadowOf(styles).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(styles.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        // The American style has one category, named "Suits" in English; the default had three.
        assertEquals(1, tabs.getTabCount());
        assertEquals("Suits", tabs.getTabAt(0).getText().toString());
    }
}
