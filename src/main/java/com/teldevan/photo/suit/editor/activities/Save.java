/*
 * Shows an image that was saved earlier, whose file path arrives as an extra, and lets the user
 * preview it full screen or send it to other apps. onCreate reads the launch extras and a private
 * preferences file, then either shows a rating dialog or advances a visit counter. It may show
 * interstitial ads depending on remote config, wires the buttons and calls init last, which
 * decodes the image into savedBitmap. The inline view, the full-screen preview and onBackPressed
 * share the previewOpen flag to switch between the normal layout and the preview layer. Each share
 * method turns savePath into a content URI held in imgUri before starting an intent, and a
 * separate style dialog highlights one of ten tiles through setStyle.
 */
package com.teldevan.photo.suit.editor.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.transition.ChangeBounds;
import android.transition.ChangeImageTransform;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.teldevan.photo.suit.editor.R;
import com.teldevan.photo.suit.editor.data.RemoteConfigValues;
import com.teldevan.photo.suit.editor.fragments.Ai;
import com.teldevan.photo.suit.editor.methods.CommonMethods;

import java.io.File;

/**
 * The "resultfrom" extra selects the behaviour: "Creations" skips the rating logic and the saved
 * toast and can show a result interstitial, while "SplashTo" makes back navigation open
 * MainActivity before finishing.
 */
public class Save extends AppCompatActivity {

    public ImageView imageSaved,back,facebook,share,instagram,whatsapp,preview,set_style,onback;
    public ImageView fullScreenImage,closeButton;

    /**
     * savedBitmap is filled by init and feeds both the inline image and the full-screen preview,
     * so both show the same decoded pixels.
     */
    public Bitmap bitmapSaved,savedBitmap;
    public Fragment fragment;
    public FragmentManager fragmentManager;
    public FragmentTransaction fragmentTransaction;
    public LinearLayout shareLayout;
    public RelativeLayout header,fullScreenLayout;
    public FrameLayout nativeAdContainer,frameLayoutSave;
    public FirebaseAnalytics firebaseAnalytics;
    public String savePath;
    /**
     * True while the full-screen layer is visible; onBackPressed checks it so that back closes the
     * preview instead of leaving the activity.
     */
    public boolean previewOpen=false;

    public String savefrom;
    /**
     * Selects the branch in each share method: at zero a URI is built only when savePath is
     * non-null, and any other value builds it from savePath directly.
     */
    public int fileValue;
    /**
     * Shared analytics parameters: onCreate adds "Screen" and "content_type", and every event
     * logged here passes this same bundle.
     */
    public Bundle bundle = new Bundle();
    public TextView shareText;

    /**
     * Holds the last content URI built by a share method; if savePath is null it keeps the value
     * from an earlier share, starting at null.
     */
    public Uri imgUri = null;
    public String fromEdit, resultfrom;

    public Dialog rateDialog,styleDialog;
    public ImageView reviewStar1, reviewStar2, reviewStar3, reviewStar4, reviewStar5, close_rating, image_gif;
    /**
     * Star count picked in the rating dialog, 1 to 5; it stays 0 until a star is tapped, and
     * rate_here treats 0 like a low rating.
     */
    public int reviewCount;
    /**
     * Static handle to the "StyleUsed_Pref" file, reassigned in every onCreate; writes go through
     * the stylesusedEditor instance field.
     */
    public static SharedPreferences sharedPreferencesStyleUsed;
    /**
     * useCount mirrors the stored "count" key (default 1); remoteratingCount is the threshold from
     * remote config and stays 0 if no remote values are loaded.
     */
    public int styleUsedCount, useCount,remoteratingCount;
    public boolean styleDialogShown, userRatedTheApp;
    public SharedPreferences.Editor stylesusedEditor;
    private BottomSheetDialog noInternetBottomSheet;

    public String style;
    public LinearLayout American,African,arabian,Chinese,German,Indian,Korean,Mexican,Russian,Thaiwan;



