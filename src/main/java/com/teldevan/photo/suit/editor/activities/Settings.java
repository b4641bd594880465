/*
 * Shows the app's settings screen and routes each row to another screen or an external app. The
 * locale-wrapped base context is attached before onCreate, so every string loaded there uses the
 * saved language. onCreate binds views, blocks screenshots, and shows the banner and the pro image
 * only when the matching remote-config flags are on, then wires click listeners. The rate row
 * builds a star dialog whose listeners share the reviewCount and rateDialog fields: one to three
 * stars open a feedback mail, and four or five open the store listing.
 */
package com.teldevan.photo.suit.editor.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.teldevan.photo.suit.editor.R;
import com.teldevan.photo.suit.editor.data.RemoteConfigValues;
import com.teldevan.photo.suit.editor.iap.PremiumScreen;
import com.teldevan.photo.suit.editor.methods.CommonMethods;
import com.teldevan.photo.suit.editor.methods.LocaleHelper;

public class Settings extends AppCompatActivity {
    public ImageView back;
    public CardView goPro;
    public RelativeLayout rateUs, share, privacypolicy, changeLanguage;
    public RelativeLayout version;
    /**
     * Recreated on every rate-row tap; the field keeps the latest dialog so each star listener can
     * dismiss it.
     */
    public Dialog rateDialog;
    public ImageView reviewStar1, reviewStar2, reviewStar3, reviewStar4, reviewStar5;
    /**
     * Stays 0 until a star is tapped, then holds 1 to 5; it is never reset, so a value from an
     * earlier dialog in this activity carries over to the next one.
     */
    public int reviewCount;
    public ConstraintLayout proImage;
    public TextView version_name;
    public RelativeLayout setting_lay;

    @Override
    public void attachBaseContext(Context newBase) {
        // Runs before onCreate, so the wrapped context decides which language getString and the
        // inflated layouts use.
        super.attachBaseContext(LocaleHelper.getSavedLocaleContext(newBase));
    }

    /**
     * Holds the banner when remote config enables it and is set to GONE otherwise, so the row
     * takes no space.
     */
    public FrameLayout adContainerView;

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // FLAG_SECURE stops screenshots and screen recording of this window and blanks it in the
        // recent-apps view.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        adContainerView = findViewById(R.id.banner_ad_settings);
        goPro = findViewById(R.id.goPro);
        back = findViewById(R.id.backSettings);
        rateUs = findViewById(R.id.rateUs);
        share = findViewById(R.id.share);
        privacypolicy = findViewById(R.id.privacypolicy);
        version = findViewById(R.id.version);
        changeLanguage = findViewById(R.id.change_language);
        setting_lay = findViewById(R.id.setting_lay);
        proImage = findViewById(R.id.proImage);
        version_name = findViewById(R.id.version_name);

