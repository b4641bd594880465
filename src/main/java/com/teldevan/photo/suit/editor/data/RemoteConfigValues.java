/*
 * Holds one process-wide set of configuration values: ad identifiers, on/off switches for ad
 * placements and app features, numeric counts and limits, and text for style catalogs and service
 * paths. One instance is built when the class is first initialized and is reached through
 * getOurRemote. Callers fill it through setters, or by direct assignment for the public fields,
 * and read it back through getters. No method here fetches, parses or validates anything; each
 * setter stores its argument as given and each getter returns the last stored value. Until a value
 * is written, booleans read false, ints read 0 and strings read null, so every reader must be
 * ready for those defaults.
 */
package com.teldevan.photo.suit.editor.data;

/**
 * The class declares no constructor, so the compiler supplies a public no-argument one. An
 * instance made with new is separate from ourRemote, and values written to it are not seen through
 * getOurRemote.
 */
public class RemoteConfigValues {

    /**
     * Created eagerly during class initialization, which the JVM runs once under its own lock, so
     * getOurRemote never returns null and every caller gets this same object. The reference is
     * final but the fields behind it are mutable, so a write made through any holder is seen by
     * all holders.
     */
    private final static RemoteConfigValues ourRemote = new RemoteConfigValues();

    /**
     * Returns the shared instance with no lazy creation or locking. The fields are neither
     * volatile nor guarded, so a value written on one thread is only guaranteed visible on another
     * when the callers set up a happens-before ordering, for example by handing work through a
     * synchronized block or a single shared thread.
     */
    public static RemoteConfigValues getOurRemote() {
        return ourRemote;
    }

    /**
     * These identifier strings are public and also have setters, so code can assign them directly
     * and skip the setter; either way the field holds whatever was written last. Each one is null
     * until its first write. Nothing checks that a written value is non-empty or well formed.
     */
    public String interstitialADCLS,interstitialAdId,onResultInterstitialAdId,bannerADId,nativeAdId,rewardAdID,appopenAdID,styleSelectionInterstitialAdId;
    /**
     * Switches per ad format. This class never combines them with the per-placement flags declared
     * below, so setting a placement flag true while its format switch is false leaves both values
     * stored exactly as written; any precedence between them is decided by the callers.
     */
    private boolean showBannerAdFlag,showInterstitialAdFlag,showNativeAdFlag;
    /**
     * Per-placement native ad flags. Because boolean fields start false, every placement here
     * reads as off until its setter is called with true.
     */
    private boolean showNativeAdInsideRecylerviewFlag,showNativeAdOnHomeScreenTopFlag,showNativeAdOnLanguageFlag,showNativeAdOnMainScreenFlag,showNativeAdOnDialogFlag,showNativeAdOnProcessingFlag,showNativeAdOnGalDialogFlag,showNativeAdOnTryScreenFlag;
    /**
     * More native placement flags, each with its own getter and setter, all false by default.
     */
    private boolean showNativeAdOnResultExitFlag,showNativeAdOnSaveScreenFlag,showNativeAdOnSelScreenFlag;
    /**
     * Interstitial flags for launch and exit, kept independent of showInterstitialAdFlag.
     */
    private boolean showInterstitialOnLaunchFlag,showInterstitialOnExitFlag;
    /**
     * Interstitial flags tied to the language step, false until set.
     */
    private boolean showInterstitialLanguageOnLaunchFlag,showInterstitialMainToLangFlag;

