/*
 * Tests MainActivity's template grid. It covers the rows the grid shows for the pro and plain JSON
 * formats, and what tapping a free template, a pro template, the premium row or a watch-ad
 * template starts. It also checks the tabbed ViewpagerAdapter. @Before sets an unpaid user with
 * purchases, grid ads and rewarded ads on. grid stores the shipped JSON in AppJson_Pref before
 * MainActivity is built, lays out the page of the chosen category, and keeps the activity in main
 * so click can read what it starts.
 */
package com.teldevan.photo.suit.editor.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.teldevan.photo.suit.editor.R;
import com.teldevan.photo.suit.editor.TestSupport;
import com.teldevan.photo.suit.editor.ViewpagerAdapter;
import com.teldevan.photo.suit.editor.activities.MainActivity;
import com.teldevan.photo.suit.editor.activities.TryStyle;
import com.teldevan.photo.suit.editor.data.RemoteConfigValues;
import com.teldevan.photo.suit.editor.iap.PremiumScreen;
import com.teldevan.photo.suit.editor.methods.CommonMethods;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TemplateGridTest {
    private static final String TEMPLATES = "file:///android_asset/templates/";

    private final RemoteConfigValues remote = RemoteConfigValues.getOurRemote();
    /**
     * Set by grid; click reads started activities from it.
     */
    private MainActivity main;

    @Before
    public void unpaidUserWithPurchasesAndGridAdsOn() {
        CommonMethods.instance.premiumEnabled = false;
        remote.setUserIsPremium(false);
        remote.setEnableIAPFlag(true);
        remote.setShowNativeAdInsideRecylerviewFlag(true);
        remote.setShowRewardAdFlag(true);
        remote.setRewardAdID("reward-unit");
        MainActivity.rewardedAdloaded = null;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    /** MainActivity's grid of the given category, on the shipped style of the given format. */
    private RecyclerView grid(boolean proTemplates, int category) {
        // The flag and the stored JSON format must agree, because the grid parses the stored JSON
        // in the format the flag selects.
        remote.setEnableProTempleteJsonFlag(proTemplates);
        String style = TestSupport.shipped(proTemplates ? "defaultstyle_json_pro_templete" : "defaultStyleJson");
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("AppJson_Pref", Context.MODE_PRIVATE).edit().putString("jsonStrings", style).commit();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.viewPager);
        // Selecting the page and idling makes its fragment create a view, which requireView needs.
        pager.setCurrentItem(category);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = ((FragmentPagerAdapter) pager.getAdapter()).getItem(category).requireView()
                .findViewById(R.id.recyclerView_common);
        // Tall enough for every row to be laid out.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 4000);
        return grid;
    }

    private Intent click(RecyclerView grid, int position) {
        // Idles so posted work runs, then returns what MainActivity started, or null if it started
        // nothing.
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void aFreeTemplateOpensTryStyleWithItsUrlBesideThePremiumAndUnfilledAdRows() {
        RecyclerView grid = grid(true, 0);

        // Traditional's four templates, the premium row first and the ad row after two templates.
        assertEquals(6, grid.getAdapter().getItemCount());
        assertEquals(101, grid.getAdapter().getItemViewType(3));
        // The ad row gets a holder even though no ad fills it.
        assertNotNull(grid.findViewHolderForAdapterPosition(3));
        Intent tryStyle = click(grid, 1);
        assertEquals(TryStyle.class.getName(), tryStyle.getComponent().getClassName());
        assertEquals(TEMPLATES + "single/traditional_1.png", tryStyle.getStringExtra("selected_image_url"));
        assertEquals(TEMPLATES + "single/traditional_1.png", tryStyle.getStringExtra("selected_image_url_Filter"));
    }

    @Test
    public void proTemplatesAndThePremiumRowOpenThePremiumScreenWhereAnUnpaidStoreUnlocksNothing() {
        RecyclerView grid = grid(true, 0);

        // Position 2 is the pro dual template. It opens PremiumScreen with from=AdapterClass and
        // remembers its URL in selectedImageUrl.
        Intent premium = click(grid, 2);
        assertEquals(PremiumScreen.class.getName(), premium.getComponent().getClassName());
        assertEquals("AdapterClass", premium.getStringExtra("from"));
        assertEquals(TEMPLATES + "dual/traditional_couple.png", CommonMethods.instance.selectedImageUrl);
        PremiumScreen screen = Robolectric.buildActivity(PremiumScreen.class, premium).setup().get();
        screen.findViewById(R.id.continue_subcription).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With nothing for sale, continuing starts nothing and the user stays unpaid.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(CommonMethods.instance.premiumEnabled);

        Intent fromRow = click(grid, 0);
        assertEquals(PremiumScreen.class.getName(), fromRow.getComponent().getClassName());
        // The premium row marks itself with the pro_from extra rather than from.
        assertEquals("AdapterClass", fromRow.getStringExtra("pro_from"));
    }

    @Test
    public void aWatchAdTemplateOpensTryStyleOnceTheRewardedAdIsOver() {
        RecyclerView grid = grid(true, 1);
        // MainActivity loaded a rewarded ad while being set up, so the watch-ad template has one
        // to show.
        assertNotNull(MainActivity.rewardedAdloaded);

        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Nothing starts at the click itself; TryStyle starts only once the ad has run on the
        // looper.
        assertNull(shadowOf(main).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();

        Intent tryStyle = shadowOf(main).getNextStartedActivity();
        assertEquals(TryStyle.class.getName(), tryStyle.getComponent().getClassName());
        assertEquals(TEMPLATES + "single/casual_2.png", tryStyle.getStringExtra("selected_image_url"));
    }

    @Test
    public void aWatchAdTemplateOpensTryStyleWhenTheStoredAdFailsToShow() {
        RecyclerView grid = grid(true, 1);
        // Shown once already, the stored ad fails to show again.
        RewardedAd spent = MainActivity.rewardedAdloaded;
        // Shown once and idled, the stored ad is used up, so showing it again fails.
        spent.show(main, reward -> { });
        shadowOf(Looper.getMainLooper()).idle();

        Intent tryStyle = click(grid, 2);
        assertEquals(TryStyle.class.getName(), tryStyle.getComponent().getClassName());
        assertEquals(TEMPLATES + "single/casual_2.png", tryStyle.getStringExtra("selected_image_url"));
        // After the failure the stored ad has been replaced by a different object.
        assertNotSame(spent, MainActivity.rewardedAdloaded);
    }

    @Test
    public void aCategoryTabOfTheTabbedGridReadsTheStoredTemplates() {
        // Stores the shipped pro templates and opens the main screen.
        grid(true, 0);
        // Built on its own, outside MainActivity, but it reads the templates that grid stored.
        ViewpagerAdapter adapter = new ViewpagerAdapter();
        ViewpagerAdapter.pagerViewHolder row = (ViewpagerAdapter.pagerViewHolder) adapter.onCreateViewHolder(new FrameLayout(main), 0);
        adapter.onBindViewHolder(row, 0);

        // Adding the first tab selects it, and the selection sets up the row's grid with a
        // StaggeredGridLayoutManager.
        row.tabLayout.addTab(row.tabLayout.newTab().setText("traditional"));
        assertTrue(row.recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager);
    }

    @Test
    public void withoutTheProFlagThePlainGridOpensTryStyleAndItsPremiumRowThePremiumScreen() {
        RecyclerView grid = grid(false, 0);

        // One row fewer than the six of the pro grid, with the premium row still at position 0 and
        // traditional_1 at position 1.
        assertEquals(5, grid.getAdapter().getItemCount());
        assertEquals(PremiumScreen.class.getName(), click(grid, 0).getComponent().getClassName());
        Intent tryStyle = click(grid, 1);
        assertEquals(TryStyle.class.getName(), tryStyle.getComponent().getClassName());
        assertEquals(TEMPLATES + "single/traditional_1.png", tryStyle.getStringExtra("selected_image_url"));
    }
}
