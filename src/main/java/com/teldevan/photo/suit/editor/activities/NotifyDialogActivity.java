/*
 * Dialog-like screen that fills the width, wraps its height and stays open when the user touches
 * outside it. The yes card opens Result and closes this screen. The no image only closes it.
 */
package com.teldevan.photo.suit.editor.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.teldevan.photo.suit.editor.R;

public class NotifyDialogActivity extends AppCompatActivity {
    public CardView yesButton;
    public ImageView noButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify_dialog);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        setFinishOnTouchOutside(false);
        yesButton = findViewById(R.id.yesBtn);
        noButton = findViewById(R.id.noBtn);

        yesButton.setOnClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(), Result.class);
            startActivity(intent);
            // Finishing here means pressing back in Result does not return to this dialog.
            finish();
        });

        noButton.setOnClickListener(v -> {
            finish();
        });
    }
}
