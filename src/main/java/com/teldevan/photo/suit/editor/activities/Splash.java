/*
 * Runs the app's launch sequence: it gathers ad consent, seeds default settings, pulls Remote
 * Config, starts ad loads and then picks the first screen to open. onCreate asks for a consent
 * update, and the form result or error leads to continueTheAPP. When online, continueTheAPP
 * requests App Check and messaging tokens, hands the product IDs to productPrice and calls
 * assignDefaultValues, which starts loadRemotevalues. The activated Remote Config values are
 * copied into the RemoteConfigValues singleton and the AppJson_Pref preferences, while checkData
 * polls every 3 seconds until those values and both static interstitial gates are ready.
 * isNeedToUpdate then opens the update screen or, after one second, lets goToMain route to the
 * language picker, a notified job result, the premium screen or MainActivity.
 */
package com.teldevan.photo.suit.editor.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.FirebaseAppCheck;
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.teldevan.photo.suit.editor.R;
import com.teldevan.photo.suit.editor.data.RemoteConfigValues;
import com.teldevan.photo.suit.editor.iap.BillingSubscription;
import com.teldevan.photo.suit.editor.iap.PremiumScreen;
import com.teldevan.photo.suit.editor.iap.ProductPrice;
import com.teldevan.photo.suit.editor.methods.CommonMethods;
import com.teldevan.photo.suit.editor.methods.LocaleHelper;
import com.teldevan.photo.suit.editor.service.MyFirebaseMessagingService;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;


@SuppressWarnings("ALL")
public class Splash extends AppCompatActivity {
    /**
     * Public static interstitial slot, so it outlives this activity and any class can reach it;
     * loadInterstitialForResult starts a load whose result goes to ResultInterstitialLoadCallback,
     * and nothing in this class assigns the slot directly.
     */
    public static InterstitialAd onResultInterstitialLoad;
    /**
     * Set to the newest Splash in onCreate and never cleared in this class, so after finish() it
     * still refers to this activity.
     */
    public static Splash splashInstance;
    /**
     * Handle to the Photo_Suit_S_Pref store, reassigned on each checkIAP and checkSubcription
     * call; its GO_PREMIUM key, default false, is the premium state this screen acts on.
     */
    public static SharedPreferences sharedPrefer;
    /**
     * Splash gate for the launch-language interstitial; checkData will not leave until it is true.
     * checkSubcription raises it for subscribers, and the Remote Config callback raises it when no
     * ads are requested. Nothing here sets it back to false, so a true value from an earlier
     * Splash in the same process carries over.
     */
    public static boolean InterstitialOnLaunch = false;
    /**
     * Splash gate for the style-selection interstitial. checkData needs this flag and
     * InterstitialOnLaunch both set before leaving. It is static, like InterstitialOnLaunch.
     */
    public static boolean InterstitialOnStyle = false;
    /**
     * Static slots for further interstitials, kept outside this activity's lifetime like
     * onResultInterstitialLoad.
     */
    public static InterstitialAd onCreationsLangInterstitialLoad;
    public static InterstitialAd onLaunchInterstitialLanguage;
    public static InterstitialAd onLaunchInterstitialLoad;
    /**
     * Read from the launching preferences in onCreate, default true on a fresh install; goToMain
     * writes false back before opening Language, so only the first launch takes that route.
     */
    public static boolean isFirstTime;
    /**
     * Analytics instance set in onCreate; every event logger in this class checks it for null
     * before logging.
     */
    public FirebaseAnalytics mFirebaseAnaytics;
    public static FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Job IDs taken from result notifications in goToMain; the list is static, so it keeps growing
     * across Splash instances within one process.
     */
    public static List<String> successIds = new ArrayList<>();
    /**
     * Makes initializeMobileAdsSdk run its body once per Splash instance: getAndSet(true) returns
     * false only on the first call.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    /**
     * Subscription product IDs, refilled in onCreate with the weekly, monthly and yearly IDs and
     * passed to productPrice in continueTheAPP, which skips the query when the list is empty.
     */
    public ArrayList<String> productIdList = new ArrayList<String>();
    /**
     * Editor for the launching preferences, created in onCreate; goToMain uses it to clear the
     * first-launch flag, so goToMain must not run before onCreate.
     */
    public SharedPreferences.Editor editor;
    public FirebaseRemoteConfig remoteConfig;
    /**
     * Minimum fetch interval in seconds for remoteConfig.fetch: 12 * 60 * 60 = 43200, that is 12
     * hours.
     */
    public long cacheExpiration = 12 * 60 * 60;
    //For subsciptions
    public boolean subscribed = false;
    /**
     * Raised only inside the Remote Config activation callback; checkData keeps polling while it
     * is false.
     */
    public boolean fireBaseValueLoaded = false;
    /**
     * Latest App Check token from onAppCheckTokenComplete; null until that task succeeds.
     */
    public String token;
    /**
     * One Bundle shared by every analytics event in this class: each logger overwrites
     * content_type, and the Screen entry put in onCreate goes along with every later event.
     */
    public Bundle bundle = new Bundle();
    public BillingSubscription billingSubscription;
    public SharedPreferences preferences;
    /**
     * Created in onCreate with the argument 0; continueTheAPP hands it the product ID list.
     */
    public ProductPrice productPrice;
    /**
     * Consent state, set in onCreate; its canRequestAds() decides whether ads are initialised or
     * loaded, so it must be set before continueTheAPP or the Remote Config callback run.
     */
    private ConsentInformation consentInformation;
    private List<NativeAd> mNativeAds = new ArrayList<>();

    /**
     * Returns the Splash stored by the latest onCreate, or null before any has run.
     */
    public static Splash getInstance() {
        return splashInstance;
    }