        // banner ad only when the remote config enables it
        if (RemoteConfigValues.getOurRemote() != null && RemoteConfigValues.getOurRemote().isShowBannerAdFlag()) {
            // Only the remote-config object is null-checked here; CommonMethods.instance must
            // already exist or this call throws.
            CommonMethods.instance.loadBannerAd(adContainerView, Settings.this);
        } else {
            adContainerView.setVisibility(View.GONE);
        }

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the back arrow through the same path as the system back button.
                onBackPressed();
            }
        });

        goPro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Settings.this, PremiumScreen.class);
                // Both extras carry the same source tag for the premium screen.
                intent.putExtra("from", "SettingScreen");
                intent.putExtra("pro_from", "SettingScreen");
                startActivity(intent);
            }
        });

        // The number after the localized label is a fixed literal, so it does not follow the
        // installed build.
        version_name.setText(getString(R.string.version) + " 110.0");

        rateUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openRatingDialog();
            }
        });

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                // Building the link from getPackageName keeps it pointing at this app's store page
                // for any application id.
                String shareMessage = "Check out the App at: https://play.google.com/store/apps/details?id=" + getPackageName();
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                // createChooser shows the app picker every time instead of reusing a default share
                // target.
                startActivity(Intent.createChooser(intent, "Share."));
            }
        });

        privacypolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Settings.this, WebViewScreen.class);
                startActivity(intent);
            }
        });

        version.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        changeLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Settings.this, Language.class));
            }
        });

        // Defaults to GONE: a null remote config or a false IAP flag keeps the pro image hidden,
        // and the image becomes VISIBLE only when the config is present and the flag is true.
        int iapLayVisibility = View.GONE;
        if (RemoteConfigValues.getOurRemote() != null && RemoteConfigValues.getOurRemote().isEnableIAPFlag()) {
            iapLayVisibility = View.VISIBLE;
        }
        proImage.setVisibility(iapLayVisibility);

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    // fuction to show rating Dialog
    private void openRatingDialog() {
        // A new Dialog is built on each call, so its stars start as inflated from the layout, not
        // from any earlier rating.
        rateDialog = new Dialog(Settings.this);
        rateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        rateDialog.setContentView(R.layout.rate_us);

        reviewStar1 = rateDialog.findViewById(R.id.review_star1);
        reviewStar2 = rateDialog.findViewById(R.id.review_star2);
        reviewStar3 = rateDialog.findViewById(R.id.review_star3);
        reviewStar4 = rateDialog.findViewById(R.id.review_star4);
        reviewStar5 = rateDialog.findViewById(R.id.review_star5);
        TextView rateHere = rateDialog.findViewById(R.id.rate_here);
        // Cancelable lets back or an outside tap close the dialog without picking a star, which
        // leaves reviewCount unchanged.
        rateDialog.setCancelable(true);
        // Sizes the dialog to full screen width and its content's height, centred on screen.
        rateDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        rateDialog.getWindow().setGravity(Gravity.CENTER);
        if (rateDialog != null) {
            rateDialog.show();
        }

        // Each star listener follows one pattern: it stores its rank in reviewCount, dismisses the
        // dialog, fills stars 1 through that rank and empties the rest, then routes. For example,
        // star 3 sets reviewCount to 3, fills stars 1 to 3, leaves 4 and 5 empty and opens the
        // feedback mail.
        reviewStar1.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onClick(View v) {
                reviewCount = 1;
                if (rateDialog != null && rateDialog.isShowing()) {
                    rateDialog.dismiss();
                }
                reviewStar1.setImageDrawable(getDrawable(R.drawable.rate_star_full));
                reviewStar2.setImageDrawable(getDrawable(R.drawable.rate_star));
                reviewStar3.setImageDrawable(getDrawable(R.drawable.rate_star));
                reviewStar4.setImageDrawable(getDrawable(R.drawable.rate_star));
                reviewStar5.setImageDrawable(getDrawable(R.drawable.rate_star));

                // Ranks 1 to 3 go to the feedback mail instead of the store listing.
                sendFeedBacktoMail();
            }
        });

        reviewStar2.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onClick(View v) {
                reviewCount = 2;
                if (rateDialog != null && rateDialog.isShowing()) {
                    rateDialog.dismiss();
                }
                reviewStar1.setImageDrawable(getDrawable(R.drawable.rate_star_full));
                reviewStar2.setImageDrawable(getDrawable(R.drawable.rate_star_full));
                reviewStar3.setImageDrawable(getDrawable(R.drawable.rate_star));
                reviewStar4.setImageDrawable(getDrawable(R.drawable.rate_star));
                reviewStar5.setImageDrawable(getDrawable(R.drawable.rate_star));

                sendFeedBacktoMail();
            }
        });

        reviewStar3.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onClick(View v) {
                reviewCount = 3;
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

        reviewStar4.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onClick(View v) {
                reviewCount = 4;
                if (rateDialog != null && rateDialog.isShowing()) {
                    rateDialog.dismiss();
                }
                reviewStar1.setImageDrawable(getDrawable(R.drawable.rate_star_full));
                reviewStar2.setImageDrawable(getDrawable(R.drawable.rate_star_full));
                reviewStar3.setImageDrawable(getDrawable(R.drawable.rate_star_full));
                reviewStar4.setImageDrawable(getDrawable(R.drawable.rate_star_full));
                reviewStar5.setImageDrawable(getDrawable(R.drawable.rate_star));

                // Ranks 4 and 5 send the user to the store page to leave a public rating.
                ratingPlaystore();
            }
        });

        reviewStar5.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onClick(View v) {
                reviewCount = 5;
                if (rateDialog != null && rateDialog.isShowing()) {
                    rateDialog.dismiss();
                }
                reviewStar1.setImageDrawable(getDrawable(R.drawable.rate_star_full));
                reviewStar2.setImageDrawable(getDrawable(R.drawable.rate_star_full));
                reviewStar3.setImageDrawable(getDrawable(R.drawable.rate_star_full));
                reviewStar4.setImageDrawable(getDrawable(R.drawable.rate_star_full));
                reviewStar5.setImageDrawable(getDrawable(R.drawable.rate_star_full));

                ratingPlaystore();
            }
        });

        // Acts only while reviewCount is 0, by showing a toast; once any star has been tapped in
        // this activity, the label does nothing.
        rateHere.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reviewCount == 0) {
                    Toast toast = Toast.makeText(Settings.this, "Selcet atleast one Star", Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
        });

    }

    // fuction to open App in Google playStore
    private void ratingPlaystore() {
        // ACTION_VIEW on the store web address lets Android open it in the store app if that app
        // handles such links, or in a browser otherwise.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
    }

    // fuction to senfFedback to Support Email
    private void sendFeedBacktoMail() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // setPackage limits the send to a single mail app, so the chooser offers only that app.
        intent.setPackage("com.google.android.gm");
        // EXTRA_EMAIL expects an array of recipient addresses, even for one recipient.
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " Rating");

        // Pre-fills an opening greeting so the user only types the feedback itself.
        String feedbackText = "Dear Photo Suite Editor Team,\n\n" +
                "I would like to provide the following feedback:\n\n";
        intent.putExtra(Intent.EXTRA_TEXT, feedbackText);
        startActivity(Intent.createChooser(intent, "Send Feedback"));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
