/*
 * Robolectric tests for the Save screen, which loads a saved PNG by its path and offers sharing, a
 * full-screen preview, a template browser and a rating prompt. The @Before method writes a 30 by
 * 20 red PNG into Result's save folder and resets the rating threshold to 0. open() then starts
 * Save with that path, a resultfrom origin and a fromEdit flag. The origin decides what back does,
 * and the rating test relies on a count and a rated flag kept in shared preferences across
 * successive opens.
 */
package com.teldevan.photo.suit.editor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.teldevan.photo.suit.editor.R;
import com.teldevan.photo.suit.editor.TestSupport;
import com.teldevan.photo.suit.editor.data.RemoteConfigValues;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveTest {
    /**
     * Written anew for each test by savedPng; every open() passes its absolute path.
     */
    private File saved;

    @Before
    public void savedPng() throws Exception {
        DeviceApps.install();
        // Each test starts with the rating threshold at 0; only the rating test raises it.
        RemoteConfigValues.getOurRemote().setRatingDialogShowCount(0);
        File dir = new File(Result.pathtoSave());
        // mkdirs because the save folder may not exist yet on fresh emulated storage.
        dir.mkdirs();
        saved = new File(dir, "FS1.png");
        Bitmap picture = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(saved)) {
            // PNG is lossless, so the quality of 100 has no effect; the red fill is read back
            // later at pixel (15, 10).
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * resultfrom names the screen Save was reached from; SplashTo and Creations are the two values
     * these tests use.
     */
    private Save open(String resultfrom) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Save.class)
                .putExtra("SAVED_IMG", saved.getAbsolutePath())
                .putExtra("resultfrom", resultfrom)
                .putExtra("fromEdit", "yesFromEdit");
        return Robolectric.buildActivity(Save.class, intent).setup().get();
    }

    @Test
    public void showsSharesPreviewsAndTriesAnotherStyle() {
        Context app = RuntimeEnvironment.getApplication();
        // A one-style catalogue in the AppJson_Pref preferences gives the template browser exactly
        // one entry, which is tapped at position 0 below.
        app.getSharedPreferences("AppJson_Pref", Context.MODE_PRIVATE).edit().putString("jsonStrings",
                "{\"Casual\":{\"casual\":[\"file:///android_asset/templates/single/casual_1.png\"],"
                        + "\"names\":{\"en\":\"Casual\"},\"icon\":\"file:///android_asset/icons/casual.png\"}}").commit();
        Save save = open("SplashTo");
        // The bitmap loads asynchronously; once it is there, the centre pixel of the 30 by 20 file
        // must still be red.
        TestSupport.runUntil("the saved picture", () -> save.imageSaved.getDrawable() != null);
        assertEquals(Color.RED, save.savedBitmap.getPixel(15, 10));

        save.findViewById(R.id.shareSave).performClick();
        Intent chooser = shadowOf(save).getNextStartedActivity();
        // Share wraps a send intent in a chooser. The image goes out as a content URI whose
        // authority is the package name plus .provider and whose path ends in FS1.png.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(app.getPackageName() + ".provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("FS1.png"));

        int[] buttons = {R.id.instagram, R.id.facebook, R.id.whatsapp};
        String[] apps = {"com.instagram.android", "com.facebook.katana", "com.whatsapp"};
        // Buttons and package names line up by index. Each direct share targets its app's package
        // and carries the same stream URI as the chooser share.
        for (int i = 0; i < buttons.length; i++) {
            save.findViewById(buttons[i]).performClick();
            Intent sent = shadowOf(save).getNextStartedActivity();
            assertEquals(apps[i], sent.getPackage());
            assertEquals(stream, sent.getParcelableExtra(Intent.EXTRA_STREAM));
        }

        save.findViewById(R.id.preview).performClick();
        // Preview shows a full-screen layer, and back closes that layer without leaving Save.
        assertEquals(View.VISIBLE, save.fullScreenLayout.getVisibility());
        TestSupport.runUntil("the full-screen picture", () -> save.fullScreenImage.getDrawable() != null);
        save.onBackPressed();
        assertEquals(View.GONE, save.fullScreenLayout.getVisibility());

        // The template browser below lists the styles; a tap tries one.
        RecyclerView templates = save.findViewById(R.id.frameLayoutSave).findViewById(R.id.recyclerView_common);
        // findViewByPosition only finds views that have been laid out, which setup() has already
        // done.
        templates.getLayoutManager().findViewByPosition(0).performClick();
        Intent tryStyle = shadowOf(save).getNextStartedActivity();
        assertEquals(TryStyle.class.getName(), tryStyle.getComponent().getClassName());
        // Trying a style finishes Save.
        assertTrue(save.isFinishing());
    }

    @Test
    public void sharesOnlyToAnInstalledApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName instagram = new ComponentName("com.instagram.android", "com.instagram.android.Share");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(instagram);
        // One share activity is registered that accepts ACTION_SEND for image types, so only that
        // package counts as installed.
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("image/*");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(instagram, filter);
        // With activity checking on, starting an activity that can't be resolved throws
        // ActivityNotFoundException instead of being recorded.
        shadowOf(app).checkActivities(true);
        Save save = open("Creations");

        save.findViewById(R.id.whatsapp).performClick();
        // The app with no registered activity yields a toast; the registered one is actually
        // started.
        assertEquals("Whatsapp have not been installed", ShadowToast.getTextOfLatestToast());
        save.findViewById(R.id.instagram).performClick();
        assertEquals("com.instagram.android", shadowOf(save).getNextStartedActivity().getPackage());
    }

    @Test
    public void backReturnsHomeOnlyFromAResult() {
        Save fromAlbum = open("Creations");
        // Opened from the album list, back only finishes Save and starts nothing; from a result it
        // starts MainActivity with from set to Result.
        fromAlbum.onBackPressed();
        assertTrue(fromAlbum.isFinishing());
        assertEquals(null, shadowOf(fromAlbum).getNextStartedActivity());

        Save fromResult = open("SplashTo");
        fromResult.onBackPressed();
        Intent home = shadowOf(fromResult).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("Result", home.getStringExtra("from"));
    }

    @Test
    public void ratingDialogAfterEnoughUsesMailsLowStarsAndOpensTheStoreForHighOnes() {
        // With the threshold at 2 the first open shows no dialog, and getLatestDialog is null
        // because no dialog has appeared yet in this test.
        RemoteConfigValues.getOurRemote().setRatingDialogShowCount(2);
        open("SplashTo");
        assertEquals(null, ShadowDialog.getLatestDialog());

        Save second = open("SplashTo");
        // Two stars send a chooser wrapping a mail intent aimed at a mail app's package.
        ShadowDialog.getLatestDialog().findViewById(R.id.review_star2).performClick();
        Intent mail = shadowOf(second).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.google.android.gm", mail.getPackage());
        // Once rated, the dialog does not come back.
        open("SplashTo");
        // A third open shows no new dialog, so the latest one is still the second screen's
        // rateDialog.
        assertEquals(second.rateDialog, ShadowDialog.getLatestDialog());

        // Clearing userRatedTheApp and putting count back to 2 makes the next open prompt again.
        second.stylesusedEditor.putBoolean("userRatedTheApp", false).putInt("count", 2).commit();
        Save third = open("SplashTo");
        ShadowDialog.getLatestDialog().findViewById(R.id.review_star5).performClick();
        // Five stars open the app's store page with ACTION_VIEW instead of sending mail.
        Intent store = shadowOf(third).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + third.getPackageName(), store.getDataString());
    }
}