    /**
     * Copies the avatar and face-ID service URLs from the parsed ServiceJson object. getString
     * throws on a missing key, so if avatarService is absent neither value is set, and if only
     * faceidService is absent the avatar value is still kept.
     */
    private void assignAPIsValuesRemote(JSONObject object, String from) {
        try {
            RemoteConfigValues.getOurRemote().setAvatarService(object.getString("avatarService"));
            RemoteConfigValues.getOurRemote().setFaceIdService(object.getString("faceidService"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Seeds the RemoteConfigValues singleton before any fetch, so code that reads it early sees
     * ads, IAP and watermarks off and upgradeAppVersion "1", which passes the check in
     * isNeedToUpdate. Some entries, such as the per-category counts of 20 and
     * setUserIsPremium(false), are not written again in loadRemotevalues and keep these values.
     */
    private void assignDefaultValues() {
        RemoteConfigValues.getOurRemote().setUpgradeAppVersion("1");
        RemoteConfigValues.getOurRemote().setShowBannerAdFlag(false);
        RemoteConfigValues.getOurRemote().setShowBannerAdTryThisFlag(true);
        RemoteConfigValues.getOurRemote().setShowBannerAdPreviewFlag(true);
        RemoteConfigValues.getOurRemote().setEnableGPUserverFlag(true);

        // Every interstitial placement starts off; activation replaces each flag with its Remote
        // Config value.
        RemoteConfigValues.getOurRemote().setShowInterstitialAdFlag(false);
        RemoteConfigValues.getOurRemote().setShowInterstitialOnLaunchFlag(false);
        RemoteConfigValues.getOurRemote().setShowInterstitialOnSaveFlag(false);
        RemoteConfigValues.getOurRemote().setShowInterstitialOnExitFlag(false);
        RemoteConfigValues.getOurRemote().setShowInterstitialSelctedImageFlag(false);
        RemoteConfigValues.getOurRemote().setShowInterstitialOnResultFlag(false);
        RemoteConfigValues.getOurRemote().setShowInterstitialLanguageOnLaunchFlag(false);
        RemoteConfigValues.getOurRemote().setShowInterstitialOnSelectionFlag(false);
        RemoteConfigValues.getOurRemote().setShowInterstitialOnSaveFromEditFlag(false);
        RemoteConfigValues.getOurRemote().setShowInterstitialMainToLangFlag(false);
        RemoteConfigValues.getOurRemote().setShowInterstitialOnCreationsFlag(false);
        RemoteConfigValues.getOurRemote().setShowInterstitialOnClickOtherStylesFlag(false);

        RemoteConfigValues.getOurRemote().setShowInterstitialOnRemoveBgFlag(false);
        RemoteConfigValues.getOurRemote().setShowInterstitialOnApplyBgFlag(false);
        RemoteConfigValues.getOurRemote().setShowNativeAdFlag(false);
        RemoteConfigValues.getOurRemote().setShowNativeAdOnMainScreenFlag(false);
        RemoteConfigValues.getOurRemote().setShowNativeAdOnSaveScreenFlag(false);
        RemoteConfigValues.getOurRemote().setShowNativeAdOnDialogFlag(false);
        RemoteConfigValues.getOurRemote().setShowNativeAdOnGalDialogFlag(false);
        RemoteConfigValues.getOurRemote().setShowNativeAdOnProcessingFlag(false);
        RemoteConfigValues.getOurRemote().setShowNativeAdOnResultExitFlag(false);
        RemoteConfigValues.getOurRemote().setShowNativeAdOnSelScreenFlag(false);
        RemoteConfigValues.getOurRemote().setShowNativeAdOnLanguageFlag(false);
        RemoteConfigValues.getOurRemote().setShowNativeAdOnHomeScreenTopFlag(false);
        RemoteConfigValues.getOurRemote().setShowNativeAdInsideRecylerviewFlag(false);

        RemoteConfigValues.getOurRemote().setShowRewardAdFlag(false);
        RemoteConfigValues.getOurRemote().setShowRewardAdApplyFilterFlag(false);
        RemoteConfigValues.getOurRemote().setShowRewardAdWaterMarkFlag(false);
        RemoteConfigValues.getOurRemote().setShowWatermarkFlag(false);
        RemoteConfigValues.getOurRemote().setPremiumForNoWaterMarkFlag(false);
        RemoteConfigValues.getOurRemote().setShowPremiumAfterSplashFlag(false);


        RemoteConfigValues.getOurRemote().setEnableIAPFlag(false);
        RemoteConfigValues.getOurRemote().setEnableProScreenAfterResultFlag(false);
        RemoteConfigValues.getOurRemote().setUserIsPremium(false);
        RemoteConfigValues.getOurRemote().setEnableLangTutorialFlag(false);
        RemoteConfigValues.getOurRemote().setEnableProTempleteJsonFlag(false);
        RemoteConfigValues.getOurRemote().setCheckWithFaceIDStringKeyFlag(false);

        // Fallback for the API delay, replaced by the apiDelayTimeOut key once Remote Config
        // activates.
        RemoteConfigValues.getOurRemote().setApiDelayTimeOut(15000);
        RemoteConfigValues.getOurRemote().setStylesDialogShowCount(5);
        RemoteConfigValues.getOurRemote().setRatingDialogShowCount(2);


        RemoteConfigValues.getOurRemote().setUserDailyLimitCount(5);
        RemoteConfigValues.getOurRemote().setTraditionalCount(20);
        RemoteConfigValues.getOurRemote().setCasualCount(20);
        RemoteConfigValues.getOurRemote().setFormalCount(20);
        RemoteConfigValues.getOurRemote().settShirtCount(20);
        RemoteConfigValues.getOurRemote().setJacketCount(20);
        RemoteConfigValues.getOurRemote().setShowAdonBGApplyCount(5);
        RemoteConfigValues.getOurRemote().setCheckForAppcheckValidationFlag(false);

        // Runs last so every default is in place before the fetch callback overwrites any of them;
        // this is the only call site of loadRemotevalues.
        loadRemotevalues();
    }

    /**
     * Copies the two GPU service paths from the GPUServices object; a missing gpuIDServicepath key
     * throws before the avatar path is read, leaving both unset.
     */
    private void assignGPUAPIsValuesRemote(JSONObject object, String from) {
        try {
            RemoteConfigValues.getOurRemote().setGpuIDServicepath(object.getString("gpuIDServicepath"));
            RemoteConfigValues.getOurRemote().setGpuAvatharServicePath(object.getString("gpuAvatharServicePath"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the five clothing-category source values from a JSON object in order; getString stops
     * at the first missing key, so the categories after it keep their earlier values.
     */
    private void assignValuesRemoteFrames(JSONObject object, String from) {
        try {

            RemoteConfigValues.getOurRemote().setTraditionalSource(object.getString("tradtionalSource"));
            RemoteConfigValues.getOurRemote().setCasualSource(object.getString("casualSource"));
            RemoteConfigValues.getOurRemote().setFormalSource(object.getString("formalSource"));
            RemoteConfigValues.getOurRemote().settShirtSource(object.getString("tShirtSoucrce"));
            RemoteConfigValues.getOurRemote().setJacketSource(object.getString("jacketSource"));


        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (from.equals("remote")) {

        }
    }


    /**
     * Called first from loadRemotevalues right after the fetch is scheduled, and then by each
     * holdTime timer; it hands over to isNeedToUpdate once its conditions hold.
     */
    private void checkData() {
        if (checkInternetConnection()) {
            // The splash leaves only when three things hold: the device is online, the Remote
            // Config values have been activated, and both InterstitialOnLaunch and
            // InterstitialOnStyle are set. Otherwise holdTime runs this check again in 3 seconds.
            // When offline, nothing is rescheduled from here.
            if (fireBaseValueLoaded && ((!isFirstTime) ?
                    InterstitialOnStyle && InterstitialOnLaunch : InterstitialOnLaunch && InterstitialOnStyle)) {
                isNeedToUpdate();
            } else {
                holdTime();
            }
        }
    }

    private boolean checkIsItInstallFromValidSource() {

        List<String> validInstallerPackages = new ArrayList<>(Arrays.asList("com.android.vending", "com.google.android.feedback"));

// A variable to hold the package name of the installer
        String installerPackageName = "";
        installerPackageName = getPackageManager().getInstallerPackageName(getPackageName());
        return true;
    }

    /**
     * Installs the Play Integrity provider before asking for a token, since the token request uses
     * whichever provider is installed; getAppCheckToken(true) forces a fresh token rather than a
     * cached one, and onAppCheckTokenComplete receives the result. The FCM registration token is
     * requested at the same time and stored in CommonMethods.instance.fcmToken.
     */
    private void getAPPCheckTokenHere() {
        FirebaseAppCheck firebaseAppCheck = FirebaseAppCheck.getInstance();
        firebaseAppCheck.installAppCheckProviderFactory(
                PlayIntegrityAppCheckProviderFactory.getInstance());
        FirebaseAppCheck.getInstance()
                .getAppCheckToken(true)
                .addOnCompleteListener(this::onAppCheckTokenComplete);


        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        // A failed token request leaves fcmToken as it was.
                        if (!task.isSuccessful()) {

                            return;
                        }

                        // Get new FCM registration token
                        String token = task.getResult();

                        // Skipped when CommonMethods has no instance yet, so the token is then
                        // dropped.
                        if (CommonMethods.instance != null)
                            CommonMethods.instance.fcmToken = token;
                    }
                });

    }

    /**
     * Chooses the first screen once the splash gates have cleared. A first launch always goes to
     * Language. A returning user opened from a notification whose body contains Aborted goes to
     * AbortActivity; one whose body carries the output-image marker has the result image
     * downloaded on a worker thread and opened in Result. Every other case, and any failure on the
     * download path, goes through goToMainScreen.
     */
    private void goToMain() {
        Intent intent;

        if (!isFirstTime) {

            // Notification data arrives as intent extras; no extras means a normal launch.
            Intent receivedIntent = getIntent();
            if (receivedIntent != null && receivedIntent.getExtras() != null) {

                String notificationBody = receivedIntent.getStringExtra("body");
                if (notificationBody != null) {
                    // contains is a substring test, so a body mentioning Aborted anywhere routes
                    // here, ahead of the result check.
                    if (notificationBody.contains("Aborted")) {
                        intent = new Intent(Splash.this, AbortActivity.class);
                        startActivity(intent);
                        finish();
                    } else if (notificationBody.contains(" !! Output_Image_Name ")) {
                        // The job ID is the text after the last colon, trimmed: a body "x !!
                        // Output_Image_Name : 42" splits into "x !! Output_Image_Name " and " 42",
                        // giving "42". With no colon the whole trimmed body is used.
                        String jobID = notificationBody.split(":")[notificationBody.split(":").length - 1].trim();
                        if (successIds != null) {
                            successIds.add(jobID);
                        }
                        if (RemoteConfigValues.getOurRemote() != null) {
                            // Without an avatar service URL there is nothing to download, so
                            // routing falls back to goToMainScreen.
                            if (RemoteConfigValues.getOurRemote().getAvatarService() != null && !RemoteConfigValues.getOurRemote().getAvatarService().equals("")) {

                                // The URL is the avatarService value with the job ID appended as
                                // is; no separator is added between them.
                                String urlToLoad = RemoteConfigValues.getOurRemote().getAvatarService() + jobID;
                                // The download runs off the main thread because Android rejects
                                // network calls on it; every outcome posts back with runOnUiThread
                                // before starting an activity.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            URL url = new URL(urlToLoad);
                                            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                                            // Only the connect phase is bounded here, at 5000 ms.
                                            connection.setConnectTimeout(5000);

                                            // disconnect in finally closes the stream and the
                                            // connection on every path.
                                            try {
                                            // Any status other than 200 sends the user to the main
                                            // screen instead of Result.
                                            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {

                                                // Decoding happens on the worker thread, so only the
                                                // finished bitmap crosses to the UI thread.
                                                final Bitmap bitmap = BitmapFactory.decodeStream(connection.getInputStream());
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // The bitmap is passed through
                                                        // CommonMethods.instance rather than the intent;
                                                        // without an instance there is nowhere to put it, so
                                                        // the main screen opens instead.
                                                        if (CommonMethods.instance != null) {
                                                            Intent intent = new Intent(Splash.this, MyFirebaseMessagingService.class);
                                                            stopService(intent);

                                                            CommonMethods.instance.resultBitmap = bitmap;
                                                            Intent intentResult = new Intent(getApplicationContext(), Result.class);
                                                            // FLAG_ACTIVITY_NEW_TASK goes with an intent built
                                                            // from the application context; resultfrom marks
                                                            // Splash as the opener.
                                                            intentResult.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                            intentResult.putExtra("resultfrom", "Splash");
                                                            startActivity(intentResult);
                                                            finish();
                                                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                                        } else {
                                                            goToMainScreen();
                                                        }
                                                    }
                                                });
                                            } else {
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        goToMainScreen();
                                                    }
                                                });
                                            }
                                            } finally {
                                                connection.disconnect();
                                            }
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {

                                                    goToMainScreen();
                                                }
                                            });
                                        }
                                    }
                                }).start();
                            } else {
                                goToMainScreen();
                            }
                        } else {
                            goToMainScreen();

                        }


                    } else {
                        goToMainScreen();
                    }


                } else {
                    goToMainScreen();
                }
            } else {
                goToMainScreen();

            }
        } else {

            // Clearing the flag before leaving means a later launch skips Language even if this
            // one is closed early.
            editor.putBoolean("isFirstTime", false);
            editor.apply();
            intent = new Intent(Splash.this, Language.class);
            intent.putExtra("from", "Splash");
            startActivity(intent);
            finish();

        }


    }

    /**
     * Final routing for returning users: subscribers go straight to MainActivity; others see
     * PremiumScreen when showPremiumAfterSplashFlag is on, and MainActivity otherwise.
     * checkSubcription also refreshes CommonMethods.instance.premiumEnabled, so
     * CommonMethods.instance must exist here.
     */
    private void goToMainScreen() {
        Intent intent;
        if (checkSubcription()) {
            intent = new Intent(Splash.this, MainActivity.class);
            intent.putExtra("from", "Splash");
            startActivity(intent);
        } else {
            if (RemoteConfigValues.getOurRemote() != null) {
                if (RemoteConfigValues.getOurRemote().isShowPremiumAfterSplashFlag()) {
                    Intent premiumIntent = new Intent(Splash.this, PremiumScreen.class);
                    premiumIntent.putExtra("from", "Splash");
                    premiumIntent.putExtra("pro_from", "Splash");
                    startActivity(premiumIntent);
                } else {
                    intent = new Intent(Splash.this, MainActivity.class);
                    intent.putExtra("from", "Splash");

                    startActivity(intent);
                }
            } else {
                intent = new Intent(Splash.this, MainActivity.class);
                intent.putExtra("from", "Splash");

                startActivity(intent);
            }
        }
        // finish() runs after whichever activity was started, so pressing back on the next screen
        // does not return to the splash.
        finish();
    }

    /**
     * Schedules one more checkData in 3000 ms on the current thread's looper, here the main one;
     * each run that finds its conditions unmet schedules the next, so the splash polls until they
     * hold or the device goes offline.
     */
    private void holdTime() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkData();
            }
        }, 3000);
    }

    /**
     * Starts the ads SDK on a background thread. onCreate and onConsentFormResult both call it,
     * and the AtomicBoolean makes any call after the first return at once. The completion listener
     * walks the adapter status map, formatting one line per adapter.
     */
    private void initializeMobileAdsSdk() {
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        new Thread(
                new Runnable() {
                    @Override
                    public void run() {

                        MobileAds.initialize(Splash.this, new OnInitializationCompleteListener() {
                            @Override
                            public void onInitializationComplete(InitializationStatus initializationStatus) {
                                Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                                for (String adapterClass : statusMap.keySet()) {
                                    AdapterStatus status = statusMap.get(adapterClass);
                                    String.format(
                                            "Adapter name: %s, Description: %s, Latency: %d",
                                            adapterClass, status.getDescription(), status.getLatency());
                                }
                            }
                        });
                    }
                })
                .start();
    }

    /**
     * Compares the constant 110 with the upgradeAppVersion string from Remote Config: "1" (the
     * default) or "110" continues, while "111" opens Update and finishes the splash. A value that
     * is not an integer makes Integer.parseInt throw NumberFormatException. When the check passes,
     * goToMain runs 1000 ms later on the main thread.
     */
    private void isNeedToUpdate() {
        if (110 >= Integer.parseInt(RemoteConfigValues.getOurRemote().getUpgradeAppVersion())) {
            if (checkSubcription()) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        goToMain();
                    }
                }, 1 * 1000);
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        goToMain();
                    }
                }, 1 * 1000);
            }
        } else {
            // The update screen replaces the splash at once, with no delay on this branch.
            Intent updateIntent = new Intent(Splash.this, Update.class);
            startActivity(updateIntent);
            finish();
        }
    }

    /**
     * Stores a successful App Check token in the token field and in
     * CommonMethods.instance.appCheckToken, so CommonMethods.instance must exist by then. A failed
     * task changes nothing.
     */
    private void onAppCheckTokenComplete(Task<AppCheckToken> task) {
        if (task.isSuccessful()) {
            AppCheckToken result = task.getResult();
            token = result.getToken();
            if (token != null) {
                CommonMethods.instance.appCheckToken = token;
            }
        }
    }

    /**
     * Runs after the consent form closes or was not needed. An error does not stop the launch; the
     * ads SDK starts only if the resulting consent allows ad requests.
     */
    private void onConsentFormResult(@Nullable FormError formError) {
        if (formError != null) {
            String.format("%s: %s", formError.getErrorCode(), formError.getMessage());
        }
        continueTheAPP();
        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk();
        }
    }

    /**
     * Success callback of the consent-info update: the platform shows the form only when one is
     * required, and onConsentFormResult runs in both cases.
     */
    private void showConsentForm() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, this::onConsentFormResult);
    }

    /**
     * Failure callback of the consent-info update: the launch continues without a fresh consent
     * state, and the ads SDK is not started from here.
     */
    private void onConsentFormError(FormError formError) {
        String.format("%s: %s", formError.getErrorCode(), formError.getMessage());
        continueTheAPP();

    }

    /**
     * Configures Remote Config with default settings and the bundled XML defaults, then starts the
     * fetch; the activation callback copies the values into RemoteConfigValues, starts the ad
     * loads and stores the style JSON.
     */
    private void loadRemotevalues() {
        remoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder()
                .build();
        // The two set...Async calls are not awaited; the fetch below is queued straight after
        // them.
        remoteConfig.setConfigSettingsAsync(settings);

        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

        // The fetch completes asynchronously, while checkData and checkSubcription below run at
        // once. The first checkData therefore normally finds fireBaseValueLoaded false and starts
        // the 3-second polling. A failed fetch (throttling, a server error, a timeout) still goes
        // on to activate, so the values below come from the last activated fetch or the XML
        // defaults and the flag is raised. Values cached for less than cacheExpiration seconds are
        // reused without a network request.
        remoteConfig.fetch(cacheExpiration)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (task.isComplete()) {
                            remoteConfig.activate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
                                @Override
                                public void onComplete(@NonNull Task<Boolean> task) {
                                    // Raised first and again twice below; Task listeners run on
                                    // the main thread, as does checkData, so checkData sees the
                                    // flag only after this whole callback returns.
                                    fireBaseValueLoaded = true;


                                    // Kept as a string here; isNeedToUpdate parses it as an
                                    // integer.
                                    String upgradeAppVersion = remoteConfig.getString("upgradeAppVersion");
                                    RemoteConfigValues.getOurRemote().setUpgradeAppVersion(upgradeAppVersion);

                                    // Ad unit IDs must be stored before the ad loads further down
                                    // read them back from RemoteConfigValues.
                                    String adBannerId = remoteConfig.getString("ad_banner");
                                    RemoteConfigValues.getOurRemote().setBannerADId(adBannerId);

                                    String adNativeId = remoteConfig.getString("ad_native");
                                    RemoteConfigValues.getOurRemote().setNativeAdId(adNativeId);

                                    String adInterstitialId = remoteConfig.getString("ad_interstitial");
                                    RemoteConfigValues.getOurRemote().setInterstitialAdId(adInterstitialId);

                                    String adReward = remoteConfig.getString("ad_reward");
                                    RemoteConfigValues.getOurRemote().setRewardAdID(adReward);

                                    String ad_appopen = remoteConfig.getString("ad_appopen");
                                    RemoteConfigValues.getOurRemote().setAppopenAdID(ad_appopen);

                                    String ad_style_interstitial = remoteConfig.getString("ad_interstitial_onStyleSelection");
                                    RemoteConfigValues.getOurRemote().setStyleSelectionInterstitialAdId(ad_style_interstitial);
                                    String ad_result_interstitial = remoteConfig.getString("ad_interstitial_onResult");
                                    RemoteConfigValues.getOurRemote().setOnResultInterstitialAdId(ad_result_interstitial);
                                    String ad_interstitial_create = remoteConfig.getString("Interstitial_creations_lang");
                                    RemoteConfigValues.getOurRemote().setInterstitialADCLS(ad_interstitial_create);

                                    // Premium users, and users whose consent allows no ad
                                    // requests, skip every ad load, so the two splash gates are
                                    // raised directly. Otherwise the gates are raised by the
                                    // callbacks of loadInterstitialForLanguageonlaunch and
                                    // loadInterstitial, on success and on failure alike.
                                    if (!checkIAP() && consentInformation.canRequestAds()) {

                                        loadInterstitialForLanguageonlaunch(RemoteConfigValues.getOurRemote().getInterstitialAdId());
                                        loadInterstitialForResult(RemoteConfigValues.getOurRemote().getOnResultInterstitialAdId());
                                        loadInterstitial(RemoteConfigValues.getOurRemote().getStyleSelectionInterstitialAdId());
                                        loadInterstitialForApp(RemoteConfigValues.getOurRemote().getInterstitialADCLS());


                                        // The native ad is requested with the native ID stored
                                        // just above.
                                        preLoadNativeAdForHome(Splash.this);
                                    } else {
                                        InterstitialOnLaunch = true;
                                        InterstitialOnStyle = true;
                                    }


                                    // Each flag overwrites the default from assignDefaultValues;
                                    // getBoolean yields false for a key missing from both the
                                    // fetch and the XML defaults.
                                    boolean showBannerAdFlag = remoteConfig.getBoolean("showBannerAdFlag");
                                    RemoteConfigValues.getOurRemote().setShowBannerAdFlag(showBannerAdFlag);

                                    boolean showBannerAdTryThisFlag = remoteConfig.getBoolean("showBannerAdTryThisFlag");
                                    RemoteConfigValues.getOurRemote().setShowBannerAdTryThisFlag(showBannerAdTryThisFlag);

                                    boolean showBannerAdPreviewFlag = remoteConfig.getBoolean("showBannerAdPreviewFlag");
                                    RemoteConfigValues.getOurRemote().setShowBannerAdPreviewFlag(showBannerAdPreviewFlag);

                                    boolean enableGPUserverFlag = remoteConfig.getBoolean("enableGPUserverFlag");
                                    RemoteConfigValues.getOurRemote().setEnableGPUserverFlag(enableGPUserverFlag);

                                    boolean showInterstitialAdFlag = remoteConfig.getBoolean("showInterstitialAdFlag");
                                    RemoteConfigValues.getOurRemote().setShowInterstitialAdFlag(showInterstitialAdFlag);

                                    boolean showInterstitialOnLaunchFlag = remoteConfig.getBoolean("showInterstitialOnLaunchFlag");
                                    RemoteConfigValues.getOurRemote().setShowInterstitialOnLaunchFlag(showInterstitialOnLaunchFlag);

                                    boolean showInterstitialOnSaveFlag = remoteConfig.getBoolean("showInterstitialOnSaveFlag");
                                    RemoteConfigValues.getOurRemote().setShowInterstitialOnSaveFlag(showInterstitialOnSaveFlag);
                                    boolean showInterstitialOnSaveFromEditFlag = remoteConfig.getBoolean("showInterstitialOnSaveFromEditFlag");
                                    RemoteConfigValues.getOurRemote().setShowInterstitialOnSaveFromEditFlag(showInterstitialOnSaveFromEditFlag);

                                    boolean showInterstitialSelctedImageFlag = remoteConfig.getBoolean("showInterstitialSelctedImageFlag");
                                    RemoteConfigValues.getOurRemote().setShowInterstitialSelctedImageFlag(showInterstitialSelctedImageFlag);

                                    boolean showInterstitialOnResultFlag = remoteConfig.getBoolean("showInterstitialOnResultFlag");
                                    RemoteConfigValues.getOurRemote().setShowInterstitialOnResultFlag(showInterstitialOnResultFlag);

                                    boolean showInterstitialOnSelectionFlag = remoteConfig.getBoolean("showInterstitialOnSelectionFlag");
                                    RemoteConfigValues.getOurRemote().setShowInterstitialOnSelectionFlag(showInterstitialOnSelectionFlag);

                                    boolean showInterstitialLanguageOnLaunchFlag = remoteConfig.getBoolean("showInterstitialLanguageOnLaunchFlag");
                                    RemoteConfigValues.getOurRemote().setShowInterstitialLanguageOnLaunchFlag(showInterstitialLanguageOnLaunchFlag);

                                    boolean showInterstitialOnRemoveBgFlag = remoteConfig.getBoolean("showInterstitialOnRemoveBgFlag");
                                    RemoteConfigValues.getOurRemote().setShowInterstitialOnRemoveBgFlag(showInterstitialOnRemoveBgFlag);
                                    boolean showInterstitialOnApplyBgFlag = remoteConfig.getBoolean("showInterstitialOnApplyBgFlag");
                                    RemoteConfigValues.getOurRemote().setShowInterstitialOnApplyBgFlag(showInterstitialOnApplyBgFlag);

                                    boolean showInterstitialMainToLangFlag = remoteConfig.getBoolean("showInterstitialMainToLangFlag");
                                    RemoteConfigValues.getOurRemote().setShowInterstitialMainToLangFlag(showInterstitialMainToLangFlag);
                                    boolean showInterstitialOnCreationsFlag = remoteConfig.getBoolean("showInterstitialOnCreationsFlag");
                                    RemoteConfigValues.getOurRemote().setShowInterstitialOnCreationsFlag(showInterstitialOnCreationsFlag);
                                    boolean showInterstitialOnClickOtherStylesFlag = remoteConfig.getBoolean("showInterstitialOnClickOtherStylesFlag");
                                    RemoteConfigValues.getOurRemote().setShowInterstitialOnClickOtherStylesFlag(showInterstitialOnClickOtherStylesFlag);


                                    boolean showNativeAdOnLanguageFlag = remoteConfig.getBoolean("showNativeAdOnLanguageFlag");
                                    RemoteConfigValues.getOurRemote().setShowNativeAdOnLanguageFlag(showNativeAdOnLanguageFlag);

                                    boolean showNativeAdInsideRecylerviewFlag = remoteConfig.getBoolean("showNativeAdInsideRecylerviewFlag");
                                    RemoteConfigValues.getOurRemote().setShowNativeAdInsideRecylerviewFlag(showNativeAdInsideRecylerviewFlag);

                                    boolean showNativeAdFlag = remoteConfig.getBoolean("showNativeAdFlag");
                                    RemoteConfigValues.getOurRemote().setShowNativeAdFlag(showNativeAdFlag);
                                    boolean showNativeAdOnMainScreenFlag = remoteConfig.getBoolean("showNativeAdOnMainScreenFlag");
                                    RemoteConfigValues.getOurRemote().setShowNativeAdOnMainScreenFlag(showNativeAdOnMainScreenFlag);
                                    boolean showNativeAdOnSaveScreenFlag = remoteConfig.getBoolean("showNativeAdOnSaveScreenFlag");
                                    RemoteConfigValues.getOurRemote().setShowNativeAdOnSaveScreenFlag(showNativeAdOnSaveScreenFlag);
                                    boolean showNativeAdOnDialogFlag = remoteConfig.getBoolean("showNativeAdOnDialogFlag");
                                    RemoteConfigValues.getOurRemote().setShowNativeAdOnDialogFlag(showNativeAdOnDialogFlag);
                                    boolean showNativeAdOnHomeScreenTopFlag = remoteConfig.getBoolean("showNativeAdOnHomeScreenTopFlag");
                                    RemoteConfigValues.getOurRemote().setShowNativeAdOnHomeScreenTopFlag(showNativeAdOnHomeScreenTopFlag);

                                    boolean showRewardAdFlag = remoteConfig.getBoolean("showRewardAdFlag");
                                    RemoteConfigValues.getOurRemote().setShowRewardAdFlag(showRewardAdFlag);

                                    boolean showRewardAdApplyFilterFlag = remoteConfig.getBoolean("showRewardAdApplyFilterFlag");
                                    RemoteConfigValues.getOurRemote().setShowRewardAdApplyFilterFlag(showRewardAdApplyFilterFlag);

                                    boolean showRewardAdWaterMarkFlag = remoteConfig.getBoolean("showRewardAdWaterMarkFlag");
                                    RemoteConfigValues.getOurRemote().setShowRewardAdWaterMarkFlag(showRewardAdWaterMarkFlag);

                                    boolean showWatermarkFlag = remoteConfig.getBoolean("showWatermarkFlag");
                                    RemoteConfigValues.getOurRemote().setShowWatermarkFlag(showWatermarkFlag);

                                    boolean premiumForNoWaterMarkFlag = remoteConfig.getBoolean("premiumForNoWaterMarkFlag");
                                    RemoteConfigValues.getOurRemote().setPremiumForNoWaterMarkFlag(premiumForNoWaterMarkFlag);

                                    boolean showPremiumAfterSplashFlag = remoteConfig.getBoolean("showPremiumAfterSplashFag");
                                    RemoteConfigValues.getOurRemote().setShowPremiumAfterSplashFlag(showPremiumAfterSplashFlag);


                                    boolean enableIAPFlag = remoteConfig.getBoolean("enableIAPFlag");
                                    RemoteConfigValues.getOurRemote().setEnableIAPFlag(enableIAPFlag);


                                    boolean showNativeAdOnGalDialogFlag = remoteConfig.getBoolean("showNativeAdOnGalDialogFlag");


                                    RemoteConfigValues.getOurRemote().setShowNativeAdOnGalDialogFlag(showNativeAdOnGalDialogFlag);

                                    boolean showNativeAdOnProcessingFlag = remoteConfig.getBoolean("showNativeAdOnProcessingFlag");
                                    RemoteConfigValues.getOurRemote().setShowNativeAdOnProcessingFlag(showNativeAdOnProcessingFlag);

                                    boolean showNativeAdOnResultExitFlag = remoteConfig.getBoolean("showNativeAdOnResultExitFlag");
                                    RemoteConfigValues.getOurRemote().setShowNativeAdOnResultExitFlag(showNativeAdOnResultExitFlag);
                                    boolean showNativeAdOnSelScreenFlag = remoteConfig.getBoolean("showNativeAdOnSelScreenFlag");
                                    RemoteConfigValues.getOurRemote().setShowNativeAdOnSelScreenFlag(showNativeAdOnSelScreenFlag);

                                    boolean checkForAppcheckValidationFlag = remoteConfig.getBoolean("enableAppcheck");
                                    RemoteConfigValues.getOurRemote().setCheckForAppcheckValidationFlag(checkForAppcheckValidationFlag);

                                    boolean enableStylesFlag = remoteConfig.getBoolean("enableStylesFlag");
                                    RemoteConfigValues.getOurRemote().setEnableStylesFlag(enableStylesFlag);

                                    boolean enableProScreenAfterResult = remoteConfig.getBoolean("enableProScreenAfterResult");
                                    RemoteConfigValues.getOurRemote().setEnableProScreenAfterResultFlag(enableProScreenAfterResult);

                                    boolean enableLangTutorialtemplate = remoteConfig.getBoolean("enableLangTutorialFlag");
                                    RemoteConfigValues.getOurRemote().setEnableLangTutorialFlag(enableLangTutorialtemplate);
                                    boolean checkWithFaceIDStringFlag = remoteConfig.getBoolean("checkWithFaceIDStringKeyFlag");
                                    RemoteConfigValues.getOurRemote().setCheckWithFaceIDStringKeyFlag(checkWithFaceIDStringFlag);

                                    // The cast keeps the low 32 bits of the long: 15000 stays
                                    // 15000, while a value above 2147483647 would wrap to a
                                    // negative int.
                                    int userDailyCountEnable = (int) remoteConfig.getLong("userDailyLimitCount");

                                    RemoteConfigValues.getOurRemote().setUserDailyLimitCount(userDailyCountEnable);

                                    int stylesDialogcountEnable = (int) remoteConfig.getLong("stylesDialogShowCount");
                                    RemoteConfigValues.getOurRemote().setStylesDialogShowCount(stylesDialogcountEnable);
                                    int ratingDialogShowCount = (int) remoteConfig.getLong("ratingDialogShowCount");
                                    RemoteConfigValues.getOurRemote().setRatingDialogShowCount(ratingDialogShowCount);

                                    int apiDelayTimeOut = (int) remoteConfig.getLong("apiDelayTimeOut");
                                    RemoteConfigValues.getOurRemote().setApiDelayTimeOut(apiDelayTimeOut);

                                    int showAdonBGApplyCount = (int) remoteConfig.getLong("showAdonBGApplyCount");
                                    RemoteConfigValues.getOurRemote().setShowAdonBGApplyCount(showAdonBGApplyCount);


                                    fireBaseValueLoaded = true;
                                    boolean enableProAppJsonFlag = remoteConfig.getBoolean("activateProTempeleteJsonsFlag");
                                    RemoteConfigValues.getOurRemote().setEnableProTempleteJsonFlag(enableProAppJsonFlag);


                                    // Style data goes to the AppJson_Pref store rather than
                                    // RemoteConfigValues, under the keys written below.
                                    SharedPreferences shareJson = getSharedPreferences("AppJson_Pref", MODE_PRIVATE);
                                    SharedPreferences.Editor editorShareJson = shareJson.edit();
                                    String appJson = remoteConfig.getString("appJson");
                                    // Same key as enableProAppJsonFlag above; it picks which set
                                    // of Remote Config keys the style JSON is read from.
                                    boolean isProActivated = remoteConfig.getBoolean("activateProTempeleteJsonsFlag");
                                    // The editor's stickers and backgrounds, from bundled raw
                                    // resources, in both branches.
                                    editorShareJson.putString("stickersJsonData", setJsonForStickers());
                                    // Both editor resources are read fresh on every activation,
                                    // whichever branch follows.
                                    editorShareJson.putString("backgroundsJsonData", setJsonBackgroundString());
                                    // The pro-template branch takes the style name from
                                    // protempleteAppStyle and the regional JSON from the keys
                                    // ending in _json_pro_templete; the other branch uses appStyle
                                    // and the keys ending in StyleJson. Both store under the same
                                    // preference keys, so later screens read one layout either
                                    // way.
                                    if (isProActivated) {

                                        String appStyle = remoteConfig.getString("protempleteAppStyle");
                                        editorShareJson.putString("currentAppStyle", appStyle);
                                        // The style name is saved before the JSON check, so
                                        // currentAppStyle is written even when its JSON turns out
                                        // empty.
                                        editorShareJson.apply();

                                        if (mFirebaseAnaytics != null) {
                                            bundle.putString("content_type", "Default_onlaunch_style");
                                            // The style name is part of the event name: style "X"
                                            // logs "Default_onlaunch_style" + "X" =
                                            // "Default_onlaunch_styleX".
                                            String name = "Default_onlaunch_style" + appStyle;
                                            mFirebaseAnaytics.logEvent(name, bundle);
                                        }
                                        // The style name is itself a Remote Config key whose value
                                        // is the main style JSON. getString returns an empty
                                        // string for an unknown key, which the isEmpty check
                                        // catches, leaving the previous jsonStrings and regional
                                        // entries in place.
                                        String jsonMain = remoteConfig.getString(appStyle);
                                        editorShareJson.apply();
                                        if (jsonMain != null) {
                                            if (!jsonMain.isEmpty()) {
                                                editorShareJson.putString("jsonStrings", jsonMain);
                                                String AfricanStyleJson = remoteConfig.getString("africanstyle_json_pro_templete");
                                                editorShareJson.putString("AfricanStyleJson", AfricanStyleJson);
                                                String AmericanStyleJson = remoteConfig.getString("americanstyle_json_pro_templete");
                                                editorShareJson.putString("AmericanStyleJson", AmericanStyleJson);
                                                String ArabianStyleJson = remoteConfig.getString("arabianstyles_json_pro_templete");
                                                editorShareJson.putString("ArabianStyleJson", ArabianStyleJson);
                                                String ChineseStyleJson = remoteConfig.getString("chinesestyle_json_pro_templete");
                                                editorShareJson.putString("ChineseStyleJson", ChineseStyleJson);
                                                String GermanStyleJson = remoteConfig.getString("germanstyle_json_pro_templete");
                                                editorShareJson.putString("GermanStyleJson", GermanStyleJson);
                                                String IndianStyleJson = remoteConfig.getString("indianstyle_json_pro_templete");
                                                editorShareJson.putString("IndianStyleJson", IndianStyleJson);
                                                String KoreanStyleJson = remoteConfig.getString("korenstyle_json_pro_templete");
                                                editorShareJson.putString("KoreanStyleJson", KoreanStyleJson);
                                                String MexicanStyleJson = remoteConfig.getString("mexicanstyle_json_pro_templete");
                                                editorShareJson.putString("MexicanStyleJson", MexicanStyleJson);
                                                String RussianStyleJson = remoteConfig.getString("russianstyle_json_pro_templete");
                                                editorShareJson.putString("RussianStyleJson", RussianStyleJson);
                                                String ThaiwanStyleJson = remoteConfig.getString("thailandstyle_json_pro_templete");
                                                editorShareJson.putString("ThaiwanStyleJson", ThaiwanStyleJson);
                                                // One apply commits the main JSON and all ten
                                                // regional entries together.
                                                editorShareJson.apply();

                                            }

                                        }
                                    } else {


                                        String appStyle = remoteConfig.getString("appStyle");
                                        editorShareJson.putString("currentAppStyle", appStyle);
                                        editorShareJson.apply();

                                        if (mFirebaseAnaytics != null) {
                                            bundle.putString("content_type", "Default_onlaunch_style");
                                            String name = "Default_onlaunch_style" + appStyle;
                                            mFirebaseAnaytics.logEvent(name, bundle);
                                        }
                                        // As in the pro-template branch, the style name doubles as
                                        // the Remote Config key for its JSON.
                                        String jsonMain = remoteConfig.getString(appStyle);
                                        if (jsonMain != null) {
                                            if (!jsonMain.isEmpty()) {
                                                editorShareJson.putString("jsonStrings", jsonMain);
                                                String AfricanStyleJson = remoteConfig.getString("AfricanStyleJson");
                                                editorShareJson.putString("AfricanStyleJson", AfricanStyleJson);
                                                String AmericanStyleJson = remoteConfig.getString("AmericanStyleJson");
                                                editorShareJson.putString("AmericanStyleJson", AmericanStyleJson);
                                                String ArabianStyleJson = remoteConfig.getString("ArabianStyleJson");
                                                editorShareJson.putString("ArabianStyleJson", ArabianStyleJson);
                                                String ChineseStyleJson = remoteConfig.getString("ChineseStyleJson");
                                                editorShareJson.putString("ChineseStyleJson", ChineseStyleJson);
                                                String GermanStyleJson = remoteConfig.getString("GermanStyleJson");
                                                editorShareJson.putString("GermanStyleJson", GermanStyleJson);
                                                String IndianStyleJson = remoteConfig.getString("IndianJStyleson");
                                                editorShareJson.putString("IndianStyleJson", IndianStyleJson);
                                                String KoreanStyleJson = remoteConfig.getString("KoreanStyleJson");
                                                editorShareJson.putString("KoreanStyleJson", KoreanStyleJson);
                                                String MexicanStyleJson = remoteConfig.getString("MexicanStyleJson");
                                                editorShareJson.putString("MexicanStyleJson", MexicanStyleJson);
                                                String RussianStyleJson = remoteConfig.getString("RussianStyleJson");
                                                editorShareJson.putString("RussianStyleJson", RussianStyleJson);
                                                String ThaiwanStyleJson = remoteConfig.getString("ThaiwanStyleJson");
                                                editorShareJson.putString("ThaiwanStyleJson", ThaiwanStyleJson);
                                                editorShareJson.apply();
                                            }

                                        }
                                    }

                                    // Both objects are parsed before either is assigned, so a
                                    // parse failure in ServiceJson or in GPUServices leaves both
                                    // sets of service URLs at their earlier values.
                                    String servicejson = remoteConfig.getString("ServiceJson");
                                    String GPUServicejson = remoteConfig.getString("GPUServices");
                                    JSONObject jsonObject = null;

                                    try {
                                        jsonObject = new JSONObject(servicejson);
                                        JSONObject GPUServicejsonObject = new JSONObject(GPUServicejson);
                                        assignAPIsValuesRemote(jsonObject, "remote");
                                        assignGPUAPIsValuesRemote(GPUServicejsonObject, "remote");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    fireBaseValueLoaded = true;


                                }
                            });
                        }
                    }
                });
        checkData();
        // Refreshes premium state immediately; for a subscriber this raises the
        // InterstitialOnLaunch gate without waiting for any ad load.
        checkSubcription();


    }

    /**
     * Shows the invalid-source dialog while the activity is still alive; its OK button dismisses
     * it and finishes the splash. Cancelling with back only dismisses the dialog, and nothing is
     * scheduled afterwards.
     */
    private void openInvalidUserDialog() {
        if (!isFinishing()) {
            Dialog checkDialog = new Dialog(this);
            checkDialog.setContentView(R.layout.invalid_source_dowload);
            // Window settings follow setContentView: full width, wrapped height, and a transparent
            // window background behind the layout.
            checkDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            checkDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            checkDialog.getWindow().setGravity(Gravity.CENTER);
            checkDialog.setCancelable(true);
            if (!isFinishing()) {
                if (!checkDialog.isShowing()) {
                    checkDialog.show();

                }
            }

            // The button is found in the content view set above and works whether or not show()
            // was reached.
            TextView okClose = checkDialog.findViewById(R.id.ok_close);
            okClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkDialog != null && checkDialog.isShowing()) {
                        checkDialog.dismiss();
                    }
                    finish();
                }
            });

        }


    }

    /**
     * Wraps the base context with the saved locale before the activity uses it, so resources and
     * layouts resolve in the chosen language from the first inflation.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.getSavedLocaleContext(base));

    }

    /**
     * Starts the billing connection when one exists, then returns GO_PREMIUM from
     * Photo_Suit_S_Pref, default false, as stored at the moment of the call.
     */
    public boolean checkIAP() {
        if (billingSubscription != null) {
            billingSubscription.startBillingConnection(Splash.this);
        }
        sharedPrefer = getSharedPreferences("Photo_Suit_S_Pref", MODE_PRIVATE);
        return sharedPrefer.getBoolean("GO_PREMIUM", false);
    }

    /**
     * True only when an active network exists and reports both available and connected; a missing
     * ConnectivityManager or any exception yields false.
     */
    public boolean checkInternetConnection() {
        boolean flag = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            if (cm != null) {
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                //should check null because in air plan mode it will be null
                flag = (activeNetwork != null) && (activeNetwork.isAvailable()) && (activeNetwork.isConnected());
            }
        } catch (Exception e) {
            System.out.println("CheckConnectivity Exception: " + e.getMessage());
        }
        return flag;
    }

    /**
     * Reads GO_PREMIUM into subscribed and mirrors it into CommonMethods.instance.premiumEnabled,
     * so CommonMethods.instance must exist first. For subscribers it also raises the
     * InterstitialOnLaunch gate and calls CommonMethods.resetRemoteAdFlags(). The billing
     * connection is started here and again by the checkIAP call at the end.
     */
    public boolean checkSubcription() {

        if (billingSubscription != null) {
            billingSubscription.startBillingConnection(Splash.this);
        }
        sharedPrefer = getSharedPreferences("Photo_Suit_S_Pref", MODE_PRIVATE);
        subscribed = sharedPrefer.getBoolean("GO_PREMIUM", false);
        if (subscribed) {
            InterstitialOnLaunch = true;
            CommonMethods.resetRemoteAdFlags();
            CommonMethods.instance.premiumEnabled = subscribed;
        } else {
            CommonMethods.instance.premiumEnabled = subscribed;
        }
        checkIAP();
        return subscribed;
    }

    /**
     * Second half of startup, reached from either consent callback. Offline, it only shows a toast
     * and nothing retries, so the splash stays on screen until relaunched.
     */
    public void continueTheAPP() {
        if (checkInternetConnection()) {
            if (checkIsItInstallFromValidSource()) {

                getAPPCheckTokenHere();
                // The price query is skipped when the list is empty; onCreate fills it with three
                // IDs.
                if (productPrice != null && productIdList != null && productIdList.size() > 0)
                    productPrice.queryProductPrices(Splash.this, productIdList);


                // The ads SDK starts only when the consent allows ad requests.
                if (consentInformation.canRequestAds()) {
                    MobileAds.initialize(this, new OnInitializationCompleteListener() {

                        @Override

                        public void onInitializationComplete(InitializationStatus initializationStatus) {

                        }

                    });
                }
                // The only path in this class to assignDefaultValues, and so to loadRemotevalues
                // and the checkData polling.
                assignDefaultValues();

            } else {
                openInvalidUserDialog();
            }


        } else {
            Toast.makeText(this, "Check your internet connection", Toast.LENGTH_LONG).show();

        }
    }

    /**
     * Loads the style-selection interstitial; the load result goes to
     * LaunchInterstitialLoadCallback together with this activity and the ID. A null ID raises the
     * InterstitialOnStyle gate at once so the splash does not wait for a load that never starts.
     */
    public void loadInterstitial(String adUnitId) {

        if (mFirebaseAnaytics != null) {
            bundle.putString("content_type", "interstitial_style_selection_requested");
            mFirebaseAnaytics.logEvent("interstitial_style_selection_requested", bundle);
        }
        if (adUnitId != null) {
            InterstitialAd.load(this, adUnitId, new AdRequest.Builder().build(), new LaunchInterstitialLoadCallback(this, adUnitId));


        } else {
            InterstitialOnStyle = true;

        }
    }

    /**
     * Loads the interstitial kept in onCreationsLangInterstitialLoad. It touches neither splash gate,
     * so the splash never waits for it. A null ID does nothing.
     */
    public void loadInterstitialForApp(String adUnitId) {


        if (mFirebaseAnaytics != null) {
            bundle.putString("content_type", "interstitial_cre_lan_style_requested");
            mFirebaseAnaytics.logEvent("interstitial_cre_lan_style_requested", bundle);
        }
        if (adUnitId != null) {
            InterstitialAd.load(this, adUnitId, new AdRequest.Builder().build(), new AppInterstitialLoadCallback(this, adUnitId));


        }
    }

    /**
     * Loads the launch-language interstitial into onLaunchInterstitialLanguage. InterstitialOnLaunch
     * is raised on load, on failure, and when the ID is null.
     */
    public void loadInterstitialForLanguageonlaunch(String adUnitId) {


        if (mFirebaseAnaytics != null) {
            bundle.putString("content_type", "interstitial_on_launch_lang_requested");
            mFirebaseAnaytics.logEvent("interstitial_launch_lang_requested", bundle);
        }
        if (adUnitId != null) {
            InterstitialAd.load(this, adUnitId, new AdRequest.Builder().build(), new LaunchLanguageInterstitialLoadCallback(this, adUnitId));


        } else {
            InterstitialOnLaunch = true;

        }
    }

    /**
     * Loads the interstitial handled by ResultInterstitialLoadCallback; neither splash gate
     * depends on it, and a null ID requests nothing.
     */
    public void loadInterstitialForResult(String adUnitId) {
        if (mFirebaseAnaytics != null) {
            bundle.putString("content_type", "interstitial_for_result_requested");
            mFirebaseAnaytics.logEvent("interstitial_for_result_requested", bundle);
        }
        if (adUnitId != null) {

            InterstitialAd.load(this, adUnitId, new AdRequest.Builder().build(), new ResultInterstitialLoadCallback(this, adUnitId));


        }
    }

    /**
     * Returns the text of the raw resource africanstyle_json_pro_templete as one String, decoded
     * as UTF-8.
     */
    public String loadTestJsonForAfrica() {

        InputStream is = getResources().openRawResource(R.raw.africanstyle_json_pro_templete);
        Writer writer = new StringWriter();
        // Read in 1024-char chunks; read returns -1 at end of stream, which breaks the loop, and
        // each pass appends only the n chars actually read.
        char[] buffer = new char[1024];

        try {
            Reader reader;
            try {
                // UTF-8 is a charset every Java runtime supports, so this constructor does not
                // throw in practice.
                reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                reader = null;
            }
            int n = 0;
            while (true) {
                try {
                    if (!((n = reader.read(buffer)) != -1)) break;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                writer.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // The raw stream is closed in finally, whether or not reading succeeded.
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // StringWriter holds everything in memory, so the whole file becomes a single String.
        String jsonString = writer.toString();


        return jsonString;
    }

    public String loadTestJsonForAmerica() {

        InputStream is = getResources().openRawResource(R.raw.africanstyle_json_pro_templete);
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];

        try {
            Reader reader;
            try {
                reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                reader = null;
            }
            int n = 0;
            while (true) {
                try {
                    if (!((n = reader.read(buffer)) != -1)) break;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                writer.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        String jsonString = writer.toString();


        return jsonString;
    }

    public String loadTestJsonForArab() {

        InputStream is = getResources().openRawResource(R.raw.africanstyle_json_pro_templete);
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];

        try {
            Reader reader;
            try {
                reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                reader = null;
            }
            int n = 0;
            while (true) {
                try {
                    if (!((n = reader.read(buffer)) != -1)) break;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                writer.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        String jsonString = writer.toString();


        return jsonString;
    }

    public String loadTestJsonForChina() {

        InputStream is = getResources().openRawResource(R.raw.africanstyle_json_pro_templete);
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];

        try {
            Reader reader;
            try {
                reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                reader = null;
            }
            int n = 0;
            while (true) {
                try {
                    if (!((n = reader.read(buffer)) != -1)) break;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                writer.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        String jsonString = writer.toString();


        return jsonString;
    }

    public String loadTestJsonForGerman() {

        InputStream is = getResources().openRawResource(R.raw.africanstyle_json_pro_templete);
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];

        try {
            Reader reader;
            try {
                reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                reader = null;
            }
            int n = 0;
            while (true) {
                try {
                    if (!((n = reader.read(buffer)) != -1)) break;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                writer.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        String jsonString = writer.toString();


        return jsonString;
    }

    public String loadTestJsonForIndia() {

        InputStream is = getResources().openRawResource(R.raw.africanstyle_json_pro_templete);
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];

        try {
            Reader reader;
            try {
                reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                reader = null;
            }
            int n = 0;
            while (true) {
                try {
                    if (!((n = reader.read(buffer)) != -1)) break;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                writer.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        String jsonString = writer.toString();


        return jsonString;
    }

    public String loadTestJsonForKorean() {

        InputStream is = getResources().openRawResource(R.raw.africanstyle_json_pro_templete);
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];

        try {
            Reader reader;
            try {
                reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                reader = null;
            }
            int n = 0;
            while (true) {
                try {
                    if (!((n = reader.read(buffer)) != -1)) break;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                writer.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        String jsonString = writer.toString();


        return jsonString;
    }

    public String loadTestJsonForMexican() {

        InputStream is = getResources().openRawResource(R.raw.africanstyle_json_pro_templete);
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];

        try {
            Reader reader;
            try {
                reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                reader = null;
            }
            int n = 0;
            while (true) {
                try {
                    if (!((n = reader.read(buffer)) != -1)) break;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                writer.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        String jsonString = writer.toString();


        return jsonString;
    }

    public String loadTestJsonForRussia() {

        InputStream is = getResources().openRawResource(R.raw.africanstyle_json_pro_templete);
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];

        try {
            Reader reader;
            try {
                reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                reader = null;
            }
            int n = 0;
            while (true) {
                try {
                    if (!((n = reader.read(buffer)) != -1)) break;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                writer.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        String jsonString = writer.toString();


        return jsonString;
    }

    public String loadTestJsonForThailand() {

        InputStream is = getResources().openRawResource(R.raw.africanstyle_json_pro_templete);
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];

        try {
            Reader reader;
            try {
                reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                reader = null;
            }
            int n = 0;
            while (true) {
                try {
                    if (!((n = reader.read(buffer)) != -1)) break;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                writer.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        String jsonString = writer.toString();


        return jsonString;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Sets up state in a fixed order: instance, billing, window security, product IDs, analytics,
     * the first-launch flag, and finally the consent request that drives the rest of startup
     * through showConsentForm or onConsentFormError.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Published first so getInstance works for anything started below.
        splashInstance = this;
        productPrice = new ProductPrice(0);
        billingSubscription = new BillingSubscription(Splash.this);
        // FLAG_SECURE keeps this window out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // Cleared before adding, so the list holds exactly the three subscription IDs.
        if (productIdList != null) {
            productIdList.clear();
            productIdList.add("weekly_subscription");
            productIdList.add("monthly_subscription");
            productIdList.add("yearly_subscription");
        }
        stringConverstion();
        // Obtain the FirebaseAnalytics instance.

        mFirebaseAnaytics = FirebaseAnalytics.getInstance(this);

        bundle.putString("Screen", "Splash");
        // Shows any NotificationcallBack extra as a toast before startup continues.
        checkNotificationintent();
        // Lays the content out behind the status bar, which is made transparent just below.
        getWindow().getDecorView().setSystemUiVisibility(

                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE

                        | View.SYSTEM_UI_FLAG_LOW_PROFILE);

        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        preferences = getSharedPreferences("launching", MODE_PRIVATE);
        editor = preferences.edit();
        // Defaults to true when the key has never been written, which marks a fresh install.
        isFirstTime = preferences.getBoolean("isFirstTime", true);

        // Initialize the Google Mobile Ads SDK on a background thread, when the consent allows ad
        // requests.
        new Thread(
                new Runnable() {
                    @Override
                    public void run() {
                        // Consent is read on this worker thread; when ads are allowed the SDK is
                        // initialised here outside the initializeMobileAdsSdk guard, and
                        // FirebaseApp.initializeApp runs either way.
                        if (UserMessagingPlatform.getConsentInformation(Splash.this).canRequestAds()) {
                            MobileAds.initialize(Splash.this, new OnInitializationCompleteListener() {

                                @Override

                                public void onInitializationComplete(InitializationStatus initializationStatus) {

                                }

                            });
                        }
                        FirebaseApp.initializeApp(Splash.this);

                    }
                })
                .start();

        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .build();

        // Create an instance of the ConsentInformation class.
        consentInformation = UserMessagingPlatform.getConsentInformation(this);

        // Request an update to the consent information.
        consentInformation.requestConsentInfoUpdate(this, params,
                this::showConsentForm,
                this::onConsentFormError);


        //if can request ADs then initialize mobile ADs
        if (consentInformation.canRequestAds()) {
            initializeMobileAdsSdk();
        }


    }

    /**
     * Loads one native ad ahead of the home screen and keeps it in
     * CommonMethods.instance.nativeAd, with preNativeAdLoaded set to true, for Processing to show.
     * A failure clears both. Nothing is requested without a native ad ID or a context.
     */
    public void preLoadNativeAdForHome(Context context) {

        if (RemoteConfigValues.getOurRemote() != null) {
            if (RemoteConfigValues.getOurRemote().getNativeAdId() != null) {

                if (context != null) {

                    AdLoader.Builder builder = new AdLoader.Builder(context, RemoteConfigValues.getOurRemote().getNativeAdId());


                    builder.forNativeAd(

                            new NativeAd.OnNativeAdLoadedListener() {
                                // OnLoadedListener implementation.
                                @Override
                                public void onNativeAdLoaded(NativeAd nativeAd) {

                                    if (mFirebaseAnaytics != null) {
                                        bundle.putString("content_type", "nativeMainscreen_loaded");
                                        mFirebaseAnaytics.logEvent("nativeMainscreen_loaded", bundle);
                                    }

                                    String adsLoadedorNot = "YES";

                                    String name = " pre Native Loaded Now   :" + adsLoadedorNot;
                                    System.out.println(name);


                                    NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.native_dummy, null);
                                    CommonMethods.populateNativeAdView(nativeAd, adView);

                                    // Without a CommonMethods instance the loaded ad is not kept
                                    // anywhere.
                                    if (CommonMethods.instance != null) {
                                        CommonMethods.instance.preNativeAdLoaded = true;
                                        CommonMethods.instance.nativeAd = nativeAd;
                                    }

                                }


                            });

                    // setStartMuted(true) makes any video in the native ad start without sound.
                    VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();

                    NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();

                    builder.withNativeAdOptions(adOptions);

                    AdLoader adLoader;
                    adLoader = builder.withAdListener(new AdListener() {


                        @Override

                        public void onAdFailedToLoad(LoadAdError loadAdError) {

                            // Handle the failure by logging, altering the UI, and so on.
                            if (CommonMethods.instance != null) {
                                CommonMethods.instance.preNativeAdLoaded = false;
                                CommonMethods.instance.nativeAd = null;

                            }


                            if (mFirebaseAnaytics != null) {
                                bundle.putString("content_type", "nativeMainscreen_failed");
                                mFirebaseAnaytics.logEvent("nativeMainscreen_failed", bundle);
                            }
                            String adsLoadedorNot = "NO";
                            System.out.println("Pre Load Native Loaded Now   :" + adsLoadedorNot);
                            System.out.println("Pre Load Native Loaded Now   :" + loadAdError);


                        }


                    }).build();

                    AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

                    // loadAd issues a single request, so at most one ad reaches onNativeAdLoaded
                    // from this loader.
                    adLoader.loadAd(adRequestBuilder.build());

                }

            }


        }

    }

    /**
     * Returns the raw backgrounds resource as one UTF-8 String, read in 1024-char chunks like
     * loadTestJsonForAfrica; the Remote Config callback stores it under backgroundsJsonData.
     */
    public String setJsonBackgroundString() {
        InputStream is = getResources().openRawResource(R.raw.backgrounds);
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];

        try {
            Reader reader;
            try {
                reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                reader = null;
            }
            int n = 0;
            while (true) {
                try {
                    if (!((n = reader.read(buffer)) != -1)) break;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                writer.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        String jsonString = writer.toString();


        return jsonString;
    }

    /**
     * Same read for the raw stickers resource; the Remote Config callback stores it under
     * stickersJsonData.
     */
    public String setJsonForStickers() {
        InputStream is = getResources().openRawResource(R.raw.stickers);
        Writer writer = new StringWriter();
        char[] buffer = new char[1024];

        try {
            Reader reader;
            try {
                reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                reader = null;
            }
            int n = 0;
            while (true) {
                try {
                    if (!((n = reader.read(buffer)) != -1)) break;
                } catch (IOException e) {
                    e.printStackTrace();
                }
                writer.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        String jsonString = writer.toString();


        return jsonString;
    }

    public void stringConverstion() {
        String s = "1125457,445454545";
        String ns = s.replace(",", ".");
    }

    /**
     * Shows the NotificationcallBack extra, when present, as a long toast; the launch goes on
     * either way.
     */
    private void checkNotificationintent() {


        if (getIntent().getStringExtra("NotificationcallBack") != null) {

            Toast.makeText(Splash.this, getIntent().getStringExtra("NotificationcallBack"), Toast.LENGTH_LONG).show();


        }


    }
}
