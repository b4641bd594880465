/*
 * Exercises EditActivity under Robolectric, starting from the result bitmap placed in
 * CommonMethods.instance, and covers the movable and zoomable result, stickers, text, background
 * removal, backgrounds, the watermark, saving and back navigation. The @Before installs the device
 * apps and sets a 100x100 red-on-white result with premium off and the watermark flag on. The
 * @After clears the static screen and ad references and the remote flags that tests change, so no
 * later test sees them. Tests drive views with synthetic MotionEvents from TestSupport.touch,
 * advance the main looper with idle or TestSupport.runUntil, and reach a sheet's grids by page.
 * Tests that need a loaded rewarded ad first run startUpToTheMainScreen.
 */
package com.teldevan.photo.suit.editor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.teldevan.photo.suit.editor.TestSupport.touch;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.teldevan.photo.suit.editor.R;
import com.teldevan.photo.suit.editor.TestSupport;
import com.teldevan.photo.suit.editor.data.RemoteConfigValues;
import com.teldevan.photo.suit.editor.fragments.BackgroundFrag;
import com.teldevan.photo.suit.editor.fragments.StickFrag;
import com.teldevan.photo.suit.editor.iap.PremiumScreen;
import com.teldevan.photo.suit.editor.methods.CommonMethods;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditActivityTest {

    @Before
    public void result() throws Exception {
        // Shared storage, camera, gallery and permissions, as for the other screens.
        DeviceApps.install();
        // The swapped result: a red subject on a white ground.
        Bitmap result = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        result.eraseColor(Color.WHITE);
        // The red block covers x 30–69 and y 20–79, so (50,50) lies inside it and (5,5) lies on
        // the white ground, the two points the removal test reads.
        for (int x = 30; x < 70; x++) {
            for (int y = 20; y < 80; y++) {
                result.setPixel(x, y, Color.RED);
            }
        }
        // The bitmap the editor is opened on.
        CommonMethods.instance.resultBitmap = result;
        // Premium off, so the watermark and paid backgrounds behave as they do for a free user.
        CommonMethods.instance.premiumEnabled = false;
        RemoteConfigValues.getOurRemote().setShowWatermarkFlag(true);
    }

    @After
    public void noOtherScreens() {
        // These are filled by startUpToTheMainScreen; clearing them keeps the next test from
        // finding this test's main screen or ad.
        MainActivity.mainActivity = null;
        MainActivity.rewardedAdloaded = null;
        Splash.splashInstance = null;
        RemoteConfigValues.getOurRemote().setEnableIAPFlag(false);
        RemoteConfigValues.getOurRemote().setShowInterstitialOnApplyBgFlag(false);
    }

    /**
     * Waits for the result's drawable, since it is set after setup() returns.
     */
    private EditActivity open() {
        EditActivity edit = Robolectric.buildActivity(EditActivity.class).setup().get();
        TestSupport.runUntil("the result", () -> edit.touchOutPutImage.getDrawable() != null);
        return edit;
    }


    /**
     * The second finger lands 40 px from the first (100 to 140); the moves widen the gap to 60 and
     * then 80 px, a ratio of 80 / 40 = 2.
     */
    private static void pinch(View view) {
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        // The pointer index 1 is shifted into the action's index bits, so this event marks the
        // second finger going down.
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 140, 100));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 90, 100, 150, 100));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 80, 100, 160, 100));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 80, 100, 160, 100));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 80, 100));
    }

    /**
     * One move from (20,20) by dx and dy, so the view's translation should change by exactly that
     * much.
     */
    private static void drag(View view, float dx, float dy) {
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 20, 20));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 20 + dx, 20 + dy));
        view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 20 + dx, 20 + dy));
    }

    @Test
    public void opensTheResultMovableAndZoomableWithHiddenSheetsAndTheWatermark() {
        EditActivity edit = open();

        assertEquals(View.INVISIBLE, edit.editoutputImage.getVisibility());
        for (BottomSheetBehavior<?> sheet : new BottomSheetBehavior<?>[]{EditActivity.removebgSheetBehavior,
                EditActivity.sticketSheetbehaviour, EditActivity.enhanceSheetbehaviour,
                EditActivity.backgroundSheetBehaviour, EditActivity.textSheetBehaviour}) {
            assertEquals(BottomSheetBehavior.STATE_HIDDEN, sheet.getState());
        }
        assertEquals(View.VISIBLE, edit.waterMarkCloseLay.getVisibility());
        assertEquals(View.GONE, edit.add_background.getVisibility());

        pinch(edit.touchOutPutImage);
        float zoom = edit.touchOutPutImage.getScaleX();
        // The fingers spread from 40 to 80 px apart: twice the size.
        assertEquals(2f, zoom, 0.01f);
        // The translation before the drag; a 10 px drag must change it by more than the 0.5
        // tolerance.
        float x = edit.touchOutPutImage.getTranslationX();
        drag(edit.touchOutPutImage, 10, 0);
        assertNotEquals(x, edit.touchOutPutImage.getTranslationX(), 0.5f);
    }

    /**
     * Advances the main looper 100 ms, so posted sheet changes and callbacks run.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Takes the page-th fragment of the sheet's child manager; its root view is the grid.
     */
    private static RecyclerView grid(Fragment sheet, int page) {
        Fragment fragment = sheet.getChildFragmentManager().getFragments().get(page);
        return (RecyclerView) fragment.getView();
    }

    @Test
    public void aStickerFromTheSheetIsAddedMovedAndDropped() {
        // The shipped settings supply the sticker categories that the sheet reads.
        TestSupport.startApp();
        EditActivity edit = open();
        // The new sticker is expected as the child at this index.
        int before = EditActivity.mainImageLayoutEdit.getChildCount();

        edit.findViewById(R.id.add_stickers).performClick();
        idle();
        assertNotEquals(BottomSheetBehavior.STATE_HIDDEN, EditActivity.sticketSheetbehaviour.getState());
        StickFrag stickers = (StickFrag) edit.getSupportFragmentManager().findFragmentById(R.id.stickers_frag);
        // Two categories, with "Glasses" on the second tab.
        assertEquals(2, stickers.tabLayout.getTabCount());
        TextView title = stickers.tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tabText);
        assertEquals("Glasses", title.getText().toString());
        grid(stickers, 0).getLayoutManager().findViewByPosition(0).performClick();
        // The sticker is added after the click returns, so the test waits for the extra child.
        TestSupport.runUntil("the sticker", () -> EditActivity.mainImageLayoutEdit.getChildCount() == before + 1);

        View sticker = EditActivity.mainImageLayoutEdit.getChildAt(before);
        drag(sticker, 15, 5);
        // A 15 px, 5 px drag gives the same translation, one to one.
        assertEquals(15f, sticker.getTranslationX(), 0.01f);
        assertEquals(5f, sticker.getTranslationY(), 0.01f);
        // Held over the delete area, it is removed when let go.
        sticker.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
        idle();
        // Holding the sticker shows the delete area.
        assertEquals(View.VISIBLE, EditActivity.stickerLay.getVisibility());
        int[] bin = new int[2];
        // Screen coordinates of the delete area; the release lands 5 px inside its top-left
        // corner.
        EditActivity.stickerLay.getLocationOnScreen(bin);
        sticker.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, bin[0] + 5, bin[1] + 5));
        assertEquals(before, EditActivity.mainImageLayoutEdit.getChildCount());
        assertEquals(View.GONE, EditActivity.stickerLay.getVisibility());
    }

    @Test
    public void aStickerCategoryWithoutAnIconStillGetsItsTab() throws Exception {
        TestSupport.startApp();
        // The same preferences the sticker sheet reads; the hats category loses its icon key.
        SharedPreferences json = RuntimeEnvironment.getApplication().getSharedPreferences("AppJson_Pref", Context.MODE_PRIVATE);
        JSONObject stickerData = new JSONObject(json.getString("stickersJsonData", ""));
        stickerData.getJSONObject("hats").remove("icon");
        // commit() writes at once, before the editor is built and reads the data.
        json.edit().putString("stickersJsonData", stickerData.toString()).commit();
        EditActivity edit = open();

        edit.findViewById(R.id.add_stickers).performClick();
        idle();
        StickFrag stickers = (StickFrag) edit.getSupportFragmentManager().findFragmentById(R.id.stickers_frag);
        assertEquals(2, stickers.tabLayout.getTabCount());
        TextView title = stickers.tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tabText);
        assertEquals("Glasses", title.getText().toString());
    }

    @Test
    public void theStickerPagesKeepTheirCategoriesWhenTheEditorIsRecreated() {
        TestSupport.startApp();
        // The controller is kept so the activity can be recreated.
        ActivityController<EditActivity> controller = Robolectric.buildActivity(EditActivity.class).setup();
        TestSupport.runUntil("the result", () -> controller.get().touchOutPutImage.getDrawable() != null);
        controller.get().findViewById(R.id.add_stickers).performClick();
        idle();

        // As on a rotation: the system builds the fragments again with their no-arg constructors.
        controller.recreate();
        idle();
        StickFrag stickers = (StickFrag) controller.get().getSupportFragmentManager().findFragmentById(R.id.stickers_frag);
        // Each of the two pages still shows its three stickers after recreation.
        assertEquals(3, grid(stickers, 0).getAdapter().getItemCount());
        assertEquals(3, grid(stickers, 1).getAdapter().getItemCount());
    }

    @Test
    public void textWithAFontAndColourIsAddedMovedAndEditedByATap() {
        EditActivity edit = open();
        edit.findViewById(R.id.add_text).performClick();
        // The add-text dialog opened by the click.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.addTextEditView)).setText("Hello");
        dialog.findViewById(R.id.font_lobster).performClick();
        ((SeekBar) dialog.findViewById(R.id.colorSeekBar)).setProgress(50);
        dialog.findViewById(R.id.textDone).performClick();

        assertFalse(dialog.isShowing());
        // Moving the colour bar keeps the picked font for the edit dialogs.
        assertEquals(ResourcesCompat.getFont(edit, R.font.lobster), EditActivity.newCustomFont);
        TextView text = EditActivity.mainImageLayoutEdit.findViewById(R.id.addTextOnImage);
        assertEquals("Hello", text.getText().toString());
        assertEquals(EditActivity.getColorFromSeekBarProgress(50), text.getCurrentTextColor());
        assertEquals(ResourcesCompat.getFont(edit, R.font.lobster), text.getTypeface());
        drag(text, -10, 20);
        // The drag of -10 px sideways moves the text by the same amount.
        assertEquals(-10f, text.getTranslationX(), 0.01f);

        // A down and up at the same point, with no move between them, counts as a tap and opens
        // the edit dialog.
        text.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 5, 5));
        text.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 5, 5));
        Dialog editor = ShadowDialog.getLatestDialog();
        EditText field = editor.findViewById(R.id.addTextEditView);
        // The edit dialog opens filled with the current text.
        assertEquals("Hello", field.getText().toString());
        field.setText("Hi there");
        editor.findViewById(R.id.textDone).performClick();
        assertEquals("Hi there", text.getText().toString());
        // No other font was picked, so it keeps its own.
        assertEquals(ResourcesCompat.getFont(edit, R.font.lobster), text.getTypeface());
    }

    /** Removes the background as the user does, through its sheet. */
    private static void removeBackground(EditActivity edit) {
        // The sheet opens expanded before Continue is pressed; idle lets each step settle.
        edit.findViewById(R.id.remove_background).performClick();
        idle();
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, EditActivity.removebgSheetBehavior.getState());
        edit.findViewById(R.id.continue_to_remove_bg).performClick();
        idle();
    }

    @Test
    public void removingTheBackgroundLeavesTheCutOutAndOffersBackgrounds() {
        EditActivity edit = open();
        removeBackground(edit);

        assertTrue(CommonMethods.instance.backgroundRemoved);
        Bitmap cutOut = ((BitmapDrawable) edit.touchOutPutImage.getDrawable()).getBitmap();
        // The white ground at (5,5) is now transparent, and the red subject at (50,50) is kept.
        assertEquals(Color.TRANSPARENT, cutOut.getPixel(5, 5));
        assertEquals(Color.RED, cutOut.getPixel(50, 50));
        assertEquals(View.VISIBLE, edit.add_background.getVisibility());
        // The progress dialog is gone.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(Dialog::isShowing));
    }

    @Test
    public void aSecondSegmentationFailureShowsTheNoServerDialog() {
        EditActivity edit = open();
        // An image the segmenter cannot read fails both attempts.
        Bitmap unreadable = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        // A recycled bitmap has no pixels to read.
        unreadable.recycle();
        // Placed as edit.bitmapAfterResult before removal starts.
        edit.bitmapAfterResult = unreadable;
        removeBackground(edit);

        Dialog noServer = ShadowDialog.getLatestDialog();
        assertTrue(noServer.isShowing());
        // The no-server dialog is told apart from others by its cancel_warning_dialog view.
        assertNotNull(noServer.findViewById(R.id.cancel_warning_dialog));
        assertFalse(CommonMethods.instance.backgroundRemoved);
        assertEquals(View.GONE, edit.add_background.getVisibility());
        noServer.findViewById(R.id.cancel_warning_dialog).performClick();
        assertFalse(noServer.isShowing());
    }

    /**
     * Colours of the first and third Studio backgrounds, read at pixel (10,10) of the applied
     * image.
     */
    private static final int STUDIO_GREY = Color.rgb(0x9E, 0x9E, 0x9E);
    private static final int STUDIO_CREAM = Color.rgb(0xFF, 0xF3, 0xE0);

    /**
     * Gives 0 (transparent) when no background is applied, which matches neither studio colour, so
     * the waits cannot pass early.
     */
    private static int backgroundColour(EditActivity edit) {
        BitmapDrawable applied = (BitmapDrawable) edit.background_applied_image.getDrawable();
        return applied == null ? 0 : applied.getBitmap().getPixel(10, 10);
    }

    @Test
    public void backgroundsBehindTheCutOutFreeAppliedProAskedWatchAdAfterTheAd() {
        startUpToTheMainScreen();
        EditActivity edit = open();
        removeBackground(edit);

        edit.findViewById(R.id.add_background).performClick();
        idle();
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, EditActivity.backgroundSheetBehaviour.getState());
        BackgroundFrag backgrounds = (BackgroundFrag) edit.getSupportFragmentManager().findFragmentById(R.id.backgrounds_frag);
        assertEquals("Studio", backgrounds.tabLayout.getTabAt(0).getText().toString());
        RecyclerView studio = grid(backgrounds, 0);

        // Position 0 is the free background, 1 the pro one, 2 the watch-ad one.
        studio.getLayoutManager().findViewByPosition(0).performClick();
        TestSupport.runUntil("the free background", () -> backgroundColour(edit) == STUDIO_GREY);

        studio.getLayoutManager().findViewByPosition(1).performClick();
        // The pro background opens PremiumScreen tagged "backgroundChanger" and leaves the grey in
        // place.
        Intent premium = shadowOf(edit).getNextStartedActivity();
        assertEquals(PremiumScreen.class.getName(), premium.getComponent().getClassName());
        assertEquals("backgroundChanger", premium.getStringExtra("from"));
        assertEquals(STUDIO_GREY, backgroundColour(edit));

        // The rewarded ad loaded by the main screen, kept to check that it is replaced.
        Object shown = MainActivity.rewardedAdloaded;
        assertNotNull(shown);
        studio.getLayoutManager().findViewByPosition(2).performClick();
        TestSupport.runUntil("the background after the ad", () -> backgroundColour(edit) == STUDIO_CREAM);
        // The watch-ad background opens no premium screen.
        assertNull(shadowOf(edit).getNextStartedActivity());
        // The shown ad is dropped and the next one loaded.
        assertNotSame(shown, MainActivity.rewardedAdloaded);
    }

    /** Removes the background and opens the backgrounds' sheet on its first grid (Studio). */
    private static RecyclerView studio(EditActivity edit) {
        removeBackground(edit);
        edit.findViewById(R.id.add_background).performClick();
        idle();
        return grid(edit.getSupportFragmentManager().findFragmentById(R.id.backgrounds_frag), 0);
    }

    @Test
    public void withPurchasesOnTheBackgroundsFollowAnEmptyFirstSlot() {
        TestSupport.startApp();
        // With purchases on, the grid starts with an empty slot, so every background moves one
        // place.
        RemoteConfigValues.getOurRemote().setEnableIAPFlag(true);
        EditActivity edit = open();
        RecyclerView studio = studio(edit);

        // Four slots: the empty one and the three backgrounds.
        assertEquals(4, studio.getAdapter().getItemCount());
        // The last slot holds the last background, the watch-ad one.
        View last = studio.getLayoutManager().findViewByPosition(3);
        assertEquals(View.VISIBLE, last.findViewById(R.id.watchAd_tag).getVisibility());
        // Position 1 now holds the free grey background.
        studio.getLayoutManager().findViewByPosition(1).performClick();
        TestSupport.runUntil("the first background", () -> backgroundColour(edit) == STUDIO_GREY);
    }

    @Test
    public void withNoInterstitialUnitTheBackgroundIsAppliedAndTheDialogClosed() {
        TestSupport.startApp();
        RemoteConfigValues remote = RemoteConfigValues.getOurRemote();
        // The interstitial flag is on, its count is 0 and there is no ad unit id, so the
        // background must be applied without an interstitial.
        remote.setShowInterstitialOnApplyBgFlag(true);
        remote.setShowAdonBGApplyCount(0);
        remote.setStyleSelectionInterstitialAdId(null);
        EditActivity edit = open();

        studio(edit).getLayoutManager().findViewByPosition(0).performClick();
        TestSupport.runUntil("the background", () -> backgroundColour(edit) == STUDIO_GREY);
        // The dialog shown while applying is closed afterwards.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aWatchAdBackgroundIsAppliedWhenTheStoredAdFailsToShow() {
        startUpToTheMainScreen();
        EditActivity edit = open();
        RecyclerView studio = studio(edit);
        // Shown once already, the stored ad fails to show again.
        RewardedAd spent = MainActivity.rewardedAdloaded;
        // Shows the stored ad once, so a second show fails.
        spent.show(edit, reward -> { });
        idle();

        studio.getLayoutManager().findViewByPosition(2).performClick();
        TestSupport.runUntil("the background", () -> backgroundColour(edit) == STUDIO_CREAM);
        // The stored ad is replaced by a new one.
        assertNotSame(spent, MainActivity.rewardedAdloaded);
    }

    /** What mainImageLayout_edit shows now. */
    private static Bitmap screen() {
        View shown = EditActivity.mainImageLayoutEdit;
        // Drawing the layout into a bitmap of its own size gives its pixels as the user sees them.
        Bitmap screen = Bitmap.createBitmap(shown.getWidth(), shown.getHeight(), Bitmap.Config.ARGB_8888);
        shown.draw(new Canvas(screen));
        return screen;
    }

    /** Saves through the Save button and gives the PNG that Save is opened on. */
    private static Bitmap save(EditActivity edit) {
        edit.findViewById(R.id.saveAfter_edit).performClick();
        // The Save screen starts after the click returns, so the test waits for it.
        TestSupport.runUntil("the Save screen", () -> shadowOf(edit).peekNextStartedActivity() != null);
        Intent save = shadowOf(edit).getNextStartedActivity();
        assertEquals(Save.class.getName(), save.getComponent().getClassName());
        File png = new File(save.getStringExtra("SAVED_IMG"));
        // The PNG goes into Result.pathtoSave(), and the editor closes.
        assertEquals(new File(Result.pathtoSave()), png.getParentFile());
        assertTrue(png.getName().endsWith(".png"));
        assertTrue(edit.isFinishing());
        return BitmapFactory.decodeFile(png.getPath());
    }

    /**
     * Bounds in the parent's coordinates, the same ones the pixel checks use for the drawn layout.
     */
    private static Rect bounds(View view) {
        return new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    /** Pixels of the PNG that differ from the screen, outside skip. */
    private static int differences(Bitmap screen, Bitmap png, Rect skip) {
        // Both images must be the same size before pixels are compared one by one; an empty skip
        // rectangle skips nothing.
        assertEquals(screen.getWidth(), png.getWidth());
        assertEquals(screen.getHeight(), png.getHeight());
        int differences = 0;
        for (int x = 0; x < png.getWidth(); x++) {
            for (int y = 0; y < png.getHeight(); y++) {
                if (!skip.contains(x, y) && png.getPixel(x, y) != screen.getPixel(x, y)) {
                    differences++;
                }
            }
        }
        return differences;
    }

    @Test
    public void savingWritesTheComposedPictureAndOpensSaveOnIt() {
        EditActivity edit = open();
        removeBackground(edit);
        Bitmap grey = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        grey.eraseColor(STUDIO_GREY);
        // A 40x40 grey bitmap applied directly, without going through the sheet.
        edit.appyBackground(grey);
        Bitmap blue = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        // A 64x64 blue sticker, placed in the middle.
        edit.addStickerView(blue);
        idle();
        Bitmap screen = screen();
        int width = screen.getWidth();
        int height = screen.getHeight();
        // The grey background behind the cut-out, the red subject, the blue sticker in the middle.
        assertEquals(STUDIO_GREY, screen.getPixel(2, 2));
        // 60 px above the centre lies the red subject, above the sticker.
        assertEquals(Color.RED, screen.getPixel(width / 2, height / 2 - 60));
        assertEquals(Color.BLUE, screen.getPixel(width / 2, height / 2));

        // The watermark box before saving, close icon included.
        Rect watermark = bounds(edit.waterMarkCloseLay);

        Bitmap png = save(edit);
        // The watermark is saved without its close icon, so its box shrinks.
        Rect saved = bounds(edit.waterMarkCloseLay);
        // The corner 2 px inside both boxes shows the same pixel, so the watermark text sits at
        // the same spot; the union is then skipped in the full comparison.
        assertEquals(screen.getPixel(watermark.right - 2, watermark.bottom - 2), png.getPixel(saved.right - 2, saved.bottom - 2));
        watermark.union(saved);
        assertEquals(0, differences(screen, png, watermark));
    }

    @Test
    public void aResultZoomedWithoutRemovalIsSavedAsShown() {
        // With no watermark, the whole picture is compared, using an empty skip rectangle.
        RemoteConfigValues.getOurRemote().setShowWatermarkFlag(false);
        EditActivity edit = open();
        pinch(edit.touchOutPutImage);
        idle();
        Bitmap screen = screen();

        assertEquals(0, differences(screen, save(edit), new Rect()));
    }

    @Test
    public void aSaveThatCannotWriteItsFileSaysSoAndStays() throws Exception {
        EditActivity edit = open();
        // A plain file where the save folder goes, so no PNG can be written there.
        File folder = new File(EditActivity.pathtoSave());
        File aside = new File(folder.getPath() + "-aside");
        folder.renameTo(aside);
        try {
            assertTrue(folder.createNewFile());
            edit.findViewById(R.id.saveAfter_edit).performClick();
            TestSupport.runUntil("the failure", () -> ShadowToast.getLatestToast() != null);
        } finally {
            folder.delete();
            aside.renameTo(folder);
        }
        assertEquals("Couldn't save photo, error", ShadowToast.getTextOfLatestToast());
        // On failure no Save screen opens and the editor stays.
        assertNull(shadowOf(edit).getNextStartedActivity());
        assertFalse(edit.isFinishing());
    }

    /** The start on the shipped settings, then the main screen, which loads the rewarded ad. */
    private static void startUpToTheMainScreen() {
        // The shipped settings first, then the main screen, which loads the rewarded ad.
        TestSupport.startApp();
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
    }

    @Test
    public void theWatermarkGoesAfterTheRewardedAdOrAPurchase() {
        startUpToTheMainScreen();
        RemoteConfigValues.getOurRemote().setShowWatermarkFlag(true);
        EditActivity watcher = open();
        // The close icon opens a dialog that offers a rewarded ad or premium.
        watcher.findViewById(R.id.edit_watermark_close).performClick();
        View watchAd = ShadowDialog.getLatestDialog().findViewById(R.id.watch_reward_ad_lay);
        assertEquals(View.VISIBLE, watchAd.getVisibility());
        watchAd.performClick();
        idle();
        assertEquals(View.GONE, watcher.waterMarkCloseLay.getVisibility());

        // A new editor shows the watermark again, so the reward did not carry over to it.
        EditActivity buyer = open();
        assertEquals(View.VISIBLE, buyer.waterMarkCloseLay.getVisibility());
        buyer.findViewById(R.id.edit_watermark_close).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.go_premium).performClick();
        ShadowActivity.IntentForResult premium = shadowOf(buyer).getNextStartedActivityForResult();
        assertEquals(PremiumScreen.class.getName(), premium.intent.getComponent().getClassName());
        // An OK result from PremiumScreen counts as the purchase.
        shadowOf(buyer).receiveResult(premium.intent, Activity.RESULT_OK, null);
        assertEquals(View.GONE, buyer.waterMarkCloseLay.getVisibility());
        // A premium user's editor opens without it.
        assertEquals(View.GONE, open().waterMarkCloseLay.getVisibility());
    }

    @Test
    public void aRewardedAdThatWasShownBeforeFailsToShowAndTheWatermarkStillGoes() {
        startUpToTheMainScreen();
        RemoteConfigValues.getOurRemote().setShowWatermarkFlag(true);
        EditActivity edit = open();
        RewardedAd spent = MainActivity.rewardedAdloaded;
        // Shows the stored ad once, so showing it again fails.
        spent.show(edit, reward -> { });
        idle();

        edit.findViewById(R.id.edit_watermark_close).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.watch_reward_ad_lay).performClick();
        idle();
        assertEquals(View.GONE, edit.waterMarkCloseLay.getVisibility());
        assertNotSame(spent, MainActivity.rewardedAdloaded);
    }

    @Test
    public void backClosesAnOpenSheetThenAsksBeforeLeaving() {
        EditActivity edit = open();
        edit.findViewById(R.id.remove_background).performClick();
        idle();
        // Back first hides the open sheet.
        edit.onBackPressed();
        idle();
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, EditActivity.removebgSheetBehavior.getState());

        edit.findViewById(R.id.back_edit).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // close_dialog_ed only closes the dialog and keeps the editor open; close_edit leaves.
        confirm.findViewById(R.id.close_dialog_ed).performClick();
        assertFalse(confirm.isShowing());
        assertFalse(edit.isFinishing());

        edit.findViewById(R.id.back_edit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.close_edit).performClick();
        assertTrue(edit.isFinishing());
    }
}