    /**
     * Reward ad switch and two reward placement flags; none depends on another in this class.
     */
    private boolean showRewardAdFlag,showRewardAdApplyFilterFlag,showRewardAdWaterMarkFlag;
    /**
     * Interstitial placement flags for the style and image flow; each is read and written on its
     * own.
     */
    private boolean showInterstitialOnSelectionFlag,showInterstitialOnClickOtherStylesFlag,showInterstitialSelctedImageFlag,showInterstitialOnCreationsFlag;
    /**
     * Interstitial placement flags around background removal and saving. The two save flags are
     * separate fields, so setting one does not change the other.
     */
    private boolean showInterstitialOnRemoveBgFlag,showInterstitialOnSaveFlag,showInterstitialOnSaveFromEditFlag;
    /**
     * Interstitial flag for the result step; its ad identifier is stored separately in
     * onResultInterstitialAdId.
     */
    private boolean showInterstitialOnResultFlag;
    /**
     * Feature toggle that is only stored here; nothing in this class reads it to change another
     * value.
     */
    private boolean enableProTempleteJsonFlag;
    private boolean enableStylesFlag;
    /**
     * Public field that also has a getter and a setter, so a direct write skips
     * setShowAdonBGApplyCount. The value is stored as a raw int with no range check, so 0 and
     * negative numbers are kept exactly as written.
     */
    public int showAdonBGApplyCount;
    /**
     * Banner placement flags plus the in-app purchase and watermark-related switches.
     * premiumForNoWaterMarkFlag and showWatermarkFlag are separate fields; this class never
     * derives one from the other.
     */
    private boolean showBannerAdPreviewFlag,showBannerAdTryThisFlag,enableIAPFlag,premiumForNoWaterMarkFlag;
    /**
     * Counts stored as plain ints with no bounds. Left unset, each reads 0, so a caller that
     * compares a running tally against one of them sees a threshold of 0.
     */
    private int ratingDialogShowCount,stylesDialogShowCount;
    /**
     * Per-category counts plus a daily limit. All are plain ints that start at 0; a setter call
     * replaces the value outright rather than adding to it, so setFormalCount(3) followed by
     * setFormalCount(5) leaves 5.
     */
    private int traditionalCount,jacketCount,casualCount,formalCount,tShirtCount,userDailyLimitCount;
    /**
     * Kept in the same shared object as the other values, so a setUserIsPremium call from any
     * caller changes what every later isUserIsPremium call returns.
     */
    private boolean userIsPremium;
    /**
     * Source strings per category plus app style and version text. upgradeAppVersion is stored
     * only as text; any parsing or comparison with a running version happens outside this class.
     */
    private String traditionalSource,jacketSource,casualSource,formalSource,tShirtSource,appstyle,upgradeAppVersion;

    /**
     * Interstitial flag for applying a background; its getter and setter sit apart from the other
     * interstitial accessors but behave the same.
     */
    private boolean showInterstitialOnApplyBgFlag;
    /**
     * Style catalog payloads kept as raw strings. Nothing here parses them, so malformed or empty
     * text is stored and returned unchanged, and a field never written returns null.
     * indianJStyleson keeps that spelling in its getter and setter as well.
     */
    private String chineseStyleJson,arabianStyleJson,americanStyleJson,africanStyleJson,mexicanStyleJson,indianJStyleson,germanStyleJson,russianStyleJson,thaiwanStyleJson,koreanStyleJson;
    /**
     * Feature and check switches. OurAppsFlag starts with a capital letter, and its accessors are
     * isOurAppsFlag and setOurAppsFlag.
     */
    private boolean showPremiumAfterSplashFlag,showWatermarkFlag,enableLangTutorialFlag,enableGPUserverFlag,checkWithFaceIDStringKeyFlag,checkForAppcheckValidationFlag,OurAppsFlag;
    /**
     * Switch for a pro screen after the result step, false until set.
     */
    private boolean enableProScreenAfterResultFlag;
    /**
     * Stored as a plain int with no unit or range applied in this class; it reads 0 until
     * setApiDelayTimeOut is called.
     */
    private int apiDelayTimeOut;
    /**
     * Service endpoint strings, null until set. No format or reachability check is done when they
     * are written.
     */
    private String faceIdService,gpuIDServicepath,avatarService,gpuAvatharServicePath;

    /**
     * Returns the same value as reading the public field showAdonBGApplyCount directly.
     */
    public int getShowAdonBGApplyCount() {
        return showAdonBGApplyCount;
    }

