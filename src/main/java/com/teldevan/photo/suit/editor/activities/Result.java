/*
 * Shows the face-swap result bitmap held by CommonMethods.instance, lets the user move a copy of
 * it, and saves a PNG into a mweditor folder under public storage before opening the Save screen
 * with the file's path. onCreate loads the bitmap into two image views, applies remote-config
 * flags for ads and the watermark, and updates shared click and style-use counters. Every save
 * path runs savingImage and then SaveImageTask, whose onPostExecute calls savePhoto and branches
 * on whether the returned path is empty. The watermark and HD options go through
 * openRemoveWaterMarkDialog, which leads either to a rewarded ad, handled by RewardEarnedListener
 * and RewardAdCallback, or to PremiumScreen, whose outcome returns to onActivityResult under
 * request codes 202 and 404.
 */
package com.teldevan.photo.suit.editor.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.teldevan.photo.suit.editor.R;
import com.teldevan.photo.suit.editor.data.RemoteConfigValues;
import com.teldevan.photo.suit.editor.iap.PremiumScreen;
import com.teldevan.photo.suit.editor.methods.CommonMethods;
import com.teldevan.photo.suit.editor.methods.myTouch.MultiTouchListener2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Result extends AppCompatActivity {

    /**
     * saving_image is the progress dialog from savingImage, dismissed in onPostExecute;
     * saveorEditDialog is rebuilt by each showSaveOrEditDialog call; goBack is the exit sheet,
     * also dismissed in onDestroy.
     */
    public Dialog saving_image, saveorEditDialog, goBack;
    /**
     * Both fields end up pointing at the same bitmap, taken from
     * CommonMethods.instance.resultBitmap in onCreate; resizedBitmap is also what
     * showSaveOrEditDialog previews.
     */
    public Bitmap resizedBitmap, resultBitmap;
    public ImageView watermark_close_icon, outputImage, d_watermark_close_icon, back, touch_outputImage, d_watermark;
    public String imagePath, savePath, resultfrom;
    /**
     * Static path of the most recent save attempt, written by savePhoto as the file's absolute
     * path, or "" when the save failed.
     */
    public static String LASTSAVEIMAGE;
    public CardView save, save_result, edit_img_card, enhance_img_card;
    public RelativeLayout complete_lay;
    private MultiTouchListener2 touchListener;
    public FrameLayout adContainerView;
    public FirebaseAnalytics firebaseAnalytics;
    public Bundle bundle = new Bundle();
    public LinearLayout watermark_close, d_watermark_close;
    public SharedPreferences sharedPreferencesStyleUsed;
    public SharedPreferences.Editor stylesusedEditor;
    public boolean styleDialogShown;
    public int styleUsedCount;
    /**
     * saveHDImgChoosen makes savePhoto write the generated bitmap itself instead of a capture of
     * complete_lay; waterMarkADWatched is set after a rewarded ad and stops the watermark button
     * from opening the removal dialog again.
     */
    public boolean saveHDImgChoosen = false, waterMarkADWatched = false;


    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        // FLAG_SECURE keeps this window's content out of screenshots and non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        outputImage = findViewById(R.id.outputImage);
        touch_outputImage = findViewById(R.id.touch_outputImage);
        complete_lay = findViewById(R.id.complete_lay);
        back = findViewById(R.id.backresult);
        save = findViewById(R.id.saveImage);
        save_result = findViewById(R.id.save_result);
        edit_img_card = findViewById(R.id.edit_img_card);
        enhance_img_card = findViewById(R.id.enhance_img_card);
        // homeDialog compares this extra with "Splash" to decide whether leaving should start
        // MainActivity.
        resultfrom = getIntent().getStringExtra("resultfrom");
        adContainerView = findViewById(R.id.banner_ad_result);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        bundle.putString("Screen", "Result");
        // The banner container stays visible only when remote config is present and its banner
        // flag is on; a missing config hides it too.
        if (RemoteConfigValues.getOurRemote() != null) {
            if (!RemoteConfigValues.getOurRemote().isShowBannerAdFlag()) {
                adContainerView.setVisibility(View.GONE);
            }
        } else {
            adContainerView.setVisibility(View.GONE);
        }

        if (CommonMethods.instance != null) {
            // The result has now arrived, so the shared pending flag is cleared before the success
            // event is logged.
            CommonMethods.instance.resultPending = false;
            CommonMethods.logAnalyticsEvent(firebaseAnalytics, bundle, "bitmap_generated", "faceswap_api_success");
        }
        if (CommonMethods.instance != null) {
            // Each new result starts with the watermark in place, whatever an earlier result
            // screen did.
            CommonMethods.instance.watermarkRemoved = false;
            if (MainActivity.mainActivity != null) {
                // Pre-increments MainActivity's click count and copies it into CommonMethods with
                // a timestamp, so both hold the same value; for example a count of 4 becomes 5 in
                // both before checkDailyLimit runs.
                CommonMethods.instance.clickCount = ++MainActivity.mainActivity.clickCount;
                CommonMethods.instance.lastClickTime = System.currentTimeMillis();
                System.out.println("Click Count getFinalValueCount    :" + CommonMethods.instance.clickCount);
                System.out.println("Click Count mainActivity.clickCount    :" + MainActivity.mainActivity.clickCount);
                MainActivity.mainActivity.checkDailyLimit();
            }
        }
        watermark_close_icon = findViewById(R.id.watermark_close_icon);
        watermark_close = findViewById(R.id.watermark_close);
        // onCreate already runs on the UI thread, so this runnable executes immediately rather
        // than being queued.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (CommonMethods.instance != null) {
                    Bitmap generatedBitmap = CommonMethods.instance.resultBitmap;
                    if (generatedBitmap != null) {
                        resultBitmap = generatedBitmap;
                        // A recycled bitmap cannot be drawn, so in that case, as when there is no
                        // bitmap, both image views are left empty.
                        if (resultBitmap != null && !resultBitmap.isRecycled()) {
                            resizedBitmap = resultBitmap;
                            if (resizedBitmap != null) {
                                // The same bitmap feeds outputImage, which stays hidden until a
                                // save, and touch_outputImage, the copy the user sees and moves.
                                Glide.with(Result.this).load(resizedBitmap).into(outputImage);
                                Glide.with(Result.this).load(resizedBitmap).into(touch_outputImage);
                            } else {
                                Glide.with(Result.this).load(resultBitmap).into(outputImage);
                                Glide.with(Result.this).load(resultBitmap).into(touch_outputImage);
                            }
                        }
                    }
                }
            }
        });

        // Only the movable copy is visible at first; the save handlers swap the two views before
        // the capture.
        outputImage.setVisibility(View.INVISIBLE);


        sharedPreferencesStyleUsed = getSharedPreferences("StyleUsed_Pref", MODE_PRIVATE);
        stylesusedEditor = sharedPreferencesStyleUsed.edit();
        // Missing keys default to a count of 0 and to the dialog not having been shown.
        styleUsedCount = sharedPreferencesStyleUsed.getInt("styleUsedCountKey", 0);
        styleDialogShown = sharedPreferencesStyleUsed.getBoolean("styledialogshown", false);
        if (RemoteConfigValues.getOurRemote() != null) {
            if (RemoteConfigValues.getOurRemote().isEnableStylesFlag()) {
                // The count rises by one for each result screen, only while styles are enabled and
                // the style dialog has not yet been shown; a stored 2 becomes 3.
                if (!styleDialogShown) {
                    styleUsedCount++;
                    stylesusedEditor.putInt("styleUsedCountKey", styleUsedCount);
                    stylesusedEditor.apply();
                }
            }

        }

        // The interstitial is shown only when all three config flags are on and the splash screen
        // has both an instance and a loaded result ad.
        if (RemoteConfigValues.getOurRemote() != null) {
            if (RemoteConfigValues.getOurRemote().isShowInterstitialAdFlag()) {
                if (RemoteConfigValues.getOurRemote().isShowInterstitialOnResultFlag()) {
                    if (Splash.splashInstance != null) {
                        if (Splash.onResultInterstitialLoad != null) {
                            Splash.onResultInterstitialLoad.show(Result.this);
                        }
                    }
                }
            }
        }

        // touch_outputImage takes its touches from MultiTouchListener2; outputImage has no touch
        // handling.
        touchListener = new MultiTouchListener2(touch_outputImage);
        touch_outputImage.setOnTouchListener(touchListener);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon routes through onBackPressed, so it shows the same confirmation
                // sheet as the system back action.
                onBackPressed();
            }
        });


        watermark_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once a rewarded ad has removed the watermark, further taps on this control do
                // nothing.
                if (!waterMarkADWatched) {
                    openRemoveWaterMarkDialog(false);
                }

            }
        });


        save.setClickable(true);
        // The order matters: views are switched before the progress dialog and the save, so the
        // capture reflects the switched views. save stays unclickable until
        // onPostExecute.
        save_result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The fixed image is made visible and the movable copy is hidden before the
                // capture.
                outputImage.setVisibility(View.VISIBLE);
                save.setClickable(false);
                save.setClickable(false);

                if (CommonMethods.instance != null) {
                    CommonMethods.logAnalyticsEvent(firebaseAnalytics, bundle, "result_save_clicked", "result_save_clicked");
                }

                // The close icon is hidden too, so neither it nor the movable copy is drawn when
                // complete_lay is captured.
                watermark_close_icon.setVisibility(View.GONE);
                touch_outputImage.setVisibility(View.GONE);

                savingImage();
                new SaveImageTask().execute();

            }
        });

        edit_img_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed first if showing, so it does not stay attached to a
                // finishing activity.
                if (saveorEditDialog != null) {
                    if (saveorEditDialog.isShowing()) {
                        saveorEditDialog.dismiss();
                    }
                }
                if (CommonMethods.instance != null) {
                    CommonMethods.logAnalyticsEvent(firebaseAnalytics, bundle, "result_editoption_clicked", "result_editoption_clicked");
                }
                Intent intent = new Intent(Result.this, EditActivity.class);
                startActivity(intent);
                // This screen is finished, so returning from EditActivity does not come back to
                // this result.
                finish();
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });

        enhance_img_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (saveorEditDialog != null) {
                    if (saveorEditDialog.isShowing()) {
                        saveorEditDialog.dismiss();
                    }
                }

                if (CommonMethods.instance != null) {
                    CommonMethods.logAnalyticsEvent(firebaseAnalytics, bundle, "result_save_HD_clicked", "result_save_HD_clicked");
                }
                // The flag is set before either branch, so savePhoto writes the full bitmap
                // whether it is reached at once, after the premium screen, or after a rewarded ad.
                saveHDImgChoosen = true;
                if (CommonMethods.instance != null) {
                    // Premium users save straight away; everyone else gets the removal dialog in
                    // HD mode, so success there also leads to saveImage.
                    if (CommonMethods.instance.premiumEnabled) {
                        saveImage();
                    } else {
                        openRemoveWaterMarkDialog(true);
                    }
                } else {
                    openRemoveWaterMarkDialog(true);
                }
            }
        });


        // The watermark controls show only when remote config is present and its watermark flag is
        // on; a missing config hides them.
        if (RemoteConfigValues.getOurRemote() != null) {
            if (RemoteConfigValues.getOurRemote().isShowWatermarkFlag()) {
                watermark_close.setVisibility(View.VISIBLE);
                watermark_close_icon.setVisibility(View.VISIBLE);
            } else {
                watermark_close.setVisibility(View.GONE);
                watermark_close_icon.setVisibility(View.GONE);
            }
        } else {
            watermark_close.setVisibility(View.GONE);
            watermark_close_icon.setVisibility(View.GONE);
        }


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // RESULT_OK on 202, the watermark purchase path, marks the watermark removed and hides its
        // controls; any other outcome, a successful 404 included, makes the controls visible
        // again.
        if (resultCode == RESULT_OK && requestCode == 202) {
            if (CommonMethods.instance != null) {
                CommonMethods.instance.watermarkRemoved = true;
            }
            watermark_close.setVisibility(View.GONE);
            watermark_close_icon.setVisibility(View.GONE);
        } else {
            watermark_close.setVisibility(View.VISIBLE);
            watermark_close_icon.setVisibility(View.VISIBLE);
        }

        // 404 is the HD request code, so a successful purchase saves at once with saveHDImgChoosen
        // already true.
        if (resultCode == RESULT_OK && requestCode == 404) {
            saveImage();
        }
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly; it always goes through the confirmation sheet.
        homeDialog();
    }

    /**
     * Builds a new confirmation sheet on each call. The native ad is requested only when config is
     * present and both native flags are on; in every other case the ad area is hidden and the
     * loading gif cleared.
     */
    private void homeDialog() {
        goBack = new BottomSheetDialog(this);
        goBack.setContentView(R.layout.dialog_confirmation);
        goBack.setCancelable(true);
        CardView yes = goBack.findViewById(R.id.yesBtn);
        CardView no = goBack.findViewById(R.id.noBtn);
        RelativeLayout ad = goBack.findViewById(R.id.relative_lay);
        ImageView loadad_native = goBack.findViewById(R.id.loadAD_native);
        FrameLayout native_ad = goBack.findViewById(R.id.native_ad_confirmation);
        Glide.with(this).load(R.drawable.loading_ad).into(loadad_native);

        if (RemoteConfigValues.getOurRemote() != null) {
            if (RemoteConfigValues.getOurRemote().isShowNativeAdFlag()) {
                if (RemoteConfigValues.getOurRemote().isShowNativeAdOnResultExitFlag()) {
                    // The loading gif set above stays in place until loadNativeAd fills native_ad.
                    CommonMethods.instance.loadNativeAd(Result.this, native_ad, loadad_native);
                } else {
                    native_ad.setVisibility(View.GONE);
                    loadad_native.setImageDrawable(null);
                    loadad_native.setVisibility(View.GONE);
                    ad.setVisibility(View.GONE);
                }
            } else {
                native_ad.setVisibility(View.GONE);
                loadad_native.setImageDrawable(null);
                loadad_native.setVisibility(View.GONE);
                ad.setVisibility(View.GONE);
            }
        } else {
            native_ad.setVisibility(View.GONE);
            loadad_native.setImageDrawable(null);
            loadad_native.setVisibility(View.GONE);
            ad.setVisibility(View.GONE);
        }

        // The sheet is shown only if the activity is not finishing and this sheet is not already
        // on screen.
        if (!isFinishing()) {
            if (goBack != null) {
                if (!goBack.isShowing()) {
                    goBack.show();
                }
            }
        }

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (goBack != null) {
                    if (goBack.isShowing()) {
                        goBack.dismiss();
                    }
                }
                // When this screen was opened from the splash, MainActivity is started with
                // from=Result before finishing; any other value, or none, just finishes.
                if (resultfrom != null) {
                    if (resultfrom.equals("Splash")) {
                        Intent intent = new Intent(Result.this, MainActivity.class);
                        intent.putExtra("from", "Result");
                        startActivity(intent);
                    }
                }
                finish();
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (goBack != null) {
                    if (goBack.isShowing()) {
                        goBack.dismiss();
                    }
                }
            }
        });
    }

    /**
     * saveHdImg chooses the follow-up: true leads to an HD save after a reward or to PremiumScreen
     * under 404, false to watermark removal or PremiumScreen under 202. The reward option appears
     * only when config is present and its flag is on; the premium option is always offered.
     */
    private void openRemoveWaterMarkDialog(boolean saveHdImg) {
        final Dialog rewardDialog = new Dialog(this);
        rewardDialog.setContentView(R.layout.water_mark_remover);
        rewardDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        rewardDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        rewardDialog.getWindow().setGravity(Gravity.BOTTOM);
        rewardDialog.setCancelable(true);
        LinearLayout watch_reward_ad_lay = rewardDialog.findViewById(R.id.watch_reward_ad_lay);
        LinearLayout go_premium = rewardDialog.findViewById(R.id.go_premium);
        TextView ad_text = rewardDialog.findViewById(R.id.ad_text);
        rewardDialog.show();
        if (RemoteConfigValues.getOurRemote() != null) {
            if (RemoteConfigValues.getOurRemote().isShowRewardAdWaterMarkFlag()) {
                watch_reward_ad_lay.setVisibility(View.VISIBLE);
                ad_text.setVisibility(View.VISIBLE);
            } else {
                watch_reward_ad_lay.setVisibility(View.GONE);
                ad_text.setVisibility(View.GONE);
            }
        } else {
            watch_reward_ad_lay.setVisibility(View.GONE);
            ad_text.setVisibility(View.GONE);
        }


        watch_reward_ad_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rewardDialog != null) {
                    if (rewardDialog.isShowing()) {
                        rewardDialog.dismiss();
                    }
                }

                // Passes the preloaded static ad. A null ad falls through to the no-ad branch of
                // showRewardAdForHdOrWatermark.
                if (MainActivity.mainActivity != null) {
                    showRewardAdForHdOrWatermark(saveHdImg, MainActivity.rewardedAdloaded, Result.this);
                }

            }
        });

        go_premium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rewardDialog != null) {
                    if (rewardDialog.isShowing()) {
                        rewardDialog.dismiss();
                    }
                }
                // The request code is all that onActivityResult uses to tell an HD purchase from a
                // watermark purchase.
                if (saveHdImg) {
                    Intent intent = new Intent(Result.this, PremiumScreen.class);
                    intent.putExtra("from", "ResultScreen");
                    intent.putExtra("pro_from", "ResultScreen");
                    startActivityForResult(intent, 404);
                } else {
                    Intent intent = new Intent(Result.this, PremiumScreen.class);
                    intent.putExtra("from", "ResultScreen");
                    intent.putExtra("pro_from", "ResultScreen");
                    startActivityForResult(intent, 202);
                }


            }
        });

    }

    /**
     * Runs the same save sequence as the save button, without the analytics event and click lock;
     * it is reached from the HD option, from onActivityResult on 404, and from RewardAdCallback.
     */
    public void saveImage() {

        watermark_close_icon.setVisibility(View.GONE);
        touch_outputImage.setVisibility(View.GONE);
        savingImage();
        new SaveImageTask().execute();

    }

    /**
     * Raw AsyncTask: savePhoto reads the views, so the file is written in onPostExecute on the UI
     * thread once they are laid out, and the outcome is handled there. An empty savePath means the
     * save failed.
     */
    public class SaveImageTask extends AsyncTask {
        @Override
        public void onPreExecute() {

            super.onPreExecute();
        }

        @Override
        public Object doInBackground(Object[] objects) {

            return "";
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onPostExecute(Object s) {

            // savePhoto reads and draws views, which is why it runs here on the UI thread and not
            // in doInBackground.
            savePath = savePhoto();
            System.out.println("" + savePath);

            // The fixed image and the save button are restored before branching, so they come back
            // on both outcomes.
            outputImage.setVisibility(View.VISIBLE);
            save.setClickable(true);
            // An empty path means savePhoto caught an exception: the failure is logged and shown
            // as a toast, and the user stays on this screen.
            if (savePath.equals("")) {
                if (CommonMethods.instance != null) {
                    CommonMethods.logAnalyticsEvent(firebaseAnalytics, bundle, "result_failed_to_save", "result_failed_to_save");
                }
                if (saving_image != null) {
                    if (saving_image.isShowing()) {
                        saving_image.dismiss();
                    }
                }
                Toast.makeText(Result.this, "Couldn't save photo, error", Toast.LENGTH_SHORT).show();
            } else {
                if (CommonMethods.instance != null) {
                    CommonMethods.logAnalyticsEvent(firebaseAnalytics, bundle, "result_saved_success", "result_saved_success");
                }
                save.setClickable(true);
                if (saving_image != null) {
                    if (saving_image.isShowing()) {
                        saving_image.dismiss();
                    }
                }
                // On success the Save screen receives the saved path plus fixed origin extras, and
                // this activity finishes so back does not return to it.
                Intent i = new Intent(Result.this, Save.class);
                i.putExtra("SAVED_IMG", savePath);
                i.putExtra("resultfrom", "SplashTo");
                i.putExtra("fromEdit", "yesFromEdit");
                Result.this.startActivity(i);
                finish();
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

            }
        }
    }

    /**
     * Picks a bitmap, writes it as a PNG at quality 100, registers the file with the media store,
     * and returns its absolute path. Any exception along the way, including a failed write, gives
     * "" instead.
     */
    public String savePhoto() {

        String pathOfImage = "";
        try {
            complete_lay.setDrawingCacheEnabled(true);
            complete_lay.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            Bitmap bm;
            // In HD mode the generated bitmap is written as it is, without the layout around it;
            // without that bitmap, or in normal mode, the drawing cache of complete_lay is
            // written.
            if (saveHDImgChoosen) {
                if (CommonMethods.instance != null) {
                    if (CommonMethods.instance.resultBitmap != null) {
                        bm = CommonMethods.instance.resultBitmap;
                    } else {
                        bm = complete_lay.getDrawingCache();
                    }
                } else {
                    bm = complete_lay.getDrawingCache();
                }
            } else {
                bm = complete_lay.getDrawingCache();
            }
            // The name is FS followed by the current epoch milliseconds, so a time of 123456 gives
            // FS123456.png.
            String nameofFile = "FS" + System.currentTimeMillis() + ".png";
            File pictureFileDir = new File(pathtoSave());
            setImagePath(pictureFileDir + "/" + nameofFile);
            // The folder is created when missing; if it still cannot be written, FileOutputStream
            // throws and the outer catch returns "".
            if (!pictureFileDir.exists()) {
                pictureFileDir.mkdirs();
            }
            File file = new File(pictureFileDir, nameofFile);
            try (FileOutputStream fos = new FileOutputStream(file)) {
                bm.compress(Bitmap.CompressFormat.PNG, 100, fos);
                pathOfImage = pictureFileDir.getAbsolutePath() + File.separator + nameofFile;
                // Below Android 10 the file is also inserted into MediaStore by its path.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    addImageGallery(pathOfImage);
                }
            } catch (IOException e) {
                // Passed on to the outer catch, so the path is "".
                e.printStackTrace();
                throw e;
            }
            // On every version the file is handed to the media scanner once the stream has been
            // closed.
            saveImageToGallery(Result.this, file);
            complete_lay.setDrawingCacheEnabled(false);
            pathOfImage = pictureFileDir.getAbsolutePath() + File.separator + nameofFile;
        } catch (Exception e) {

            e.printStackTrace();
            pathOfImage = "";
        }
        // Set on both outcomes, so after a failure it holds "".
        LASTSAVEIMAGE = pathOfImage;
        return pathOfImage;
    }

    /**
     * Requests a media scan of the file and ignores the scan's result.
     */
    public static void saveImageToGallery(Context context, File imageFile) {
        scanMediaFile(context, imageFile);
    }

    private static void scanMediaFile(Context context, File file) {
        String[] paths = new String[]{file.getAbsolutePath()};
        MediaScannerConnection.scanFile(context, paths, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {

            }
        });
    }

    /**
     * Inserts a MediaStore row holding the file's path in the DATA column and an image/png MIME
     * type.
     */
    private void addImageGallery(String file) {

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * Non-cancelable progress dialog. The no-title feature must be requested before
     * setContentView. The gif is skipped if the activity is already finishing.
     */
    public void savingImage() {

        saving_image = new Dialog(this);
        saving_image.requestWindowFeature(Window.FEATURE_NO_TITLE);
        saving_image.setContentView(R.layout.save_image_dialog);
        saving_image.setCancelable(false);
        saving_image.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        saving_image.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        saving_image.getWindow().setGravity(Gravity.CENTER);
        saving_image.show();

        // The view is looked up only after show, and the gif is loaded onto it through
        // runOnUiThread.
        ImageView savingView = saving_image.findViewById(R.id.saving);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    Glide.with(Result.this).load(R.drawable.saving_loding_gif).into(savingView);
                }
            }
        });

    }

    /**
     * Android 11 and later use the public Pictures folder as root, older versions the external
     * storage root; either way mweditor is appended, giving for example <Pictures>/mweditor.
     */
    public static String pathtoSave() {
        String root;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        } else {
            root = Environment.getExternalStorageDirectory().toString();
        }
        File file = new File(root + "/mweditor");
        return file.getPath();
    }

    /**
     * Builds the same folder path as pathtoSave.
     */
    public static String saveCartoonPhoto() {
        String root;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        } else {
            root = Environment.getExternalStorageDirectory().toString();
        }
        File file = new File(root + "/mweditor");
        return file.getPath();
    }

    public void setImagePath(String path) {
        imagePath = path;
    }

    @Override
    public void onDestroy() {
        // A sheet still showing when the activity is destroyed would leak its window, so it is
        // dismissed first.
        if (goBack != null) {
            if (goBack.isShowing()) {
                goBack.dismiss();
            }
        }
        super.onDestroy();
    }

    /**
     * Builds a bottom dialog that previews resizedBitmap and offers edit, HD save, save without
     * edit, and close. The watermark overlay shows only when CommonMethods exists, the watermark
     * has not been removed, and the config watermark flag is on.
     */
    public void showSaveOrEditDialog() {
        saveorEditDialog = new Dialog(this);
        saveorEditDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        saveorEditDialog.setContentView(R.layout.edit_before_save);
        saveorEditDialog.setCancelable(false);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // Height is two thirds of the screen plus 100 pixels; a 1920-pixel-high screen gives 1280
        // + 100 = 1380.
        int height = (int) (metrics.heightPixels / 1.5 + 100);
        saveorEditDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        saveorEditDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        saveorEditDialog.getWindow().setGravity(Gravity.BOTTOM);
        if (!isFinishing()) {
            saveorEditDialog.show();
        }
        // The save button is made clickable again whenever this dialog is built.
        save.setClickable(true);
        CardView edit_img_card = saveorEditDialog.findViewById(R.id.edit_img_card);
        CardView enhance_img_card = saveorEditDialog.findViewById(R.id.enhance_img_card);
        CardView save_without_edit = saveorEditDialog.findViewById(R.id.save_without_edit);
        ImageView close_edit_dialog = saveorEditDialog.findViewById(R.id.close_edit_dialog);
        ImageView outputImageon_dialog = saveorEditDialog.findViewById(R.id.outputImageon_dialog);
        d_watermark_close_icon = saveorEditDialog.findViewById(R.id.d_watermark_close_icon);
        d_watermark = saveorEditDialog.findViewById(R.id.d_watermark);
        d_watermark_close = saveorEditDialog.findViewById(R.id.d_watermark_close);

        if (CommonMethods.instance != null) {
            if (CommonMethods.instance.watermarkRemoved) {
                d_watermark_close.setVisibility(View.GONE);
            } else {
                if (RemoteConfigValues.getOurRemote() != null) {
                    if (RemoteConfigValues.getOurRemote().isShowWatermarkFlag()) {
                        d_watermark_close.setVisibility(View.VISIBLE);
                    } else {
                        d_watermark_close.setVisibility(View.GONE);
                    }
                } else {
                    d_watermark_close.setVisibility(View.GONE);
                }
            }
        } else {
            d_watermark_close.setVisibility(View.GONE);
        }

        // The dialog's own close icon is always hidden, whatever the watermark state.
        d_watermark_close_icon.setVisibility(View.GONE);
        if (resizedBitmap != null) {
            Glide.with(this).load(resizedBitmap).into(outputImageon_dialog);
        }


        close_edit_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (saveorEditDialog != null) {
                    if (saveorEditDialog.isShowing()) {
                        saveorEditDialog.dismiss();
                    }
                }
            }
        });

        edit_img_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (saveorEditDialog != null) {
                    if (saveorEditDialog.isShowing()) {
                        saveorEditDialog.dismiss();
                    }
                }
                if (CommonMethods.instance != null) {
                    CommonMethods.logAnalyticsEvent(firebaseAnalytics, bundle, "result_editoption_clicked", "result_editoption_clicked");
                }
                Intent intent = new Intent(Result.this, EditActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });


        enhance_img_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (saveorEditDialog != null) {
                    if (saveorEditDialog.isShowing()) {
                        saveorEditDialog.dismiss();
                    }
                }
                if (CommonMethods.instance != null) {
                    CommonMethods.logAnalyticsEvent(firebaseAnalytics, bundle, "result_save-HD_clicked", "result_save-HD_clicked");
                }
                // As with the screen's HD card, the flag is set first so every later path saves
                // the full bitmap.
                saveHDImgChoosen = true;
                if (CommonMethods.instance != null) {
                    if (CommonMethods.instance.premiumEnabled) {
                        saveImage();
                    } else {
                        openRemoveWaterMarkDialog(true);
                    }
                } else {
                    openRemoveWaterMarkDialog(true);
                }
            }
        });


        // Saves the normal capture through savingImage and SaveImageTask after hiding the close
        // icon and the movable copy.
        save_without_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (saveorEditDialog != null) {
                    if (saveorEditDialog.isShowing()) {
                        saveorEditDialog.dismiss();
                    }
                }
                if (CommonMethods.instance != null) {
                    CommonMethods.logAnalyticsEvent(firebaseAnalytics, bundle, "result_save_clicked", "result_save_clicked");
                }
                watermark_close_icon.setVisibility(View.GONE);
                touch_outputImage.setVisibility(View.GONE);

                savingImage();
                new SaveImageTask().execute();
            }
        });


    }

    /**
     * With a loaded ad, the listener records the reward and RewardAdCallback is attached before
     * show, so the callback can check it on dismissal. Without an ad, MainActivity is asked to
     * load another, and in HD mode the image is saved at once; the watermark case then does
     * nothing more.
     */
    public void showRewardAdForHdOrWatermark(boolean saveImgHd, RewardedAd rewardedAd, Activity activity) {
        if (rewardedAd != null) {
            RewardEarnedListener listener = new RewardEarnedListener(this, rewardedAd, saveImgHd);
            rewardedAd.setFullScreenContentCallback(new RewardAdCallback(listener));
            rewardedAd.show(activity, listener);
        } else {
            if (MainActivity.mainActivity != null) {
                MainActivity.mainActivity.loadAndStoreTheRewardAd();
            }
            if (saveImgHd) {
                saveImage();
            }
        }
    }

}
