/*
 * Screen listing the files in the save folder from Result.pathtoSave() as a two-column grid,
 * newest first. onCreate checks the folder with isDirectoryNotEmpty, builds the path list with
 * getImagesFromDevice and hands it to CreationsAdapter. The imageNotThereLay placeholder shows
 * whenever the folder is missing, empty or yields no paths. The window is marked secure, the saved
 * locale is applied in attachBaseContext, and going back plays a slide animation.
 */
package com.teldevan.photo.suit.editor.activities;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevan.photo.suit.editor.CreationsAdapter;
import com.teldevan.photo.suit.editor.R;
import com.teldevan.photo.suit.editor.methods.LocaleHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class CreationsAlbum extends AppCompatActivity {

    private static final String subFolderName2 = "/mweditor";
    public ImageView back_cre;
    public RecyclerView mRecyclerView;
    public LinearLayout imageNotThereLay;
    /**
     * Absolute paths ordered by last-modified time, newest first, as getImagesFromDevice returns
     * them.
     */
    private ArrayList<String> imagesList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and hides this window's content in the recent-apps
        // preview.
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_creations_album);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        imageNotThereLay = findViewById(R.id.imageNotThereLay);
        back_cre = findViewById(R.id.back_cre);

        back_cre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
           // Three outcomes: missing or empty folder shows the placeholder; a non-empty list hides
           // it and sets the adapter; a null or empty list shows it.
           if (isDirectoryNotEmpty(Result.pathtoSave())){
            imagesList=getImagesFromDevice(Result.pathtoSave());
            if (imagesList != null && imagesList.size() > 0){
                imageNotThereLay.setVisibility(View.GONE);
            }
            else {
                imageNotThereLay.setVisibility(View.VISIBLE);
            }
            if (imagesList != null && imagesList.size() > 0) {
                setImageAdapter(imagesList);
            }
            else {
                imageNotThereLay.setVisibility(View.VISIBLE);
            }
          }
            else {
            imageNotThereLay.setVisibility(View.VISIBLE);
        }
    }

    private void setImageAdapter(ArrayList<String> imagesList) {
        // The adapter is also given the placeholder layout.
        CreationsAdapter mRecyclerView_adapter = new CreationsAdapter(this, imagesList,imageNotThereLay);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setNestedScrollingEnabled(true);
        mRecyclerView.setAdapter(mRecyclerView_adapter);
    }

    @Override
    public void attachBaseContext(Context base) {
        // Runs before onCreate, so every resource this activity loads comes from the context
        // LocaleHelper returns.
        super.attachBaseContext(LocaleHelper.getSavedLocaleContext(base));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the slide animation applies to this activity's closing transition.
        overridePendingTransition(R.anim.slide_in_left,R.anim.slide_out_right);
    }

    public ArrayList<String> getImagesFromDevice(String root) { // where you want to getimages
        ArrayList<String> list = new ArrayList<>();
        File dir = new File(root);
        // listFiles returns null when root is not a directory or can't be read; sorting is then
        // skipped.
        File[] files = dir.listFiles();
        if (files != null) {
            // Sorts by lastModified descending: files stamped 200 and 100 come out as 200, then
            // 100. Comparing rather than subtracting the long values avoids overflow.
            Arrays.sort(files, new Comparator<File>() {
                public int compare(File o1, File o2) {
                    if (o1.lastModified() > o2.lastModified()) {
                        return -1;
                    } else if (o1.lastModified() < o2.lastModified()) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
            });
        }
            // Null, not an empty list, stands for a missing or empty folder; onCreate checks for
            // both.
            if (isDirectoryNotEmpty(root)) {

                for (int i = 0; i < files.length; i++) {
                    // Every entry is added whatever its kind, including subfolders and non-image
                    // files.
                    String file = files[i].getAbsolutePath();
                    list.add(file);
                }
            } else {
                return null;
            }

        return list;
    }


    /**
     * True only when path exists, is a directory and lists at least one entry. Any exception, such
     * as list() returning null and its length then throwing, is caught and gives false.
     */
    public boolean isDirectoryNotEmpty(String path) {
        try {
            File file = new File(path);
            if (file.exists() && file.isDirectory()) {
                if (file.exists() && file.list().length > 0) {
                    System.out.println("Directory is not empty!");
                    return true;
                } else {
                    System.out.println("Directory is empty!");
                    return false;
                }
            } else {
                System.out.println("This is not a directory");
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