    public boolean isPremiumForNoWaterMarkFlag() {
        return premiumForNoWaterMarkFlag;
    }

    public String getThaiwanStyleJson() {
        return thaiwanStyleJson;
    }

    public String getKoreanStyleJson() {
        return koreanStyleJson;
    }

    public String getRussianStyleJson() {
        return russianStyleJson;
    }

    public int getStylesDialogShowCount() {
        return stylesDialogShowCount;
    }

    public String getUpgradeAppVersion() {
        return upgradeAppVersion;
    }

    public boolean isShowInterstitialOnApplyBgFlag() {
        return showInterstitialOnApplyBgFlag;
    }

    public String getChineseStyleJson() {
        return chineseStyleJson;
    }

    public String getArabianStyleJson() {
        return arabianStyleJson;
    }

    public String getAmericanStyleJson() {
        return americanStyleJson;
    }

    public String getAfricanStyleJson() {
        return africanStyleJson;
    }

    public String getMexicanStyleJson() {
        return mexicanStyleJson;
    }

    /**
     * Accessor names follow the field spelling indianJStyleson, so callers must use
     * getIndianJStyleson and setIndianJStyleson.
     */
    public String getIndianJStyleson() {
        return indianJStyleson;
    }

    public String getGermanStyleJson() {
        return germanStyleJson;
    }

    public String getAppstyle() {
        return appstyle;
    }

    public int getTraditionalCount() {
        return traditionalCount;
    }

    public int getJacketCount() {
        return jacketCount;
    }

    public int getCasualCount() {
        return casualCount;
    }

    public int getFormalCount() {
        return formalCount;
    }

    /**
     * The lowercase t after get keeps the JavaBeans property name tShirtCount, which matches the
     * field name.
     */
    public int gettShirtCount() {
        return tShirtCount;
    }

    public String getTraditionalSource() {
        return traditionalSource;
    }

    public String getJacketSource() {
        return jacketSource;
    }

    public String getCasualSource() {
        return casualSource;
    }

    public String getFormalSource() {
        return formalSource;
    }

    public String gettShirtSource() {
        return tShirtSource;
    }

    /**
     * Returns the last value passed to setUserIsPremium, or false if that setter has never run.
     */
    public boolean isUserIsPremium() {
        return userIsPremium;
    }

    public boolean isEnableIAPFlag() {
        return enableIAPFlag;
    }

    public boolean isShowInterstitialOnRemoveBgFlag() {
        return showInterstitialOnRemoveBgFlag;
    }

    public boolean isShowInterstitialOnSaveFlag() {
        return showInterstitialOnSaveFlag;
    }


    public boolean isShowInterstitialOnSaveFromEditFlag() {
        return showInterstitialOnSaveFromEditFlag;
    }

    /**
     * Returns 0 when no timeout has been stored, so a caller that waits for this many units waits
     * for none.
     */
    public int getApiDelayTimeOut() {
        return apiDelayTimeOut;
    }

    public String getAppopenAdID() {
        return appopenAdID;
    }

    public String getBannerADId() {
        return bannerADId;
    }

    public String getGpuAvatharServicePath() {
        return gpuAvatharServicePath;
    }

    public String getGpuIDServicepath() {
        return gpuIDServicepath;
    }

    public String getAvatarService() {
        return avatarService;
    }

    public String getFaceIdService() {
        return faceIdService;
    }

    public String getOnResultInterstitialAdId() {
        return onResultInterstitialAdId;
    }

    public String getStyleSelectionInterstitialAdId() {
        return styleSelectionInterstitialAdId;
    }

    public boolean isShowWatermarkFlag() {
        return showWatermarkFlag;
    }

    public boolean isShowInterstitialOnResultFlag() {
        return showInterstitialOnResultFlag;
    }

    public boolean isEnableStylesFlag() {
        return enableStylesFlag;
    }

