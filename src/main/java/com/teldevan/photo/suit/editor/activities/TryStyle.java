/*
 * Builds the face-upload screen for a chosen style image: the style image URL arrives in the
 * intent, and its last two path segments decide how many face slots (one to four) are shown.
 * Tapping a slot records it in faceChoice and opens a camera or gallery picker; the picked photo
 * goes to Crop, which returns with request code 406. The cropped path is then read from the
 * matching CommonMethods.instance field (stringSlotG to stringSlotK) into the slot's imagePath
 * field. The generate button runs continueStyle directly for premium users, and otherwise after a
 * rewarded ad or a PremiumScreen result. continueStyle opens Processing for one face or
 * SelectedImage for more, but only once the required slot paths are set.
 */
package com.teldevan.photo.suit.editor.activities;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.teldevan.photo.suit.editor.R;
import com.teldevan.photo.suit.editor.data.PhotoData;
import com.teldevan.photo.suit.editor.data.RemoteConfigValues;
import com.teldevan.photo.suit.editor.iap.PremiumScreen;
import com.teldevan.photo.suit.editor.methods.CommonMethods;
import com.teldevan.photo.suit.editor.methods.LocaleHelper;
import com.teldevan.photo.suit.editor.methods.MyAppApplication;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.TextHelper;

public class TryStyle extends AppCompatActivity {

    public ImageView imageselected, backIconHere;
    /**
     * Permission request codes checked in onRequestPermissionsResult; STORAGE_PERMISSION_CREATIONS
     * only leads to a denial toast there.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 1;
    private static final int REQUEST_STORAGE_PERMISSION = 2;
    private static final int STORAGE_PERMISSION_CREATIONS = 3;
    public PhotoData photoData;
    public ImageView faceImageOne;
    public ImageView faceImageTwo;
    public ImageView faceImagethree;
    public ImageView faceImageFour;
    public ImageView swapChoices;
    public TextView generate_image;
    public Bundle bundle = new Bundle();
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Static, so it is overwritten by each onCreate; it launches a content picker whose Uri is
     * sent straight to Crop.
     */
    public static ActivityResultLauncher<String> mGetContent;
    public LinearLayout doubleFaceLay;
    /**
     * Slot paths, where null means the slot is empty. continueStyle and the readiness check in
     * onActivityResult test these for null; swapTempPath only holds slot one's value during a
     * swap.
     */
    public String imagePathOne, imagePathTwo, imagePathThree, imagePathFour, swapTempPath;
    public SharedPreferences preferences2;
    public SharedPreferences.Editor editor2;
    /**
     * Static copy of the "oneTime" preference; it stays true until the first slot tap writes
     * false, so the sample photo dialog is shown once per install.
     */
    public static boolean oneTime;
    public Dialog noTryStyleDialog, samplePhotoDialog, cameraAndGallery;
    /**
     * frameType comes from the intent and is passed on to Crop; userSelectedImage holds the last
     * two path segments of imageUrl, for example "four_12/x.png".
     */
    public String frameType, userSelectedImage;
    /**
     * Static so other screens can read the style image URL through getImageUrl without holding
     * this activity.
     */
    public static String imageUrl;

    public CardView cardViewone, cardViewTwo, cardViewThree, cardViewFour;
    public static Bitmap userSelected;
    public static Bitmap getSelectedBitmap() {
        return userSelected;
    }

    /**
     * Slot last tapped (1 to 4), which picks the CommonMethods field read after a crop; the
     * initial 0 falls into the stringSlotK branch.
     */
    public int faceChoice;
    /**
     * Corner radius given to a card once its slot holds a photo; an emptied slot gets radius 0
     * back.
     */
    public float radiusApply = 120;
    public static String getImageUrl() {
        return imageUrl;
    }
    public LinearLayout dialog_camera, dialog_gallery, userDoublePathImage;
    public ImageView cancel_dialog;
    public ImageView edit_user_image;
    /**
     * Slot count taken from the style name by checkTheFileNameContains; it stays 0 when no style
     * name is known, and continueStyle treats 0 like 1.
     */
    public int faceSwapFacesCount;
    public File imagesDirectory;
    /**
     * Absolute paths of files found in imagesDirectory at startup; entry 0 prefills slot one and
     * is deleted from disk when slot one is cropped again.
     */
    public List<String> imagePaths = new ArrayList<>();
    public String adUnit;

