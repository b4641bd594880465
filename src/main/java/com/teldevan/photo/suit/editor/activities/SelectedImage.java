/*
 * Shows a chosen style image beside the user's cropped photo and a row of one to four face
 * thumbnails, then turns a Generate tap into a hand-off to the Processing screen. Inputs come from
 * shared static state: TryStyle supplies the style URL, Crop supplies the bitmap, and
 * CommonMethods.instance supplies face paths in stringSlotG to stringSlotJ, plus tokens and the
 * premium flag. onCreate binds views first, then sets up the face row, ads and listeners. A tap
 * saves a snapshot of the face row as a JPEG, puts its path in stringSlotK, and runs
 * processTheImage. That method either opens Processing or shows the daily-limit or server-busy
 * dialog.
 */
package com.teldevan.photo.suit.editor.activities;

import static com.teldevan.photo.suit.editor.activities.MainActivity.mainActivity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.teldevan.photo.suit.editor.R;
import com.teldevan.photo.suit.editor.data.RemoteConfigValues;
import com.teldevan.photo.suit.editor.iap.PremiumScreen;
import com.teldevan.photo.suit.editor.methods.CommonMethods;
import com.teldevan.photo.suit.editor.methods.LocaleHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SelectedImage extends AppCompatActivity {

    public ImageView selectedImage;
    public ImageView userImage;
    /**
     * Static, so the field keeps pointing at the button of the most recently created instance of
     * this screen until another onCreate replaces it.
     */
    public static CardView generate;
    public CardView replace;
    public FrameLayout nativeAdContainer;
    /**
     * Assigned only inside rewardAdDialog; stays null until that method runs.
     */
    private Dialog rewardAdSheet;
    public FrameLayout banner_ad_preview;
    public ImageView back;
    public Context context;
    /**
     * Set only when Crop holds a bitmap; otherwise it stays null for the life of this instance.
     */
    public Bitmap userSelectedImage;
    public String imageUrl;
    /**
     * Once true, the daily-limit analytics event is not logged again by this instance, though the
     * dialog itself is still built and shown on every over-limit tap.
     */
    public boolean dailyLimitDialogShown=false;
    public ImageView faceTwoImg;
    public ImageView faceoneImg;
    public ImageView faceThreeImg;
    public ImageView faceFourImg;
    public LinearLayout faceOneLay;
    public LinearLayout faceTwoLay;
    public LinearLayout faceThreeLay;
    public LinearLayout faceFourLay;
    public LinearLayout facesCompleteLayout;
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * One bundle is reused for every analytics call from this screen, so the "Screen" entry put in
     * onCreate travels with each event.
     */
    public Bundle bundle = new Bundle();
    /**
     * Kept as a field so the OK listener can check whether this same dialog is still showing
     * before dismissing it.
     */
    public Dialog serverBusyDialog;

    /**
     * Read from the "facesSwapCount" extra with a default of 0; checkFaceSwapFaceCount treats 0
     * like 1.
     */
    public int faceSwapFacesCount;



    @Override
    public void attachBaseContext(Context newBase) {
        // The base context is replaced before the activity resolves any resources, so layouts and
        // strings use the saved locale rather than the device default.
        super.attachBaseContext(LocaleHelper.getSavedLocaleContext(newBase));
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, since those look up views in this layout.
        setContentView(R.layout.activity_selected_image);

        // FLAG_SECURE keeps this window's contents out of screenshots, screen recordings and the
        // recent-apps thumbnail.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);


        selectedImage = findViewById(R.id.selectedImage);

        userImage = findViewById(R.id.userImage);
        generate = findViewById(R.id.generate);
        replace = findViewById(R.id.replaceImage);
        nativeAdContainer= findViewById(R.id.native_ad_selected_image);
        banner_ad_preview = findViewById(R.id.banner_ad_preview);
        back = findViewById(R.id.backSi);

        context = this;
        faceSwapFacesCount = getIntent().getIntExtra("facesSwapCount",0);

        faceoneImg = findViewById(R.id.face_one_img);
        faceTwoImg = findViewById(R.id.face_two_img);
        faceThreeImg = findViewById(R.id.face_three_img);
        faceFourImg = findViewById(R.id.face_four_img);
        faceOneLay = findViewById(R.id.faceOne_img_lay);
        faceTwoLay = findViewById(R.id.facetwo_imag_lay);
        faceThreeLay = findViewById(R.id.faceThree_img_lay);
        faceFourLay = findViewById(R.id.faceFour_img_lay);
        facesCompleteLayout = findViewById(R.id.faces_complete_layout);

        // Runs only after all eight face views are bound; earlier, the setVisibility calls would
        // hit null fields.
        checkFaceSwapFaceCount(faceSwapFacesCount);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        bundle.putString("Screen",  "slectedImage");

        //for banner ad
        if(RemoteConfigValues.getOurRemote() != null && !RemoteConfigValues.getOurRemote().isShowBannerAdFlag()){
            // The preview banner loads only when config exists, the general banner flag is off and
            // the preview flag is on. For example, a banner flag of false with a preview flag of
            // true loads it, while a null config hides the container.
            if(RemoteConfigValues.getOurRemote().isShowBannerAdPreviewFlag()) {
                CommonMethods.instance.loadBannerAd(banner_ad_preview, this);
            }else {
                banner_ad_preview.setVisibility(View.GONE);
            }
        }else {
            banner_ad_preview.setVisibility(View.GONE);
        }

        //for native Ad
        if(RemoteConfigValues.getOurRemote() == null || !RemoteConfigValues.getOurRemote().isShowNativeAdFlag() || !RemoteConfigValues.getOurRemote().isShowNativeAdOnSelScreenFlag()){
            // Hidden when config is missing or either native flag is false; when both are true the
            // container keeps the visibility the layout gives it.
            nativeAdContainer.setVisibility(View.GONE);
        }

        //for Interstitial Ad
        if(RemoteConfigValues.getOurRemote() != null && RemoteConfigValues.getOurRemote().isShowInterstitialAdFlag()) {
            if (RemoteConfigValues.getOurRemote().isShowInterstitialSelctedImageFlag()) {
                // Requested only when the config exists and both interstitial flags are true; a
                // null config skips it without error.
                CommonMethods.instance.showLaunchInterstitialAd(this);
            }
        }


        // When TryStyle has no URL, imageUrl keeps its current value, which is null on a fresh
        // screen.
        if(TryStyle.getImageUrl() != null){
            imageUrl = TryStyle.getImageUrl();
        }
        // Runs whether or not a URL was found, so the style view may be handed a null model.
        Glide.with(context).load(imageUrl).into(selectedImage);

        if(Crop.getSelectedBitmap() != null){
            Glide.with(this).load(Crop.getSelectedBitmap()).into(userImage);
            // The bitmap is also kept in a field so it stays reachable on this screen even if
            // Crop's static value later changes.
            userSelectedImage = Crop.getSelectedBitmap();
        }

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through onBackPressed so the header back icon behaves exactly like the
                // system back action.
                onBackPressed();
            }
        });

        replace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(SelectedImage.this, "Clicked on Replace", Toast.LENGTH_SHORT).show();
            }
        });

        // Both the click flag and the listener are set on the static view, which is the one bound
        // just above in this onCreate.
        generate.setClickable(true);
        generate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                generate.setSelected(true);

                // snapshot of the face row is saved and passed on for processing
                facesCompleteLayout.setDrawingCacheEnabled(true);
                facesCompleteLayout.buildDrawingCache();
                // The copy is taken before the cache is switched off on the next line, because
                // disabling the drawing cache discards the cached bitmap.
                Bitmap bitmap = Bitmap.createBitmap(facesCompleteLayout.getDrawingCache());
                facesCompleteLayout.setDrawingCacheEnabled(false);
                if (bitmap != null) {
                    String path =  bitmapToUri(bitmap);
                    // bitmapToUri returns null when the file cannot be written; the tap then does
                    // nothing and shows no message.
                    if (path != null){
                        // The saved file path goes into shared stringSlotK before processTheImage
                        // runs, so any screen started from there can read it.
                        CommonMethods.instance.stringSlotK = path;
                        processTheImage();
                    }
                }

            }
        });

    }

    //check if face layout is visible or hide according to the faceCount
    private void checkFaceSwapFaceCount(int count) {
        // Each count loads that many slots in order G, H, I, J and shows that many rows. For
        // example, 3 fills three images and shows three rows. A slot that is null leaves its image
        // as the layout default, but its row is still made visible. Counts outside 1 to 4, such as
        // 0 or 5, fall to the last branch and show one face.
        if(count == 1){
            if(CommonMethods.instance != null) {
                if (CommonMethods.instance.stringSlotG != null) {
                    Glide.with(this).load(CommonMethods.instance.stringSlotG).into(faceoneImg);
                }
            }

            faceOneLay.setVisibility(View.VISIBLE);
            faceTwoLay.setVisibility(View.GONE);
            faceThreeLay.setVisibility(View.GONE);

        } else if (count == 2){
            if(CommonMethods.instance != null) {
                if (CommonMethods.instance.stringSlotG != null) {
                    Glide.with(this).load(CommonMethods.instance.stringSlotG).into(faceoneImg);
                }
                if(CommonMethods.instance.stringSlotH != null){
                    Glide.with(this).load(CommonMethods.instance.stringSlotH).into(faceTwoImg);
                }
            }

            faceOneLay.setVisibility(View.VISIBLE);
            faceTwoLay.setVisibility(View.VISIBLE);
            faceThreeLay.setVisibility(View.GONE);

        } else if (count == 3){
            if(CommonMethods.instance != null) {
                if (CommonMethods.instance.stringSlotG != null) {
                    Glide.with(this).load(CommonMethods.instance.stringSlotG).into(faceoneImg);
                }
                if(CommonMethods.instance.stringSlotH != null){
                    Glide.with(this).load(CommonMethods.instance.stringSlotH).into(faceTwoImg);
                }
                if(CommonMethods.instance.stringSlotI != null){
                    Glide.with(this).load(CommonMethods.instance.stringSlotI).into(faceThreeImg);
                }
            }

            faceOneLay.setVisibility(View.VISIBLE);
            faceTwoLay.setVisibility(View.VISIBLE);
            faceThreeLay.setVisibility(View.VISIBLE);

        } else if (count == 4){
            if(CommonMethods.instance != null) {
                if (CommonMethods.instance.stringSlotG != null) {
                    Glide.with(this).load(CommonMethods.instance.stringSlotG).into(faceoneImg);
                }
                if(CommonMethods.instance.stringSlotH != null){
                    Glide.with(this).load(CommonMethods.instance.stringSlotH).into(faceTwoImg);
                }
                if(CommonMethods.instance.stringSlotI != null){
                    Glide.with(this).load(CommonMethods.instance.stringSlotI).into(faceThreeImg);
                }
                if(CommonMethods.instance.stringSlotJ != null){
                    Glide.with(this).load(CommonMethods.instance.stringSlotJ).into(faceFourImg);
                }
            }

            faceOneLay.setVisibility(View.VISIBLE);
            faceTwoLay.setVisibility(View.VISIBLE);
            faceThreeLay.setVisibility(View.VISIBLE);
            faceFourLay.setVisibility(View.VISIBLE);
            // Returning here skips the final line that hides the fourth row; every other branch
            // reaches it.
            return;
        } else{
            if(CommonMethods.instance != null) {
                if (CommonMethods.instance.stringSlotG != null) {
                    Glide.with(this).load(CommonMethods.instance.stringSlotG).into(faceoneImg);
                }
            }
            faceOneLay.setVisibility(View.VISIBLE);
            faceTwoLay.setVisibility(View.GONE);
            faceThreeLay.setVisibility(View.GONE);
        }
        // Reached for counts 1, 2, 3 and any unmatched value, so the fourth row is shown only when
        // the count is exactly 4.
        faceFourLay.setVisibility(View.GONE);


    }

    /**
     * The source passed to analytics is never null; it falls back to "" when the instance or its
     * selected style image is missing. Premium users always proceed. Non-premium users proceed
     * without a limit check when mainActivity is null.
     */
    private void processTheImage() {
        String source = "";
        if(CommonMethods.instance != null) {
            source = CommonMethods.instance.selectedStyleImage;
            if (source == null){
                source ="";
            }
        }else {
            source ="";
        }
        // Missing remote config takes the else branch, so both tokens are required whenever
        // config is absent or the validation flag is on.
        if(RemoteConfigValues.getOurRemote() != null && !RemoteConfigValues.getOurRemote().isCheckForAppcheckValidationFlag()) {
            // In this branch a missing instance returns silently, unlike the token branch below,
            // which shows the server-busy dialog instead.
            if(CommonMethods.instance== null){
                return;
            }

            // Premium users skip the click-count check entirely.
            if (CommonMethods.instance.premiumEnabled) {
                CommonMethods.logAnalyticsEvent(firebaseAnalytics, bundle, source, "userselected_image");
                Intent intent = new Intent(SelectedImage.this, Processing.class);

                startActivity(intent);
                // finish removes this screen, so pressing back on Processing does not return here.
                finish();
            } else {
                if (mainActivity == null) {
                    CommonMethods.logAnalyticsEvent(firebaseAnalytics, bundle, source, "userselected_image");
                    Intent intent = new Intent(SelectedImage.this, Processing.class);

                    startActivity(intent);
                    finish();
                } else {

                    // Both counters are only printed to standard output here; this method never
                    // increments clickCount.
                    System.out.println("Click Count mainActivity.maxCountValue    :" + mainActivity.maxCountValue);

                    System.out.println("Click Count mainActivity.clickCount    :" + mainActivity.clickCount);

                    // The comparison is strict: with maxCountValue 5, a clickCount of 5 still
                    // proceeds and only 6 or more shows the dialog.
                    if (mainActivity.clickCount > mainActivity.maxCountValue) {
                        dailyLimitdialog();
                    } else {
                        CommonMethods.logAnalyticsEvent(firebaseAnalytics, bundle, source, "userselected_image");
                        Intent intent = new Intent(SelectedImage.this, Processing.class);

                        startActivity(intent);
                        finish();
                    }
                }
            }


        } else {

            // Without the App Check and FCM tokens the server-busy dialog is shown and Processing is not started.
            if (CommonMethods.instance == null || CommonMethods.instance.appCheckToken == null || CommonMethods.instance.fcmToken == null) {
                serverBusyDialog();
                return;
            }

            // From here on the logic matches the validation-off branch; the only difference
            // between the branches is the token check above.
            if (CommonMethods.instance.premiumEnabled) {
                CommonMethods.logAnalyticsEvent(firebaseAnalytics, bundle, source, "userselected_image");
                Intent intent = new Intent(SelectedImage.this, Processing.class);
                startActivity(intent);
                finish();
            } else {
                if (mainActivity == null) {
                    CommonMethods.logAnalyticsEvent(firebaseAnalytics, bundle, source, "userselected_image");
                    Intent intent = new Intent(SelectedImage.this, Processing.class);
                    startActivity(intent);
                    finish();
                } else {

                    System.out.println("Click Count mainActivity.maxCountValue    :" + mainActivity.maxCountValue);

                    System.out.println("Click Count mainActivity.clickCount    :" + mainActivity.clickCount);

                    if (mainActivity.clickCount > mainActivity.maxCountValue) {
                        dailyLimitdialog();
                    } else {
                        CommonMethods.logAnalyticsEvent(firebaseAnalytics, bundle, source, "userselected_image");
                        Intent intent = new Intent(SelectedImage.this, Processing.class);
                        startActivity(intent);
                        finish();
                    }
                }
            }
        }
    }

    /**
     * Logs a failure event when the shared instance exists, then builds and shows a blocking
     * dialog whose OK button leaves this screen.
     */
    private void serverBusyDialog() {
        if(CommonMethods.instance != null) {
            CommonMethods.logAnalyticsEvent(firebaseAnalytics, bundle, "appcheckgenterated_failed", "appcheckgenterated_failed");
        }

        serverBusyDialog = new Dialog(this);
        // The no-title feature has to be requested before setContentView, or the window rejects
        // the request.
        serverBusyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        serverBusyDialog.setContentView(R.layout.server_busy);
        serverBusyDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        serverBusyDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        serverBusyDialog.getWindow().setGravity(Gravity.CENTER);
        // Not cancelable, so back and outside taps do nothing; only the OK button closes it.
        serverBusyDialog.setCancelable(false);
        TextView ok = serverBusyDialog.findViewById(R.id.ok_server_high);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(serverBusyDialog != null && serverBusyDialog.isShowing()) {
                    serverBusyDialog.dismiss();
                    // After dismissing, back navigation closes this screen, so the user is
                    // returned to where they came from rather than retrying here.
                    onBackPressed();
                }
            }
        });
        // Showing a dialog for an activity that is finishing can fail because its window is going
        // away, so the show is skipped in that state.
        if(!this.isFinishing()) {
            if(serverBusyDialog != null && !serverBusyDialog.isShowing()) {
                serverBusyDialog.show();
            }
        }
    }


    /**
     * Builds a cancelable bottom sheet with two choices. Watch starts Processing straight away,
     * and Go Premium opens PremiumScreen. Neither listener dismisses the sheet or finishes this
     * screen.
     */
    public void rewardAdDialog(){
        rewardAdSheet = new BottomSheetDialog(this);
        rewardAdSheet.setContentView(R.layout.bottom_reward_ad_dialog);
        rewardAdSheet.setCancelable(true);

        LinearLayout watchRewardAd = rewardAdSheet.findViewById(R.id.watch_reward_ad);
        LinearLayout goPremium = rewardAdSheet.findViewById(R.id.go_premium);

        // Showing before the listeners are attached works because both are set on the UI thread
        // before any tap can be delivered.
        rewardAdSheet.show();

        watchRewardAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SelectedImage.this, Processing.class);
                startActivity(intent);

            }
        });

        goPremium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both extras carry the same "PreviewScreen" source value.
                startActivity(new Intent(SelectedImage.this, PremiumScreen.class).putExtra("from", "PreviewScreen").putExtra("pro_from","PreviewScreen"));
            }
        });

    }


    /**
     * Shows a blocking dialog that the close icon dismisses; Go Pro opens PremiumScreen and leaves
     * the dialog open underneath.
     */
    public void dailyLimitdialog(){
        if(!dailyLimitDialogShown) {
            if (CommonMethods.instance != null) {
                CommonMethods.logAnalyticsEvent(firebaseAnalytics, bundle, "dailyLimitreached", "dailyLimit");
            }
        }
        // Set after the check, so the event is logged only on the first call for this instance.
        dailyLimitDialogShown =true;

        final Dialog dialog = new Dialog(this);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.daily_limit_dialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.getWindow().setGravity(Gravity.CENTER);
        // Not cancelable, so back and outside taps are ignored; only the close icon dismisses it.
        dialog.setCancelable(false);

        ImageView closeBtn = dialog.findViewById(R.id.close_this);
        CardView goPro = dialog.findViewById(R.id.goPro);
        // Shown before the close and Go Pro listeners are attached; both are set on the UI thread
        // before any tap can arrive.
        dialog.show();



        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        });

        goPro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonMethods.instance != null) {
                    CommonMethods.logAnalyticsEvent(firebaseAnalytics, bundle, "clicked_settings", "clicked_settings");
                }
                // Tagged with "SelectedImage" in both extras, unlike the reward sheet, which uses
                // "PreviewScreen".
                startActivity(new Intent(SelectedImage.this, PremiumScreen.class).putExtra("from", "SelectedImage").putExtra("pro_from","SelectedImage"));
            }
        });


    }



    /**
     * A null ad does nothing. The full-screen callback is attached before the ad is shown. A
     * dismissal and a show failure both clear the stored ad and ask MainActivity.mainActivity to
     * load a new one, so that static must be non-null by then. A show failure opens Processing; a
     * dismissal opens it only once the reward was earned.
     */
    public void showRewardAdHere(RewardedAd mRewardedAd, Activity activity) {

        if (mRewardedAd != null) {
            // A one-element array lets the anonymous callbacks write a shared flag, because
            // captured locals must be effectively final.
            final boolean[] rewardEarned = new boolean[1];
            mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                    // Reward Ad Clicked
                }


                @Override
                public void onAdDismissedFullScreenContent() {
                    // Reward Ad dismissed.
                    MainActivity.rewardedAdloaded = null;
                    // MainActivity.mainActivity is used without a null check here, unlike
                    // processTheImage, which checks it first.
                    MainActivity.mainActivity.loadAndStoreTheRewardAd();
                    // Processing opens on dismissal only if onUserEarnedReward set the flag before
                    // the ad was closed; closing early opens nothing.
                    if (rewardEarned[0]) {
                        Intent intent = new Intent(SelectedImage.this, Processing.class);
                        startActivity(intent);
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Reward Ad Failed to show.
                    MainActivity.rewardedAdloaded = null;
                    MainActivity.mainActivity.loadAndStoreTheRewardAd();

                    Intent intent = new Intent(SelectedImage.this, Processing.class);
                    // A failure to show still opens Processing, so the user is not blocked when
                    // the ad cannot be displayed.
                    startActivity(intent);
                }

                @Override
                public void onAdImpression() {
                    // Called when an impression is recorded for an ad.
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                }
            });
            // The ad is shown on the activity passed in, which need not be this screen, while the
            // callbacks still start Processing from this instance.
            mRewardedAd.show(activity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    rewardEarned[0] = true;
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // Only delegates to the default behaviour, which finishes this activity when nothing else
        // handles back.
        super.onBackPressed();
    }


    /**
     * Writes the bitmap as a JPEG to a MyAppImageFramed folder under the app-specific external
     * Pictures directory. It returns the file's absolute path, not a URI, or null when any write
     * step throws IOException.
     */
    public String bitmapToUri(Bitmap bitmap) {
        File directory = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "MyAppImageFramed");
        if (!directory.exists()) {
            // The mkdirs result is ignored; if the folder cannot be made, opening the stream below
            // throws FileNotFoundException, which is an IOException, so the method returns null.
            directory.mkdirs();
        }

        // Names use the current millisecond, so two saves within the same millisecond write to the
        // same file.
        String fileName = "image_" + System.currentTimeMillis() + ".jpg";
        File file = new File(directory, fileName);

        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG setting; JPEG has no alpha channel, so transparent
            // areas of the snapshot are not kept.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // The try-with-resources block has already closed the stream when control reaches
            // here, so no file handle stays open.
            return null;
        }
        return file.getAbsolutePath();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Only delegates to the superclass; this screen adds no handling of its own for
        // configuration changes.
        super.onConfigurationChanged(newConfig);
    }
}
