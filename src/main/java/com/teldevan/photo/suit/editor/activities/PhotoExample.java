/*
 * Shows the photo example screen in the language saved by LocaleHelper, applied when the base
 * context is attached. The back image goes through the normal back handling, and the confirm card
 * does nothing yet. The configuration and back overrides only call their superclass versions.
 */
package com.teldevan.photo.suit.editor.activities;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.teldevan.photo.suit.editor.R;
import com.teldevan.photo.suit.editor.methods.LocaleHelper;

public class PhotoExample extends AppCompatActivity {
    public ImageView back;
    public CardView ok;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the context here, before onCreate inflates the layout, makes every resource
        // lookup use the saved locale.
        super.attachBaseContext(LocaleHelper.getSavedLocaleContext(newBase));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_example);
        back = findViewById(R.id.backphotoex);
        ok = findViewById(R.id.gotonext);
        back.setOnClickListener(view -> {
            onBackPressed();
        });
        // The confirm button currently has no action
        ok.setOnClickListener(view -> {
        });

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
}
