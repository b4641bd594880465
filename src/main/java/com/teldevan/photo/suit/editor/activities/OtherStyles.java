/*
 * Lets the user pick one of ten regional styles. Each tile's listener records the style's name,
 * reads that style's JSON from AppJson_Pref under "<Name>StyleJson", and passes it to setStyle.
 * setStyle saves it as "jsonStrings", the key the home screen parses, and highlights the tile. The
 * confirm image starts at 10% opacity and becomes fully opaque once a tile is tapped. Tapping it
 * logs an analytics event named after the last chosen style, then opens MainActivity and finishes
 * this screen.
 */
package com.teldevan.photo.suit.editor.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.teldevan.photo.suit.editor.R;

import java.util.ArrayList;

public class OtherStyles extends AppCompatActivity {
    public ConstraintLayout AmericanC,arabianC , AfricanC , ChineseC , GermanC , IndianC , KoreanC , MexicanC ,
            RussianC , ThaiwanC;
    public LinearLayout American , African , arabian , Chinese , German , Indian ,
            Korean , Mexican , Russian , Thaiwan;
    public String style;
    public ImageView onback, set_style;
    /**
     * Static, so every instance shares one reference; each onCreate assigns it again.
     */
    public static SharedPreferences sharedPreferencesJson;
    public SharedPreferences.Editor editorJson;
    public RecyclerView style_recyler;
    public ArrayList<String> styleTextList = new ArrayList<>();
    public ArrayList<String> styleimgList = new ArrayList<>();
    /**
     * Set by the most recent tile tap. The confirm listener reads it to build the event name.
     */
    public String styleApplied;
    public ArrayList<String> styleJsonStrings = new ArrayList<>();
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * One bundle is reused for every event; the confirm tap overwrites its content_type each time.
     */
    public Bundle bundle = new Bundle();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_styles);
        sharedPreferencesJson = getSharedPreferences("AppJson_Pref", MODE_PRIVATE);
        editorJson = sharedPreferencesJson.edit();
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        bundle.putString("Screen", "OtherStyle");
        bundle.putString("content_type", "OtherStyle");
        AmericanC = findViewById(R.id.american_c);
        arabianC = findViewById(R.id.arabian_c);
        AfricanC = findViewById(R.id.african_c);
        ChineseC = findViewById(R.id.chinese_c);
        GermanC = findViewById(R.id.german_c);
        IndianC = findViewById(R.id.indian_c);
        KoreanC = findViewById(R.id.korean_c);
        MexicanC = findViewById(R.id.mexican_c);
        RussianC = findViewById(R.id.russian_c);
        ThaiwanC = findViewById(R.id.thaiwan_c);
        style_recyler = findViewById(R.id.style_recyler);
        American = findViewById(R.id.american_lay);
        African = findViewById(R.id.african_lay);
        arabian = findViewById(R.id.arabian_lay);
        Chinese = findViewById(R.id.chinese_lay);
        German = findViewById(R.id.german_lay);
        Indian = findViewById(R.id.indian_lay);
        Korean = findViewById(R.id.korean_lay);
        Mexican = findViewById(R.id.mexican_lay);
        Russian = findViewById(R.id.russian_lay);
        Thaiwan = findViewById(R.id.taiwan_lay);
        set_style = findViewById(R.id.set_style);
        onback = findViewById(R.id.onback_style);

        // Only the look changes here. The button still responds to taps before any tile is chosen.
        set_style.setAlpha(0.10f);

        set_style.setOnClickListener(view -> {
            if (firebaseAnalytics != null) {
                bundle.putString("content_type", "StyleChanged_in_stylesScreen");
                // The event name joins the style with a suffix; for example, "GermanStyle" gives
                // "GermanStylechanged_in_style_screen".
                firebaseAnalytics.logEvent(styleApplied + "changed_in_style_screen", bundle);

            }
            // MainActivity opens whether or not a style has been saved.
            startActivity(new Intent(this, MainActivity.class));
            finish();

        });
        onback.setOnClickListener(view -> {
            onBackPressed();
        });
        // Each tile follows the same three steps. A missing preference key yields "", which
        // setStyle still saves.
        American.setOnClickListener(view -> {
            styleApplied = "AmericanStyle";
            style = sharedPreferencesJson.getString("AmericanStyleJson", "");
            setStyle(style, American ,AmericanC);

        });
        arabian.setOnClickListener(view -> {
            styleApplied = "ArabianStyle";
            style = sharedPreferencesJson.getString("ArabianStyleJson", "");

            setStyle(style, arabian ,arabianC);
        });
        African.setOnClickListener(view -> {
            styleApplied = "AfricanStyle";
            style = sharedPreferencesJson.getString("AfricanStyleJson", "");

            setStyle(style, African ,AfricanC);

        });
        Chinese.setOnClickListener(view -> {
            styleApplied = "ChineseStyle";
            style = sharedPreferencesJson.getString("ChineseStyleJson", "");

            setStyle(style, Chinese ,ChineseC);

        });
        German.setOnClickListener(view -> {
            styleApplied = "GermanStyle";
            style = sharedPreferencesJson.getString("GermanStyleJson", "");

            setStyle(style, German ,GermanC);

        });
        Indian.setOnClickListener(view -> {
            styleApplied = "IndianStyle";
            style = sharedPreferencesJson.getString("IndianStyleJson", "");

            setStyle(style, Indian ,IndianC);

        });
        Korean.setOnClickListener(view -> {
            styleApplied = "KoreanStyle";
            style = sharedPreferencesJson.getString("KoreanStyleJson", "");

            setStyle(style, Korean ,KoreanC);

        });
        Mexican.setOnClickListener(view -> {
            styleApplied = "MexicanStyle";
            style = sharedPreferencesJson.getString("MexicanStyleJson", "");

            setStyle(style, Mexican ,MexicanC);

        });
        Russian.setOnClickListener(view -> {
            styleApplied = "RussianStyle";
            style = sharedPreferencesJson.getString("RussianStyleJson", "");

            setStyle(style, Russian ,RussianC);

        });
        Thaiwan.setOnClickListener(view -> {
            styleApplied = "ThaiwanStyle";
            style = sharedPreferencesJson.getString("ThaiwanStyleJson", "");

            setStyle(style, Thaiwan ,ThaiwanC);

        });

    }

    /**
     * Highlights the chosen tile and saves its JSON. The selectedFrame parameter is not read.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void setStyle(String style, LinearLayout selectedTile , ConstraintLayout selectedFrame) {
                // These two steps run on every call, before the null check, so the confirm button
                // looks enabled even when nothing is saved.
                set_style.setAlpha(1f);
                set_style.setBackground(this.getDrawable(R.drawable.style_appiled));
        // getString with a "" default returns an empty string, not null, for a missing key. That
        // empty string is saved, and HomeActivity's loaders then return empty lists for it.
        if (style != null) {

            editorJson.putString("jsonStrings", style);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a later read of "jsonStrings" from this file sees the new value.
            editorJson.apply();

            // All ten tiles are reset first so that only one tile appears selected. The selected
            // tile must be styled after this reset, or the reset would overwrite it.
            American.setBackground(this.getDrawable(R.drawable.style_un_sel_bg));
            African.setBackground(this.getDrawable(R.drawable.style_un_sel_bg));
            arabian.setBackground(this.getDrawable(R.drawable.style_un_sel_bg));
            Chinese.setBackground(this.getDrawable(R.drawable.style_un_sel_bg));
            German.setBackground(this.getDrawable(R.drawable.style_un_sel_bg));
            Indian.setBackground(this.getDrawable(R.drawable.style_un_sel_bg));
            Korean.setBackground(this.getDrawable(R.drawable.style_un_sel_bg));
            Mexican.setBackground(this.getDrawable(R.drawable.style_un_sel_bg));
            Russian.setBackground(this.getDrawable(R.drawable.style_un_sel_bg));
            Thaiwan.setBackground(this.getDrawable(R.drawable.style_un_sel_bg));
            American.setPadding(0, 0, 0, 0);
            African.setPadding(0, 0, 0, 0);
            arabian.setPadding(0, 0, 0, 0);
            Chinese.setPadding(0, 0, 0, 0);
            German.setPadding(0, 0, 0, 0);
            Indian.setPadding(0, 0, 0, 0);
            Korean.setPadding(0, 0, 0, 0);
            Mexican.setPadding(0, 0, 0, 0);
            Russian.setPadding(0, 0, 0, 0);
            Thaiwan.setPadding(0, 0, 0, 0);
            // Padding is in pixels: 3 on each side, for the selected tile only.
            selectedTile.setPadding(3, 3, 3, 3);
            selectedTile.setBackground(this.getDrawable(R.drawable.style_sel_bg));

        }
    }
}
