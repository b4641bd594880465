/*
 * Runs the creations album screen under Robolectric against the shared storage that DeviceApps
 * sets up, checking that saved PNGs are listed with the newest first and that each row's image,
 * share and delete controls work. The @Before empties the save folder, so each test sees only the
 * PNGs it writes through png. png fixes each file's modification time, and those times set the
 * list order. Tests build the activity, reach row views through the layout manager, click them,
 * and then check the started intents, the latest dialog and the files on disk.
 */
package com.teldevan.photo.suit.editor.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.teldevan.photo.suit.editor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreationsAlbumTest {
    /**
     * The album's save folder, read from Result.pathtoSave() in storage() and used by png.
     */
    private File dir;

    @Before
    public void storage() throws Exception {
        // Points external storage at the one shared temporary root and grants the permissions
        // before any activity is built.
        DeviceApps.install();
        // The storage is shared by the test process: the album starts empty.
        dir = new File(Result.pathtoSave());
        // listFiles gives null when the folder does not exist yet, which the loop condition
        // covers.
        File[] left = dir.listFiles();
        for (int i = 0; left != null && i < left.length; i++) {
            left[i].delete();
        }
    }

    /**
     * Writes a 10x10 PNG into the save folder, creating the folder first if needed in fresh
     * storage.
     */
    private File png(String name, long modified) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The time is fixed here rather than taken from the write, so FS2000.png (2,000,000 ms)
        // sorts before FS1000.png (1,000,000 ms) however fast the files are written.
        file.setLastModified(modified);
        return file;
    }

    /**
     * findViewByPosition gives null for a row that is not laid out; setup() has laid out the list,
     * so the first rows are reachable.
     */
    private static View row(CreationsAlbum album, int position, int id) {
        return album.mRecyclerView.getLayoutManager().findViewByPosition(position).findViewById(id);
    }

    @Test
    public void listsNewestFirstOpensSharesAndDeletes() throws Exception {
        File older = png("FS1000.png", 1_000_000L);
        File newer = png("FS2000.png", 2_000_000L);
        CreationsAlbum album = Robolectric.buildActivity(CreationsAlbum.class).setup().get();
        assertEquals(View.GONE, album.imageNotThereLay.getVisibility());
        assertEquals(2, album.mRecyclerView.getAdapter().getItemCount());

        // Position 0 is FS2000.png, the file with the larger modification time.
        row(album, 0, R.id.image_item).performClick();
        Intent save = shadowOf(album).getNextStartedActivity();
        assertEquals(Save.class.getName(), save.getComponent().getClassName());
        assertEquals(newer.getAbsolutePath(), save.getStringExtra("SAVED_IMG"));
        assertEquals("Creations", save.getStringExtra("resultfrom"));

        row(album, 0, R.id.share_galleryImage).performClick();
        Intent share = shadowOf(album).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared file goes through the app's FileProvider, whose authority is the package name
        // plus ".provider".
        assertEquals(album.getPackageName() + ".provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("FS2000.png"));

        // Position 1 is the older file, so only FS1000.png should go.
        row(album, 1, R.id.delete_galleryImage).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        assertFalse(older.exists());
        assertTrue(newer.exists());
        assertEquals(1, album.mRecyclerView.getAdapter().getItemCount());
        // One picture is left, so the album stays open.
        assertFalse(album.isFinishing());
    }

    @Test
    public void anEmptyAlbumShowsItsEmptyViewAndClosesWhenTheLastIsDeleted() throws Exception {
        // Built before any PNG is written, so the folder emptied in storage() gives an empty list.
        CreationsAlbum empty = Robolectric.buildActivity(CreationsAlbum.class).setup().get();
        assertEquals(View.VISIBLE, empty.imageNotThereLay.getVisibility());

        File only = png("FS1.png", 1_000_000L);
        // A fresh activity, built after the file is written, so it lists FS1.png.
        CreationsAlbum album = Robolectric.buildActivity(CreationsAlbum.class).setup().get();
        row(album, 0, R.id.delete_galleryImage).performClick();
        // Cancel keeps the picture.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancel).performClick();
        assertTrue(only.exists());

        // Row 0 is still there because Cancel kept it.
        row(album, 0, R.id.delete_galleryImage).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        assertFalse(only.exists());
        assertEquals(View.VISIBLE, album.imageNotThereLay.getVisibility());
        // Deleting the last picture shows the empty view and closes the album.
        assertTrue(album.isFinishing());
    }
}