    /**
     * Waits for MyAppApplication.universalAppOpen before launching Crop. It re-posts itself every
     * 200 ms while the flag is false, then clears the flag and starts Crop with request 406 for a
     * "GAL" or "CAM" source. The flag is cleared even when data is null or person is neither
     * value, and in that case nothing is launched.
     */
    public void openCropAfterAppOpenAd(final Uri data, final String person){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Created inside runOnUiThread, so this Handler binds to the main looper and the
                // delayed check also runs on the UI thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (MyAppApplication.universalAppOpen) {
                            // Clearing the flag first means a later call waits for a new app-open
                            // event instead of passing through at once.
                            MyAppApplication.universalAppOpen = false;
                            if (person != null) {
                                if (person.equals("GAL")) {
                                    if (data != null) {
                                        Intent intent2 = new Intent(TryStyle.this, Crop.class);
                                        intent2.putExtra("DATA", data.toString());
                                        intent2.putExtra("PERSON", "GAL");
                                        intent2.putExtra("frameType", frameType);
                                        intent2.putExtra("faceChoice", faceChoice);
                                        // Dismissing the picker dialog here keeps it from still
                                        // being open when Crop returns.
                                        if (cameraAndGallery != null && cameraAndGallery.isShowing()) {
                                            cameraAndGallery.dismiss();
                                        }
                                        // Uses 406, the same code as the camera and gallery crop
                                        // paths, so the slot update in onActivityResult handles
                                        // this result too.
                                        startActivityForResult(intent2, 406);
                                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                    }
                                } else if (person.equals("CAM")) {
                                    if (data != null) {
                                        Intent intent2 = new Intent(TryStyle.this, Crop.class);
                                        intent2.putExtra("DATA", data.toString());
                                        intent2.putExtra("PERSON", "CAM");
                                        intent2.putExtra("frameType", frameType);
                                        intent2.putExtra("faceChoice", faceChoice);
                                        if (cameraAndGallery != null && cameraAndGallery.isShowing()) {
                                            cameraAndGallery.dismiss();
                                        }
                                        startActivityForResult(intent2, 406);
                                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                    }
                                }
                            }
                        } else {
                            // Re-entering the method schedules another 200 ms wait; the loop stops
                            // only when the flag turns true.
                            openCropAfterAppOpenAd(data, person);
                        }
                    }
                }, 200);
            }
        });
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with the saved locale before any resources are resolved, so the
        // layout and strings use the chosen language.
        super.attachBaseContext(LocaleHelper.getSavedLocaleContext(newBase));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before userUploadedImagePaths and checkTheFileNameContains run
        // below, because both change card radius and visibility, the edit icon and the generate
        // button.
        setContentView(R.layout.activity_try_style);

        imageselected = findViewById(R.id.image_selected);
        backIconHere = findViewById(R.id.bacK_icon_here);
        photoData = new PhotoData(this);
        faceImageOne = findViewById(R.id.face_image);
        faceImageTwo = findViewById(R.id.face_image2);
        faceImagethree = findViewById(R.id.face_image3);
        faceImageFour = findViewById(R.id.face_image4);
        swapChoices = findViewById(R.id.swap_choices);

        generate_image = findViewById(R.id.generate_image);
        // The generate button starts dimmed at 0.1 alpha but stays clickable; alpha is raised to 1
        // when a saved image prefills slot one or when the needed slots are filled after a crop.
        generate_image.setAlpha(0.1f);
        doubleFaceLay = findViewById(R.id.double_face_lay);
        cardViewone = findViewById(R.id.card_one);
        cardViewTwo = findViewById(R.id.card_two);
        cardViewThree = findViewById(R.id.card_three);
        cardViewFour = findViewById(R.id.card_four);
        edit_user_image = findViewById(R.id.edit_user_image);
        noTryStyleDialog = new Dialog(this);
        // The "example" preferences file holds only the "oneTime" flag in this class; the editor
        // is shared by all four slot listeners and the sample dialog.
        preferences2 = getSharedPreferences("example", MODE_PRIVATE);
        editor2 = preferences2.edit();
        oneTime = preferences2.getBoolean("oneTime", true);
        // The filter extra is the default source; a "selected_image_url" extra read further down
        // replaces it.
        imageUrl = getIntent().getStringExtra("selected_image_url_Filter");

        frameType = getIntent().getStringExtra("frameType");

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        bundle.putString("Screen", "Trythis");

        // The launch interstitial shows only when remote config is loaded and both interstitial
        // flags are true.
        if (RemoteConfigValues.getOurRemote() != null && RemoteConfigValues.getOurRemote().isShowInterstitialAdFlag() && RemoteConfigValues.getOurRemote().isShowInterstitialOnSelectionFlag()){
            CommonMethods.showLaunchInterstitialAd(TryStyle.this);
        }

        // Native ad preloading is gated the same way, on the general native flag plus the
        // processing flag.
        if (RemoteConfigValues.getOurRemote() != null && RemoteConfigValues.getOurRemote().isShowNativeAdFlag() &&
                RemoteConfigValues.getOurRemote().isShowNativeAdOnProcessingFlag() ){
            CommonMethods.instance.preloadNativeAd(this);
        }


        // An app-specific folder under the external files Pictures directory; photos found there
        // are treated as earlier uploads.
        imagesDirectory = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "MyAppImages");

        // Ensure the directory exists
        if (!imagesDirectory.exists()) {
            imagesDirectory.mkdirs();
        }
        // Access files from the directory
        if (imagesDirectory != null && imagesDirectory.exists()) {
            userUploadedImagePaths(imagesDirectory);
        }


        // Swaps the two face slots. With both filled, slot one=A and slot two=B become slot one=B
        // and slot two=A. With only one filled, that photo moves to the other slot, and the
        // emptied slot gets the upload icon and square corners. With both empty, a toast asks for
        // a photo.
        swapChoices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imagePathOne != null && imagePathTwo != null) {
                    swapTempPath = imagePathOne;
                    imagePathOne = imagePathTwo;
                    imagePathTwo = swapTempPath;

                    // Mirrors the new order into the shared CommonMethods fields, which later
                    // screens read instead of these activity fields.
                    CommonMethods.instance.stringSlotG = imagePathOne;
                    CommonMethods.instance.stringSlotH = imagePathTwo;

                    runOnUiThread(new Runnable(){
                        public void run() {
                            if (!TryStyle.this.isFinishing()) {
                                Glide.with(TryStyle.this).load(imagePathOne).into(faceImageOne);
                                Glide.with(TryStyle.this).load(imagePathTwo).into(faceImageTwo);
                            }
                        }
                    });
                } else {
                    if (imagePathOne != null && imagePathTwo == null) {
                        imagePathTwo = imagePathOne;
                        imagePathOne = null;

                        CommonMethods.instance.stringSlotG = null;
                        CommonMethods.instance.stringSlotH = imagePathTwo;

                        runOnUiThread(new Runnable(){
                            public void run() {
                                if (!TryStyle.this.isFinishing()) {
                                    Glide.with(TryStyle.this).load(imagePathTwo).into(faceImageTwo);
                                }
                            }
                        });
                        // An empty slot shows the upload icon and radius 0, while a filled one
                        // gets radiusApply; the cards signal filled or empty this way.
                        faceImageOne.setImageDrawable(getDrawable(R.drawable.user_upload_icon));

                        cardViewone.setRadius(0);
                        cardViewTwo.setRadius(radiusApply);
                    } else {
                        if (imagePathOne == null && imagePathTwo != null) {
                            imagePathOne = imagePathTwo;
                            imagePathTwo = null;
                            CommonMethods.instance.stringSlotG = imagePathOne;
                            CommonMethods.instance.stringSlotH = null;

                            runOnUiThread(new Runnable(){
                                public void run() {
                                    if (!TryStyle.this.isFinishing()) {
                                        Glide.with(TryStyle.this).load(imagePathOne).into(faceImageOne);
                                    }

                                }
                            });
                            faceImageTwo.setImageDrawable(getDrawable(R.drawable.user_upload_icon));
                            cardViewTwo.setRadius(0);
                            cardViewone.setRadius(radiusApply);
                        } else {
                            // Only reached when both paths are null, because the earlier branches
                            // cover every case with at least one path set, so the toast is shown.
                            if (imagePathOne != null) {
                                Toast.makeText(TryStyle.this, getString(R.string.upload_photo2), Toast.LENGTH_SHORT).show();
                            } else {
                                if (imagePathTwo == null) {
                                    Toast.makeText(TryStyle.this, getString(R.string.upload_photo2), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                }
            }
        });



        // Asks Splash to preload the result interstitial only when none is loaded yet and remote
        // config enables it and supplies an ad id.
        if (Splash.splashInstance != null) {
            if (Splash.onResultInterstitialLoad == null) {
                if (RemoteConfigValues.getOurRemote() != null && RemoteConfigValues.getOurRemote().isShowInterstitialAdFlag() && RemoteConfigValues.getOurRemote().isShowInterstitialOnResultFlag() ) {
                    if (RemoteConfigValues.getOurRemote().getOnResultInterstitialAdId() != null) {
                        Splash.splashInstance.loadInterstitialForResult(RemoteConfigValues.getOurRemote().getOnResultInterstitialAdId());
                    }
                }
            }
        }
        // A "selected_image_url" extra, when present, takes priority over the filter URL read
        // earlier.
        if (getIntent().getStringExtra("selected_image_url") != null) {
            imageUrl = getIntent().getStringExtra("selected_image_url");
        }
        backIconHere.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        if (imageUrl != null) {
            runOnUiThread(new Runnable(){
                public void run() {
                    Glide.with(TryStyle.this).load(imageUrl).into(imageselected);
                }
            });

            // imageUrl must contain at least one '/', so that index length-2 is valid. For
            // "a/b/three_24/x.png", lastNum is "three_24", filterName is "x.png", and
            // userSelectedImage becomes "three_24/x.png".
            String[] pathGot = imageUrl.split("/");
            String lastNum = pathGot[pathGot.length - 2];
            String filterName = pathGot[pathGot.length - 1];
            userSelectedImage = lastNum + "/" + filterName;
        }


        if (userSelectedImage != null) {
            // Publishes the style key through CommonMethods so the next screens can find the
            // chosen style.
            CommonMethods.instance.selectedStyleImage = userSelectedImage;
        }

        // Sets faceSwapFacesCount and the card visibilities from the style key; with null it
        // changes nothing and the count stays 0.
        checkTheFileNameContains(userSelectedImage);
        // The launcher is registered in onCreate because AndroidX requires registration before the
        // activity reaches STARTED.
        mGetContent = registerForActivityResult(new ActivityResultContracts.GetContent(),
                new ActivityResultCallback<Uri>() {
                    @Override
                    public void onActivityResult(Uri uri) {
                        // Handle the returned Uri
                        if (uri != null) {
                            Intent intent2 = new Intent(TryStyle.this, Crop.class);
                            intent2.putExtra("DATA", uri.toString());

                            // This crop result is handled by the gallery branch of
                            // onActivityResult.
                            startActivityForResult(intent2, REQUEST_SELECT_IMAGE);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                        }
                    }
                });

        // Each slot listener records its slot number in faceChoice before opening a dialog, so the
        // crop result is later routed to this slot. The first tap ever shows the sample photo
        // dialog, and later taps go straight to the camera/gallery picker.
        faceImageOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                faceChoice = 1;

                oneTime = preferences2.getBoolean("oneTime", true);
                if (oneTime) {
                    // The flag is saved before the dialog opens, so the sample is not shown again
                    // even if the app closes while it is on screen.
                    editor2.putBoolean("oneTime", false);
                    editor2.apply();
                    showPhotoPickSampleExample();
                } else {
                    openCameraAndGalleryDialog();
                }


            }
        });
        faceImageTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                faceChoice = 2;
                oneTime = preferences2.getBoolean("oneTime", true);
                if (oneTime) {
                    editor2.putBoolean("oneTime", false);
                    editor2.apply();
                    showPhotoPickSampleExample();
                } else {
                    openCameraAndGalleryDialog();
                }

            }
        });
        faceImagethree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                faceChoice = 3;
                oneTime = preferences2.getBoolean("oneTime", true);
                if (oneTime) {
                    editor2.putBoolean("oneTime", false);
                    editor2.apply();
                    showPhotoPickSampleExample();
                } else {
                    openCameraAndGalleryDialog();
                }

            }
        });
        faceImageFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                faceChoice = 4;
                oneTime = preferences2.getBoolean("oneTime", true);
                if (oneTime) {
                    editor2.putBoolean("oneTime", false);
                    editor2.apply();
                    showPhotoPickSampleExample();
                } else {
                    openCameraAndGalleryDialog();
                }

            }
        });

        // Premium users continue at once. Otherwise, and also when CommonMethods.instance is null,
        // the ad-or-premium dialog opens with continueAfterAd true.
        generate_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonMethods.instance != null){
                    if (CommonMethods.instance.premiumEnabled){
                        continueStyle();
                    }else {
                        openRemoveTryStyleDialog(true);
                    }
                }else {
                    openRemoveTryStyleDialog(true);
                }


            }
        });


    }

    /**
     * Reads the slot count from words in the style key. "two" is tested first, so any key
     * containing it gets one slot even if it also contains "dual". Keys containing "three" or
     * "four" are handed off and return early, because those methods set all four card visibilities
     * themselves. "dual" gives two slots and the swap button, and anything else gives one slot.
     */
    private void checkTheFileNameContains(String userSelectedImage) {
        if (userSelectedImage != null) {
            if (userSelectedImage.contains("two")) {
                faceSwapFacesCount = 1;
                cardViewone.setVisibility(View.VISIBLE);
                cardViewTwo.setVisibility(View.GONE);
            } else {
                if (userSelectedImage.contains("three")) {
                    checkThreeImageConditions(userSelectedImage);
                    return;
                }
                if (userSelectedImage.contains("four")) {
                    checkFourImageConditions(userSelectedImage);
                    return;
                }
                if (userSelectedImage.contains("dual")) {
                    faceSwapFacesCount = 2;
                    swapChoices.setVisibility(View.VISIBLE);
                    cardViewone.setVisibility(View.VISIBLE);
                    cardViewTwo.setVisibility(View.VISIBLE);
                } else {
                    faceSwapFacesCount = 1;
                    cardViewone.setVisibility(View.VISIBLE);
                    cardViewTwo.setVisibility(View.GONE);
                }
            }
            // Only the one- and two-slot branches get here, and they never use cards three and
            // four.
            cardViewThree.setVisibility(View.GONE);
            cardViewFour.setVisibility(View.GONE);
        }

    }


    /**
     * Longer codes must be tested first, because contains("four_12") is also true for "four_123"
     * and "four_1234". For example, "four_134/x" matches the second test and shows cards one to
     * three, since filled slots are always laid out from card one upward.
     */
    private void checkFourImageConditions(String userSelectedImage) {
        if (userSelectedImage != null) {
            if (userSelectedImage.contains("four_1234")) {
                faceSwapFacesCount = 4;
                cardViewone.setVisibility(View.VISIBLE);
                cardViewTwo.setVisibility(View.VISIBLE);
                cardViewThree.setVisibility(View.VISIBLE);
                cardViewFour.setVisibility(View.VISIBLE);
            } else if (userSelectedImage.contains("four_123") || userSelectedImage.contains("four_124") ||
                    userSelectedImage.contains("four_134") || userSelectedImage.contains("four_234")) {
                faceSwapFacesCount = 3;
                cardViewone.setVisibility(View.VISIBLE);
                cardViewTwo.setVisibility(View.VISIBLE);
                cardViewThree.setVisibility(View.VISIBLE);
                cardViewFour.setVisibility(View.GONE);

            } else if (userSelectedImage.contains("four_12") || userSelectedImage.contains("four_13") ||
                    userSelectedImage.contains("four_14") || userSelectedImage.contains("four_23") ||
                    userSelectedImage.contains("four_24") || userSelectedImage.contains("four_34")) {
                faceSwapFacesCount = 2;
                swapChoices.setVisibility(View.VISIBLE);
                cardViewone.setVisibility(View.VISIBLE);
                cardViewTwo.setVisibility(View.VISIBLE);
                cardViewThree.setVisibility(View.GONE);
                cardViewFour.setVisibility(View.GONE);

                // Two faces are swapped.
            } else {
                faceSwapFacesCount = 1;
                cardViewone.setVisibility(View.VISIBLE);
                cardViewTwo.setVisibility(View.GONE);
                cardViewThree.setVisibility(View.GONE);
                cardViewFour.setVisibility(View.GONE);
                // One face is swapped.
            }
        }
    }


    private void checkTwoImageConditions(String userSelectedImage) {

    }

    /**
     * Same longest-first order as the four-face check: a key with "three_234" gives three slots,
     * "three_24" gives two slots and the swap button, and a key with none of these codes gives one
     * slot.
     */
    private void checkThreeImageConditions(String userSelectedImage) {
        if (userSelectedImage != null) {
            if (userSelectedImage.contains("three_123") || userSelectedImage.contains("three_124")) {
                // Three faces are swapped.
                faceSwapFacesCount = 3;
                cardViewone.setVisibility(View.VISIBLE);
                cardViewTwo.setVisibility(View.VISIBLE);
                cardViewThree.setVisibility(View.VISIBLE);
                cardViewFour.setVisibility(View.GONE);
            } else if (userSelectedImage.contains("three_234")) {
                faceSwapFacesCount =3;
                cardViewone.setVisibility(View.VISIBLE);
                cardViewTwo.setVisibility(View.VISIBLE);
                cardViewThree.setVisibility(View.VISIBLE);
                cardViewFour.setVisibility(View.GONE);
            }

            else if (userSelectedImage.contains("three_12") || userSelectedImage.contains("three_13") ||
                    userSelectedImage.contains("three_14") || userSelectedImage.contains("three_23") ||
                    userSelectedImage.contains("three_24") || userSelectedImage.contains("three_34")) {
                // Two faces are swapped.
                faceSwapFacesCount = 2;
                    swapChoices.setVisibility(View.VISIBLE);
                cardViewone.setVisibility(View.VISIBLE);
                cardViewTwo.setVisibility(View.VISIBLE);
                cardViewThree.setVisibility(View.GONE);
                cardViewFour.setVisibility(View.GONE);
            } else {
                // One face is swapped.
                faceSwapFacesCount = 1;
                cardViewone.setVisibility(View.VISIBLE);
                cardViewTwo.setVisibility(View.GONE);
                cardViewThree.setVisibility(View.GONE);
                cardViewFour.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Called from the generate button, from a PremiumScreen result (404) and from the rewarded-ad
     * callbacks; any count outside 1 to 4 falls back to the single-face check.
     */
    final void continueStyle() {
        if (faceSwapFacesCount == 1){
            checkImagepathAndContinue();
        }else if (faceSwapFacesCount == 2){
            checkImagePathsTwoAndContinue();
        }else if (faceSwapFacesCount == 3){
            checkImagePathThreeAndContinue();
        }else if (faceSwapFacesCount == 4){
            checkImagePathsAllAndContinue();
        }else {
            checkImagepathAndContinue();
        }
    }


    /**
     * All four slots must be filled; the count goes to SelectedImage as "facesSwapCount", and
     * finish removes this screen from the back stack.
     */
    private void checkImagePathsAllAndContinue() {
        if (imagePathOne != null && imagePathTwo != null && imagePathThree != null && imagePathFour != null) {
            Intent intent2 = new Intent(TryStyle.this, SelectedImage.class);
            intent2.putExtra("facesSwapCount", faceSwapFacesCount);
            startActivity(intent2);
            finish();
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else {
            Toast.makeText(this, "Upload all images", Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Three-face styles need slots one to three filled before SelectedImage opens.
     */
    private void checkImagePathThreeAndContinue() {
        if (imagePathOne != null && imagePathTwo != null && imagePathThree != null) {
            Intent intent2 = new Intent(TryStyle.this, SelectedImage.class);
            intent2.putExtra("facesSwapCount", faceSwapFacesCount);
            startActivity(intent2);
            finish();
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else {
            Toast.makeText(this, "Upload all Images", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Single-face styles go to Processing instead of SelectedImage and need only slot one.
     */
    private void checkImagepathAndContinue() {
            if (imagePathOne != null){
                Intent intent2 = new Intent(TryStyle.this, Processing.class);
                intent2.putExtra("facesSwapCount", faceSwapFacesCount);
                startActivity(intent2);
                finish();
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }else {
                Toast.makeText(this, getString(R.string.upload_photo2), Toast.LENGTH_SHORT).show();
            }
    }

    /**
     * Two-face styles need both slots; an incomplete pair shows the another-photo message rather
     * than the generic upload one.
     */
    private void checkImagePathsTwoAndContinue() {
        if (imagePathOne != null && imagePathTwo != null) {
            Intent intent2 = new Intent(TryStyle.this, SelectedImage.class);
            intent2.putExtra("facesSwapCount", faceSwapFacesCount);
            startActivity(intent2);
            finish();

            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        } else {
            Toast.makeText(this, getString(R.string.another_photo), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Reuses the single noTryStyleDialog made in onCreate and reloads its layout on each call. The
     * watch-ad option appears only when the remote reward-ad flag is set. Tapping it shows the
     * loading text, hides the dialog body and hands off to showRewardAd. The premium option
     * dismisses the dialog and opens PremiumScreen for result 404, and onActivityResult turns an
     * OK result into continueStyle.
     */
    private void openRemoveTryStyleDialog(boolean continueAfterAd) {

        noTryStyleDialog.setContentView(R.layout.watch_ad);
        noTryStyleDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        TextHelper.setWindowBackgroundColor(0, noTryStyleDialog.getWindow());
        noTryStyleDialog.getWindow().setGravity(Gravity.BOTTOM);
        noTryStyleDialog.setCancelable(true);
        RelativeLayout relativeLayout = noTryStyleDialog.findViewById(R.id.relative_lay);
        final TextView loadingAdText = noTryStyleDialog.findViewById(R.id.loading_ad);
        LinearLayout watchAdLayout = noTryStyleDialog.findViewById(R.id.watch_reward_ad_lay);
        LinearLayout goPremiumLayout = noTryStyleDialog.findViewById(R.id.go_premium);
        TextView adTextView = noTryStyleDialog.findViewById(R.id.ad_text);
        noTryStyleDialog.show();

        // The watch-ad row and its text start hidden, so a missing remote config leaves only the
        // premium option.
        int adShow = View.GONE;
        if (RemoteConfigValues.getOurRemote() != null && RemoteConfigValues.getOurRemote().isShowRewardAdWaterMarkFlag()){
            adShow = View.VISIBLE;
        }
        watchAdLayout.setVisibility(adShow);
        adTextView.setVisibility(adShow);

        watchAdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingAdText.setVisibility(View.VISIBLE);
                relativeLayout.setVisibility(View.INVISIBLE);

                showRewardAd(continueAfterAd);

            }
        });

        goPremiumLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noTryStyleDialog != null) {
                    if (noTryStyleDialog.isShowing()) {
                        noTryStyleDialog.dismiss();
                    }
                }
                // With continueAfterAd false the premium button only closes the dialog; every
                // caller in this class passes true.
                if (continueAfterAd) {
                    Intent intent = new Intent(TryStyle.this, PremiumScreen.class);
                    intent.putExtra("from", "TryStyle");
                    intent.putExtra("pro_from", "TryStyle");
                    startActivityForResult(intent, 404);
                }
            }
        });

    }

    /**
     * Works only while MainActivity.mainActivity exists. It passes the shared
     * MainActivity.rewardedAdloaded, which may be null, in which case showRewardAdAndContinue
     * continues without an ad.
     */
    private void showRewardAd(boolean continueAfterAd) {
        if (MainActivity.mainActivity != null){
            showRewardAdAndContinue(continueAfterAd, MainActivity.rewardedAdloaded, this);
        }

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The reverse slide animation matches the forward slide used when this screen is opened.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }


    private static final int REQUEST_IMAGE_CAPTURE = 11;
    /**
     * 101 serves both the gallery pick and the crop started from mGetContent, so both results go
     * through the gallery branch of onActivityResult.
     */
    private static final int REQUEST_SELECT_IMAGE = 101;

    /**
     * Creates an empty image file, shares it through FileProvider as the camera output target, and
     * saves the file's path in photoData. After the camera returns, onActivityResult rebuilds the
     * Uri from that saved path. The authority is the package name plus ".provider", which must
     * match a provider declared for the app. The camera opens only if some activity can handle
     * ACTION_IMAGE_CAPTURE.
     */
    private void openCamera() {
        try {
            if (cameraAndGallery != null) {
                if (cameraAndGallery.isShowing()) {
                    cameraAndGallery.dismiss();
                }
            }
            File imageFile = createImageFiles();
            Uri photoURI = FileProvider.getUriForFile(this,
                    getApplicationContext().getPackageName() + ".provider",
                    imageFile);
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Uri.fromFile(...).getPath() gives back the file's absolute path, so the stored value
            // is a plain filesystem path.
            photoData.saveUriPath(Uri.fromFile(imageFile).getPath());


            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {

                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
            }
        } catch (IOException ex) {
            // The image file could not be created; the camera is not launched and the user is told
            Toast.makeText(this, "Could not open the camera", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each result code is handled by its own if, not an else chain. 11 (camera) and 101 (gallery)
     * forward the image to Crop with request 406. 404 (premium purchase) calls continueStyle. 406
     * (crop done) copies the cropped path into the tapped slot and may brighten the generate
     * button.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_IMAGE_CAPTURE) {
            if (cameraAndGallery != null) {
                if (cameraAndGallery.isShowing()) {
                    cameraAndGallery.dismiss();
                }
            }
            if (CommonMethods.instance != null) {
                CommonMethods.logAnalyticsEvent(firebaseAnalytics, bundle,"image_picked_FromCamera","image_picked_FromCamera" );
            }

            Intent intent2 = new Intent(TryStyle.this, Crop.class);
            // The camera wrote its photo to the file chosen in openCamera, so the image is read
            // from the path saved there, not from the result intent.
            Uri imageUri = Uri.fromFile(new File(photoData.getUriPath()));
            if (imageUri != null) {
                intent2.putExtra("DATA", imageUri.toString());
                intent2.putExtra("PERSON", "CAM");
                intent2.putExtra("frameType", frameType);
                intent2.putExtra("faceChoice", faceChoice);
                startActivityForResult(intent2, 406);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        }

        // A gallery result with no data, or with data but no Uri, starts no crop, though the
        // picker dialog is still dismissed and the event logged.
        if (requestCode == REQUEST_SELECT_IMAGE && resultCode == RESULT_OK && data != null) {

            Intent intent2 = new Intent(TryStyle.this, Crop.class);

            Uri selectedImageUri = data.getData();
            if (cameraAndGallery != null) {
                if (cameraAndGallery.isShowing()) {
                    cameraAndGallery.dismiss();
                }
            }
            if (CommonMethods.instance != null) {
                CommonMethods.logAnalyticsEvent(firebaseAnalytics, bundle,"image_picked_FromGallery","image_picked_FromGallery" );
            }
            if (selectedImageUri != null) {
                intent2.putExtra("DATA", selectedImageUri.toString());
                intent2.putExtra("PERSON", "GAL");
                intent2.putExtra("frameType", frameType);
                intent2.putExtra("faceChoice", faceChoice);
                startActivityForResult(intent2, 406);
            }
        }

        if (resultCode == RESULT_OK && requestCode == 404) {
            continueStyle();
        }
        // Crop leaves the cropped path in a shared CommonMethods field chosen by the slot: 1 reads
        // stringSlotG, 2 stringSlotH, 3 stringSlotI, 4 stringSlotJ, and any other value puts
        // stringSlotK into slot one.
        if (resultCode == RESULT_OK && requestCode == 406) {
            if (CommonMethods.instance != null){
                if (faceChoice == 1){
                    // Re-cropping slot one deletes the earlier upload at imagePaths entry 0 from
                    // disk; the list itself is left unchanged, so later crops of slot one try the
                    // same path again.
                    if (imagePaths != null && imagePaths.size() >0){
                        File file = new File(imagePaths.get(0));
                        if (file.exists()) {
                            file.delete();
                        }
                    }
                    // The edit icon shows as soon as slot one has gone through a crop, whether or
                    // not a new path was found.
                    edit_user_image.setVisibility(View.VISIBLE);
                    if (CommonMethods.instance.stringSlotG != null) {
                        imagePathOne = CommonMethods.instance.stringSlotG;
                        cardViewone.setRadius(radiusApply);
                        runOnUiThread(new Runnable() {
                            public void run() {
                                if (!TryStyle.this.isFinishing()) {
                                    Glide.with(TryStyle.this).load(CommonMethods.instance.stringSlotG).into(faceImageOne);
                                }
                            }
                        });
                    }
                }else if (faceChoice == 2){
                    if (CommonMethods.instance.stringSlotH != null){
                        imagePathTwo = CommonMethods.instance.stringSlotH;
                        cardViewTwo.setRadius(radiusApply);
                        runOnUiThread(new Runnable(){
                            public void run() {
                                if (!TryStyle.this.isFinishing()) {
                                    Glide.with(TryStyle.this).load(CommonMethods.instance.stringSlotH).into(faceImageTwo);
                                }
                            }
                        });
                    }
                }else if (faceChoice == 3){
                    if (CommonMethods.instance.stringSlotI != null){
                        imagePathThree = CommonMethods.instance.stringSlotI;
                        cardViewThree.setRadius(radiusApply);
                        runOnUiThread(new Runnable(){
                            public void run() {
                                if (!TryStyle.this.isFinishing()) {
                                    Glide.with(TryStyle.this).load(CommonMethods.instance.stringSlotI).into(faceImagethree);
                                }
                            }
                        });
                    }
                }else if (faceChoice == 4){
                    if (CommonMethods.instance.stringSlotJ != null){
                        imagePathFour = CommonMethods.instance.stringSlotJ;
                        cardViewFour.setRadius(radiusApply);
                        runOnUiThread(new Runnable(){
                            public void run() {
                                if (!TryStyle.this.isFinishing()) {
                                    Glide.with(TryStyle.this).load(CommonMethods.instance.stringSlotJ).into(faceImageFour);
                                }
                            }
                        });
                    }
                }else {
                    if (CommonMethods.instance.stringSlotK != null){
                        imagePathOne = CommonMethods.instance.stringSlotK;
                        cardViewone.setRadius(radiusApply);
                        runOnUiThread(new Runnable(){
                            public void run() {
                                if (!TryStyle.this.isFinishing()) {
                                    Glide.with(TryStyle.this).load(CommonMethods.instance.stringSlotK).into(faceImageOne);
                                }
                            }
                        });
                    }
                }
            }

            // Readiness is judged by the slot just filled: every slot up to faceChoice must hold a
            // path. For example, filling slot two while slot one is empty leaves the button
            // dimmed. faceChoice 0 always counts as ready.
            boolean b=false;
            if (faceChoice == 1){
                if (imagePathOne != null){
                    b=true;
                }
            }else if (faceChoice == 2){
                if (imagePathOne != null && imagePathTwo != null){
                    b=true;
                }
            }else if (faceChoice == 3){
                if (imagePathOne != null && imagePathTwo != null && imagePathThree != null){
                    b=true;
                }
            }else if (faceChoice == 4){
                if (imagePathOne != null && imagePathTwo != null && imagePathThree != null && imagePathFour != null){
                    b=true;
                }
            }else {
                b=true;
            }

                // Alpha is only ever raised here, never lowered, so the button stays bright once
                // any crop made it ready.
                if (b){
                    generate_image.setAlpha(1);
                }

        }
    }


    /**
     * The file name is "JPEG_" plus a second-resolution timestamp and an underscore.
     * createTempFile adds its own unique characters before ".jpg", so two captures in the same
     * second still get separate files. The file goes in the shared public Pictures directory.
     */
    private File createImageFiles() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        storageDir.mkdirs();

        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    /**
     * Only grantResults[0] is checked, and an empty array, as after a cancelled request, counts as
     * denied. For the storage request before Android 13, grantResults[0] belongs to
     * WRITE_EXTERNAL_STORAGE, the first name in that request. A grant calls openCamera or
     * openGallery, which close the picker dialog left open during the prompt.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Camera permission granted, open the camera
                if (CommonMethods.instance != null) {
                    CommonMethods.logAnalyticsEvent(firebaseAnalytics, bundle, "camera_permission_granted", "camera_permission_granted");
                }
                openCamera();
            } else {
                // Camera permission denied, show an error message
                if (CommonMethods.instance != null) {
                    CommonMethods.logAnalyticsEvent(firebaseAnalytics, bundle, "camera_permission_denied", "camera_permission_denied");
                }
                Toast.makeText(this, "Camera permission denied", Toast.LENGTH_SHORT).show();
            }
        }
        if (requestCode == REQUEST_STORAGE_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Storage permission granted, open the gallery
                if (CommonMethods.instance != null) {
                    CommonMethods.logAnalyticsEvent(firebaseAnalytics, bundle, "storage_permission_granted", "storage_permission_granted");
                }
                openGallery();
            } else {
                // Storage permission denied, show an error message
                if (CommonMethods.instance != null) {
                    CommonMethods.logAnalyticsEvent(firebaseAnalytics, bundle, "storage_permission_denied", "storage_permission_denied");
                }
                Toast.makeText(this, "Gallery permission denied", Toast.LENGTH_SHORT).show();
            }
        }
        if (requestCode == STORAGE_PERMISSION_CREATIONS) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "Gallery permission denied", Toast.LENGTH_SHORT).show();
            }
        }


    }

    /**
     * Builds a new picker dialog on each call and replaces the field, so the dismiss calls
     * elsewhere act on the most recent one. A loading animation fills the ad area until a native
     * ad loads; with the remote flags off, the whole ad area is hidden. Camera and gallery taps
     * check permission first: without it they request it and leave the dialog open, and with it
     * they open the source and dismiss the dialog.
     */
    public void openCameraAndGalleryDialog() {

        cameraAndGallery = new Dialog(this);
        cameraAndGallery.requestWindowFeature(Window.FEATURE_NO_TITLE);
        cameraAndGallery.setContentView(R.layout.dialog_gallery);
        cameraAndGallery.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        TextHelper.setWindowBackgroundColor(0, cameraAndGallery.getWindow());
        cameraAndGallery.getWindow().setGravity(Gravity.CENTER);
        cameraAndGallery.setCancelable(true);
        LinearLayout dialog_camera = cameraAndGallery.findViewById(R.id.dialog_camera);
        LinearLayout dialog_gallery = cameraAndGallery.findViewById(R.id.dialog_gallery);
        ImageView cancel_dialog = cameraAndGallery.findViewById(R.id.cancel_dialog);
        ImageView adLoadView = cameraAndGallery.findViewById(R.id.gal_adLoad);
        FrameLayout nativeAdLayout = cameraAndGallery.findViewById(R.id.native_ad_on_select_image);
        if (!isFinishing()){
            Glide.with(TryStyle.this).load(R.drawable.loading_ad).into(adLoadView);
        }
        if (RemoteConfigValues.getOurRemote() != null && RemoteConfigValues.getOurRemote().isShowNativeAdFlag() &&
                RemoteConfigValues.getOurRemote().isShowNativeAdOnGalDialogFlag()){

            // The native ad is loaded with the application context into the dialog's frame, and
            // the loading image view goes with it.
            CommonMethods.instance.loadNativeAd(getApplicationContext(), nativeAdLayout, adLoadView);
        }else {
            nativeAdLayout.setVisibility(View.GONE);
            adLoadView.setImageDrawable(null);
            adLoadView.setVisibility(View.GONE);
        }

        dialog_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_gallery.setSelected(true);
                // From Android 13 images are read through READ_MEDIA_IMAGES. On older versions
                // READ_EXTERNAL_STORAGE is checked and both storage permissions are requested.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // Android 13 or higher
                    if (ActivityCompat.checkSelfPermission(TryStyle.this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(TryStyle.this, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, REQUEST_STORAGE_PERMISSION);
                        return;
                    } else {
                        openGallery();
                        if (cameraAndGallery != null) {
                            if (cameraAndGallery.isShowing()) {
                                cameraAndGallery.dismiss();
                            }
                        }
                    }
                } else {
                    // Before Android 13
                    if (ActivityCompat.checkSelfPermission(TryStyle.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(TryStyle.this, new String[]{
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                        }, REQUEST_STORAGE_PERMISSION);
                    } else {
                        openGallery();
                        if (cameraAndGallery != null) {
                            if (cameraAndGallery.isShowing()) {
                                cameraAndGallery.dismiss();
                            }
                        }
                    }
                }

            }

        });

        dialog_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_camera.setSelected(true);
                if (ContextCompat.checkSelfPermission(TryStyle.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // Request camera permission if not granted
                    ActivityCompat.requestPermissions(TryStyle.this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
                } else {
                    // Camera permission is already granted, open camera
                    openCamera();
                    if (cameraAndGallery != null) {
                        if (cameraAndGallery.isShowing()) {
                            cameraAndGallery.dismiss();
                        }
                    }
                }
            }

        });

        cancel_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cameraAndGallery != null) {
                    if (cameraAndGallery.isShowing()) {
                        cameraAndGallery.dismiss();
                    }
                }

            }
        });
        cameraAndGallery.show();

    }

    public void openGallery() {
        Intent galleryIntent = new Intent(Intent.ACTION_PICK);
        galleryIntent.setType("image/*");
        galleryIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (galleryIntent.resolveActivity(getPackageManager()) != null) {
            try {
                if (cameraAndGallery != null) {
                    if (cameraAndGallery.isShowing()) {
                        cameraAndGallery.dismiss();
                    }
                }
                startActivityForResult(galleryIntent, REQUEST_SELECT_IMAGE);


            } catch (ActivityNotFoundException e) {
            }

        }


    }

    /**
     * Adds every regular file directly inside the folder (subfolders are not searched) to
     * imagePaths; a null listFiles result adds nothing. listFiles gives no fixed order, so which
     * file becomes entry 0 is not defined. Entry 0 is put into slot one and copied into
     * stringSlotG and stringSlotK, but only when CommonMethods.instance exists. Because that makes
     * slot one filled, the generate button is brightened too.
     */
    private void userUploadedImagePaths(File directory) {
        if (directory != null && directory.exists()) {
            File[] files = directory.listFiles();
            if (imagePaths != null) {
                // Check if there are any files in the directory
                if (files != null) {
                    for (File file : files) {
                        // Only regular files are collected
                        if (file.isFile()) {
                            imagePaths.add(file.getAbsolutePath());
                        }
                    }
                }

                if (imagePaths != null && imagePaths.size() > 0){
                    // The edit icon follows whether any earlier upload exists, whether or not
                    // CommonMethods.instance is present.
                    edit_user_image.setVisibility(View.VISIBLE);
                }else {
                    edit_user_image.setVisibility(View.GONE);
                }

                if (imagePaths != null && imagePaths.size() > 0){
                    if (CommonMethods.instance != null){
                        CommonMethods.instance.stringSlotG = imagePaths.get(0);
                        CommonMethods.instance.stringSlotK = imagePaths.get(0);
                        imagePathOne = CommonMethods.instance.stringSlotG;
                        runOnUiThread(new Runnable() {
                            public void run() {
                                if (!TryStyle.this.isFinishing()){
                                    Glide.with(TryStyle.this).load(imagePaths.get(0)).into(faceImageOne);
                                }
                            }
                        });
                        cardViewone.setRadius(radiusApply);
                        generate_image.setAlpha(1f);
                    }
                }
            }
        }
    }

    /**
     * Shows the reference photo dialog as non-cancellable, so its OK button is the only way out;
     * OK saves the flag again and then opens the camera/gallery picker.
     */
    public void showPhotoPickSampleExample() {
        samplePhotoDialog = new Dialog(this);
        samplePhotoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        samplePhotoDialog.setContentView(R.layout.photo_reference);
        samplePhotoDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        TextHelper.setWindowBackgroundColor(0, samplePhotoDialog.getWindow());
        samplePhotoDialog.getWindow().setGravity(Gravity.CENTER);
        samplePhotoDialog.setCancelable(false);

        TextView ok_refer = samplePhotoDialog.findViewById(R.id.ok_reference);
        ok_refer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editor2.putBoolean("oneTime", false);
                editor2.apply();
                samplePhotoDialog.dismiss();
                if (samplePhotoDialog != null) {
                    if (samplePhotoDialog.isShowing()) {
                        samplePhotoDialog.dismiss();
                    }
                }
                openCameraAndGalleryDialog();
            }
        });

        samplePhotoDialog.show();

    }


    /**
     * With an ad: the watch-ad dialog closes, callbacks are attached and the ad is shown for the
     * given activity. Both dismissal and a failed show clear the shared
     * MainActivity.rewardedAdloaded and request a new one. Without an ad: a new load is requested
     * and the flow continues at once, so the user is not blocked.
     */
    public void showRewardAdAndContinue(boolean continueAfterAd, RewardedAd rewardedAd, Activity activity) {
        if (rewardedAd != null) {
            if (noTryStyleDialog != null) {
                if (noTryStyleDialog.isShowing()) {
                    noTryStyleDialog.dismiss();
                }
            }
            // The content callback is attached before the ad shows, so a failed show or an ad
            // closed before the reward is handled too. Only an earned reward continues on close.
            final boolean[] rewardEarned = {false};
            rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // The shared ad is cleared and reloaded only while MainActivity.mainActivity
                    // exists; otherwise the old reference stays in the static field.
                    if (MainActivity.mainActivity != null){
                        MainActivity.rewardedAdloaded = null;
                        MainActivity.mainActivity.loadAndStoreTheRewardAd();
                    }
                    if (continueAfterAd && rewardEarned[0]) {
                        continueStyle();
                    }

                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // A failed show spends the ad too, so it is cleared and a new one requested.
                    if (MainActivity.mainActivity != null) {
                        MainActivity.rewardedAdloaded = null;
                        MainActivity.mainActivity.loadAndStoreTheRewardAd();
                    }
                    if (continueAfterAd) {
                        continueStyle();
                    }
                }

                @Override
                public void onAdShowedFullScreenContent() {

                }

                @Override
                public void onAdImpression() {

                }
            });
            // The reward listener writes into the one-element array because locals captured by
            // anonymous classes must be effectively final; the dismiss callback reads the same
            // element when the ad closes.
            rewardedAd.show(activity, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    rewardEarned[0] = true;
                }
            });
        } else {
            // No ad is ready, so a load is started for next time and continueStyle runs at once
            // without an ad.
            if (MainActivity.mainActivity != null){
                MainActivity.mainActivity.loadAndStoreTheRewardAd();
            }
            if (continueAfterAd) {
                continueStyle();
            }
        }

    }


}
