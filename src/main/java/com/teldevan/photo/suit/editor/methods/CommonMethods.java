/*
 * A process-wide helper object holds shared state in public fields: face image paths, the swap
 * result, request tokens and ad flags. Its static and instance methods parse remote JSON lists,
 * log analytics events, switch off remote ad flags, and load banner, interstitial and native ads.
 * Each native-ad loader builds an AdLoader from the RemoteConfigValues native unit id with muted
 * video and pairs a success listener with a failure listener. The success listener inflates a
 * layout, fills it through populateNativeAdView and swaps it into the caller's FrameLayout, while
 * the failure listener hides the container. preloadNativeAd keeps its ad on the shared instance
 * for later reads through getNativeAd and isPreNativeAdLoaded.
 */
package com.teldevan.photo.suit.editor.methods;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.teldevan.photo.suit.editor.R;
import com.teldevan.photo.suit.editor.activities.EditActivity;
import com.teldevan.photo.suit.editor.activities.MainActivity;
import com.teldevan.photo.suit.editor.activities.Splash;
import com.teldevan.photo.suit.editor.data.DataModel;
import com.teldevan.photo.suit.editor.data.RemoteConfigValues;

import java.util.ArrayList;
import java.util.NoSuchElementException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Callers share state through the static instance or getInstance, but the constructor is public,
 * so any other object made with new has its own separate copy of every field.
 */
public class CommonMethods {


    //==============================================================================================

    public boolean premiumEnabled;

    public String storedString;
    public String cachedString;
    public String savedString;
    public String pendingString;
    public String currentString;
    public String selectedStyleImage;
    public String previousString;
    //============================================================================================

    public String selectedString;

    public String defaultString;
    public String extraString;

    /**
     * Set true by preloadNativeAd when an ad arrives and back to false by FailedPreloadListener
     * when a preload fails.
     */
    public boolean preNativeAdLoaded;

    public int count;
    public int index;
    public boolean pendingFlag;

    public boolean activeFlag;
    public boolean readyFlag;
    public boolean shownFlag;
    public boolean doneFlag;

    //==============================================================================================

    public static final CommonMethods instance = new CommonMethods();

    public long timeMillis;

    public Bitmap bitmap;

    /**
     * Written only by preloadNativeAd's success callback, so it stays null until a preload
     * succeeds. A failed later preload does not clear it.
     */
    public NativeAd nativeAd;
    public NativeAd spareNativeAd;

    // Tokens sent with each face-swap request (ApiHandler).
    public String fcmToken;
    public String appCheckToken;
    public boolean holdNotification;

    // The swapped image, whichever path fetched it; resultPending is set when a push delivered it.
    public Bitmap resultBitmap;
    public boolean resultPending;

    // Face image paths: G, H, I, J hold faces 1-4 and K the single face that Processing uploads.
    public String stringSlotG;
    public String stringSlotH;
    public String stringSlotI;
    public String stringSlotJ;
    public String stringSlotK;

    public int intSlotR;
    public String selectedImageUrl;
    public boolean adShowOnBackPress;
    public boolean pendingRecreate;
    public int backgroundClickCount;
    public boolean backgroundRemoved;
    public int clickCount;
    public long lastClickTime;
    public boolean freeTransformEnabled;
    public boolean watermarkRemoved;

    //==============================================================================================

