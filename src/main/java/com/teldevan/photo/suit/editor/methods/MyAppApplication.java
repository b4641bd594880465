/*
 * Tracks the foreground activity, shows an app open ad when the whole process returns to the
 * foreground, and shows a bottom sheet that cannot be cancelled while no network is connected.
 * onCreate registers this object for activity callbacks and as a process lifecycle observer,
 * creates the AppOpenAdManager and registers the connectivity receiver. onActivityStarted records
 * currentActivity, which both the foreground handler and the no-network sheet use as their host.
 * On each process start, onMoveToForeground either consumes the splash flag in the "daily_limit"
 * preferences or asks the ad manager to show its cached ad, unless the "GO_PREMIUM" preference is
 * true. The static universalAppOpen flag is cleared while an ad may be shown and set again when
 * none is shown, a load fails, or the ad closes.
 */
package com.teldevan.photo.suit.editor.methods;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.teldevan.photo.suit.editor.R;

import java.util.Date;

public class MyAppApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Compared with the runtime class name of currentActivity in onMoveToForeground to choose the
     * splash branch.
     */
    private static final String SPLASH_ACTIVITY_CLASS_NAME = "com.teldevan.photo.suit.editor.activities.Splash";
    /**
     * sharedPreferences is opened on "daily_limit" in onCreate, while sharedPrefer is reassigned
     * by checkIAP and onMoveToForeground to whichever file they read last.
     */
    public static SharedPreferences sharedPreferences,sharedPrefer;
    /**
     * Editor on "daily_limit", created in onCreate before the lifecycle observer is added, so it
     * exists when onMoveToForeground writes through it.
     */
    public static SharedPreferences.Editor editor;
    private static MyAppApplication mInstance;
    /**
     * Only assigned in onActivityStarted, so it keeps the last started activity even after that
     * activity stops.
     */
    public static Activity currentActivity;
    private static Context mContext;
    public boolean adspurchased;
    /**
     * Static so that repeated disconnect broadcasts can see a sheet that is already showing, and a
     * later connect broadcast can dismiss it.
     */
    static BottomSheetDialog noInternetBottomSheet;

    /**
     * Set false on activity start and before a foreground ad attempt; set true when no ad is
     * available, a load fails, an ad fails to show or is dismissed, or no ad is attempted.
     */
    public static boolean universalAppOpen = true;
    private AppOpenAdManager appOpenAdManager;
    private MyReceiver myReceiver;
    /**
     * Written only by onMoveToForeground on the splash screen: false when the "MYAppoen_here" flag
     * was found and consumed, true otherwise.
     */
    private boolean checkTheAppOpenAdLoad=false;
    public static synchronized MyAppApplication getInstance() {
        return mInstance;
    }

    /**
     * Each call builds a new sheet and replaces the static reference. It returns early when no
     * activity has been recorded or that activity is finishing, because the dialog needs a live
     * activity window.
     */
    private static void noInternetDialog() {
        if (currentActivity == null) { // Check if the activity is active
            return;
        }
        if (currentActivity.isFinishing()) { // Check if the activity is finishing
            return;
        }
        noInternetBottomSheet = new BottomSheetDialog(currentActivity);
        noInternetBottomSheet.setContentView(R.layout.no_network_dialog);
        // Back presses and outside taps do not close the sheet, so it stays until MyReceiver
        // reports a connected network.
        noInternetBottomSheet.setCancelable(false);

        TextView turnOnButton = noInternetBottomSheet.findViewById(R.id.turnOnButton);
        if (turnOnButton != null) {
            turnOnButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses currentActivity as read at click time, which may differ from the
                    // activity that hosted the sheet.
                    Intent intent = new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS);
                    currentActivity.startActivity(intent);
                }
            });
        }
        if (noInternetBottomSheet != null && !noInternetBottomSheet.isShowing()) {
            noInternetBottomSheet.show();
        }
    }

    /**
     * Registered once from onCreate for CONNECTIVITY_ACTION broadcasts and removed in onTerminate.
     */
    private void registerConnectivityReceiver() {
        myReceiver = new MyReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(myReceiver, intentFilter);
    }

    private void unregisterConnectivityReceiver() {
        if (myReceiver != null) {
            unregisterReceiver(myReceiver);
        }
    }


    /**
     * A missing key counts as false. A true result suppresses the foreground ad in
     * onMoveToForeground.
     */
    public boolean checkIAP() {
        sharedPrefer = getSharedPreferences("Photo_Suit_S_Pref", Context.MODE_PRIVATE);

        boolean isGoPremium=sharedPrefer.getBoolean("GO_PREMIUM", false);

        return isGoPremium;


    }


    /**
     * Runs on every connectivity broadcast. Disconnected shows the sheet unless one is already
     * showing; connected posts a dismissal of any showing sheet.
     */
    public static class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            mContext = context;
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
            // A null active network is treated the same as a network that is not connected.
            boolean isConnected = netInfo != null && netInfo.isConnected();
            if (!isConnected) {
                if (noInternetBottomSheet == null || !noInternetBottomSheet.isShowing()) {
                    noInternetDialog();
                }
            }
            else {
                // Dismissal runs as a task on the main looper. Exceptions from it are caught and
                // printed so a failed dismissal does not escape the posted task.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    public void run() {
                        try{
                            if (noInternetBottomSheet != null && noInternetBottomSheet.isShowing()) {
                                noInternetBottomSheet.dismiss();
                            }
                        }catch (IllegalArgumentException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    public boolean isCheckTheAppOpenAdLoad() {
        return checkTheAppOpenAdLoad;
    }

    public void setCheckTheAppOpenAdLoad(boolean checkTheAppOpenAdLoad) {
        this.checkTheAppOpenAdLoad = checkTheAppOpenAdLoad;
    }

    /**
     * Does nothing before onCreate has created the manager. Otherwise loadAd itself skips the
     * request when a load is running or a fresh ad is cached.
     */
    public void loadAppOpenAd() {
        if (appOpenAdManager != null) {
            appOpenAdManager.loadAd(this);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // While an ad is showing, started activities are not recorded and universalAppOpen is left
        // unchanged.
        if (!appOpenAdManager.isShowing) {
            universalAppOpen=false;
            System.out.println("My appopen  onActivityStarted");
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }
    /**
     * Called by showAd immediately when no ad is available, or after the ad is dismissed or fails
     * to show.
     */
    public interface OnShowAdCompleteListener {
        void onAdComplete();
    }

    /**
     * Inner class that loads and shows app open ads.
     */
    public static class AppOpenAdManager {
        /**
         * Cached ad; it is cleared after dismissal or a failed show so that the next loadAd call
         * requests a new one.
         */
        public AppOpenAd loadedAd = null;
        /**
         * Blocks overlapping requests; cleared in both load callbacks.
         */
        public boolean isLoading = false;

        /**
         * Set just before show and cleared in the dismiss and failure callbacks.
         */
        public boolean isShowing = false;
        /**
         * Wall-clock time of the last successful load, used by isAdAvailable to expire the ad.
         */
        public long loadTimeMillis = 0;

        /**
         * Returns true if an ad is loaded and was loaded less than four hours ago.
         */
        public boolean isAdAvailable() {

            if (loadedAd != null) {
                // Example: loaded at 1,000 ms and checked at 14,400,999 ms gives a difference of
                // 14,399,999, which is under 14,400,000, so the ad is available; one millisecond
                // later it is not.
                long dateDifference = new Date().getTime() - loadTimeMillis;
                long numMilliSecondsPerHour = 3600000;
                return (dateDifference < (numMilliSecondsPerHour * 4));
            } else {
                return false;
            }
        }

        /**
         * Show the ad if one isn't already showing.
         */
        public void showAd(@NonNull Activity activity, @NonNull final OnShowAdCompleteListener onShowAdCompleteListener) {
            // If the app open ad is already showing, do not show the ad again.
            if (isShowing) {
                return;
            }

            // If the app open ad is not available yet, invoke the callback then load the ad.
            if (!isAdAvailable()) {
                // With nothing to show, the listener runs at once and a load starts for the next
                // foreground event.
                universalAppOpen = true;
                onShowAdCompleteListener.onAdComplete();
                loadAd(activity);
                return;
            }

            // The callback is installed before show so that dismissal and failure events reach
            // these handlers.
            loadedAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Clearing loadedAd first makes isAdAvailable false, so the loadAd
                            // call below issues a real request instead of returning at its guard.
                            loadedAd = null;
                            isShowing = false;
                            universalAppOpen = true;
                            System.out.println("My appopen  setFullScreenContentCallback");

                            onShowAdCompleteListener.onAdComplete();
                            loadAd(activity);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            loadedAd = null;
                            isShowing = false;
                            universalAppOpen = true;

                            onShowAdCompleteListener.onAdComplete();
                            loadAd(activity);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {

                            System.out.println("My appopen  onAdShowedFullScreenContent");
                            // loadedAd still holds the ad being shown, so while it is under four
                            // hours old this call returns at loadAd's guard without a request.
                            loadAd(activity);
                        }
                    });
            // Set before show so that a second showAd call, or onActivityStarted during the ad,
            // sees the ad as showing.
            isShowing = true;
            loadedAd.show(activity);
        }

        /**
         * Requests a portrait app open ad, using the ad unit id from the string resources. The
         * result arrives later through the callback, so isAvailable stays false until onAdLoaded
         * runs.
         */
        public void loadAd(Context context) {
            // Do not load ad if there is an unused ad or one is already loading.
            if (isLoading || isAdAvailable()) {

                System.out.println("My appopen  loaded");
                return;
            }
            isLoading = true;
            AdRequest request = new AdRequest.Builder().build();

            AppOpenAd.load(context, context.getString(R.string.new_apppopenAd_id), request
                    , AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            // Called when an app open ad has loaded.
                            loadedAd = ad;
                            // isLoading is cleared on both success and failure, so a finished
                            // request never blocks the next one.
                            isLoading = false;
                            loadTimeMillis = new Date().getTime();
                            System.out.println("My appopen  loaded now");
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            // A failed load leaves any previous loadedAd untouched and only
                            // reopens loading.
                            universalAppOpen = true;
                            isLoading = false;
                        }
                    });
        }
    }

    /**
     * Called for each ON_START of the process lifecycle through the lifecycle adapter.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // On the splash screen no ad is shown here. Instead a one-shot "MYAppoen_here" flag is
        // consumed, and its opposite is stored in checkTheAppOpenAdLoad. editor writes to the same
        // "daily_limit" file that is read here.
        if (currentActivity != null && currentActivity.getClass().getName().equals(SPLASH_ACTIVITY_CLASS_NAME)) {
            sharedPrefer = getSharedPreferences("daily_limit", MODE_PRIVATE);
            if (sharedPrefer.getBoolean("MYAppoen_here", false)) {
                editor.putBoolean("MYAppoen_here", false);
                editor.apply();
                MyAppApplication.getInstance().setCheckTheAppOpenAdLoad(false);
            } else {
                MyAppApplication.getInstance().setCheckTheAppOpenAdLoad(true);
            }

        }else{
            // Outside the splash screen an ad is attempted only when an activity is recorded and
            // the user has not bought premium.
            universalAppOpen=false;
            if(currentActivity != null && !checkIAP()) {

                System.out.println("My appopen  currentActivity");
                appOpenAdManager.showAd(currentActivity, new OnShowAdCompleteListener() {
                    @Override
                    public void onAdComplete() {
                    }
                });
                // Returns before the reset below, so universalAppOpen is set true again by showAd
                // or by its callbacks.
                return;
            }else{
                System.out.println("My appopen  currentActivity null");
            }

        }
        // Reached after the splash branch, or when no ad was attempted.
        universalAppOpen=true;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        // mInstance is set before the observer is added, because onMoveToForeground reaches this
        // object through getInstance.
        mInstance = this;
        sharedPreferences = getSharedPreferences("daily_limit", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        appOpenAdManager = new MyAppApplication.AppOpenAdManager();
        registerConnectivityReceiver();
    }

    /**
     * Same rules as AppOpenAdManager.showAd: the listener runs at once when no fresh ad is cached.
     */
    public void showAdIfAvailable(@NonNull final Activity activity, @NonNull OnShowAdCompleteListener onShowAdCompleteListener) {
        appOpenAdManager.showAd(activity, onShowAdCompleteListener);
    }

    @Override
    public void onTerminate() {
        // Removes the receiver registered in onCreate, if one exists.
        unregisterConnectivityReceiver();
        super.onTerminate();
    }

}
