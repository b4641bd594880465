/*
 * Shows a scrollable list of seventeen languages, one row and one radio button each, and turns the
 * user's pick into the app language. onCreate binds the views and may show or preload an
 * interstitial, depending on the "from" extra and the remote config. It also sets up a native ad
 * and registers a click listener on every radio button and every row. Each listener repaints all
 * rows, checks one button and writes a code into chooseLan and a label into lang_selected. At the
 * end, the code saved in my_shared_pref highlights its row and scrolls it into view. Tapping
 * languageCheck saves chooseLan, logs an analytics event, opens Tutorial or MainActivity and
 * finishes the screen.
 */
package com.teldevan.photo.suit.editor.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.teldevan.photo.suit.editor.R;
import com.teldevan.photo.suit.editor.data.RemoteConfigValues;
import com.teldevan.photo.suit.editor.methods.CommonMethods;
import com.teldevan.photo.suit.editor.methods.LocaleHelper;

/**
 * State flows one way through the instance fields. The tap listeners write chooseLan and
 * lang_selected, and the stored-language switch at the end of onCreate sets chooseLan before any
 * tap can be handled. The languageCheck listener reads both fields when the user confirms. Most
 * fields are public and are filled by findViewById in onCreate, so none of the view fields hold
 * their views until setContentView and those lookups have run.
 */
public class Language extends AppCompatActivity {

    /**
     * Preferences over the file named "language", which this class uses only for the langFirstTime
     * flag. It is a different file from my_shared_pref and from the "Language" file that the
     * confirm listener writes, because preference file names are case-sensitive.
     */
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    /**
     * Copy of langFirstTime taken in onCreate, true until a confirm has been saved once. The
     * confirm listener writes false to the preference file but does not touch this static, so this
     * class leaves it at the value read when the screen opened.
     */
    public static boolean isFirstTime;
    public ScrollView scrollView;
    /**
     * languageCheck confirms whatever chooseLan holds at that moment, and goBack closes the screen
     * with the same slide animation as the back button.
     */
    public ImageView languageCheck, goBack, backLanguage;
    /**
     * This holds the stored language ("en" when it has no row) until a radio button or row is
     * tapped, so pressing languageCheck without tapping keeps the language the screen shows.
     * Every value written here must also be a case label in the storedLanguage switch
     * below.
     */
    public String chooseLan = "en";
    /**
     * One radio button per language, in the same order as the rows. Each click listener sets the
     * checked state of all seventeen explicitly, true for its own button and false for the rest,
     * so after any tap only that button is checked.
     */
    public RadioButton english, arabic, german, spanish, filipino, french, hindi, indonesian, italian, japanese, korean, portuguese, russian, thai, vietnamese, chinese, chineseTaiwan;
    /**
     * Row containers, one per language. The selected row gets lang_selected_bg and every other row
     * gets lang_default_bg. Each row has its own click listener that leaves the same state as its
     * radio button's listener, so the whole row acts as a target for choosing that language.
     */
    public LinearLayout englishLinear, arabicLinear, germanLinear, spanishLinear, filipinoLinear, frenchLinear, hindiLinear, indonesianLinear, italianLinear, japaneseLinear, koreanLinear, portgueseLinear, russianLinear, thaiLinear, vietnameseLinear, chineseLinear, chineseTaiwanLinear;
    /**
     * Readable label set by every tap listener and appended to the analytics event name on
     * confirm. It holds labels exactly as the listeners spell them, such as "English",
     * "philippines", "Indonesia" or "chineseTaiwan", so changing a label changes the name of the
     * logged event.
     */
    public String lang_selected;
    /**
     * arabicRowLayout is assigned only when the stored code is "ar". linearLayout holds the
     * highlighted row for every other stored code, and the English row in the fallback branch.
     */
    public LinearLayout arabicRowLayout, linearLayout;
    /**
     * Row picked by the stored-language switch. Its one-shot layout listener reads the row's
     * screen position and height to work out how far to scroll.
     */
    public View selectedLanguageView;
    /**
     * Observer used only to register the layout listener. Inside the callback, the listener
     * removes itself through a fresh getViewTreeObserver call, because an observer fetched before
     * layout may no longer be alive when the callback runs.
     */
    public ViewTreeObserver vto;
    /**
     * Two-element array filled by getLocationOnScreen: index 0 receives x and index 1 receives y,
     * both in screen pixels.
     */
    public int[] location;
    /**
     * yPosition is the row's top on screen. scrollOffset is half the height left in the scroll
     * view once the row's own height is taken out, so subtracting it from yPosition aims to put
     * the row in the middle.
     */
    public int yPosition, scrollOffset;
    /**
     * Native ad container. It is made visible only when the remote config is loaded and both
     * native ad flags are on. Otherwise it is set to GONE, so it takes no space in the layout.
     */
    public FrameLayout frameLayout;
    /**
     * Value of the "from" intent extra. "Splash" selects the on-launch ad and analytics route, any
     * other non-null value selects the in-app route, and null skips the interstitial block
     * entirely.
     */
    public String from;
    /**
     * Analytics handle and the single bundle reused by every event this screen logs. The bundle
     * carries Activity=Language and content_type=Language, both added in onCreate before any
     * confirm can run.
     */
    public FirebaseAnalytics mFirebaseAnaytics;
    public Bundle languageSelectionAnlyticsBundle = new Bundle();
    /**
     * Code read from my_shared_pref near the end of onCreate. It selects the switch case and seeds
     * chooseLan.
     */
    public String storedLanguage;
    /**
     * Placeholder image inside the ad area. Glide loads the loading_ad drawable into it, and it is
     * emptied and hidden when native ads are off.
     */
    public ImageView native_ad_load;
    public CardView english_ln , hindi_ln , urdu_ln , arab_ln;
    /**
     * Rows listed in the same language order as languageCheckBoxes and languageCodes, so one index
     * names the same language in all three arrays.
     */
    public LinearLayout[] languageLinears = {englishLinear,
            arabicLinear,
            germanLinear,
            spanishLinear,
            filipinoLinear,
            frenchLinear,
            hindiLinear,
            indonesianLinear,
            italianLinear,
            japaneseLinear,
            koreanLinear,
            portgueseLinear,
            russianLinear,
            thaiLinear,
            vietnameseLinear,
            chineseLinear,
            chineseTaiwanLinear};

    /**
     * Radio buttons in the same language order as languageLinears.
     */
    public RadioButton[] languageCheckBoxes = {english,
            arabic,
            german,
            spanish,
            filipino,
            french,
            hindi,
            indonesian,
            italian,
            japanese,
            korean,
            portuguese,
            russian,
            thai,
            vietnamese,
            chinese,
            chineseTaiwan};

    /**
     * Language codes in the same order as the two arrays above. The tap listeners do not read
     * these strings. For Portuguese and Taiwanese Chinese they write "pt-rPT" and "zht" where this
     * array has "pt" and "zh-TW", and the stored-language switch matches the listener values.
     */
    public String[] languageCodes = {"en",
            "ar",
            "de",
            "es",
            "fil",
            "fr",
            "hi",
            "in",
            "it",
            "ja",
            "ko",
            "pt",
            "ru",
            "th",
            "vi",
            "zh",
            "zh-TW"};

    /**
     * File and key that hold the confirmed language code. getLanguage and saveChoosenLanguage both
     * use these constants, so they always address the same entry.
     */
    private static final String SHARED_PREF_NAME = "my_shared_pref";
    private static final String KEY_LANGUAGE = "chosen_language";


    /**
     * Returns the last code saved under chosen_language, or "en" when nothing has been saved. It
     * is static and takes a Context, so any component can read the choice without an instance of
     * this activity. A value stored here that no tap listener writes falls through to the default
     * branch of the switch in onCreate.
     */
    public static String getLanguage(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        return prefs.getString(KEY_LANGUAGE, "en"); // "en" is the default language
    }