    public boolean isEnableProTempleteJsonFlag() {
        return enableProTempleteJsonFlag;
    }

    public boolean isShowInterstitialOnClickOtherStylesFlag() {
        return showInterstitialOnClickOtherStylesFlag;
    }

    public boolean isShowInterstitialSelctedImageFlag() {
        return showInterstitialSelctedImageFlag;
    }

    public boolean isShowInterstitialOnCreationsFlag() {
        return showInterstitialOnCreationsFlag;
    }

    public boolean isShowInterstitialOnSelectionFlag() {
        return showInterstitialOnSelectionFlag;
    }

    public boolean isShowInterstitialMainToLangFlag() {
        return showInterstitialMainToLangFlag;
    }

    public boolean isShowInterstitialLanguageOnLaunchFlag() {
        return showInterstitialLanguageOnLaunchFlag;
    }

    public boolean isCheckWithFaceIDStringKeyFlag() {
        return checkWithFaceIDStringKeyFlag;
    }

    public boolean isCheckForAppcheckValidationFlag() {
        return checkForAppcheckValidationFlag;
    }

    public boolean isEnableGPUserverFlag() {
        return enableGPUserverFlag;
    }

    public boolean isEnableLangTutorialFlag() {
        return enableLangTutorialFlag;
    }

    public boolean isShowPremiumAfterSplashFlag() {
        return showPremiumAfterSplashFlag;
    }

    /**
     * Reads the field OurAppsFlag, whose name starts with a capital letter.
     */
    public boolean isOurAppsFlag() {
        return OurAppsFlag;
    }

    public boolean isEnableProScreenAfterResultFlag() {
        return enableProScreenAfterResultFlag;
    }

    public boolean isShowInterstitialOnLaunchFlag() {
        return showInterstitialOnLaunchFlag;
    }

    public boolean isShowInterstitialOnExitFlag() {
        return showInterstitialOnExitFlag;
    }

    public boolean isShowRewardAdApplyFilterFlag() {
        return showRewardAdApplyFilterFlag;
    }

    public boolean isShowRewardAdWaterMarkFlag() {
        return showRewardAdWaterMarkFlag;
    }

    public boolean isShowNativeAdOnProcessingFlag() {
        return showNativeAdOnProcessingFlag;
    }

    public boolean isShowNativeAdOnGalDialogFlag() {
        return showNativeAdOnGalDialogFlag;
    }

    public boolean isShowNativeAdOnTryScreenFlag() {
        return showNativeAdOnTryScreenFlag;
    }

    public boolean isShowNativeAdOnSelScreenFlag() {
        return showNativeAdOnSelScreenFlag;
    }

    public boolean isShowNativeAdOnSaveScreenFlag() {
        return showNativeAdOnSaveScreenFlag;
    }

    public boolean isShowNativeAdOnResultExitFlag() {
        return showNativeAdOnResultExitFlag;
    }

    public boolean isShowNativeAdOnHomeScreenTopFlag() {
        return showNativeAdOnHomeScreenTopFlag;
    }

    public boolean isShowNativeAdOnDialogFlag() {
        return showNativeAdOnDialogFlag;
    }

    public int getRatingDialogShowCount() {
        return ratingDialogShowCount;
    }

    /**
     * Pairs with setUserDailyLimitCount; the value is never decremented or reset inside this
     * class.
     */
    public int getUserDailyLimitCount() {
        return userDailyLimitCount;
    }

    /**
     * Overwrites the limit outright; a negative argument is kept as is.
     */
    public void setUserDailyLimitCount(int userDailyLimitCount) {
        this.userDailyLimitCount = userDailyLimitCount;
    }

    /**
     * Same effect as assigning the public field showAdonBGApplyCount directly.
     */
    public void setShowAdonBGApplyCount(int showAdonBGApplyCount) {
        this.showAdonBGApplyCount = showAdonBGApplyCount;
    }