    public static CommonMethods getInstance() {
        return instance;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public boolean isPreNativeAdLoaded() {
        return preNativeAdLoaded;
    }

    public String getSelectedStyleImage() {
        return selectedStyleImage;
    }

    /**
     * Returns the path for the single-face job. setValueOfSlots writes it for face 1 and for every
     * choice outside 1-4, so whichever of those calls came last wins.
     */
    public String getSlotK() {
        return stringSlotK;
    }

    /**
     * Stores a cropped face path in the slot of faceChoice: 1-4 go to G, H, I, J, anything else to
     * K. Face 1 also goes to K, the slot a single-face job uploads, as TryStyle's preset does.
     */
    public void setValueOfSlots(String path, int faceChoice) {
        // Example: ("a", 1) sets G and K to "a". A later ("b", 7) changes only K, leaving G = "a"
        // and K = "b". Choices 0 and negative values also land in K.
        if (faceChoice == 1) {
            stringSlotG = path;
            stringSlotK = path;
        } else if (faceChoice == 2) {
            stringSlotH = path;
        } else if (faceChoice == 3) {
            stringSlotI = path;
        } else if (faceChoice == 4) {
            stringSlotJ = path;
        } else {
            stringSlotK = path;
        }
    }

    // Hooks of the push-abort path (MyFirebaseMessagingService). Processing shows the abort
    // dialog itself on the aborted_notification broadcast, so there is nothing more to do here.
    public void animatorShow() {
    }

    public void progressAnimate(int progress) {
    }

    public void onFailledProcessFromNotification(String imageName) {
    }

    //==============================================================================================

    // Default Constructor
    public CommonMethods() {
        new ArrayList<>();
        new ArrayList<>();
    }

    /**
     * Every flag set below goes to false on the shared RemoteConfigValues object, except the
     * premium user flag, which goes to true. Each line calls a setter directly on getOurRemote(),
     * so that getter must return an object. Only in-memory values change.
     */
    public static void resetRemoteAdFlags() {

//      ADS CONTROL FLAGS 
        RemoteConfigValues.getOurRemote().setShowBannerAdFlag(false);
        RemoteConfigValues.getOurRemote().setShowBannerAdTryThisFlag(false);
        RemoteConfigValues.getOurRemote().setShowBannerAdPreviewFlag(false);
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
        RemoteConfigValues.getOurRemote().setShowNativeAdFlag(false);
        RemoteConfigValues.getOurRemote().setShowNativeAdOnMainScreenFlag(false);
        RemoteConfigValues.getOurRemote().setShowNativeAdOnSaveScreenFlag(false);
        RemoteConfigValues.getOurRemote().setShowNativeAdOnSaveScreenFlag(false);
        RemoteConfigValues.getOurRemote().setShowNativeAdOnHomeScreenTopFlag(false);
        RemoteConfigValues.getOurRemote().setShowNativeAdOnDialogFlag(false);
        RemoteConfigValues.getOurRemote().setShowNativeAdOnGalDialogFlag(false);
        RemoteConfigValues.getOurRemote().setShowNativeAdOnProcessingFlag(false);
        RemoteConfigValues.getOurRemote().setShowNativeAdOnResultExitFlag(false);
        RemoteConfigValues.getOurRemote().setShowNativeAdOnSelScreenFlag(false);
        RemoteConfigValues.getOurRemote().setShowNativeAdOnLanguageFlag(false);
        RemoteConfigValues.getOurRemote().setShowNativeAdInsideRecylerviewFlag(false);
        RemoteConfigValues.getOurRemote().setShowRewardAdFlag(false);
        RemoteConfigValues.getOurRemote().setShowRewardAdApplyFilterFlag(false);
        RemoteConfigValues.getOurRemote().setShowRewardAdWaterMarkFlag(false);
        RemoteConfigValues.getOurRemote().setShowWatermarkFlag(false);
        RemoteConfigValues.getOurRemote().setPremiumForNoWaterMarkFlag(false);

//      IAP CONTROL FLAGS
        RemoteConfigValues.getOurRemote().setShowPremiumAfterSplashFlag(false);
        RemoteConfigValues.getOurRemote().setEnableIAPFlag(false);
        RemoteConfigValues.getOurRemote().setEnableProScreenAfterResultFlag(false);
        // The only setter in this method that is given true: the remote config now reports the
        // user as premium.
        RemoteConfigValues.getOurRemote().setUserIsPremium(true);

//      AD PLACEMENT FLAGS
        RemoteConfigValues.getOurRemote().setShowNativeAdOnSelScreenFlag(false);
        RemoteConfigValues.getOurRemote().setShowNativeAdOnLanguageFlag(false);

        // Keeps the local singleton field in step with the remote premium flag set just above.
        instance.premiumEnabled = true;


    }



    /**
     * Expects JSON shaped as {aspectName: {anyKey: [{tag, user_type, content, watch_ad, url},
     * ...]}} and returns one DataModel per array element, in order. Input that is null, empty or
     * unparsable, or that lacks the category, returns an empty list rather than throwing.
     */
    public static ArrayList parseDataModels(String jsonString, String aspectName) {
        ArrayList dataModels = new ArrayList();
        if (jsonString != null && jsonString.length() > 0 && !jsonString.isEmpty()) {

            // NoSuchElementException covers a category object with no keys, where keys().next()
            // has nothing to return. The catch then returns the list as it stands.
            try {
                JSONObject jsonObject = new JSONObject(jsonString);

                // Check if the specified category exists in the JSON
                if (jsonObject.has(aspectName)) {

                    // getJSONObject throws JSONException when the category value is not an object,
                    // which ends parsing with an empty list.
                    JSONObject data = jsonObject.getJSONObject(aspectName);


                    // Get the aspect name - it's dynamic
                    String aspect = data.keys().next(); // Assuming there's only one aspect key

                    // Access the data
                    JSONArray casualArray = data.getJSONArray(aspect);

                    // getString throws on any missing field, which stops the loop at that element.
                    // Example: if elements 0 and 1 are complete and element 2 lacks watch_ad, the
                    // returned list holds two models.
                    for (int i = 0; i < casualArray.length(); i++) {
                        JSONObject neonObject = casualArray.getJSONObject(i);
                        String tag = neonObject.getString("tag");
                        String userType = neonObject.getString("user_type");
                        String content = neonObject.getString("content");
                        String watchAd = neonObject.getString("watch_ad");
                        String url = neonObject.getString("url");

                        // The constructor arguments follow the JSON field order tag, user_type,
                        // content, watch_ad, url.
                        dataModels.add(new DataModel(tag, userType, content, watchAd, url));
                    }
                    System.out.println("DataModels: " + dataModels);
                } else {
                    // A missing category is only logged; the caller gets the empty list.
                    System.out.println(aspectName + " category not found in the JSON.");
                }
            } catch (JSONException | NoSuchElementException e) {
                e.printStackTrace();
            }

        }
        return dataModels;
    }


    /**
     * Walks the JSON the same way as parseDataModels, but the inner array holds plain strings.
     * Example: {"casual": {"x": ["u1", "u2"]}} with aspectName "casual" gives [u1, u2]. A failure
     * partway through returns the URLs collected before the error.
     */
    public static ArrayList parseCasualUrls(String jsonString, String aspectName) {
        ArrayList urls = new ArrayList();

        if (jsonString != null && jsonString.length() > 0 && !jsonString.isEmpty()) {
            try {
                JSONObject jsonObject = new JSONObject(jsonString);

                // Check if the casual category exists in the JSON
                if (jsonObject.has(aspectName)) {

                    JSONObject data = jsonObject.getJSONObject(aspectName);


                    // Get the casual name - it's dynamic
                    String aspect = data.keys().next(); // Assuming there's only one aspect key

                    // Access the casual data
                    JSONArray casualArray = data.getJSONArray(aspect);

                    for (int i = 0; i < casualArray.length(); i++) {
                        String url = casualArray.getString(i);

                        urls.add(url);
                    }
                    System.out.println("Casual URLs: " + urls);
                } else {
                    // The message names Casual whatever aspectName was requested.
                    System.out.println("Casual category not found in the JSON.");
                }
            } catch (JSONException | NoSuchElementException e) {
                e.printStackTrace();
            }

        }


        return urls;
    }


    // Firebase Analytics Method
    public static void logAnalyticsEvent(FirebaseAnalytics firebaseAnalyticsInstance,
                                         Bundle firebaseAnalyticsBundle,
                                         String eventParameter,   //content_type, name etc.
                                         String eventName) { //click, view etc.
        // A null analytics instance skips logging silently. Otherwise the bundle must be non-null.
        // Its CONTENT_TYPE entry is overwritten with eventParameter before sending, so the
        // caller's bundle changes.
        if (firebaseAnalyticsInstance != null) {
            firebaseAnalyticsBundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, eventParameter);

            firebaseAnalyticsInstance.logEvent(eventName, firebaseAnalyticsBundle);
        }
    }

