/*
 * Shows a waiting screen while a face-style request is sent off the main thread, and decides what
 * fills the ad slot meanwhile. onCreate binds the views, registers two local broadcast receivers,
 * sets up the ad slot from remote config and starts NetworkTask, which hands the style image and
 * slot to ApiHandler. What happens next depends on outside calls. An "aborted_notification"
 * broadcast shows a blocking error dialog, ACTION_FINISH_PROCESSING closes the screen, and
 * continueTheProcess moves on to the premium or result screen. Both receivers live from onCreate
 * until onDestroy.
 */
package com.teldevan.photo.suit.editor.activities;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.teldevan.photo.suit.editor.R;
import com.teldevan.photo.suit.editor.data.RemoteConfigValues;
import com.teldevan.photo.suit.editor.iap.PremiumScreen;
import com.teldevan.photo.suit.editor.methods.ApiHandler;
import com.teldevan.photo.suit.editor.methods.CPUApiService;
import com.teldevan.photo.suit.editor.methods.CommonMethods;
import com.teldevan.photo.suit.editor.methods.LocaleHelper;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import unnamed.TextHelper;

public class Processing extends AppCompatActivity {
    /**
     * Carries the "Screen" key set in onCreate, and is passed with every analytics event this
     * activity logs.
     */
    public Bundle bundle = new Bundle();
    public FirebaseAnalytics firebaseAnalytics;
    public ImageView userImageProcess, processing,native_process_load;
    public FrameLayout frameLayout;
    /**
     * userBitmap is taken from Crop and userSelectedimage from Trythis, each only when its source
     * is present in onCreate.
     */
    public Bitmap userBitmap, userSelectedimage;
    private ApiHandler apiHandler;
    private CPUApiService cpuApiService;
    /**
     * Action that finishProcessingReceiver listens for. Any local broadcast with this action
     * closes the screen.
     */
    public static final String ACTION_FINISH_PROCESSING = "com.example.ACTION_FINISH_PROCESSING";
    public TextView loading_text;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with the saved locale before any resources load, so the layout
        // and strings resolve in the chosen language.
        super.attachBaseContext(LocaleHelper.getSavedLocaleContext(newBase));
    }

    /**
     * Static, so it holds the dialog built by the latest aborted call. Each abort replaces it.
     */
    public static Dialog faceIssueDialog;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_processing);

        // FLAG_SECURE keeps the window out of screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        userImageProcess = findViewById(R.id.userImageProcess);
        frameLayout = findViewById(R.id.native_ad_processing);
        loading_text = findViewById(R.id.loading_text);
        processing = findViewById(R.id.processing);
        native_process_load = findViewById(R.id.native_process_load);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        bundle.putString("Screen", "Processing");

        // Registered before the task starts, so a broadcast sent while the request runs is not
        // missed.
        LocalBroadcastManager.getInstance(this).registerReceiver(abortedReceiver, new IntentFilter("aborted_notification"));
        IntentFilter filter = new IntentFilter(ACTION_FINISH_PROCESSING);
        LocalBroadcastManager.getInstance(this).registerReceiver(finishProcessingReceiver, filter);

        // The loading animation fills the ad slot until a real ad replaces it or the slot is
        // hidden.
        runOnUiThread(() -> {
            if (!Processing.this.isFinishing()) {
                Glide.with(Processing.this)
                        .load(R.drawable.loading_ad)
                        .into(native_process_load);



                // The ad slot is hidden unless remote config exists with both the global and the
                // processing-screen native ad flags on.
                if (RemoteConfigValues.getOurRemote()!=null && RemoteConfigValues.getOurRemote().isShowNativeAdFlag()) {
                    if (RemoteConfigValues.getOurRemote().isShowNativeAdOnProcessingFlag()) {
                        CommonMethods commonMethods = CommonMethods.getInstance();
                        // A cached native ad is inflated into the frame at once, and the
                        // placeholder is cleared and removed.
                        if (commonMethods != null && commonMethods.getNativeAd() != null) {
                            frameLayout.removeAllViews();
                            NativeAd nativeAd = commonMethods.getNativeAd();
                            native_process_load.setImageDrawable(null);
                            native_process_load.setVisibility(View.GONE);

                            NativeAdView adView = (NativeAdView) LayoutInflater.from(Processing.this).inflate(R.layout.native_dummy, frameLayout, false);
                            CommonMethods.populateNativeAdView(nativeAd, adView);
                            frameLayout.addView(adView);
                        } else if (commonMethods != null && !commonMethods.isPreNativeAdLoaded()) {
                            commonMethods.loadNativeAd(Processing.this, frameLayout,native_process_load);
                        }
                    } else {
                        native_process_load.setImageDrawable(null);
                        native_process_load.setVisibility(View.GONE);
                        frameLayout.setVisibility(View.GONE);
                    }
                }else {
                    native_process_load.setImageDrawable(null);
                    native_process_load.setVisibility(View.GONE);
                    frameLayout.setVisibility(View.GONE);
                }
            }
        });

        // The preview shows only when TryStyle has an image URL. The cropped bitmap is read in
        // that same case.
        if (TryStyle.getImageUrl() != null) {
            Glide.with(this).load(TryStyle.getImageUrl()).into(userImageProcess);
            userBitmap = Crop.getSelectedBitmap();
        }

        if (Trythis.getSelectedBitmap() != null) {
            userSelectedimage = Trythis.getSelectedBitmap();
        }

        if (!Processing.this.isFinishing()) {
            Glide.with(this).load(R.drawable.processing_image_loading).into(processing);
        }
        // Both branches start the same task. An unrecognised installer only adds an analytics
        // event first.
        if (checkIsItInstallFromValidSource()) {
            new NetworkTask().execute();
        } else {
            if (CommonMethods.getInstance() != null) {
                CommonMethods.logAnalyticsEvent(firebaseAnalytics, bundle, "Installed_from_Invalid_Source", "Invalid_Source");
            }
            new NetworkTask().execute();
        }
    }

    /**
     * Returns false when the package manager reports no installer, which covers installs with no
     * recorded source.
     */
    private boolean checkIsItInstallFromValidSource() {
        ArrayList<String> validIntallers = new ArrayList<>(Arrays.asList("com.android.vending", "com.google.android.feedback"));

        String installer = getPackageManager().getInstallerPackageName(getPackageName());

        return installer != null && validIntallers.contains(installer);
    }

    private BroadcastReceiver finishProcessingReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    /**
     * PNG is lossless, so the quality value of 100 has no effect. NO_WRAP yields one line with no
     * newline characters. A null bitmap returns a fixed literal instead of encoded data.
     */
    public static String convertBitmapToBase64(Bitmap bitmap) {
        if (bitmap!= null){
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            byte[] byteArray = outputStream.toByteArray();
            return Base64.encodeToString(byteArray, Base64.NO_WRAP);
        }else {
            return "Hello";
        }
    }


    /**
     * An inner class, so it reads and writes the activity's fields and passes the activity to
     * ApiHandler.
     */
    public class NetworkTask extends AsyncTask<Void, Void, String> {
        @Override
        public void onPreExecute() {

        }

        @Override
        public String doInBackground(Void... voids) {
            String urls = "";
            if (RemoteConfigValues.getOurRemote()!=null && RemoteConfigValues.getOurRemote().getFaceIdService() != null) {
                urls = RemoteConfigValues.getOurRemote().getFaceIdService();
            }

            apiHandler = ApiHandler.getInstance();
            String url = RemoteConfigValues.getOurRemote().getGpuIDServicepath();
            cpuApiService = CPUApiService.getInstance();
            String selectedStyleImage="";
            String slotK="";
            // Null values from CommonMethods become empty strings, so the emptiness check below
            // can run without null checks.
            CommonMethods commonMethods = CommonMethods.getInstance();
            if (commonMethods != null) {
                selectedStyleImage = commonMethods.getSelectedStyleImage();
                if (selectedStyleImage==null){
                    selectedStyleImage="";
                }
                slotK = commonMethods.getSlotK();
                if (slotK == null) {
                    slotK = "";
                }
            }
            // A request goes out only when both the style image and the slot key are non-empty.
            // Otherwise nothing is sent and the screen keeps waiting.
            if (!selectedStyleImage.isEmpty() && !slotK.isEmpty()) {
                if (commonMethods != null) {
                    CommonMethods.logAnalyticsEvent(firebaseAnalytics, bundle, "numberofApiRequest", "Apirequestsent");
                    CommonMethods.logAnalyticsEvent(firebaseAnalytics, bundle, slotK, slotK);
                }
                // The activity, analytics instance and bundle go to the handler. The task always
                // returns null and onPostExecute does nothing, so any outcome comes back through
                // that reference or a broadcast.
                apiHandler.startRequest(selectedStyleImage, slotK, Processing.this, firebaseAnalytics, bundle);
            }
            return null;
        }

        @Override
        public void onPostExecute(String url) {
        }
    }


    /**
     * Logs an event, then waits 3000 ms on the main thread before leaving for the next screen.
     */
    public void continueTheProcess() {
        if (CommonMethods.getInstance() != null) {
            CommonMethods.logAnalyticsEvent(firebaseAnalytics, bundle, "invalidUserLogin", "invaliduser");
        }
        Handler h = new Handler();
        h.postDelayed(() -> {
            // The premium screen opens only when remote config exists, its flag is on and the user
            // is not premium. In every other case, including null config, the result screen opens.
            if (RemoteConfigValues.getOurRemote()!=null && RemoteConfigValues.getOurRemote().isEnableProScreenAfterResultFlag() && !RemoteConfigValues.getOurRemote().isUserIsPremium()) {
                Intent intent = new Intent(this, PremiumScreen.class);
                // NEW_TASK makes the premium screen start as a new task rather than stacking on
                // this activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("from", "fromFCMService");
                intent.putExtra("pro_from", "fromFCMService");
                startActivity(intent);
            } else {
                Intent intent = new Intent(Processing.this, Result.class);
                intent.putExtra("from", "Process");
                startActivity(intent);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
            // Runs in both branches after the next screen starts, so this screen never stays on
            // the back stack.
            finish();
        }, 3000);
    }

    //To check the abort notification
    private BroadcastReceiver abortedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            aborted();
        }
    };

    /**
     * Builds a dialog that cannot be cancelled, so its button is the only way out, and pressing it
     * also closes this activity.
     */
    public void aborted(){
        if (CommonMethods.getInstance() != null) {
            CommonMethods.logAnalyticsEvent(firebaseAnalytics, bundle, "Face_not_found", "API_face_swap_failed");
        }
        faceIssueDialog = new Dialog(this);
        faceIssueDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        faceIssueDialog.setContentView(R.layout.face_issuedialog);
        faceIssueDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextHelper.setWindowBackgroundColor(0, faceIssueDialog.getWindow());
        faceIssueDialog.getWindow().setGravity(Gravity.CENTER);
        faceIssueDialog.setCancelable(false);
        // Showing a dialog on an activity that is finishing can throw, so the dialog is shown only
        // while the activity is alive.
        if (!isFinishing() && faceIssueDialog != null && !faceIssueDialog.isShowing())
            faceIssueDialog.show();
        // The listener is attached even when the dialog was not shown, since the view comes from
        // the dialog's own content.
        TextView noBtn = faceIssueDialog.findViewById(R.id.ok_no_faces_issue);
        noBtn.setOnClickListener(view -> {
            if (faceIssueDialog.isShowing()) faceIssueDialog.dismiss();
            faceIssueDialog.dismiss();
            finish();
        });
    }

    /**
     * An empty body ignores the back key, so the user cannot leave while processing runs.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onDestroy() {
        // Matches the two registrations in onCreate. Without this, the manager would keep a
        // reference to the destroyed activity through the receivers.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(abortedReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(finishProcessingReceiver);
        super.onDestroy();

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    /**
     * Swaps in a longer-wait message. It does nothing if the text view has not been bound yet.
     */
    public void setLoadingText(){
            if (loading_text != null) {
                loading_text.setText("It is taking the time please wait");
            }

    }
}