    /**
     * Mutates shared state: after setUserIsPremium(true), every holder of the singleton reads true
     * until another call sets it back.
     */
    public void setUserIsPremium(boolean userIsPremium) {
        this.userIsPremium = userIsPremium;
    }

    public void setStyleSelectionInterstitialAdId(String styleSelectionInterstitialAdId) {
        this.styleSelectionInterstitialAdId = styleSelectionInterstitialAdId;
    }

    public void setStylesDialogShowCount(int stylesDialogShowCount) {
        this.stylesDialogShowCount = stylesDialogShowCount;
    }

    public void setKoreanStyleJson(String koreanStyleJson) {
        this.koreanStyleJson = koreanStyleJson;
    }

    public void setThaiwanStyleJson(String thaiwanStyleJson) {
        this.thaiwanStyleJson = thaiwanStyleJson;
    }

    public void setGpuAvatharServicePath(String gpuAvatharServicePath) {
        this.gpuAvatharServicePath = gpuAvatharServicePath;
    }

    public void setGpuIDServicepath(String gpuIDServicepath) {
        this.gpuIDServicepath = gpuIDServicepath;
    }

    public void setFaceIdService(String faceIdService) {
        this.faceIdService = faceIdService;
    }

    public void setAvatarService(String avatarService) {
        this.avatarService = avatarService;
    }

    /**
     * The parameter differs from the field only in its first letter's case, so the bare assignment
     * already targets the field without this.
     */
    public void setOurAppsFlag(boolean ourAppsFlag) {
        OurAppsFlag = ourAppsFlag;
    }

    public void setRussianStyleJson(String russianStyleJson) {
        this.russianStyleJson = russianStyleJson;
    }

    public void setGermanStyleJson(String germanStyleJson) {
        this.germanStyleJson = germanStyleJson;
    }

    public void setIndianJStyleson(String indianJStyleson) {
        this.indianJStyleson = indianJStyleson;
    }

    public void setMexicanStyleJson(String mexicanStyleJson) {
        this.mexicanStyleJson = mexicanStyleJson;
    }

    public void setAfricanStyleJson(String africanStyleJson) {
        this.africanStyleJson = africanStyleJson;
    }

    public void setAmericanStyleJson(String americanStyleJson) {
        this.americanStyleJson = americanStyleJson;
    }

    public void setArabianStyleJson(String arabianStyleJson) {
        this.arabianStyleJson = arabianStyleJson;
    }

    public void setChineseStyleJson(String chineseStyleJson) {
        this.chineseStyleJson = chineseStyleJson;
    }

    /**
     * Stores the argument unchanged; for example, setApiDelayTimeOut(-1) makes getApiDelayTimeOut
     * return -1.
     */
    public void setApiDelayTimeOut(int apiDelayTimeOut) {
        this.apiDelayTimeOut = apiDelayTimeOut;
    }

    public void setPremiumForNoWaterMarkFlag(boolean premiumForNoWaterMarkFlag) {
        this.premiumForNoWaterMarkFlag = premiumForNoWaterMarkFlag;
    }

    public void setEnableProScreenAfterResultFlag(boolean enableProScreenAfterResultFlag) {
        this.enableProScreenAfterResultFlag = enableProScreenAfterResultFlag;
    }

    public void setShowPremiumAfterSplashFlag(boolean showPremiumAfterSplashFlag) {
        this.showPremiumAfterSplashFlag = showPremiumAfterSplashFlag;
    }

    public void setEnableLangTutorialFlag(boolean enableLangTutorialFlag) {
        this.enableLangTutorialFlag = enableLangTutorialFlag;
    }

    public void setEnableGPUserverFlag(boolean enableGPUserverFlag) {
        this.enableGPUserverFlag = enableGPUserverFlag;
    }

    public void setCheckWithFaceIDStringKeyFlag(boolean checkWithFaceIDStringKeyFlag) {
        this.checkWithFaceIDStringKeyFlag = checkWithFaceIDStringKeyFlag;
    }