    @SuppressLint("CheckResult")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save);

        // May be null, in which case the rating, saved-toast, result-interstitial and
        // splash-return branches are all skipped.
        resultfrom = getIntent().getStringExtra("resultfrom");


        // Loads the persisted counters and flags once per creation; later changes to useCount are
        // written back through the same editor with apply, which saves asynchronously.
        sharedPreferencesStyleUsed = getSharedPreferences("StyleUsed_Pref", Context.MODE_PRIVATE);
        stylesusedEditor = sharedPreferencesStyleUsed.edit();
        styleUsedCount = sharedPreferencesStyleUsed.getInt("styleUsedCountKey", 0);
        styleDialogShown = sharedPreferencesStyleUsed.getBoolean("styledialogshown", false);
        userRatedTheApp = sharedPreferencesStyleUsed.getBoolean("userRatedTheApp", false);
        useCount = sharedPreferencesStyleUsed.getInt("count", 1);

        fromEdit = getIntent().getStringExtra("fromEdit");

         // The threshold is read before the comparison below; without remote values it keeps the
         // int default of 0.
         if (RemoteConfigValues.getOurRemote() != null) {
                remoteratingCount = RemoteConfigValues.getOurRemote().getRatingDialogShowCount();
            }

        // Counter walk-through with a threshold of 3: a stored count of 1 becomes 2 on this visit,
        // 2 becomes 3 on the next, and at 3 the dialog opens and openRatingDialog resets the count
        // to 1. If the user has already rated, the count stays at the threshold and no dialog
        // appears.
        if (resultfrom!=null && !resultfrom.equals("Creations")) {
            if (useCount == remoteratingCount) {
                if (!userRatedTheApp) {
                    openRatingDialog();
                }

            } else {
                // Only visits that do not hit the threshold advance the counter, and it is saved
                // right away so the next visit reads the new value.
                useCount = useCount + 1;
                stylesusedEditor.putInt("count", useCount);
                stylesusedEditor.apply();

            }
        }

        // Result interstitial for "Creations": both remote flags must be on, and the static Splash
        // instance must exist. A preloaded ad is shown; if none is ready, a load is started with
        // the remote ad id instead.
        if (resultfrom!=null && resultfrom.equals("Creations")){
            if (RemoteConfigValues.getOurRemote() != null && RemoteConfigValues.getOurRemote().isShowInterstitialAdFlag())
            {
                if (RemoteConfigValues.getOurRemote().isShowInterstitialOnSaveFlag() )
                {
                    if (Splash.splashInstance != null) {
                        if (Splash.onResultInterstitialLoad != null) {
                            Splash.onResultInterstitialLoad.show(Save.this);
                        } else {
                            Splash.splashInstance.loadInterstitialForResult(RemoteConfigValues.getOurRemote().getOnResultInterstitialAdId());
                        }
                    }
                }
            }

        }

        // Views are bound before any listener is attached and before init, which loads the image
        // into imageSaved.
        imageSaved =findViewById(R.id.imageSaved);
        back =findViewById(R.id.back_save);
        facebook =findViewById(R.id.facebook);
        share =findViewById(R.id.shareSave);
        instagram =findViewById(R.id.instagram);
        whatsapp =findViewById(R.id.whatsapp);
        nativeAdContainer =findViewById(R.id.native_ad_save);
        preview =findViewById(R.id.preview);
        frameLayoutSave =findViewById(R.id.frameLayoutSave);
        header=findViewById(R.id.header);
        shareText =findViewById(R.id.shareText);
        shareLayout =findViewById(R.id.shareLayout);
        fullScreenLayout =findViewById(R.id.fullScreenLayout);
        fullScreenImage=findViewById(R.id.fullScreenImage);
        closeButton=findViewById(R.id.closeButtonFullScreen);


        // Analytics is created before the listeners, which still check it for null before logging.
        firebaseAnalytics=FirebaseAnalytics.getInstance(this);
        bundle.putString("Screen","Result");
        // Places a new Ai fragment in frameLayoutSave; replace drops anything that container
        // already held.
        fragment = new Ai();

        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayoutSave,fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.commit();

        bundle.putString("content_type","SaveScreen");
        // Runs for every value of resultfrom, so a "Creations" visit can go through both this call
        // and the result interstitial above when the flags allow it.
        if (RemoteConfigValues.getOurRemote() != null && RemoteConfigValues.getOurRemote().isShowInterstitialAdFlag())
        {
            if (RemoteConfigValues.getOurRemote().isShowInterstitialOnSaveFlag() ){
                CommonMethods.instance.showLaunchInterstitialAd(Save.this);
            }

        }

        if (fromEdit != null && fromEdit.equals("yesFromEdit")) {
            if (RemoteConfigValues.getOurRemote() != null && RemoteConfigValues.getOurRemote().isShowInterstitialAdFlag())
            {
                if (RemoteConfigValues.getOurRemote().isShowInterstitialOnSaveFromEditFlag()) {

                }
            }
        }
        // The preview uses savedBitmap, which init fills at the end of onCreate before any tap can
        // arrive.
        preview.setOnClickListener(view -> {
            showFullScreenImage();
        });

        // Routes the header back button through onBackPressed so it gets the same preview-closing
        // and splash-return handling.
        back.setOnClickListener(view -> onBackPressed());

        // Facebook sharing goes through a named inner listener, while the other buttons use
        // lambdas; each one logs its own event before sharing.
        facebook.setOnClickListener(new FacebookShareClickListener());

        share.setOnClickListener(view -> {
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent("shareAll", bundle);
            }
            shareImageAnyWhere();
        });

        instagram.setOnClickListener(view -> {
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent("share_insta", bundle);
            }
            shareImageOnInstagram();
        });

        whatsapp.setOnClickListener(view -> {
            if (firebaseAnalytics != null){
                firebaseAnalytics.logEvent("share_whatsApp",bundle);
            }
            shareImageOnWhatsapp();
        });
        // init comes last because it needs imageSaved to be bound and reads the same launch
        // intent.
        init();
    }

    /**
     * Back works in two stages: first it closes an open preview, and only when no preview is open
     * does it leave the screen.
     */
    @Override
    public void onBackPressed() {
        // Restores the same views that showFullScreenImage hid, but without the transition that
        // the close button runs.
        if(previewOpen){
            previewOpen=false;
            fullScreenLayout.setVisibility(View.GONE);
            closeButton.setVisibility(View.GONE);
            frameLayoutSave.setVisibility(View.VISIBLE);
            header.setVisibility(View.VISIBLE);
            imageSaved.setVisibility(View.VISIBLE);
            shareText.setVisibility(View.VISIBLE);
            shareLayout.setVisibility(View.VISIBLE);
        }
        else {
            // When the screen was reached from the splash flow, MainActivity is started with
            // "from" set to "Result" so there is a screen to return to after finish.
            if (resultfrom!=null && resultfrom.equals("SplashTo")) {
                Intent goHome;
                goHome = new Intent(this, MainActivity.class);
                goHome.putExtra("from", "Result");
                startActivity(goHome);
            }

            // The custom slide animation must be set right after finish so it applies to this
            // exit.
            finish();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }

    }

    /**
     * Loads the saved file named by the "SAVED_IMG" extra and shows it in imageSaved.
     */
    public void init(){
        if (resultfrom!=null && !resultfrom.equals("Creations")){
            // The saved toast appears only for fresh results with a known origin, not when an
            // existing creation is opened.
            Toast.makeText(Save.this,getString(R.string.saved_to_gall),Toast.LENGTH_SHORT).show();
        }


        savePath = getIntent().getStringExtra("SAVED_IMG");

        // RGB_565 uses 2 bytes per pixel instead of the 4 of ARGB_8888 and drops alpha; a
        // 2000x1500 image takes about 6 MB instead of 12 MB.
        BitmapFactory.Options option = new BitmapFactory.Options();
        option.inPreferredConfig = Bitmap.Config.RGB_565;
        savedBitmap = BitmapFactory.decodeFile(savePath,option);
        // If decoding fails, savedBitmap stays null, imageSaved stays empty and the preview shows
        // nothing.
        if(savedBitmap!=null){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Skips the image load when the activity is already finishing, so the image
                    // request does not start for a closing screen.
                    if(!isFinishing()) {
                        Glide.with(Save.this)
                           .load(savedBitmap)
                                .into(imageSaved);
                    }
                }
            });

        }

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Opens a chooser with a prefilled feedback message, limited by setPackage to one mail app;
     * the subject is the app name followed by " Rating".
     */
    private void sendFeedBacktoMail() {
        Intent sendIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        sendIntent.setType("text/plain");
        sendIntent.setPackage("com.google.android.gm");
        sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@photo-editor.example"});
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " Rating");
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Dear Photo Suite Editor Team,\n\n" +
                "I would like to provide the following feedback:\n\n");
        startActivity(Intent.createChooser(sendIntent, "Send Feedback"));
    }

    /**
     * Opens this app's store listing page, built from the package name; a SecurityException shows
     * a toast instead of crashing.
     */
    private void ratingPlaystore() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                "https://play.google.com/store/apps/details?id=" + getPackageName()
        ));
        try {
            startActivity(intent);
        } catch (SecurityException exception) {
            Toast.makeText(this, "Cannot open Play Store: Permission denied", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds and shows the rating dialog and attaches a listener to each of the five stars, the
     * close icon and the "rate here" text. Stars 1 to 3 go to the feedback mail, and stars 4 and 5
     * go to the store page.
     */
    private void openRatingDialog() {
        // The counter goes back to 1 as soon as the dialog opens, so the next prompt waits for
        // another full cycle of visits up to the threshold.
        stylesusedEditor.putInt("count", 1);
        stylesusedEditor.apply();

        rateDialog = new Dialog(this);
        rateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        rateDialog.setContentView(R.layout.rate_us);

        reviewStar1 = rateDialog.findViewById(R.id.review_star1);
        reviewStar2 = rateDialog.findViewById(R.id.review_star2);
        reviewStar3 = rateDialog.findViewById(R.id.review_star3);
        reviewStar4 = rateDialog.findViewById(R.id.review_star4);
        reviewStar5 = rateDialog.findViewById(R.id.review_star5);
        close_rating = rateDialog.findViewById(R.id.close_rating);
        image_gif = rateDialog.findViewById(R.id.image_gif);
        TextView rate_here = rateDialog.findViewById(R.id.rate_here);

        // Full width with a transparent window background, so only the layout's own drawn shape is
        // visible, centred on screen.
        rateDialog.setCancelable(true);
        rateDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        rateDialog.getWindow().setGravity(Gravity.CENTER);

        if (rateDialog != null) {
            rateDialog.show();
        }



        // Loads the animated rating image through Glide, which can play animated drawables in an
        // ImageView.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Glide.with(Save.this)
                        .load(R.drawable.rating_gif)
                        .into(image_gif);
            }
        });
        // Low rating: the dialog is dismissed and the app is marked as rated, which stops future
        // prompts. The counter is advanced and saved, the star images are filled up to the chosen
        // one, and the feedback mail opens.
        reviewStar1.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onClick(View v) {
                reviewCount = 1;
                if (rateDialog != null && rateDialog.isShowing()) {
                    rateDialog.dismiss();
                }
                useCount=useCount+1;
                stylesusedEditor.putInt("count", useCount);
                stylesusedEditor.putBoolean("userRatedTheApp", true);
                stylesusedEditor.apply();

                reviewStar1.setImageDrawable(getDrawable(R.drawable.rate_star_full));
                reviewStar2.setImageDrawable(getDrawable(R.drawable.rate_star));
                reviewStar3.setImageDrawable(getDrawable(R.drawable.rate_star));
                reviewStar4.setImageDrawable(getDrawable(R.drawable.rate_star));
                reviewStar5.setImageDrawable(getDrawable(R.drawable.rate_star));
                sendFeedBacktoMail();
            }
        });
        // Closing without rating resets the counter to 1 but does not set userRatedTheApp, so the
        // dialog comes back after another cycle of visits.
        close_rating.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onClick(View view) {
                useCount = 1;
                stylesusedEditor.putInt("count", useCount);
                stylesusedEditor.apply();

                if (rateDialog != null && rateDialog.isShowing()) {
                    rateDialog.dismiss();
                }
            }
        });
        // Same steps as the first star with two stars filled; it also ends in the feedback mail.
        reviewStar2.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onClick(View v) {
                reviewCount = 2;

                if (rateDialog != null && rateDialog.isShowing()) {
                    rateDialog.dismiss();
                }
                useCount = useCount + 1;
                stylesusedEditor.putBoolean("userRatedTheApp", true);
                stylesusedEditor.putInt("count", useCount);
                stylesusedEditor.apply();


                reviewStar1.setImageDrawable(getDrawable(R.drawable.rate_star_full));
                reviewStar2.setImageDrawable(getDrawable(R.drawable.rate_star_full));
                reviewStar3.setImageDrawable(getDrawable(R.drawable.rate_star));
                reviewStar4.setImageDrawable(getDrawable(R.drawable.rate_star));
                reviewStar5.setImageDrawable(getDrawable(R.drawable.rate_star));
                sendFeedBacktoMail();
            }
        });
        // Three stars is the highest rating that still goes to feedback mail rather than the
        // store.
        reviewStar3.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onClick(View v) {
                reviewCount = 3;
                useCount = useCount + 1;
                stylesusedEditor.putBoolean("userRatedTheApp", true);
                stylesusedEditor.putInt("count", useCount);
                stylesusedEditor.apply();


                if (rateDialog != null && rateDialog.isShowing()) {
                    rateDialog.dismiss();
                }
                reviewStar1.setImageDrawable(getDrawable(R.drawable.rate_star_full));
                reviewStar2.setImageDrawable(getDrawable(R.drawable.rate_star_full));
                reviewStar3.setImageDrawable(getDrawable(R.drawable.rate_star_full));
                reviewStar4.setImageDrawable(getDrawable(R.drawable.rate_star));
                reviewStar5.setImageDrawable(getDrawable(R.drawable.rate_star));
                sendFeedBacktoMail();
            }
        });
        // Four stars or more mark the app as rated and open the store page instead of the mail.
        reviewStar4.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onClick(View v) {
                reviewCount = 4;
                useCount = useCount + 1;
                stylesusedEditor.putBoolean("userRatedTheApp", true);
                stylesusedEditor.putInt("count", useCount);

                stylesusedEditor.apply();

                if (rateDialog != null && rateDialog.isShowing()) {
                    rateDialog.dismiss();
                }
                reviewStar1.setImageDrawable(getDrawable(R.drawable.rate_star_full));
                reviewStar2.setImageDrawable(getDrawable(R.drawable.rate_star_full));
                reviewStar3.setImageDrawable(getDrawable(R.drawable.rate_star_full));
                reviewStar4.setImageDrawable(getDrawable(R.drawable.rate_star_full));
                reviewStar5.setImageDrawable(getDrawable(R.drawable.rate_star));
                ratingPlaystore();
            }
        });
        // Five stars fill every star image and open the store page.
        reviewStar5.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onClick(View v) {
                reviewCount = 5;
                if (rateDialog != null && rateDialog.isShowing()) {
                    rateDialog.dismiss();
                }
                useCount = useCount + 1;
                stylesusedEditor.putBoolean("userRatedTheApp", true);
                stylesusedEditor.putInt("count", useCount);
                stylesusedEditor.apply();

                reviewStar1.setImageDrawable(getDrawable(R.drawable.rate_star_full));
                reviewStar2.setImageDrawable(getDrawable(R.drawable.rate_star_full));
                reviewStar3.setImageDrawable(getDrawable(R.drawable.rate_star_full));
                reviewStar4.setImageDrawable(getDrawable(R.drawable.rate_star_full));
                reviewStar5.setImageDrawable(getDrawable(R.drawable.rate_star_full));

                ratingPlaystore();
            }
        });

        // Reuses the last star tapped: a count of 3 or less, including 0 when no star was chosen,
        // opens the feedback mail, and 4 or 5 opens the store.
        rate_here.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rateDialog != null && rateDialog.isShowing()) {
                    rateDialog.dismiss();
                }
                if (reviewCount <= 3) {
                    sendFeedBacktoMail();
                } else {
                    ratingPlaystore();
                }
            }
        });

    }

    /**
     * Shows a bottom-aligned, non-cancelable dialog with ten style tiles. Each tile reads its
     * stored JSON string from "AppJson_Pref" and passes it with its layout to setStyle. The
     * confirm button dismisses the dialog, starts MainActivity and finishes this screen, and the
     * close icon only dismisses.
     */
    private void showChangeStyleDialog() {
        SharedPreferences prefs = getSharedPreferences("AppJson_Pref", MODE_PRIVATE);
        SharedPreferences.Editor editor;
        editor = prefs.edit();
        // The shown flag is saved before the dialog is built, so it is already recorded even if
        // the dialog is then closed.
        stylesusedEditor.putBoolean("styledialogshown", true);
        stylesusedEditor.apply();

        styleDialog = new Dialog(Save.this);
        styleDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        styleDialog.setContentView(R.layout.activity_other_styles);
        styleDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        styleDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        styleDialog.getWindow().setGravity(Gravity.BOTTOM);

        // With cancel disabled, back and outside taps do nothing, so the dialog can only be left
        // through the close icon or the confirm button.
        styleDialog.setCancelable(false);

        styleDialog.show();

        American = styleDialog.findViewById(R.id.american_lay);
        African =styleDialog.findViewById(R.id.african_lay);
        arabian =styleDialog.findViewById(R.id.arabian_lay);
        Chinese =styleDialog.findViewById(R.id.chinese_lay);
        German =styleDialog.findViewById(R.id.german_lay);
        Indian =styleDialog.findViewById(R.id.indian_lay);
        Korean =styleDialog.findViewById(R.id.korean_lay);
        Mexican =styleDialog.findViewById(R.id.mexican_lay);
        Russian =styleDialog.findViewById(R.id.russian_lay);
        Thaiwan =styleDialog.findViewById(R.id.taiwan_lay);
        set_style = styleDialog.findViewById(R.id.set_style);
        onback=styleDialog.findViewById(R.id.onback_style);

        onback.setImageDrawable(getDrawable(R.drawable.close));
        onback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (styleDialog != null && styleDialog.isShowing()) {
                    styleDialog.dismiss();
                }

            }
        });
        // Leaving through confirm starts MainActivity without extras and then finishes this
        // activity.
        set_style.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (styleDialog != null && styleDialog.isShowing()) {
                    styleDialog.dismiss();
                }
                Intent goHome;
                goHome = new Intent(Save.this, MainActivity.class);

                startActivity(goHome);
                finish();

            }
        });

        American.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (firebaseAnalytics!=null){
                    firebaseAnalytics.logEvent("AmericanStyleClikced",bundle);
                }

                // A missing key gives an empty string, which is not null, so setStyle still
                // highlights the tile.
                style = prefs.getString("AmericanStyleJson", "");
                setStyle(style, American, editor);
            }
        });
        arabian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (firebaseAnalytics!=null){
                    firebaseAnalytics.logEvent("AmericanStyleClikced",bundle);
                }

                style = prefs.getString("ArabianStyleJson", "");
                setStyle(style, arabian, editor);
            }
        });
        African.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (firebaseAnalytics!=null){
                    firebaseAnalytics.logEvent("AmericanStyleClikced",bundle);
                }
                style = prefs.getString("AfricanStyleJson", "");
                setStyle(style, African, editor);
            }
        });
        Chinese.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (firebaseAnalytics!=null){
                    firebaseAnalytics.logEvent("AmericanStyleClikced",bundle);
                }


                style = prefs.getString("ChineseStyleJson", "");
                setStyle(style, Chinese, editor);

            }
        });
        German.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (firebaseAnalytics!=null){
                    firebaseAnalytics.logEvent("AmericanStyleClikced",bundle);
                }


                style = prefs.getString("GermanStyleJson", "");
                setStyle(style, German, editor);

            }
        });
        Indian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (firebaseAnalytics!=null){
                    firebaseAnalytics.logEvent("AmericanStyleClikced",bundle);
                }


                style = prefs.getString("IndianStyleJson", "");
                setStyle(style, Indian, editor);
            }
        });

        Korean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (firebaseAnalytics!=null){
                    firebaseAnalytics.logEvent("KoreanStyleClicked",bundle);
                }
                style = prefs.getString("KoreanStyleJson", "");
                setStyle(style, Korean, editor);
            }
        });

        Mexican.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (firebaseAnalytics!=null){
                    firebaseAnalytics.logEvent("MexicanStyle_clicked",bundle);
                }
                style = prefs.getString("MexicanStyleJson", "");
                setStyle(style, Mexican, editor);
            }
        });

        Russian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (firebaseAnalytics!=null){
                    firebaseAnalytics.logEvent("RussianStyle_clicked",bundle);
                }
                style = prefs.getString("RussianStyleJson", "");
                setStyle(style, Russian, editor);
            }
        });

        Thaiwan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (firebaseAnalytics!=null){
                    firebaseAnalytics.logEvent("ThaiwanStyle_clicked",bundle);
                }
                style = prefs.getString("ThaiwanStyleJson", "");
                setStyle(style, Thaiwan, editor);
            }
        });

    }

    /**
     * Moves the highlight to layoutStyle. Every tile first gets the unselected background and zero
     * padding, then the chosen tile gets a 3-pixel inset and the selected background, so exactly
     * one tile ends up highlighted. The confirm button is made fully opaque on each call.
     */
    public void setStyle(String style, LinearLayout layoutStyle, SharedPreferences.Editor editor) {

            set_style.setAlpha(1f);
            // With a null style only the confirm button changes, and the current highlight stays
            // where it was.
            if (style != null) {
                American.setBackground(getDrawable(R.drawable.style_un_sel_bg));
                African.setBackground(getDrawable(R.drawable.style_un_sel_bg));
                arabian.setBackground(getDrawable(R.drawable.style_un_sel_bg));
                Chinese.setBackground(getDrawable(R.drawable.style_un_sel_bg));
                German.setBackground(getDrawable(R.drawable.style_un_sel_bg));
                Indian.setBackground(getDrawable(R.drawable.style_un_sel_bg));
                Korean.setBackground(getDrawable(R.drawable.style_un_sel_bg));
                Mexican.setBackground(getDrawable(R.drawable.style_un_sel_bg));
                Russian.setBackground(getDrawable(R.drawable.style_un_sel_bg));
                Thaiwan.setBackground(getDrawable(R.drawable.style_un_sel_bg));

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

                layoutStyle.setPadding(3, 3, 3, 3);
                layoutStyle.setBackground(getDrawable(R.drawable.style_sel_bg));

            }

    }
    /**
     * Sends the image with a promotional text through the system chooser; a missing handler only
     * shows a toast.
     */
    public void shareImageAnyWhere(){

        if(fileValue==0) {
            if (savePath != null) {
                // The authority is the package name plus ".provider" and must match a FileProvider
                // declared for the app, or getUriForFile throws.
                imgUri = FileProvider.getUriForFile(Save.this, Save.this.getApplicationContext().getPackageName() + ".provider", new File(savePath));
            }
        }
        else{
            imgUri = FileProvider.getUriForFile(Save.this, Save.this.getApplicationContext().getPackageName() + ".provider", new File(savePath));
        }
        System.out.println(imgUri);
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, getResources().getString(R.string.app_name));
        // This second putExtra with the same key replaces the app name set above, so receivers get
        // only the install message.
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "I'm using " + getResources().getString(R.string.app_name) + " Install from playstore :- " + " : https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());

        sharingIntent.putExtra(Intent.EXTRA_STREAM, imgUri);
        // The later setType replaces "text/plain", so the intent carries this image type together
        // with the stream.
        sharingIntent.setType("image/images");
        // Read permission on the content URI is granted to whichever app receives the intent, so
        // it can open the file.
        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(Intent.createChooser(sharingIntent, "Share Image"));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Not Supported", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same URI steps as shareImageAnyWhere, but the intent goes straight to a single target
     * package without a chooser.
     */
    private void shareImageOnInstagram() {
        // Create the share intent
        if(fileValue==0) {
            if (savePath != null) {
                imgUri = FileProvider.getUriForFile(Save.this, Save.this.getApplicationContext().getPackageName() + ".provider", new File(savePath));
            }
        }
        else{
            imgUri = FileProvider.getUriForFile(Save.this, Save.this.getApplicationContext().getPackageName() + ".provider", new File(savePath));
        }
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/images");
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "I'm using " + getResources().getString(R.string.app_name) + " Install from playstore :- " + " : https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
        shareIntent.putExtra(Intent.EXTRA_STREAM, imgUri);

        // Provide a package name or app name to specify the social media application
        shareIntent.setPackage("com.instagram.android");

        // With the package fixed, a missing target app throws ActivityNotFoundException, which is
        // turned into a toast.
        try {
            startActivity(shareIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Instagram is not installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Facebook share: builds the URI the same way and sends the image and message straight to that
     * app's package.
     */
    private void shareImageOnfacebook() {
        if(fileValue==0) {

            if (savePath != null) {
                imgUri = FileProvider.getUriForFile(Save.this, Save.this.getApplicationContext().getPackageName() + ".provider", new File(savePath));

            }
        }
        else{
            imgUri = FileProvider.getUriForFile(Save.this, Save.this.getApplicationContext().getPackageName() + ".provider", new File(savePath));
        }

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/images");
        shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "I'm using " + getResources().getString(R.string.app_name) + " Install from playstore :- " + " : https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
        shareIntent.putExtra(Intent.EXTRA_STREAM, imgUri);

        // Provide a package name or app name to specify the social media application
        shareIntent.setPackage("com.facebook.katana");
        // If the target app is missing, the start fails and only a toast is shown.
        try {
            startActivity(shareIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Facebook have not been installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the image and install message directly to one messaging app, with read access to the
     * URI granted.
     */
    private void shareImageOnWhatsapp() {

        if(fileValue==0) {
            if (savePath != null) {
                imgUri = FileProvider.getUriForFile(Save.this, Save.this.getApplicationContext().getPackageName() + ".provider", new File(savePath));

            }
        }
        else{
            imgUri = FileProvider.getUriForFile(Save.this, Save.this.getApplicationContext().getPackageName() + ".provider", new File(savePath));
        }

        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.setPackage("com.whatsapp");
        sendIntent.putExtra(Intent.EXTRA_TEXT,"I am using " + getResources().getString(R.string.app_name) + " Install from playstore :- " + " : https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
        sendIntent.putExtra(Intent.EXTRA_STREAM,imgUri);
        // This later setType replaces "text/plain", so the final intent type is the image type.
        sendIntent.setType("image/images");
        sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(sendIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "Whatsapp have not been installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the full-screen layer over the normal layout with a 500 ms bounds and image-transform
     * animation, and sets up the close button that reverses it.
     */
    private void showFullScreenImage(){
        // The flag is set first so that a back press during the animation already takes the
        // preview-closing path.
        previewOpen=true;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Glide.with(Save.this).load(savedBitmap).into(fullScreenImage);

            }
        });


        // ChangeBounds animates size and position, and ChangeImageTransform animates the image
        // matrix, so the picture scales smoothly as the layer appears.
        TransitionSet transitionSet = new TransitionSet();
        ChangeBounds changeBounds = new ChangeBounds();
        ChangeImageTransform changeImageTransform = new ChangeImageTransform();
        transitionSet.addTransition(changeBounds);
        transitionSet.addTransition(changeImageTransform);
        transitionSet.setDuration(500);
        getWindow().setSharedElementEnterTransition(transitionSet);
        getWindow().setSharedElementReturnTransition(transitionSet);
        // beginDelayedTransition must come before the visibility changes, because it records the
        // current state and animates to the state after those changes.
        TransitionManager.beginDelayedTransition(fullScreenLayout,transitionSet);
        fullScreenLayout.setVisibility(View.VISIBLE);
        closeButton.setVisibility(View.VISIBLE);
        frameLayoutSave.setVisibility(View.GONE);
        header.setVisibility(View.GONE);
        imageSaved.setVisibility(View.GONE);
        shareText.setVisibility(View.GONE);
        shareLayout.setVisibility(View.GONE);
        // A new listener is set on every call; closing reuses the same transition set so the exit
        // animates like the entry.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                previewOpen=false;
                TransitionManager.beginDelayedTransition(fullScreenLayout,transitionSet);
                fullScreenLayout.setVisibility(View.GONE);
                closeButton.setVisibility(View.GONE);
                frameLayoutSave.setVisibility(View.VISIBLE);
                header.setVisibility(View.VISIBLE);
                imageSaved.setVisibility(View.VISIBLE);
                shareText.setVisibility(View.VISIBLE);
                shareLayout.setVisibility(View.VISIBLE);
            }
        });
    }
    /**
     * Logs the share_facebook event with the shared bundle, then hands off to
     * shareImageOnfacebook.
     */
    private class FacebookShareClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if(firebaseAnalytics!=null){
                firebaseAnalytics.logEvent("share_facebook",bundle);
            }

            shareImageOnfacebook();

        }
    }




}