    /**
     * Looks up nine asset views by id in the inflated layout, fills each from the ad, then
     * registers the ad with the view. The layout must contain every id with the view type cast
     * below (MediaView, TextView, Button, ImageView, RatingBar), or these calls fail.
     */
    public static void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {

        // Set the media view.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));

        // Set other ad assets.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // The headline and media content are guaranteed to be in every NativeAd.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // Media content is used without a null check, which relies on the guarantee in the comment
        // above.
        adView.getMediaView().setMediaContent(nativeAd.getMediaContent());

        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.GONE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }

        // A missing call-to-action, star rating or advertiser uses INVISIBLE and keeps its space
        // in the layout. A missing body, icon, price or store uses GONE and collapses.
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad. The SDK will populate the adView's MediaView
        // with the media content from this native ad.
        adView.setNativeAd(nativeAd);



//          Updating the video controller, if the ad is a video.
        VideoController vc = nativeAd.getMediaContent().getVideoController();

        // Lifecycle callbacks are registered only for ads with video. The onVideoEnd override just
        // defers to the base class.
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }
    }


    /**
     * Replaces the layout's children with a new adaptive banner and requests an ad. The layout's
     * background is cleared when the ad loads or fails, or right away when no banner unit id is
     * configured. A null context does nothing at all.
     */
    public static void loadBannerAd(final FrameLayout layout, final Context context) {
        // Check that a banner ad unit id is configured
        if (RemoteConfigValues.getOurRemote() != null && RemoteConfigValues.getOurRemote().getBannerADId() != null) {
            if (context != null) {

                // initialize ad
                AdView adView = new AdView(context);
                adView.setAdUnitId(RemoteConfigValues.getOurRemote().getBannerADId());
                // Clearing first means repeated calls leave one banner in the layout, not a stack
                // of them.
                layout.removeAllViews();
                layout.addView(adView);

                // set ad size
                WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                Display display = windowManager.getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float widthPixels = outMetrics.widthPixels;
                float density = outMetrics.density;
                int adWidth = 0;

                // The layout width is zero before its first layout pass, so the screen width
                // stands in. Example: 1080 px at density 2.75 gives 392 dp, and a measured 720 px
                // layout at the same density gives 261 dp, with fractions truncated.
                if (layout.getWidth() == 0) {
                    adWidth = (int) (widthPixels / density);
                } else {
                    adWidth = (int) (layout.getWidth() / density);
                }
                // The SDK picks the banner height for this dp width and the current orientation.
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
                adView.setAdSize(adSize);

                // load ad into view
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);

                adView.setAdListener(new  AdListener() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        // The placeholder background goes away whether the slot ends up holding an
                        // ad or stays empty.
                        layout.setBackground(null);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        super.onAdFailedToLoad(adError);
                        layout.setBackground(null);
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                    }
                });
            }

        } else {
            layout.setBackground(null);
        }
    }


    /**
     * Does nothing unless Splash.splashInstance exists. If Splash holds a launch interstitial, it
     * is shown over activity. Otherwise any live EditActivity starts background removal at once,
     * and Splash is asked to load an interstitial with the style-selection unit id, so this call
     * shows no ad.
     */
    public static void showLaunchInterstitialAd(Activity activity) {
        if (Splash.splashInstance != null) {
            InterstitialAd onLaunchInterstitialLoad = Splash.onLaunchInterstitialLoad;
            if (onLaunchInterstitialLoad != null) {
                onLaunchInterstitialLoad.show(activity);
            } else {
                if (EditActivity.getInstance() != null) {
                    EditActivity.getInstance().startRemovingBackground();
                }
                if (RemoteConfigValues.getOurRemote() != null
                        && RemoteConfigValues.getOurRemote().getStyleSelectionInterstitialAdId() != null) {

                    Splash.splashInstance.loadInterstitial(RemoteConfigValues.getOurRemote().getStyleSelectionInterstitialAdId());

                }
            }
        }
    }


    /**
     * Loads a native ad into the given layout and hides the placeholder image
     * once it is shown.
     */
    public final void loadNativeAd(Context context, final FrameLayout layout, final ImageView imageView) {

        // Without a native unit id, the placeholder background is cleared and no request is made.
        if (RemoteConfigValues.getOurRemote() == null || RemoteConfigValues.getOurRemote().getNativeAdId() == null) {
            layout.setBackground(null);
            return;
        }

        // A null context or layout returns quietly without a request.
        if (context == null || layout == null) return;

        AdLoader.Builder builder = new AdLoader.Builder(context, RemoteConfigValues.getOurRemote().getNativeAdId());

        // On success LoadedNativeAdListener puts a native_dummy ad view into layout and hides
        // imageView; on failure FailedNativeAdListener hides both.
        builder.forNativeAd(new LoadedNativeAdListener(this, context, layout, imageView));
        // Video creatives start muted. The other two native loaders build the same options.
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        // Each call builds a fresh AdLoader and makes one request. Two calls for the same layout
        // let the later ad replace the earlier, because the success listener removes all views
        // before adding its own.
        AdLoader adLoader = builder.withAdListener(new FailedNativeAdListener(layout, imageView)).build();

        adLoader.loadAd(new AdRequest.Builder().build());

    }  // Native Fetch

    /**
     * Same flow as loadNativeAd, but LoadedHomeNativeAdListener inflates native_home, and failures
     * are logged with a loadNativeAdForHome tag.
     */
    public final void loadNativeAdForHome(MainActivity context, final FrameLayout layout, final ImageView imageView) {

        if (RemoteConfigValues.getOurRemote() == null || RemoteConfigValues.getOurRemote().getNativeAdId() == null) {
            layout.setBackground(null);
            return;
        }
        // The context must be a MainActivity, because that is the type
        // LoadedHomeNativeAdListener's constructor takes.
        if (context == null || layout == null) return;

        AdLoader.Builder builder = new AdLoader.Builder(context, RemoteConfigValues.getOurRemote().getNativeAdId());

        builder.forNativeAd(new LoadedHomeNativeAdListener(this, context, layout, imageView));

        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.withAdListener(new FailedHomeNativeAdListener(layout, imageView)).build();

        adLoader.loadAd(new AdRequest.Builder().build());

    }


    /**
     * Requests one native ad ahead of display without touching any visible view. On success it
     * sets the flag, binds the ad to a throwaway native_dummy view, and stores it for getNativeAd.
     * On failure only the flag is reset. Results always go to the shared instance, not to the
     * object this is called on.
     */
    public final void preloadNativeAd(Context context) {

        if (RemoteConfigValues.getOurRemote() == null || RemoteConfigValues.getOurRemote().getNativeAdId() == null) {
            return;
        }
        if (context == null) return;

        AdLoader.Builder builder = new AdLoader.Builder(context, RemoteConfigValues.getOurRemote().getNativeAdId());

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd) {

                instance.preNativeAdLoaded = true;
                System.out.println(" pre Native Loaded Now   :YES");

                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                // Inflated with no parent because this view is never attached. It only gives
                // populateNativeAdView a view to bind the ad to.
                @SuppressLint("InflateParams")
                NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.native_dummy, null);
                populateNativeAdView(unifiedNativeAd, adView);

                // Stored after binding, so getNativeAd returns an ad already registered with a
                // view.
                instance.nativeAd = unifiedNativeAd;

            }
        });

        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true)
                .build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .build();

        builder.withNativeAdOptions(adOptions);

        AdLoader adLoader = builder.withAdListener(new FailedPreloadListener()).build();

        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Success callback for loadNativeAd. It holds the target views passed to loadNativeAd until
     * the ad arrives, then shows the ad in place of the placeholder image.
     */
    static class LoadedNativeAdListener implements NativeAd.OnNativeAdLoadedListener {

        public final CommonMethods methods;

        public final Context context;

        public final FrameLayout layout;

        public final ImageView imageView;

        public LoadedNativeAdListener(CommonMethods methods, Context context, final FrameLayout layout, final ImageView imageView) {
            this.methods = methods;

            this.context = context; this.layout = layout; this.imageView = imageView;
        }

        @Override
        public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
            System.out.println("Native Loaded Now   :YES");

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Inflated with no parent, so layout attributes on the XML root are not applied when
            // the view is added to layout below.
            @SuppressLint("InflateParams")
            NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.native_dummy, null);
            CommonMethods.populateNativeAdView(unifiedNativeAd, adView);

            // Any earlier child, such as a previous ad or banner, is removed so only this ad view
            // sits in the container.
            layout.removeAllViews();
            layout.addView(adView);
            layout.setBackground(null);
            // Clearing the drawable as well as hiding the view drops its reference to the
            // placeholder image.
            imageView.setImageDrawable(null);
            imageView.setVisibility(View.GONE);

        }
    }

    /**
     * Failure callback for loadNativeAd. It sets both the container and the placeholder to GONE,
     * so a failed slot takes up no space instead of showing an empty frame.
     */
    static class FailedNativeAdListener extends AdListener {

        public final FrameLayout layout;

        public final ImageView imageView;

        public FailedNativeAdListener(FrameLayout layout, ImageView imageView) {
            this.layout = layout; this.imageView = imageView;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            System.out.println("Native Loaded Now   :NO");
            System.out.println("Native Loaded Now   :" + loadAdError);
            layout.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Success callback for loadNativeAdForHome. It matches LoadedNativeAdListener except that it
     * inflates native_home instead of native_dummy.
     */
    static class LoadedHomeNativeAdListener implements NativeAd.OnNativeAdLoadedListener {

        public final CommonMethods methods;

        public final Context context;

        public final FrameLayout layout;

        public final ImageView imageView;

        public LoadedHomeNativeAdListener(CommonMethods methods, MainActivity context, final FrameLayout layout, final ImageView imageView) {
            this.methods = methods;

            this.context = context; this.layout = layout; this.imageView = imageView;

        }

        @Override
        public void onNativeAdLoaded(NativeAd unifiedNativeAd) {
            System.out.println("Native Loaded Now   :YES");

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            @SuppressLint("InflateParams")
            NativeAdView adView = (NativeAdView) inflater.inflate(R.layout.native_home, null);
            CommonMethods.populateNativeAdView(unifiedNativeAd, adView);

            layout.removeAllViews();
            layout.addView(adView);
            layout.setBackground(null);
            imageView.setImageDrawable(null);
            imageView.setVisibility(View.GONE);

        }
    }

    /**
     * Failure callback for loadNativeAdForHome. It hides the container and placeholder the same
     * way, but its log lines carry the loadNativeAdForHome tag.
     */
    static class FailedHomeNativeAdListener extends AdListener {

        public final FrameLayout layout;

        public final ImageView imageView;

        public FailedHomeNativeAdListener(FrameLayout layout, ImageView imageView) {
            this.layout = layout; this.imageView = imageView;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            System.out.println("Native Loaded Now loadNativeAdForHome  :NO");
            System.out.println("Native Loaded Now  loadNativeAdForHome :" + loadAdError);
            layout.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Writes to the shared instance, matching preloadNativeAd's success path. After a failed later
     * preload, isPreNativeAdLoaded is false even though getNativeAd may still return an earlier
     * ad.
     */
    static class FailedPreloadListener extends AdListener {

        public FailedPreloadListener() {}

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            CommonMethods.instance.preNativeAdLoaded = false;
            System.out.println("Pre Load Native Loaded Now   :NO");
            System.out.println("Pre Load Native Loaded Now   :" + loadAdError);
        }
    }
}