    public void setCheckForAppcheckValidationFlag(boolean checkForAppcheckValidationFlag) {
        this.checkForAppcheckValidationFlag = checkForAppcheckValidationFlag;
    }

    public void setRatingDialogShowCount(int ratingDialogShowCount) {
        this.ratingDialogShowCount = ratingDialogShowCount;
    }

    public void setShowInterstitialOnLaunchFlag(boolean showInterstitialOnLaunchFlag) {
        this.showInterstitialOnLaunchFlag = showInterstitialOnLaunchFlag;
    }

    public void setShowInterstitialOnExitFlag(boolean showInterstitialOnExitFlag) {
        this.showInterstitialOnExitFlag = showInterstitialOnExitFlag;
    }

    public void setShowRewardAdApplyFilterFlag(boolean showRewardAdApplyFilterFlag) {
        this.showRewardAdApplyFilterFlag = showRewardAdApplyFilterFlag;
    }

    public void setShowRewardAdWaterMarkFlag(boolean showRewardAdWaterMarkFlag) {
        this.showRewardAdWaterMarkFlag = showRewardAdWaterMarkFlag;
    }

    public void setShowNativeAdOnProcessingFlag(boolean showNativeAdOnProcessingFlag) {
        this.showNativeAdOnProcessingFlag = showNativeAdOnProcessingFlag;
    }

    public void setShowNativeAdOnGalDialogFlag(boolean showNativeAdOnGalDialogFlag) {
        this.showNativeAdOnGalDialogFlag = showNativeAdOnGalDialogFlag;
    }

    public void setShowNativeAdOnTryScreenFlag(boolean showNativeAdOnTryScreenFlag) {
        this.showNativeAdOnTryScreenFlag = showNativeAdOnTryScreenFlag;
    }

    public void setShowNativeAdOnSelScreenFlag(boolean showNativeAdOnSelScreenFlag) {
        this.showNativeAdOnSelScreenFlag = showNativeAdOnSelScreenFlag;
    }

    public void setShowNativeAdOnSaveScreenFlag(boolean showNativeAdOnSaveScreenFlag) {
        this.showNativeAdOnSaveScreenFlag = showNativeAdOnSaveScreenFlag;
    }

    public void setShowNativeAdOnResultExitFlag(boolean showNativeAdOnResultExitFlag) {
        this.showNativeAdOnResultExitFlag = showNativeAdOnResultExitFlag;
    }

    public void setShowNativeAdOnHomeScreenTopFlag(boolean showNativeAdOnHomeScreenTopFlag) {
        this.showNativeAdOnHomeScreenTopFlag = showNativeAdOnHomeScreenTopFlag;
    }

    public void setShowNativeAdOnDialogFlag(boolean showNativeAdOnDialogFlag) {
        this.showNativeAdOnDialogFlag = showNativeAdOnDialogFlag;
    }

    /**
     * Stores the version text only; no comparison or parsing happens at this point.
     */
    public void setUpgradeAppVersion(String upgradeAppVersion) {
        this.upgradeAppVersion = upgradeAppVersion;
    }

    public void setShowInterstitialOnApplyBgFlag(boolean showInterstitialOnApplyBgFlag) {
        this.showInterstitialOnApplyBgFlag = showInterstitialOnApplyBgFlag;
    }

    public void setAppstyle(String appstyle) {
        this.appstyle = appstyle;
    }

    public void setAppopenAdID(String appopenAdID) {
        this.appopenAdID = appopenAdID;
    }

    public void setTraditionalCount(int traditionalCount) {
        this.traditionalCount = traditionalCount;
    }

    public void setJacketCount(int jacketCount) {
        this.jacketCount = jacketCount;
    }

    public void setCasualCount(int casualCount) {
        this.casualCount = casualCount;
    }

    public void setFormalCount(int formalCount) {
        this.formalCount = formalCount;
    }

