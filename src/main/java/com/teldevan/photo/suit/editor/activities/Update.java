package com.teldevan.photo.suit.editor.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.teldevan.photo.suit.editor.R;

/**
 * Shown by Splash instead of the app when the remote upgradeAppVersion is above this version. It
 * offers the app's store page, as Settings does for rating.
 */
public class Update extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
        findViewById(R.id.update).setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()))));
    }
}