    /**
     * Stores the given code under chosen_language without checking it. apply updates the in-memory
     * preferences at once and writes to disk in the background, so a getLanguage call right after,
     * in the same process, already returns the new code. Passing null removes the entry, after
     * which getLanguage returns "en".
     */
    public static void saveChoosenLanguage(Context context, String language) {
        SharedPreferences preferences = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_LANGUAGE, language);
        editor.apply();
    }

    /**
     * Passes the base context through LocaleHelper.getSavedLocaleContext before the superclass
     * attaches it, so resources this activity loads come through the returned context. This runs
     * before onCreate, so the screen opens in the previously saved language, not in the one the
     * user is about to pick.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.getSavedLocaleContext(base));
    }

    /**
     * Only calls the superclass. When a configuration change reaches this method instead of
     * recreating the activity, the highlight, the checked button and chooseLan are kept as they
     * are.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    /**
     * Leaves without saving: chooseLan is dropped and chosen_language keeps its old value. The
     * slide_in_left and slide_out_right pair requested after finish is the same pair that goBack
     * uses.
     */
    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Builds the whole screen in one pass on the UI thread. The click listeners it registers
     * cannot run until it returns. The stored-language switch at its end therefore always runs
     * before the first tap or confirm, and chooseLan already holds a code when either arrives.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        // FLAG_SECURE marks the window's content as secure, so the system blocks screenshots and
        // screen recording of this screen and keeps it off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        // Initializes the default Firebase app before FirebaseAnalytics.getInstance is asked for
        // an instance tied to it.
        FirebaseApp.initializeApp(Language.this);
        mFirebaseAnaytics = FirebaseAnalytics.getInstance(Language.this);
        // Bundle entries are set once here. The same bundle is then passed as the parameters of
        // whichever event the confirm listener logs.
        languageSelectionAnlyticsBundle.putString("Activity", "Language");

        // The lookups come right after setContentView because the listeners and the switch further
        // down use these fields directly. Every id must exist in activity_language for them to
        // work.
        frameLayout = findViewById(R.id.native_ad_language_selection);
        scrollView = findViewById(R.id.scrollViewLang);
        english = findViewById(R.id.english);
        arabic = findViewById(R.id.arabic);
        german = findViewById(R.id.german);
        spanish = findViewById(R.id.spanish);
        filipino = findViewById(R.id.filipino);
        french = findViewById(R.id.french);
        hindi = findViewById(R.id.hindi);
        indonesian = findViewById(R.id.indonesian);
        italian = findViewById(R.id.italian);
        japanese = findViewById(R.id.japanese);
        korean = findViewById(R.id.korean);
        portuguese = findViewById(R.id.portuguese);
        russian = findViewById(R.id.russian);
        thai = findViewById(R.id.thai);
        vietnamese = findViewById(R.id.vietnamese);
        chinese = findViewById(R.id.chinese);
        chineseTaiwan = findViewById(R.id.chineseTaiwan);
        languageCheck = findViewById(R.id.languageCheck);

        englishLinear = findViewById(R.id.englishLinear);
        arabicLinear = findViewById(R.id.arabicLinear);
        germanLinear = findViewById(R.id.germanLinear);
        spanishLinear = findViewById(R.id.spanishLinear);
        filipinoLinear = findViewById(R.id.filipinoLinear);
        frenchLinear = findViewById(R.id.frenchLinear);
        hindiLinear = findViewById(R.id.hindiLinear);
        indonesianLinear = findViewById(R.id.indonesianLinear);
        italianLinear = findViewById(R.id.italianLinear);
        japaneseLinear = findViewById(R.id.japaneseLinear);
        koreanLinear = findViewById(R.id.koreanLinear);
        portgueseLinear = findViewById(R.id.portgueseLinear);
        russianLinear = findViewById(R.id.russianLinear);
        thaiLinear = findViewById(R.id.thaiLinear);
        vietnameseLinear = findViewById(R.id.vietnameseLinear);
        chineseLinear = findViewById(R.id.chineseLinear);
        chineseTaiwanLinear = findViewById(R.id.chineseTaiwanLinear);
        native_ad_load = findViewById(R.id.native_ad_load);


        // The extra selects the interstitial flow. "Splash" shows an ad prepared during launch,
        // any other value shows the in-app ad or starts loading one, and a missing extra runs
        // neither.
        from = getIntent().getStringExtra("from");

        if (from != null) {
            // Launch route: an ad is shown only when the remote config exists and has both the
            // global interstitial flag and the on-launch-language flag on. The Splash instance
            // must also still be set, and its launch ad must be non-null. Each nested check is
            // either a flag or a null guard, so a missing config or an unloaded ad simply means no
            // ad.
            if (from.equals("Splash")) {
                if (RemoteConfigValues.getOurRemote() != null) {
                    if (RemoteConfigValues.getOurRemote().isShowInterstitialAdFlag()
                            && RemoteConfigValues.getOurRemote().isShowInterstitialLanguageOnLaunchFlag()) {
                        // The ad objects are static fields on Splash and are reached through the
                        // class. A null splashInstance skips the ad even when the ad field itself
                        // is set.
                        if (Splash.splashInstance != null) {
                            if (Splash.onLaunchInterstitialLanguage != null) {
                                Splash.onLaunchInterstitialLanguage.show(this);
                            }
                        }
                    }
                }

            } else {
                // In-app route: it needs the global interstitial flag and the main-to-language
                // flag, both read from the same remote config object. It then either shows a ready
                // ad or asks Splash to start loading one.
                if (RemoteConfigValues.getOurRemote() != null) {
                    if (RemoteConfigValues.getOurRemote().isShowInterstitialAdFlag()
                            && RemoteConfigValues.getOurRemote().isShowInterstitialMainToLangFlag()) {
                        if (Splash.splashInstance != null) {
                            // A non-null onCreationsLangInterstitialLoad is shown at once. A null
                            // one instead starts a load through splashInstance, but only when
                            // getInterstitialADCLS returns a value. Nothing in onCreate waits for
                            // that load to finish.
                            if (Splash.onCreationsLangInterstitialLoad == null) {
                                if (RemoteConfigValues.getOurRemote().getInterstitialADCLS() != null) {
                                    Splash.splashInstance.loadInterstitialForApp(RemoteConfigValues.getOurRemote().getInterstitialADCLS());
                                }
                            } else {
                                Splash.onCreationsLangInterstitialLoad.show(this);
                            }
                        }
                    }
                }
            }
        }

        // langFirstTime is read from the "language" file into the static isFirstTime. It defaults
        // to true when the key has never been written, for example on a fresh install or after the
        // app data is cleared.
        preferences = getSharedPreferences("language", MODE_PRIVATE);
        editor = preferences.edit();
        isFirstTime = preferences.getBoolean("langFirstTime", true);

        // Activity.runOnUiThread runs the action at once when called from the UI thread, as it is
        // here from onCreate. The ad setup therefore finishes before the listeners below are
        // registered.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // The placeholder is requested before the flags are checked. When native ads are
                // off, the else branch empties the image view and hides it.
                Glide.with(Language.this)
                        .load(R.drawable.loading_ad).into(native_ad_load);

                // The native ad is requested only when the config is loaded and both the global
                // and the language-screen native flags are true. The container is made visible
                // first. When CommonMethods.instance is null, the container stays visible with
                // only the placeholder, and no load is started.
                if (RemoteConfigValues.getOurRemote() != null
                        && RemoteConfigValues.getOurRemote().isShowNativeAdFlag()
                        && RemoteConfigValues.getOurRemote().isShowNativeAdOnLanguageFlag()) {
                    frameLayout.setVisibility(View.VISIBLE);

                    if (CommonMethods.instance != null) {
                        CommonMethods.instance.loadNativeAd(Language.this, frameLayout, native_ad_load);
                    }
                } else {
                    // GONE removes the container from layout, unlike INVISIBLE, and the
                    // placeholder is emptied and hidden too, so nothing of the ad area remains on
                    // screen.
                    frameLayout.setVisibility(View.GONE);
                    native_ad_load.setImageDrawable(null);
                    native_ad_load.setVisibility(View.GONE);
                }

            }
        });

        // Reads the same extra as from into a local variable. It is never reassigned, so the
        // anonymous confirm listener below can capture it.
        String fromExtra = getIntent().getStringExtra("from");

        // Added here, so every event logged by the confirm listener carries both the Activity and
        // the content_type entries.
        languageSelectionAnlyticsBundle.putString("content_type", "Language");
        // Confirm handler. The order of its steps matters: the first-run flag and chosen_language
        // are written before any activity is started. The next screen and any later getLanguage
        // call therefore already see the new code, whichever route follows.
        languageCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cleared on every confirm, on all three routes, so later reads of langFirstTime
                // return false.
                editor.putBoolean("langFirstTime", false);
                editor.apply();

                // Saves chooseLan. For example, with "de" stored and no tap, "de" is written back
                // unchanged. After a tap on the Thai row, "th" is written instead.
                saveChoosenLanguage(Language.this, chooseLan);


                // There are three routes. "Splash" leads to Tutorial or to MainActivity with
                // from=Splash. Any other non-null value, or no value at all, leads to MainActivity
                // with only the lang extra. All three reach finish at the end.
                if (fromExtra != null) {
                    if ("Splash".equals(fromExtra)) {
                        // Launch-route event name: tapping Thai and confirming logs
                        // "On-launch-Langauge-changed-to-Thai", spelled exactly as the string
                        // literal is.
                        if (mFirebaseAnaytics != null) {
                            mFirebaseAnaytics.logEvent("On-launch-Langauge-changed-to-" + lang_selected, languageSelectionAnlyticsBundle);
                        }

                        // With the tutorial flag on, only chosen_language has been saved so far.
                        // Neither the "Language"/"selected" entry nor LocaleHelper.setAppLocale is
                        // touched on this branch.
                        if (RemoteConfigValues.getOurRemote() != null
                                && RemoteConfigValues.getOurRemote().isEnableLangTutorialFlag()) {
                            Intent intent = new Intent(Language.this, Tutorial.class);
                            // CLEAR_TOP together with SINGLE_TOP makes the system reuse a Tutorial
                            // that is already in the task. It removes the activities above that
                            // Tutorial and hands it the new intent, instead of stacking a second
                            // copy.
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.putExtra("lang", chooseLan);
                            intent.putExtra("from", "Splash");
                            startActivity(intent);
                        } else {
                            // Without the tutorial, the code is also written under "selected" in
                            // the "Language" file. The locale is then applied through LocaleHelper
                            // before MainActivity starts, so both are in place when MainActivity
                            // is created.
                            final SharedPreferences selectedLanguagePreferences = getSharedPreferences("Language", MODE_PRIVATE);
                            final SharedPreferences.Editor selectedLanguageEditor = selectedLanguagePreferences.edit();
                            selectedLanguageEditor.putString("selected", chooseLan).apply();
                            LocaleHelper.setAppLocale(Language.this, chooseLan);
                            int count = CommonMethods.instance.intSlotR;
                            // MainActivity gets the code in "lang" and also "from"="Splash". Only
                            // this route adds the from extra, and that extra is what marks a
                            // launch-time pick among the extras MainActivity receives.
                            Intent intent = new Intent(Language.this, MainActivity.class);
                            intent.putExtra("lang", chooseLan);
                            intent.putExtra("from", "Splash");
                            startActivity(intent);
                        }

                    } else {
                        // In-app event name: after tapping French and confirming, it is
                        // "Langauge-changed-to-French". The suffix comes from lang_selected, which
                        // only a tap sets.
                        if (mFirebaseAnaytics != null) {
                            mFirebaseAnaytics.logEvent("Langauge-changed-to-" + lang_selected, languageSelectionAnlyticsBundle);
                        }

                        // Same steps as the non-tutorial launch route, in the same order: save
                        // under "selected", apply the locale, then start MainActivity, here with
                        // the lang extra only.
                        final SharedPreferences selectedLanguagePreferences = getSharedPreferences("Language", MODE_PRIVATE);
                        final SharedPreferences.Editor selectedLanguageEditor = selectedLanguagePreferences.edit();
                        selectedLanguageEditor.putString("selected", chooseLan).apply();
                        LocaleHelper.setAppLocale(Language.this, chooseLan);

                        int count = CommonMethods.instance.intSlotR;
                        Intent intent = new Intent(Language.this, MainActivity.class);
                        intent.putExtra("lang", chooseLan);
                        startActivity(intent);
                    }
                } else {
                    // Reached when the activity was started without a "from" extra. The event name
                    // uses the same prefix as the in-app route.
                    if (mFirebaseAnaytics != null) {
                        mFirebaseAnaytics.logEvent("Langauge-changed-to-" + lang_selected, languageSelectionAnlyticsBundle);
                    }

                    int count = CommonMethods.instance.intSlotR;
                    // Writes the same "selected" entry as the other routes before the locale is
                    // applied and MainActivity is launched.
                    final SharedPreferences selectedLanguagePreferences = getSharedPreferences("Language", MODE_PRIVATE);
                    final SharedPreferences.Editor selectedLanguageEditor = selectedLanguagePreferences.edit();
                    selectedLanguageEditor.putString("selected", chooseLan).apply();
                    LocaleHelper.setAppLocale(Language.this, chooseLan);
                    LocaleHelper.setAppLocale(Language.this, chooseLan);

                    // As on the in-app route, MainActivity receives only the lang extra here.
                    Intent intent = new Intent(Language.this, MainActivity.class);
                    intent.putExtra("lang", chooseLan);
                    startActivity(intent);
                }
                // Finishing after startActivity takes this screen off the back stack, so pressing
                // Back on the next screen does not return to the picker.
                finish();
            }
        });
        // Every radio and row handler from here on follows one pattern. It sets the label, paints
        // its own row lang_selected_bg and the other sixteen lang_default_bg, checks its own
        // button and unchecks the rest, then stores the code. Only the label, the highlighted row,
        // the checked button and the code differ between handlers. Here they are "English" and
        // "en", the same code getLanguage returns when nothing is saved.
        english.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lang_selected = "English";
                englishLinear.setBackground(getDrawable(R.drawable.lang_selected_bg));
                arabicLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                germanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                spanishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                filipinoLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                frenchLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                hindiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                indonesianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                italianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                japaneseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                koreanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                portgueseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                russianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                thaiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                vietnameseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseTaiwanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                // Checked states are set one by one rather than through a group. A new language
                // therefore needs a setChecked line, and a background line, in every one of the
                // thirty-four handlers.
                english.setChecked(true);
                arabic.setChecked(false);
                german.setChecked(false);
                spanish.setChecked(false);
                filipino.setChecked(false);
                french.setChecked(false);
                hindi.setChecked(false);
                indonesian.setChecked(false);
                italian.setChecked(false);
                japanese.setChecked(false);
                korean.setChecked(false);
                portuguese.setChecked(false);
                russian.setChecked(false);
                thai.setChecked(false);
                vietnamese.setChecked(false);
                chinese.setChecked(false);
                chineseTaiwan.setChecked(false);
                // The code is written last, after the visual updates. The confirm listener saves
                // whatever this field holds when languageCheck is tapped.
                chooseLan = "en";

            }
        });
        // Arabic: label "Arabic", code "ar". The stored-language switch puts the Arabic row into
        // arabicRowLayout rather than linearLayout, but the tap handlers treat that row like any
        // other.
        arabic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lang_selected = "Arabic";
                englishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                arabicLinear.setBackground(getDrawable(R.drawable.lang_selected_bg));
                germanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                spanishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                filipinoLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                frenchLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                hindiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                indonesianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                italianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                japaneseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                koreanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                portgueseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                russianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                thaiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                vietnameseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseTaiwanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                english.setChecked(false);
                arabic.setChecked(true);
                german.setChecked(false);
                spanish.setChecked(false);
                filipino.setChecked(false);
                french.setChecked(false);
                hindi.setChecked(false);
                indonesian.setChecked(false);
                italian.setChecked(false);
                japanese.setChecked(false);
                korean.setChecked(false);
                portuguese.setChecked(false);
                russian.setChecked(false);
                thai.setChecked(false);
                vietnamese.setChecked(false);
                chinese.setChecked(false);
                chineseTaiwan.setChecked(false);
                chooseLan = "ar";

            }
        });
        // German: label "German", code "de". On the in-app route a confirm after this tap logs
        // "Langauge-changed-to-German".
        german.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lang_selected = "German";
                englishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                arabicLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                germanLinear.setBackground(getDrawable(R.drawable.lang_selected_bg));
                spanishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                filipinoLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                frenchLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                hindiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                indonesianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                italianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                japaneseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                koreanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                portgueseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                russianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                thaiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                vietnameseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseTaiwanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                english.setChecked(false);
                arabic.setChecked(false);
                german.setChecked(true);
                spanish.setChecked(false);
                filipino.setChecked(false);
                french.setChecked(false);
                hindi.setChecked(false);
                indonesian.setChecked(false);
                italian.setChecked(false);
                japanese.setChecked(false);
                korean.setChecked(false);
                portuguese.setChecked(false);
                russian.setChecked(false);
                thai.setChecked(false);
                vietnamese.setChecked(false);
                chinese.setChecked(false);
                chineseTaiwan.setChecked(false);
                chooseLan = "de";

            }
        });


        // Spanish: label "Spanish", code "es". Tapping it a second time rewrites exactly the same
        // state, so repeated taps are harmless.
        spanish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lang_selected = "Spanish";
                englishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                arabicLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                germanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                spanishLinear.setBackground(getDrawable(R.drawable.lang_selected_bg));
                filipinoLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                frenchLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                hindiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                indonesianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                italianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                japaneseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                koreanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                portgueseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                russianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                thaiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                vietnameseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseTaiwanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                english.setChecked(false);
                arabic.setChecked(false);
                german.setChecked(false);
                spanish.setChecked(true);
                filipino.setChecked(false);
                french.setChecked(false);
                hindi.setChecked(false);
                indonesian.setChecked(false);
                italian.setChecked(false);
                japanese.setChecked(false);
                korean.setChecked(false);
                portuguese.setChecked(false);
                russian.setChecked(false);
                thai.setChecked(false);
                vietnamese.setChecked(false);
                chinese.setChecked(false);
                chineseTaiwan.setChecked(false);
                chooseLan = "es";

            }
        });
        // Filipino: the label is "philippines", so the event ends in "philippines". The code is
        // the three-letter "fil", and the switch matches that exact string.
        filipino.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lang_selected = "philippines";
                englishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                arabicLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                germanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                spanishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                filipinoLinear.setBackground(getDrawable(R.drawable.lang_selected_bg));
                frenchLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                hindiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                indonesianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                italianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                japaneseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                koreanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                portgueseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                russianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                thaiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                vietnameseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseTaiwanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                english.setChecked(false);
                arabic.setChecked(false);
                german.setChecked(false);
                spanish.setChecked(false);
                filipino.setChecked(true);
                french.setChecked(false);
                hindi.setChecked(false);
                indonesian.setChecked(false);
                italian.setChecked(false);
                japanese.setChecked(false);
                korean.setChecked(false);
                portuguese.setChecked(false);
                russian.setChecked(false);
                thai.setChecked(false);
                vietnamese.setChecked(false);
                chinese.setChecked(false);
                chineseTaiwan.setChecked(false);
                chooseLan = "fil";

            }
        });

        // French: label "French", code "fr". Each getDrawable call creates a separate Drawable, so
        // no two rows share a background object.
        french.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lang_selected = "French";
                englishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                arabicLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                germanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                spanishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                filipinoLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                frenchLinear.setBackground(getDrawable(R.drawable.lang_selected_bg));
                hindiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                indonesianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                italianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                japaneseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                koreanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                portgueseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                russianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                thaiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                vietnameseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseTaiwanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                english.setChecked(false);
                arabic.setChecked(false);
                german.setChecked(false);
                spanish.setChecked(false);
                filipino.setChecked(false);
                french.setChecked(true);
                hindi.setChecked(false);
                indonesian.setChecked(false);
                italian.setChecked(false);
                japanese.setChecked(false);
                korean.setChecked(false);
                portuguese.setChecked(false);
                russian.setChecked(false);
                thai.setChecked(false);
                vietnamese.setChecked(false);
                chinese.setChecked(false);
                chineseTaiwan.setChecked(false);
                chooseLan = "fr";

            }
        });
        // Hindi: label "Hindi", code "hi". After this tap and a confirm from launch, the event is
        // "On-launch-Langauge-changed-to-Hindi".
        hindi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lang_selected = "Hindi";
                englishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                arabicLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                germanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                spanishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                filipinoLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                frenchLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                hindiLinear.setBackground(getDrawable(R.drawable.lang_selected_bg));
                indonesianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                italianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                japaneseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                koreanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                portgueseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                russianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                thaiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                vietnameseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseTaiwanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                english.setChecked(false);
                arabic.setChecked(false);
                german.setChecked(false);
                spanish.setChecked(false);
                filipino.setChecked(false);
                french.setChecked(false);
                hindi.setChecked(true);
                indonesian.setChecked(false);
                italian.setChecked(false);
                japanese.setChecked(false);
                korean.setChecked(false);
                portuguese.setChecked(false);
                russian.setChecked(false);
                thai.setChecked(false);
                vietnamese.setChecked(false);
                chinese.setChecked(false);
                chineseTaiwan.setChecked(false);
                chooseLan = "hi";

            }
        });
        // Indonesian: the label is "Indonesia", not "Indonesian", and the code is "in" rather than
        // "id". The switch case is also "in", so both spellings must change together.
        indonesian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lang_selected = "Indonesia";
                englishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                arabicLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                germanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                spanishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                filipinoLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                frenchLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                hindiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                indonesianLinear.setBackground(getDrawable(R.drawable.lang_selected_bg));
                italianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                japaneseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                koreanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                portgueseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                russianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                thaiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                vietnameseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseTaiwanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                english.setChecked(false);
                arabic.setChecked(false);
                german.setChecked(false);
                spanish.setChecked(false);
                filipino.setChecked(false);
                french.setChecked(false);
                hindi.setChecked(false);
                indonesian.setChecked(true);
                italian.setChecked(false);
                japanese.setChecked(false);
                korean.setChecked(false);
                portuguese.setChecked(false);
                russian.setChecked(false);
                thai.setChecked(false);
                vietnamese.setChecked(false);
                chinese.setChecked(false);
                chineseTaiwan.setChecked(false);
                chooseLan = "in";

            }
        });
        // Italian: label "Italian", code "it".
        italian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lang_selected = "Italian";
                englishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                arabicLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                germanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                spanishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                filipinoLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                frenchLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                hindiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                indonesianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                italianLinear.setBackground(getDrawable(R.drawable.lang_selected_bg));
                japaneseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                koreanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                portgueseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                russianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                thaiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                vietnameseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseTaiwanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                english.setChecked(false);
                arabic.setChecked(false);
                german.setChecked(false);
                spanish.setChecked(false);
                filipino.setChecked(false);
                french.setChecked(false);
                hindi.setChecked(false);
                indonesian.setChecked(false);
                italian.setChecked(true);
                japanese.setChecked(false);
                korean.setChecked(false);
                portuguese.setChecked(false);
                russian.setChecked(false);
                thai.setChecked(false);
                vietnamese.setChecked(false);
                chinese.setChecked(false);
                chineseTaiwan.setChecked(false);
                chooseLan = "it";

            }
        });
        // Japanese: label "Japanese", code "ja".
        japanese.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lang_selected = "Japanese";
                englishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                arabicLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                germanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                spanishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                filipinoLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                frenchLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                hindiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                indonesianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                italianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                japaneseLinear.setBackground(getDrawable(R.drawable.lang_selected_bg));
                koreanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                portgueseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                russianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                thaiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                vietnameseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseTaiwanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                english.setChecked(false);
                arabic.setChecked(false);
                german.setChecked(false);
                spanish.setChecked(false);
                filipino.setChecked(false);
                french.setChecked(false);
                hindi.setChecked(false);
                indonesian.setChecked(false);
                italian.setChecked(false);
                japanese.setChecked(true);
                korean.setChecked(false);
                portuguese.setChecked(false);
                russian.setChecked(false);
                thai.setChecked(false);
                vietnamese.setChecked(false);
                chinese.setChecked(false);
                chineseTaiwan.setChecked(false);
                chooseLan = "ja";

            }
        });
        // Korean: label "Korean", code "ko".
        korean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lang_selected = "Korean";
                englishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                arabicLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                germanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                spanishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                filipinoLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                frenchLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                hindiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                indonesianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                italianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                japaneseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                koreanLinear.setBackground(getDrawable(R.drawable.lang_selected_bg));
                portgueseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                russianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                thaiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                vietnameseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseTaiwanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                english.setChecked(false);
                arabic.setChecked(false);
                german.setChecked(false);
                spanish.setChecked(false);
                filipino.setChecked(false);
                french.setChecked(false);
                hindi.setChecked(false);
                indonesian.setChecked(false);
                italian.setChecked(false);
                japanese.setChecked(false);
                korean.setChecked(true);
                portuguese.setChecked(false);
                russian.setChecked(false);
                thai.setChecked(false);
                vietnamese.setChecked(false);
                chinese.setChecked(false);
                chineseTaiwan.setChecked(false);
                chooseLan = "ko";

            }
        });
        // Portuguese: label "Portuguese". The code is "pt-rPT", which has the form of an Android
        // resource qualifier rather than a plain language tag. That exact string is saved, passed
        // to LocaleHelper and matched by the switch.
        portuguese.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lang_selected = "Portuguese";
                englishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                arabicLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                germanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                spanishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                filipinoLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                frenchLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                hindiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                indonesianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                italianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                japaneseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                koreanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                portgueseLinear.setBackground(getDrawable(R.drawable.lang_selected_bg));
                russianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                thaiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                vietnameseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseTaiwanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                english.setChecked(false);
                arabic.setChecked(false);
                german.setChecked(false);
                spanish.setChecked(false);
                filipino.setChecked(false);
                french.setChecked(false);
                hindi.setChecked(false);
                indonesian.setChecked(false);
                italian.setChecked(false);
                japanese.setChecked(false);
                korean.setChecked(false);
                portuguese.setChecked(true);
                russian.setChecked(false);
                thai.setChecked(false);
                vietnamese.setChecked(false);
                chinese.setChecked(false);
                chineseTaiwan.setChecked(false);
                chooseLan = "pt-rPT";

            }
        });
        // Russian: label "Russian", code "ru".
        russian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lang_selected = "Russian";
                englishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                arabicLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                germanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                spanishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                filipinoLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                frenchLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                hindiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                indonesianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                italianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                japaneseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                koreanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                portgueseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                russianLinear.setBackground(getDrawable(R.drawable.lang_selected_bg));
                thaiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                vietnameseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseTaiwanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                english.setChecked(false);
                arabic.setChecked(false);
                german.setChecked(false);
                spanish.setChecked(false);
                filipino.setChecked(false);
                french.setChecked(false);
                hindi.setChecked(false);
                indonesian.setChecked(false);
                italian.setChecked(false);
                japanese.setChecked(false);
                korean.setChecked(false);
                portuguese.setChecked(false);
                russian.setChecked(true);
                thai.setChecked(false);
                vietnamese.setChecked(false);
                chinese.setChecked(false);
                chineseTaiwan.setChecked(false);
                chooseLan = "ru";

            }
        });
        // Thai: label "Thai", code "th". The Thai row is painted before the Russian row here,
        // unlike in the other handlers. The order does not matter, because nothing is drawn until
        // the handler returns.
        thai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lang_selected = "Thai";
                englishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                arabicLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                germanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                spanishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                filipinoLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                frenchLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                hindiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                indonesianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                italianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                japaneseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                koreanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                portgueseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                thaiLinear.setBackground(getDrawable(R.drawable.lang_selected_bg));
                russianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                vietnameseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseTaiwanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                english.setChecked(false);
                arabic.setChecked(false);
                german.setChecked(false);
                spanish.setChecked(false);
                filipino.setChecked(false);
                french.setChecked(false);
                hindi.setChecked(false);
                indonesian.setChecked(false);
                italian.setChecked(false);
                japanese.setChecked(false);
                korean.setChecked(false);
                portuguese.setChecked(false);
                russian.setChecked(false);
                thai.setChecked(true);
                vietnamese.setChecked(false);
                chinese.setChecked(false);
                chineseTaiwan.setChecked(false);
                chooseLan = "th";

            }
        });
        // Vietnamese: label "Vietnamese", code "vi".
        vietnamese.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lang_selected = "Vietnamese";
                englishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                arabicLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                germanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                spanishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                filipinoLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                frenchLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                hindiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                indonesianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                italianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                japaneseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                koreanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                portgueseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                russianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                thaiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                vietnameseLinear.setBackground(getDrawable(R.drawable.lang_selected_bg));
                chineseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseTaiwanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                english.setChecked(false);
                arabic.setChecked(false);
                german.setChecked(false);
                spanish.setChecked(false);
                filipino.setChecked(false);
                french.setChecked(false);
                hindi.setChecked(false);
                indonesian.setChecked(false);
                italian.setChecked(false);
                japanese.setChecked(false);
                korean.setChecked(false);
                portuguese.setChecked(false);
                russian.setChecked(false);
                thai.setChecked(false);
                vietnamese.setChecked(true);
                chinese.setChecked(false);
                chineseTaiwan.setChecked(false);
                chooseLan = "vi";

            }
        });
        // Simplified Chinese: label "Chinese", code "zh". This is a separate code from the "zht"
        // used for the Taiwan row, and each has its own switch case.
        chinese.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lang_selected = "Chinese";
                englishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                arabicLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                germanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                spanishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                filipinoLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                frenchLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                hindiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                indonesianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                italianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                japaneseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                koreanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                portgueseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                russianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                thaiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                vietnameseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseLinear.setBackground(getDrawable(R.drawable.lang_selected_bg));
                chineseTaiwanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                english.setChecked(false);
                arabic.setChecked(false);
                german.setChecked(false);
                spanish.setChecked(false);
                filipino.setChecked(false);
                french.setChecked(false);
                hindi.setChecked(false);
                indonesian.setChecked(false);
                italian.setChecked(false);
                japanese.setChecked(false);
                korean.setChecked(false);
                portuguese.setChecked(false);
                russian.setChecked(false);
                thai.setChecked(false);
                vietnamese.setChecked(false);
                chinese.setChecked(true);
                chineseTaiwan.setChecked(false);
                chooseLan = "zh";

            }
        });
        // Taiwanese Chinese: label "chineseTaiwan", code "zht". languageCodes lists "zh-TW" for
        // this language, but "zht" is what gets saved and matched.
        chineseTaiwan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lang_selected = "chineseTaiwan";
                englishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                arabicLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                germanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                spanishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                filipinoLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                frenchLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                hindiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                indonesianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                italianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                japaneseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                koreanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                portgueseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                russianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                thaiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                vietnameseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseTaiwanLinear.setBackground(getDrawable(R.drawable.lang_selected_bg));
                english.setChecked(false);
                arabic.setChecked(false);
                german.setChecked(false);
                spanish.setChecked(false);
                filipino.setChecked(false);
                french.setChecked(false);
                hindi.setChecked(false);
                indonesian.setChecked(false);
                italian.setChecked(false);
                japanese.setChecked(false);
                korean.setChecked(false);
                portuguese.setChecked(false);
                russian.setChecked(false);
                thai.setChecked(false);
                vietnamese.setChecked(false);
                chinese.setChecked(false);
                chineseTaiwan.setChecked(true);
                chooseLan = "zht";

            }
        });
        // Row handlers follow, each repeating its radio button's handler line for line. Whichever
        // of the two views receives a tap, the resulting state is the same. Here the code is "en"
        // and the label "English".
        englishLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lang_selected = "English";
                englishLinear.setBackground(getDrawable(R.drawable.lang_selected_bg));
                arabicLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                germanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                spanishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                filipinoLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                frenchLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                hindiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                indonesianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                italianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                japaneseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                koreanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                portgueseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                russianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                thaiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                vietnameseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseTaiwanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                english.setChecked(true);
                arabic.setChecked(false);
                german.setChecked(false);
                spanish.setChecked(false);
                filipino.setChecked(false);
                french.setChecked(false);
                hindi.setChecked(false);
                indonesian.setChecked(false);
                italian.setChecked(false);
                japanese.setChecked(false);
                korean.setChecked(false);
                portuguese.setChecked(false);
                russian.setChecked(false);
                thai.setChecked(false);
                vietnamese.setChecked(false);
                chinese.setChecked(false);
                chineseTaiwan.setChecked(false);
                chooseLan = "en";

            }
        });
        // Arabic row: the same state as the arabic button's handler, code "ar". Any change to one
        // of the pair must be copied to the other.
        arabicLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lang_selected = "Arabic";
                englishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                arabicLinear.setBackground(getDrawable(R.drawable.lang_selected_bg));
                germanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                spanishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                filipinoLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                frenchLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                hindiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                indonesianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                italianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                japaneseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                koreanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                portgueseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                russianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                thaiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                vietnameseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseTaiwanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                english.setChecked(false);
                arabic.setChecked(true);
                german.setChecked(false);
                spanish.setChecked(false);
                filipino.setChecked(false);
                french.setChecked(false);
                hindi.setChecked(false);
                indonesian.setChecked(false);
                italian.setChecked(false);
                japanese.setChecked(false);
                korean.setChecked(false);
                portuguese.setChecked(false);
                russian.setChecked(false);
                thai.setChecked(false);
                vietnamese.setChecked(false);
                chinese.setChecked(false);
                chineseTaiwan.setChecked(false);
                chooseLan = "ar";

            }
        });
        // German row: code "de", label "German", mirroring the german button.
        germanLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lang_selected = "German";
                englishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                arabicLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                germanLinear.setBackground(getDrawable(R.drawable.lang_selected_bg));
                spanishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                filipinoLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                frenchLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                hindiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                indonesianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                italianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                japaneseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                koreanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                portgueseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                russianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                thaiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                vietnameseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseTaiwanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                english.setChecked(false);
                arabic.setChecked(false);
                german.setChecked(true);
                spanish.setChecked(false);
                filipino.setChecked(false);
                french.setChecked(false);
                hindi.setChecked(false);
                indonesian.setChecked(false);
                italian.setChecked(false);
                japanese.setChecked(false);
                korean.setChecked(false);
                portuguese.setChecked(false);
                russian.setChecked(false);
                thai.setChecked(false);
                vietnamese.setChecked(false);
                chinese.setChecked(false);
                chineseTaiwan.setChecked(false);
                chooseLan = "de";

            }
        });
        // Spanish row: code "es", label "Spanish". Tapping the row that is already highlighted
        // only repaints it and rewrites the same two fields.
        spanishLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lang_selected = "Spanish";
                englishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                arabicLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                germanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                spanishLinear.setBackground(getDrawable(R.drawable.lang_selected_bg));
                filipinoLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                frenchLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                hindiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                indonesianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                italianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                japaneseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                koreanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                portgueseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                russianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                thaiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                vietnameseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseTaiwanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                english.setChecked(false);
                arabic.setChecked(false);
                german.setChecked(false);
                spanish.setChecked(true);
                filipino.setChecked(false);
                french.setChecked(false);
                hindi.setChecked(false);
                indonesian.setChecked(false);
                italian.setChecked(false);
                japanese.setChecked(false);
                korean.setChecked(false);
                portuguese.setChecked(false);
                russian.setChecked(false);
                thai.setChecked(false);
                vietnamese.setChecked(false);
                chinese.setChecked(false);
                chineseTaiwan.setChecked(false);
                chooseLan = "es";

            }
        });
        // Filipino row: code "fil", label "philippines", the same strings as the filipino button
        // uses.
        filipinoLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lang_selected = "philippines";
                englishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                arabicLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                germanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                spanishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                filipinoLinear.setBackground(getDrawable(R.drawable.lang_selected_bg));
                frenchLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                hindiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                indonesianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                italianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                japaneseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                koreanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                portgueseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                russianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                thaiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                vietnameseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseTaiwanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                english.setChecked(false);
                arabic.setChecked(false);
                german.setChecked(false);
                spanish.setChecked(false);
                filipino.setChecked(true);
                french.setChecked(false);
                hindi.setChecked(false);
                indonesian.setChecked(false);
                italian.setChecked(false);
                japanese.setChecked(false);
                korean.setChecked(false);
                portuguese.setChecked(false);
                russian.setChecked(false);
                thai.setChecked(false);
                vietnamese.setChecked(false);
                chinese.setChecked(false);
                chineseTaiwan.setChecked(false);
                chooseLan = "fil";

            }
        });

        // French row: code "fr", label "French".
        frenchLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lang_selected = "French";
                englishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                arabicLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                germanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                spanishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                filipinoLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                frenchLinear.setBackground(getDrawable(R.drawable.lang_selected_bg));
                hindiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                indonesianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                italianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                japaneseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                koreanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                portgueseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                russianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                thaiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                vietnameseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseTaiwanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                english.setChecked(false);
                arabic.setChecked(false);
                german.setChecked(false);
                spanish.setChecked(false);
                filipino.setChecked(false);
                french.setChecked(true);
                hindi.setChecked(false);
                indonesian.setChecked(false);
                italian.setChecked(false);
                japanese.setChecked(false);
                korean.setChecked(false);
                portuguese.setChecked(false);
                russian.setChecked(false);
                thai.setChecked(false);
                vietnamese.setChecked(false);
                chinese.setChecked(false);
                chineseTaiwan.setChecked(false);
                chooseLan = "fr";

            }
        });
        // Hindi row: code "hi", label "Hindi".
        hindiLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lang_selected = "Hindi";
                englishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                arabicLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                germanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                spanishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                filipinoLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                frenchLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                hindiLinear.setBackground(getDrawable(R.drawable.lang_selected_bg));
                indonesianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                italianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                japaneseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                koreanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                portgueseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                russianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                thaiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                vietnameseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseTaiwanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                english.setChecked(false);
                arabic.setChecked(false);
                german.setChecked(false);
                spanish.setChecked(false);
                filipino.setChecked(false);
                french.setChecked(false);
                hindi.setChecked(true);
                indonesian.setChecked(false);
                italian.setChecked(false);
                japanese.setChecked(false);
                korean.setChecked(false);
                portuguese.setChecked(false);
                russian.setChecked(false);
                thai.setChecked(false);
                vietnamese.setChecked(false);
                chinese.setChecked(false);
                chineseTaiwan.setChecked(false);
                chooseLan = "hi";

            }
        });
        // Indonesian row: code "in", label "Indonesia", matching the indonesian button exactly.
        indonesianLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lang_selected = "Indonesia";
                englishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                arabicLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                germanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                spanishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                filipinoLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                frenchLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                hindiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                indonesianLinear.setBackground(getDrawable(R.drawable.lang_selected_bg));
                italianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                japaneseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                koreanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                portgueseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                russianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                thaiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                vietnameseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseTaiwanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                english.setChecked(false);
                arabic.setChecked(false);
                german.setChecked(false);
                spanish.setChecked(false);
                filipino.setChecked(false);
                french.setChecked(false);
                hindi.setChecked(false);
                indonesian.setChecked(true);
                italian.setChecked(false);
                japanese.setChecked(false);
                korean.setChecked(false);
                portuguese.setChecked(false);
                russian.setChecked(false);
                thai.setChecked(false);
                vietnamese.setChecked(false);
                chinese.setChecked(false);
                chineseTaiwan.setChecked(false);
                chooseLan = "in";

            }
        });
        // Italian row: code "it", label "Italian".
        italianLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lang_selected = "Italian";
                englishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                arabicLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                germanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                spanishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                filipinoLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                frenchLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                hindiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                indonesianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                italianLinear.setBackground(getDrawable(R.drawable.lang_selected_bg));
                japaneseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                koreanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                portgueseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                russianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                thaiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                vietnameseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseTaiwanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                english.setChecked(false);
                arabic.setChecked(false);
                german.setChecked(false);
                spanish.setChecked(false);
                filipino.setChecked(false);
                french.setChecked(false);
                hindi.setChecked(false);
                indonesian.setChecked(false);
                italian.setChecked(true);
                japanese.setChecked(false);
                korean.setChecked(false);
                portuguese.setChecked(false);
                russian.setChecked(false);
                thai.setChecked(false);
                vietnamese.setChecked(false);
                chinese.setChecked(false);
                chineseTaiwan.setChecked(false);
                chooseLan = "it";

            }
        });
        // Japanese row: code "ja", label "Japanese".
        japaneseLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lang_selected = "Japanese";
                englishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                arabicLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                germanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                spanishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                filipinoLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                frenchLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                hindiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                indonesianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                italianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                japaneseLinear.setBackground(getDrawable(R.drawable.lang_selected_bg));
                koreanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                portgueseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                russianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                thaiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                vietnameseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseTaiwanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                english.setChecked(false);
                arabic.setChecked(false);
                german.setChecked(false);
                spanish.setChecked(false);
                filipino.setChecked(false);
                french.setChecked(false);
                hindi.setChecked(false);
                indonesian.setChecked(false);
                italian.setChecked(false);
                japanese.setChecked(true);
                korean.setChecked(false);
                portuguese.setChecked(false);
                russian.setChecked(false);
                thai.setChecked(false);
                vietnamese.setChecked(false);
                chinese.setChecked(false);
                chineseTaiwan.setChecked(false);
                chooseLan = "ja";

            }
        });
        // Korean row: code "ko", label "Korean".
        koreanLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lang_selected = "Korean";
                englishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                arabicLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                germanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                spanishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                filipinoLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                frenchLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                hindiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                indonesianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                italianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                japaneseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                koreanLinear.setBackground(getDrawable(R.drawable.lang_selected_bg));
                portgueseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                russianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                thaiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                vietnameseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseTaiwanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                english.setChecked(false);
                arabic.setChecked(false);
                german.setChecked(false);
                spanish.setChecked(false);
                filipino.setChecked(false);
                french.setChecked(false);
                hindi.setChecked(false);
                indonesian.setChecked(false);
                italian.setChecked(false);
                japanese.setChecked(false);
                korean.setChecked(true);
                portuguese.setChecked(false);
                russian.setChecked(false);
                thai.setChecked(false);
                vietnamese.setChecked(false);
                chinese.setChecked(false);
                chineseTaiwan.setChecked(false);
                chooseLan = "ko";

            }
        });
        // Portuguese row: the code is again the exact string "pt-rPT". A different spelling here
        // than in the portuguese button's handler would save a value the switch does not match.
        portgueseLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lang_selected = "Portuguese";
                englishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                arabicLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                germanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                spanishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                filipinoLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                frenchLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                hindiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                indonesianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                italianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                japaneseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                koreanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                portgueseLinear.setBackground(getDrawable(R.drawable.lang_selected_bg));
                russianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                thaiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                vietnameseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseTaiwanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                english.setChecked(false);
                arabic.setChecked(false);
                german.setChecked(false);
                spanish.setChecked(false);
                filipino.setChecked(false);
                french.setChecked(false);
                hindi.setChecked(false);
                indonesian.setChecked(false);
                italian.setChecked(false);
                japanese.setChecked(false);
                korean.setChecked(false);
                portuguese.setChecked(true);
                russian.setChecked(false);
                thai.setChecked(false);
                vietnamese.setChecked(false);
                chinese.setChecked(false);
                chineseTaiwan.setChecked(false);
                chooseLan = "pt-rPT";

            }
        });
        // Russian row: code "ru", label "Russian".
        russianLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lang_selected = "Russian";
                englishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                arabicLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                germanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                spanishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                filipinoLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                frenchLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                hindiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                indonesianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                italianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                japaneseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                koreanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                portgueseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                russianLinear.setBackground(getDrawable(R.drawable.lang_selected_bg));
                thaiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                vietnameseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseTaiwanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                english.setChecked(false);
                arabic.setChecked(false);
                german.setChecked(false);
                spanish.setChecked(false);
                filipino.setChecked(false);
                french.setChecked(false);
                hindi.setChecked(false);
                indonesian.setChecked(false);
                italian.setChecked(false);
                japanese.setChecked(false);
                korean.setChecked(false);
                portuguese.setChecked(false);
                russian.setChecked(true);
                thai.setChecked(false);
                vietnamese.setChecked(false);
                chinese.setChecked(false);
                chineseTaiwan.setChecked(false);
                chooseLan = "ru";

            }
        });
        // Thai row: code "th", label "Thai". It paints the Thai row before the Russian row, as the
        // thai button's handler does.
        thaiLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lang_selected = "Thai";
                englishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                arabicLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                germanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                spanishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                filipinoLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                frenchLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                hindiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                indonesianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                italianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                japaneseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                koreanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                portgueseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                thaiLinear.setBackground(getDrawable(R.drawable.lang_selected_bg));
                russianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                vietnameseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseTaiwanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                english.setChecked(false);
                arabic.setChecked(false);
                german.setChecked(false);
                spanish.setChecked(false);
                filipino.setChecked(false);
                french.setChecked(false);
                hindi.setChecked(false);
                indonesian.setChecked(false);
                italian.setChecked(false);
                japanese.setChecked(false);
                korean.setChecked(false);
                portuguese.setChecked(false);
                russian.setChecked(false);
                thai.setChecked(true);
                vietnamese.setChecked(false);
                chinese.setChecked(false);
                chineseTaiwan.setChecked(false);
                chooseLan = "th";

            }
        });
        // Vietnamese row: code "vi", label "Vietnamese".
        vietnameseLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lang_selected = "Vietnamese";
                englishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                arabicLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                germanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                spanishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                filipinoLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                frenchLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                hindiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                indonesianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                italianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                japaneseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                koreanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                portgueseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                russianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                thaiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                vietnameseLinear.setBackground(getDrawable(R.drawable.lang_selected_bg));
                chineseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseTaiwanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                english.setChecked(false);
                arabic.setChecked(false);
                german.setChecked(false);
                spanish.setChecked(false);
                filipino.setChecked(false);
                french.setChecked(false);
                hindi.setChecked(false);
                indonesian.setChecked(false);
                italian.setChecked(false);
                japanese.setChecked(false);
                korean.setChecked(false);
                portuguese.setChecked(false);
                russian.setChecked(false);
                thai.setChecked(false);
                vietnamese.setChecked(true);
                chinese.setChecked(false);
                chineseTaiwan.setChecked(false);
                chooseLan = "vi";

            }
        });
        // Chinese row: code "zh", label "Chinese".
        chineseLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lang_selected = "Chinese";
                englishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                arabicLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                germanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                spanishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                filipinoLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                frenchLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                hindiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                indonesianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                italianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                japaneseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                koreanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                portgueseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                russianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                thaiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                vietnameseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseLinear.setBackground(getDrawable(R.drawable.lang_selected_bg));
                chineseTaiwanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                english.setChecked(false);
                arabic.setChecked(false);
                german.setChecked(false);
                spanish.setChecked(false);
                filipino.setChecked(false);
                french.setChecked(false);
                hindi.setChecked(false);
                indonesian.setChecked(false);
                italian.setChecked(false);
                japanese.setChecked(false);
                korean.setChecked(false);
                portuguese.setChecked(false);
                russian.setChecked(false);
                thai.setChecked(false);
                vietnamese.setChecked(false);
                chinese.setChecked(true);
                chineseTaiwan.setChecked(false);
                chooseLan = "zh";

            }
        });
        // Taiwanese Chinese row: code "zht", label "chineseTaiwan", the last of the thirty-four
        // handlers.
        chineseTaiwanLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lang_selected = "chineseTaiwan";
                englishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                arabicLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                germanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                spanishLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                filipinoLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                frenchLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                hindiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                indonesianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                italianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                japaneseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                koreanLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                portgueseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                russianLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                thaiLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                vietnameseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseLinear.setBackground(getDrawable(R.drawable.lang_default_bg));
                chineseTaiwanLinear.setBackground(getDrawable(R.drawable.lang_selected_bg));
                english.setChecked(false);
                arabic.setChecked(false);
                german.setChecked(false);
                spanish.setChecked(false);
                filipino.setChecked(false);
                french.setChecked(false);
                hindi.setChecked(false);
                indonesian.setChecked(false);
                italian.setChecked(false);
                japanese.setChecked(false);
                korean.setChecked(false);
                portuguese.setChecked(false);
                russian.setChecked(false);
                thai.setChecked(false);
                vietnamese.setChecked(false);
                chinese.setChecked(false);
                chineseTaiwan.setChecked(true);
                chooseLan = "zht";

            }
        });

        // The stored code picks the row that is highlighted and scrolled into view when the screen
        // opens. chooseLan takes it too, so confirming without a tap keeps the shown language.
        storedLanguage = getLanguage(this);
        chooseLan = storedLanguage;

        // Highlight the stored language and scroll it into view
        switch (storedLanguage) {
            // The English case is the model for the sixteen cases below. It finds the row, paints
            // it with setBackgroundResource, which gives the same look as the tap handlers'
            // setBackground(getDrawable(...)), checks the button, then registers a one-shot
            // scroll. The other rows are not repainted here. They keep the background the layout
            // gives them until a tap repaints all seventeen.
            case "en":
                linearLayout = findViewById(R.id.englishLinear);
                linearLayout.setBackgroundResource(R.drawable.lang_selected_bg); // Set background
                english.setChecked(true);
                // Get the view tree observer of the linear layout
                selectedLanguageView = findViewById(R.id.englishLinear);
                vto = selectedLanguageView.getViewTreeObserver();
                // The scroll waits for a layout pass because until then the row's position and
                // both heights read 0, which would make the scroll target 0.
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Remove the listener to avoid continuous calling
                        selectedLanguageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        location = new int[2];
                        selectedLanguageView.getLocationOnScreen(location);

                        // Worked example: a scroll view 1200 px tall and a row 200 px tall give
                        // scrollOffset (1200 - 200) / 2 = 500. With the row's top at y = 1700, the
                        // target is 1700 - 500 = 1200. The y is counted from the top of the
                        // screen, so any space above the scroll view is included in it.
                        yPosition = location[1];

                        // Calculate the desired scroll offset to center the selected language view
                        scrollOffset = (scrollView.getHeight() - selectedLanguageView.getHeight()) / 2;

                        // Use smoothScrollTo to smoothly scroll to the y-position with offset
                        scrollView.smoothScrollTo(0, yPosition - scrollOffset);
                    }
                });

                break;

            // Arabic case, reached for "ar". The row is kept in arabicRowLayout, and linearLayout
            // is left as it was. smoothScrollTo keeps the target inside the content. With a row at
            // y = 300 and an offset of 500, the target of -200 leaves the list at the top.
            case "ar":
                arabicRowLayout = findViewById(R.id.arabicLinear);
                arabicRowLayout.setBackgroundResource(R.drawable.lang_selected_bg); // Set background
                arabic.setChecked(true);
                // Get the view tree observer of the linear layout
                selectedLanguageView = findViewById(R.id.arabicLinear);
                vto = selectedLanguageView.getViewTreeObserver();
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Remove the listener to avoid continuous calling
                        selectedLanguageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        location = new int[2];
                        selectedLanguageView.getLocationOnScreen(location);

                        yPosition = location[1];

                        // Calculate the desired scroll offset to center the selected language view
                        scrollOffset = (scrollView.getHeight() - selectedLanguageView.getHeight()) / 2;

                        // Use smoothScrollTo to smoothly scroll to the y-position with offset
                        scrollView.smoothScrollTo(0, yPosition - scrollOffset);
                    }
                });

                break;
            // German case, reached for "de": the germanLinear row is highlighted and german is
            // checked. Example: a row at y = 900 in an 800 px view with a 100 px row gives an
            // offset of 350 and a target of 550.
            case "de":
                linearLayout = findViewById(R.id.germanLinear);
                linearLayout.setBackgroundResource(R.drawable.lang_selected_bg); // Set background
                german.setChecked(true);
                // Get the view tree observer of the linear layout
                selectedLanguageView = findViewById(R.id.germanLinear);
                vto = selectedLanguageView.getViewTreeObserver();
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Remove the listener to avoid continuous calling
                        selectedLanguageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        location = new int[2];
                        selectedLanguageView.getLocationOnScreen(location);

                        yPosition = location[1];

                        // Calculate the desired scroll offset to center the selected language view
                        scrollOffset = (scrollView.getHeight() - selectedLanguageView.getHeight()) / 2;

                        // Use smoothScrollTo to smoothly scroll to the y-position with offset
                        scrollView.smoothScrollTo(0, yPosition - scrollOffset);
                    }
                });

                break;

            // Spanish case, reached for "es". As in every case, selectedLanguageView is the same
            // row that was just painted, so the highlight and the scroll target always agree.
            case "es":
                linearLayout = findViewById(R.id.spanishLinear);
                linearLayout.setBackgroundResource(R.drawable.lang_selected_bg); // Set background
                spanish.setChecked(true);
                // Get the view tree observer of the linear layout
                selectedLanguageView = findViewById(R.id.spanishLinear);
                vto = selectedLanguageView.getViewTreeObserver();
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Remove the listener to avoid continuous calling
                        selectedLanguageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        location = new int[2];
                        selectedLanguageView.getLocationOnScreen(location);

                        yPosition = location[1];

                        // Calculate the desired scroll offset to center the selected language view
                        scrollOffset = (scrollView.getHeight() - selectedLanguageView.getHeight()) / 2;

                        // Use smoothScrollTo to smoothly scroll to the y-position with offset
                        scrollView.smoothScrollTo(0, yPosition - scrollOffset);
                    }
                });

                break;

            // Filipino case, reached for the three-letter "fil" written by the Filipino handlers.
            case "fil":
                linearLayout = findViewById(R.id.filipinoLinear);
                linearLayout.setBackgroundResource(R.drawable.lang_selected_bg); // Set background
                filipino.setChecked(true);
                // Get the view tree observer of the linear layout
                selectedLanguageView = findViewById(R.id.filipinoLinear);
                vto = selectedLanguageView.getViewTreeObserver();
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Remove the listener to avoid continuous calling
                        selectedLanguageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        location = new int[2];
                        selectedLanguageView.getLocationOnScreen(location);

                        yPosition = location[1];

                        // Calculate the desired scroll offset to center the selected language view
                        scrollOffset = (scrollView.getHeight() - selectedLanguageView.getHeight()) / 2;

                        // Use smoothScrollTo to smoothly scroll to the y-position with offset
                        scrollView.smoothScrollTo(0, yPosition - scrollOffset);
                    }
                });

                break;

            // French case, reached for "fr". The listener removes itself on its first call, so
            // later layout passes, such as the ad container changing size, do not scroll the list
            // again.
            case "fr":
                linearLayout = findViewById(R.id.frenchLinear);
                linearLayout.setBackgroundResource(R.drawable.lang_selected_bg); // Set background
                french.setChecked(true);
                // Get the view tree observer of the linear layout
                selectedLanguageView = findViewById(R.id.frenchLinear);
                vto = selectedLanguageView.getViewTreeObserver();
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Remove the listener to avoid continuous calling
                        selectedLanguageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        location = new int[2];
                        selectedLanguageView.getLocationOnScreen(location);

                        yPosition = location[1];

                        // Calculate the desired scroll offset to center the selected language view
                        scrollOffset = (scrollView.getHeight() - selectedLanguageView.getHeight()) / 2;

                        // Use smoothScrollTo to smoothly scroll to the y-position with offset
                        scrollView.smoothScrollTo(0, yPosition - scrollOffset);
                    }
                });

                break;

            // Hindi case, reached for "hi": the hindiLinear row is highlighted and hindi is
            // checked.
            case "hi":
                linearLayout = findViewById(R.id.hindiLinear);
                linearLayout.setBackgroundResource(R.drawable.lang_selected_bg); // Set background
                hindi.setChecked(true);
                // Get the view tree observer of the linear layout
                selectedLanguageView = findViewById(R.id.hindiLinear);
                vto = selectedLanguageView.getViewTreeObserver();
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Remove the listener to avoid continuous calling
                        selectedLanguageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        location = new int[2];
                        selectedLanguageView.getLocationOnScreen(location);

                        yPosition = location[1];

                        // Calculate the desired scroll offset to center the selected language view
                        scrollOffset = (scrollView.getHeight() - selectedLanguageView.getHeight()) / 2;

                        // Use smoothScrollTo to smoothly scroll to the y-position with offset
                        scrollView.smoothScrollTo(0, yPosition - scrollOffset);
                    }
                });

                break;

            // Indonesian case, reached for "in". A stored "id" would not match here and would fall
            // to the default branch.
            case "in":
                linearLayout = findViewById(R.id.indonesianLinear);
                linearLayout.setBackgroundResource(R.drawable.lang_selected_bg); // Set background
                indonesian.setChecked(true);
                // Get the view tree observer of the linear layout
                selectedLanguageView = findViewById(R.id.indonesianLinear);
                vto = selectedLanguageView.getViewTreeObserver();
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Remove the listener to avoid continuous calling
                        selectedLanguageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        location = new int[2];
                        selectedLanguageView.getLocationOnScreen(location);

                        yPosition = location[1];

                        // Calculate the desired scroll offset to center the selected language view
                        scrollOffset = (scrollView.getHeight() - selectedLanguageView.getHeight()) / 2;

                        // Use smoothScrollTo to smoothly scroll to the y-position with offset
                        scrollView.smoothScrollTo(0, yPosition - scrollOffset);
                    }
                });

                break;

            // Italian case, reached for "it": the italianLinear row is highlighted and italian is
            // checked.
            case "it":
                linearLayout = findViewById(R.id.italianLinear);
                linearLayout.setBackgroundResource(R.drawable.lang_selected_bg); // Set background
                italian.setChecked(true);
                // Get the view tree observer of the linear layout
                selectedLanguageView = findViewById(R.id.italianLinear);
                vto = selectedLanguageView.getViewTreeObserver();
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Remove the listener to avoid continuous calling
                        selectedLanguageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        location = new int[2];
                        selectedLanguageView.getLocationOnScreen(location);

                        yPosition = location[1];

                        // Calculate the desired scroll offset to center the selected language view
                        scrollOffset = (scrollView.getHeight() - selectedLanguageView.getHeight()) / 2;

                        // Use smoothScrollTo to smoothly scroll to the y-position with offset
                        scrollView.smoothScrollTo(0, yPosition - scrollOffset);
                    }
                });

                break;

            // Japanese case, reached for "ja". As with every case, the integer division rounds the
            // offset down. A 1001 px view and a 200 px row give 400, not 400.5.
            case "ja":
                linearLayout = findViewById(R.id.japaneseLinear);
                linearLayout.setBackgroundResource(R.drawable.lang_selected_bg); // Set background
                japanese.setChecked(true);
                // Get the view tree observer of the linear layout
                selectedLanguageView = findViewById(R.id.japaneseLinear);
                vto = selectedLanguageView.getViewTreeObserver();
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Remove the listener to avoid continuous calling
                        selectedLanguageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        location = new int[2];
                        selectedLanguageView.getLocationOnScreen(location);

                        yPosition = location[1];

                        // Calculate the desired scroll offset to center the selected language view
                        scrollOffset = (scrollView.getHeight() - selectedLanguageView.getHeight()) / 2;

                        // Use smoothScrollTo to smoothly scroll to the y-position with offset
                        scrollView.smoothScrollTo(0, yPosition - scrollOffset);
                    }
                });

                break;

            // Korean case, reached for "ko": the koreanLinear row is highlighted and korean is
            // checked.
            case "ko":
                linearLayout = findViewById(R.id.koreanLinear);
                linearLayout.setBackgroundResource(R.drawable.lang_selected_bg); // Set background
                korean.setChecked(true);
                // Get the view tree observer of the linear layout
                selectedLanguageView = findViewById(R.id.koreanLinear);
                vto = selectedLanguageView.getViewTreeObserver();
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Remove the listener to avoid continuous calling
                        selectedLanguageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        location = new int[2];
                        selectedLanguageView.getLocationOnScreen(location);

                        yPosition = location[1];

                        // Calculate the desired scroll offset to center the selected language view
                        scrollOffset = (scrollView.getHeight() - selectedLanguageView.getHeight()) / 2;

                        // Use smoothScrollTo to smoothly scroll to the y-position with offset
                        scrollView.smoothScrollTo(0, yPosition - scrollOffset);
                    }
                });

                break;

            // Portuguese case, matched only by the full string "pt-rPT". A stored "pt", the form
            // in languageCodes, does not reach it.
            case "pt-rPT":
                linearLayout = findViewById(R.id.portgueseLinear);
                linearLayout.setBackgroundResource(R.drawable.lang_selected_bg); // Set background
                portuguese.setChecked(true);
                // Get the view tree observer of the linear layout
                selectedLanguageView = findViewById(R.id.portgueseLinear);
                vto = selectedLanguageView.getViewTreeObserver();
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Remove the listener to avoid continuous calling
                        selectedLanguageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        location = new int[2];
                        selectedLanguageView.getLocationOnScreen(location);

                        yPosition = location[1];

                        // Calculate the desired scroll offset to center the selected language view
                        scrollOffset = (scrollView.getHeight() - selectedLanguageView.getHeight()) / 2;

                        // Use smoothScrollTo to smoothly scroll to the y-position with offset
                        scrollView.smoothScrollTo(0, yPosition - scrollOffset);
                    }
                });

                break;

            // Russian case, reached for "ru": the russianLinear row is highlighted and russian is
            // checked.
            case "ru":
                linearLayout = findViewById(R.id.russianLinear);
                linearLayout.setBackgroundResource(R.drawable.lang_selected_bg); // Set background
                russian.setChecked(true);
                // Get the view tree observer of the linear layout
                selectedLanguageView = findViewById(R.id.russianLinear);
                vto = selectedLanguageView.getViewTreeObserver();
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Remove the listener to avoid continuous calling
                        selectedLanguageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        location = new int[2];
                        selectedLanguageView.getLocationOnScreen(location);

                        yPosition = location[1];

                        // Calculate the desired scroll offset to center the selected language view
                        scrollOffset = (scrollView.getHeight() - selectedLanguageView.getHeight()) / 2;

                        // Use smoothScrollTo to smoothly scroll to the y-position with offset
                        scrollView.smoothScrollTo(0, yPosition - scrollOffset);
                    }
                });

                break;

            // Thai case, reached for "th": the thaiLinear row is highlighted and thai is checked.
            case "th":
                linearLayout = findViewById(R.id.thaiLinear);
                linearLayout.setBackgroundResource(R.drawable.lang_selected_bg); // Set background
                thai.setChecked(true);
                // Get the view tree observer of the linear layout
                selectedLanguageView = findViewById(R.id.thaiLinear);
                vto = selectedLanguageView.getViewTreeObserver();
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Remove the listener to avoid continuous calling
                        selectedLanguageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        location = new int[2];
                        selectedLanguageView.getLocationOnScreen(location);

                        yPosition = location[1];

                        // Calculate the desired scroll offset to center the selected language view
                        scrollOffset = (scrollView.getHeight() - selectedLanguageView.getHeight()) / 2;

                        // Use smoothScrollTo to smoothly scroll to the y-position with offset
                        scrollView.smoothScrollTo(0, yPosition - scrollOffset);
                    }
                });

                break;

            // Vietnamese case, reached for "vi": the vietnameseLinear row is highlighted and
            // vietnamese is checked.
            case "vi":
                linearLayout = findViewById(R.id.vietnameseLinear);
                linearLayout.setBackgroundResource(R.drawable.lang_selected_bg); // Set background
                vietnamese.setChecked(true);
                // Get the view tree observer of the linear layout
                selectedLanguageView = findViewById(R.id.vietnameseLinear);
                vto = selectedLanguageView.getViewTreeObserver();
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Remove the listener to avoid continuous calling
                        selectedLanguageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        location = new int[2];
                        selectedLanguageView.getLocationOnScreen(location);

                        yPosition = location[1];

                        // Calculate the desired scroll offset to center the selected language view
                        scrollOffset = (scrollView.getHeight() - selectedLanguageView.getHeight()) / 2;

                        // Use smoothScrollTo to smoothly scroll to the y-position with offset
                        scrollView.smoothScrollTo(0, yPosition - scrollOffset);
                    }
                });

                break;

            // Simplified Chinese case, reached for "zh". A stored "zht" does not match it, because
            // switch on a String compares the whole string with equals.
            case "zh":
                linearLayout = findViewById(R.id.chineseLinear);
                linearLayout.setBackgroundResource(R.drawable.lang_selected_bg); // Set background
                chinese.setChecked(true);
                // Get the view tree observer of the linear layout
                selectedLanguageView = findViewById(R.id.chineseLinear);
                vto = selectedLanguageView.getViewTreeObserver();
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Remove the listener to avoid continuous calling
                        selectedLanguageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        location = new int[2];
                        selectedLanguageView.getLocationOnScreen(location);

                        yPosition = location[1];

                        // Calculate the desired scroll offset to center the selected language view
                        scrollOffset = (scrollView.getHeight() - selectedLanguageView.getHeight()) / 2;

                        // Use smoothScrollTo to smoothly scroll to the y-position with offset
                        scrollView.smoothScrollTo(0, yPosition - scrollOffset);
                    }
                });

                break;

            // Taiwanese Chinese case, reached for "zht". A stored "zh-TW" would miss it and fall
            // to the default branch.
            case "zht":
                linearLayout = findViewById(R.id.chineseTaiwanLinear);
                linearLayout.setBackgroundResource(R.drawable.lang_selected_bg); // Set background
                chineseTaiwan.setChecked(true);
                // Get the view tree observer of the linear layout
                selectedLanguageView = findViewById(R.id.chineseTaiwanLinear);
                vto = selectedLanguageView.getViewTreeObserver();
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Remove the listener to avoid continuous calling
                        selectedLanguageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        location = new int[2];
                        selectedLanguageView.getLocationOnScreen(location);

                        yPosition = location[1];

                        // Calculate the desired scroll offset to center the selected language view
                        scrollOffset = (scrollView.getHeight() - selectedLanguageView.getHeight()) / 2;

                        // Use smoothScrollTo to smoothly scroll to the y-position with offset
                        scrollView.smoothScrollTo(0, yPosition - scrollOffset);
                    }
                });

                break;

            // Here only the English radio button is checked. No row background is changed and no
            // scroll listener is added, and chooseLan goes back to "en".
            default:
                // Unknown language code: fall back to English
                chooseLan = "en";
                // For example, a stored "pt" or "zh-TW", the forms listed in languageCodes,
                // matches no case and ends here. Confirming without a tap then saves "en".
                linearLayout = findViewById(R.id.englishLinear);
                english.setChecked(true);
                break;
        }

        // goBack and the four cards are looked up only after the switch, since nothing earlier in
        // onCreate uses them.
        goBack = findViewById(R.id.goBack);
        english_ln = findViewById(R.id.english_ln);
        hindi_ln = findViewById(R.id.hindi_ln);
        urdu_ln = findViewById(R.id.urdu_ln);
        arab_ln = findViewById(R.id.arab_ln);

        // Leaves without saving, like the back button. The slide animation is requested before
        // finish rather than after it, using the same pair of animations.
        goBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                finish();
            }
        });
    }
}