    /**
     * Accessor spelled from the field tShirtCount, matching gettShirtCount.
     */
    public void settShirtCount(int tShirtCount) {
        this.tShirtCount = tShirtCount;
    }

    public void setTraditionalSource(String traditionalSource) {
        this.traditionalSource = traditionalSource;
    }

    public void setJacketSource(String jacketSource) {
        this.jacketSource = jacketSource;
    }

    public void setCasualSource(String casualSource) {
        this.casualSource = casualSource;
    }

    public void setFormalSource(String formalSource) {
        this.formalSource = formalSource;
    }

    /**
     * Same spelling pattern as settShirtCount, matching gettShirtSource.
     */
    public void settShirtSource(String tShirtSource) {
        this.tShirtSource = tShirtSource;
    }

    public void setEnableIAPFlag(boolean enableIAPFlag) {
        this.enableIAPFlag = enableIAPFlag;
    }

    public void setShowInterstitialOnRemoveBgFlag(boolean showInterstitialOnRemoveBgFlag) {
        this.showInterstitialOnRemoveBgFlag = showInterstitialOnRemoveBgFlag;
    }

    public void setShowInterstitialOnSaveFlag(boolean showInterstitialOnSaveFlag) {
        this.showInterstitialOnSaveFlag = showInterstitialOnSaveFlag;
    }

    public void setShowInterstitialOnSaveFromEditFlag(boolean showInterstitialOnSaveFromEditFlag) {
        this.showInterstitialOnSaveFromEditFlag = showInterstitialOnSaveFromEditFlag;
    }

    public void setShowBannerAdTryThisFlag(boolean showBannerAdTryThisFlag) {
        this.showBannerAdTryThisFlag = showBannerAdTryThisFlag;
    }

    public void setNativeAdId(String nativeAdId) {
        this.nativeAdId = nativeAdId;
    }

    public void setShowBannerAdPreviewFlag(boolean showBannerAdPreviewFlag) {
        this.showBannerAdPreviewFlag = showBannerAdPreviewFlag;
    }

    public void setOnResultInterstitialAdId(String onResultInterstitialAdId) {
        this.onResultInterstitialAdId = onResultInterstitialAdId;
    }

    public void setShowInterstitialOnResultFlag(boolean showInterstitialOnResultFlag) {
        this.showInterstitialOnResultFlag = showInterstitialOnResultFlag;
    }

    public void setEnableStylesFlag(boolean enableStylesFlag) {
        this.enableStylesFlag = enableStylesFlag;
    }

    public void setEnableProTempleteJsonFlag(boolean enableProTempleteJsonFlag) {
        this.enableProTempleteJsonFlag = enableProTempleteJsonFlag;
    }

    public void setShowInterstitialOnClickOtherStylesFlag(boolean showInterstitialOnClickOtherStylesFlag) {
        this.showInterstitialOnClickOtherStylesFlag = showInterstitialOnClickOtherStylesFlag;
    }

    public void setShowInterstitialSelctedImageFlag(boolean showInterstitialSelctedImageFlag) {
        this.showInterstitialSelctedImageFlag = showInterstitialSelctedImageFlag;
    }

    public void setShowInterstitialOnCreationsFlag(boolean showInterstitialOnCreationsFlag) {
        this.showInterstitialOnCreationsFlag = showInterstitialOnCreationsFlag;
    }

    public void setShowInterstitialOnSelectionFlag(boolean showInterstitialOnSelectionFlag) {
        this.showInterstitialOnSelectionFlag = showInterstitialOnSelectionFlag;
    }

    public void setShowWatermarkFlag(boolean showWatermarkFlag) {
        this.showWatermarkFlag = showWatermarkFlag;
    }

    /**
     * interstitialADCLS is also a public field, so this setter is one of two ways to change it.
     */
    public void setInterstitialADCLS(String interstitialADCLS) {
        this.interstitialADCLS = interstitialADCLS;
    }

    public void setBannerADId(String bannerADId) {
        this.bannerADId = bannerADId;
    }

    public void setRewardAdID(String rewardAdID) {
        this.rewardAdID = rewardAdID;
    }

    public void setShowRewardAdFlag(boolean showRewardAdFlag) {
        this.showRewardAdFlag = showRewardAdFlag;
    }

    public void setShowInterstitialMainToLangFlag(boolean showInterstitialMainToLangFlag) {
        this.showInterstitialMainToLangFlag = showInterstitialMainToLangFlag;
    }

    public void setShowInterstitialLanguageOnLaunchFlag(boolean showInterstitialLanguageOnLaunchFlag) {
        this.showInterstitialLanguageOnLaunchFlag = showInterstitialLanguageOnLaunchFlag;
    }

    public void setShowNativeAdOnLanguageFlag(boolean showNativeAdOnLanguageFlag) {
        this.showNativeAdOnLanguageFlag = showNativeAdOnLanguageFlag;
    }

    public void setShowNativeAdOnMainScreenFlag(boolean showNativeAdOnMainScreenFlag) {
        this.showNativeAdOnMainScreenFlag = showNativeAdOnMainScreenFlag;
    }

    public void setShowNativeAdInsideRecylerviewFlag(boolean showNativeAdInsideRecylerviewFlag) {
        this.showNativeAdInsideRecylerviewFlag = showNativeAdInsideRecylerviewFlag;
    }

    /**
     * Format switch for native ads; writing it leaves every per-placement native flag unchanged.
     */
    public void setShowNativeAdFlag(boolean showNativeAdFlag) {
        this.showNativeAdFlag = showNativeAdFlag;
    }

    /**
     * Format switch for interstitials; the placement flags such as showInterstitialOnLaunchFlag
     * keep their own values.
     */
    public void setShowInterstitialAdFlag(boolean showInterstitialAdFlag) {
        this.showInterstitialAdFlag = showInterstitialAdFlag;
    }

    public void setInterstitialAdId(String interstitialAdId) {
        this.interstitialAdId = interstitialAdId;
    }

    /**
     * Format switch for banners, separate from showBannerAdPreviewFlag and
     * showBannerAdTryThisFlag.
     */
    public void setShowBannerAdFlag(boolean showBannerAdFlag) {
        this.showBannerAdFlag = showBannerAdFlag;
    }

    public boolean isShowNativeAdOnLanguageFlag() {
        return showNativeAdOnLanguageFlag;
    }

    public boolean isShowNativeAdOnMainScreenFlag() {
        return showNativeAdOnMainScreenFlag;
    }

    public boolean isShowNativeAdInsideRecylerviewFlag() {
        return showNativeAdInsideRecylerviewFlag;
    }

    /**
     * False until setShowNativeAdFlag(true) runs, whatever the placement flags hold.
     */
    public boolean isShowNativeAdFlag() {
        return showNativeAdFlag;
    }

    public boolean isShowInterstitialAdFlag() {
        return showInterstitialAdFlag;
    }

    public boolean isShowBannerAdFlag() {
        return showBannerAdFlag;
    }

    /**
     * Returns the public field, so the value may have been written without going through
     * setInterstitialADCLS.
     */
    public String getInterstitialADCLS() {
        return interstitialADCLS;
    }

    public String getInterstitialAdId() {
        return interstitialAdId;
    }

    public String getNativeAdId() {
        return nativeAdId;
    }

    public String getRewardAdID() {
        return rewardAdID;
    }

    /**
     * Reads only the reward format switch; the reward placement flags are read through their own
     * getters.
     */
    public boolean isShowRewardAdFlag() {
        return showRewardAdFlag;
    }

    public boolean isShowBannerAdTryThisFlag() {
        return showBannerAdTryThisFlag;
    }

    /**
     * The last stored value of showBannerAdPreviewFlag, false if it was never set.
     */
    public boolean isShowBannerAdPreviewFlag() {
        return showBannerAdPreviewFlag;
    }
}
