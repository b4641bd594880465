/*
 * Shows a chosen style image and lets the user supply a photo from the camera or gallery, which is
 * handed to the Crop screen. onCreate loads the style preview and, in the background, the filter
 * image bitmap into static fields that other screens read through the static getters. Tapping the
 * try card shows a sample dialog the first time, tracked by a stored "oneTime" flag, and the
 * camera/gallery dialog after that. Each choice checks its runtime permission, and a grant in
 * onRequestPermissionsResult resumes the same open call. Camera results use request code 11 with a
 * file path saved in PhotoData before launch, gallery results use 101, and both start Crop and
 * finish this activity.
 */
package com.teldevan.photo.suit.editor.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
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
import java.util.Date;
import java.util.Objects;

public class Trythis extends AppCompatActivity {

    /**
     * Style image URL from the launching intent; static so getImageUrl can still return it to
     * other screens after this activity is gone.
     */
    public static String imageUrl;
    /**
     * URL of the filter version; its last two path segments become userSelectedImage and its
     * bitmap is loaded into userSelected.
     */
    public static String imageFilterUrl;
    public String userSelectedImage;
    /**
     * Static reference to the most recently created instance, set in onCreate and passed to the
     * banner ad loader.
     */
    public static Trythis trythis;
    /**
     * Request codes checked in onRequestPermissionsResult: 1 for camera, 2 for both gallery
     * permission variants.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 1;
    public SharedPreferences preferences2;
    public SharedPreferences.Editor editor2;
    private static final int REQUEST_STORAGE_PERMISSION = 2;
    /**
     * Handled in onRequestPermissionsResult only by a denial toast; nothing in this activity
     * requests it.
     */
    private static final int STORAGE_PERMISSION_CREATIONS = 3;
    public ImageView selectedImage;

    public CardView tryThis;
    public FrameLayout frameLayout;
    public ImageView back;
    /**
     * 1 when the camera was last launched, 2 for the gallery; set at the start of each open call.
     */
    public int imageSource;
    public Dialog cameraAndGallery;
    public PhotoData photoData;
    public Bitmap galleryBitmap;
    public Bitmap cameraBitmap;
    public Context context;
    /**
     * Mirrors the stored "oneTime" preference: true until the sample dialog has been shown once.
     */
    public static boolean oneTime;
    /**
     * Launcher for the GetContent picker; its callback forwards a chosen URI to Crop under request
     * code 101.
     */
    public static ActivityResultLauncher<String> mGetContent;
    /**
     * Filter bitmap filled asynchronously by Glide; it stays null until loading finishes, so
     * getSelectedBitmap returns null if read too early.
     */
    public static Bitmap userSelected;
    public Dialog samplePhotoDialog;
    /**
     * Carries Screen=Trythis as a parameter on each analytics event logged here.
     */
    public Bundle trythisBundle = new Bundle();
    public FirebaseAnalytics firebaseAnalytics;

    /**
     * Creates an empty .jpg in the public Pictures directory with the prefix
     * JPEG_<yyyyMMdd_HHmmss>_; createTempFile adds extra characters, so two calls in the same
     * second still get distinct files. The mkdirs result is not checked; if the directory cannot
     * be made, createTempFile throws the IOException instead.
     */
    private File createImageFiles() throws IOException {
        @SuppressLint("SimpleDateFormat") String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        storageDir.mkdirs();
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with the saved locale so every resource loads in the user's
        // chosen language.
        super.attachBaseContext(LocaleHelper.getSavedLocaleContext(newBase));
    }

    public static String getImageUrl() {
        return imageUrl;
    }

    public static Bitmap getSelectedBitmap() {
        return userSelected;
    }

    @SuppressLint("CutPasteId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trythis);
        // FLAG_SECURE blocks screenshots and screen recording of this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        selectedImage=findViewById(R.id.imageselected);
        tryThis= findViewById(R.id.tryThisStyle);

        frameLayout = findViewById(R.id.banner_ad);
        back = findViewById(R.id.backTryThis);

        context = this;
        trythis = this;
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        trythisBundle.putString("Screen", "Trythis");

        back.setOnClickListener(view -> onBackPressed());

        // The "example" preferences file keeps the "oneTime" flag across launches; it defaults to
        // true, so a fresh install shows the sample dialog.
        preferences2 = getSharedPreferences("example", Context.MODE_PRIVATE);
        editor2 = preferences2.edit();
        oneTime = preferences2.getBoolean("oneTime", true);

        // The banner loads only when remote config exists, its general banner flag is false and
        // its Try This banner flag is true; in every other case the frame is made INVISIBLE, which
        // keeps its space in the layout.
        if ((RemoteConfigValues.getOurRemote() == null || RemoteConfigValues.getOurRemote().isShowBannerAdFlag()) || !RemoteConfigValues.getOurRemote().isShowBannerAdTryThisFlag()) {
            frameLayout.setVisibility(View.INVISIBLE);
        } else {
            CommonMethods.instance.loadBannerAd(frameLayout, trythis);
        }

        photoData = new PhotoData(this);

        imageUrl = getIntent().getStringExtra("selected_image_url");
        imageFilterUrl=getIntent().getStringExtra("selected_image_url_Filter");

        Glide.with(context).load(imageUrl).into(selectedImage);

        // Keep the last two path segments of the filter image URL
        if (imageFilterUrl != null) {
            String[] segments = imageFilterUrl.split("/");
            userSelectedImage = segments[segments.length-2] + "/" +segments[segments.length-1];
        }

        // The shared selection in CommonMethods is overwritten only when a filter URL was given;
        // otherwise the earlier selection stays.
        if (userSelectedImage != null) {
            CommonMethods.instance.selectedStyleImage=userSelectedImage;
        }

        // Load the image using Glide
        Glide.with(this)
                .asBitmap()
                .load(imageFilterUrl)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        // Stored in a static field rather than on the instance so later screens
                        // can fetch it through getSelectedBitmap.
                        userSelected = resource;

                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });

        // The Activity Result API requires registration before the activity starts, hence
        // onCreate; each onCreate replaces the static launcher with this instance's.
        mGetContent = registerForActivityResult(new ActivityResultContracts.GetContent(),
                new ActivityResultCallback<Uri>() {
                    @Override
                    public void onActivityResult(Uri uri) {
                        // A null URI means the picker was cancelled, and nothing happens.
                        if (uri != null) {
                            Intent intent = new Intent(Trythis.this, Crop.class);
                            intent.putExtra("DATA", uri.toString());
                            // Crop's result returns through onActivityResult under the same code
                            // 101 as a gallery pick.
                            startActivityForResult(intent, 101);
                        }
                    }
                });

        tryThis.setOnClickListener(view -> {

            // Re-read on every tap so a later tap sees the false written by the first one.
            oneTime = preferences2.getBoolean("oneTime", true);
            if (oneTime) {
                // The flag is cleared before the sample dialog appears, so it shows at most once
                // even if the user leaves without closing it.
                editor2.putBoolean("oneTime", false);
                editor2.apply();
                showPhotoPickSampleExample();
            } else {
                openCameraAndGalleryDialog();
            }

        });


    }

    /**
     * Builds a centered dialog that back and outside taps cannot cancel; only the close icon
     * dismisses it, and the go-pro card opens PremiumScreen while leaving the dialog open.
     */
    public void dailyLimitdialog() {
        Dialog dialog = new Dialog(this);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.daily_limit_dialog);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(false);

        ImageView closeThis = dialog.findViewById(R.id.close_this);
        CardView goPro = dialog.findViewById(R.id.goPro);

        dialog.show();

        closeThis.setOnClickListener(view -> {
            if (dialog.isShowing())
                dialog.dismiss();
        });

        goPro.setOnClickListener(view -> startActivity(new Intent(Trythis.this, PremiumScreen.class)
                .putExtra("from", "MainScreen")
                .putExtra("pro_from", "MainScreen")));
    }


    /**
     * Bottom-anchored dialog that cannot be cancelled by back or outside taps; its back icon is
     * the only exit and leads straight to the camera/gallery dialog.
     */
    public void showPhotoPickSampleExample() {
        samplePhotoDialog = new Dialog(this);
        samplePhotoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        samplePhotoDialog.setContentView(R.layout.activity_photo_example);
        Objects.requireNonNull(samplePhotoDialog.getWindow())
                .setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        samplePhotoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        samplePhotoDialog.getWindow().setGravity(Gravity.BOTTOM);
        samplePhotoDialog.setCancelable(false);

        ImageView backphotoex = samplePhotoDialog.findViewById(R.id.backphotoex);


        backphotoex.setOnClickListener(view -> {
            // Writes false again, matching the write already made in the try card handler.
            editor2.putBoolean("oneTime", false);
            editor2.apply();
            samplePhotoDialog.dismiss();
            if (samplePhotoDialog.isShowing())
                samplePhotoDialog.dismiss();
            openCameraAndGalleryDialog();
        });

        samplePhotoDialog.show();

    }


    /**
     * Each call builds a new dialog and stores it in cameraAndGallery, which openGallery,
     * openCamera and openCropAfterAppOpenAd dismiss if it is still showing.
     */
    public void openCameraAndGalleryDialog() {
        cameraAndGallery = new Dialog(this);
        cameraAndGallery.requestWindowFeature(Window.FEATURE_NO_TITLE);
        cameraAndGallery.setContentView(R.layout.dialog_gallery);
        cameraAndGallery.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        cameraAndGallery.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cameraAndGallery.getWindow().setGravity(Gravity.CENTER);
        cameraAndGallery.setCancelable(true);

        LinearLayout cameraLayout = cameraAndGallery.findViewById(R.id.dialog_camera);
        LinearLayout galleryLayout = cameraAndGallery.findViewById(R.id.dialog_gallery);

        ImageView cancel_dialog = cameraAndGallery.findViewById(R.id.cancel_dialog);

        //AdLoad
        FrameLayout native_ad_on_select_image = cameraAndGallery.findViewById(R.id.native_ad_on_select_image);
        ImageView adLoad = cameraAndGallery.findViewById(R.id.gal_adLoad);

        // The native ad loads only when remote config exists and both native ad flags are true;
        // otherwise its container is set to GONE and takes no space.
        if (RemoteConfigValues.getOurRemote() != null && RemoteConfigValues.getOurRemote().isShowNativeAdFlag() && RemoteConfigValues.getOurRemote().isShowNativeAdOnGalDialogFlag()) {
            CommonMethods.instance.loadNativeAd(getApplicationContext(), native_ad_on_select_image, adLoad);
        } else {
            native_ad_on_select_image.setVisibility(View.GONE);
        }

        galleryLayout.setOnClickListener(view -> {
            // Events are logged only when CommonMethods.instance is set.
            if (CommonMethods.instance != null) {
                CommonMethods.logAnalyticsEvent(firebaseAnalytics, trythisBundle, "choosen_gallery", "choosen_gallery");
            }

            // Android 13 (API 33) and later use READ_MEDIA_IMAGES; older versions use
            // READ_EXTERNAL_STORAGE. Both requests share REQUEST_STORAGE_PERMISSION, so a single
            // result branch handles either.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(Trythis.this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                    // The dialog stays open while the system prompt is shown; on a grant,
                    // onRequestPermissionsResult calls openGallery, which dismisses it.
                    ActivityCompat.requestPermissions(Trythis.this, new String[]{Manifest.permission.READ_MEDIA_IMAGES}, REQUEST_STORAGE_PERMISSION);
                } else {
                    openGallery();
                    if (cameraAndGallery != null && cameraAndGallery.isShowing())
                        cameraAndGallery.dismiss();
                }
            } else {
                if (ContextCompat.checkSelfPermission(Trythis.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(Trythis.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_STORAGE_PERMISSION);
                } else {
                    openGallery();
                    if (cameraAndGallery != null && cameraAndGallery.isShowing())
                        cameraAndGallery.dismiss();
                }
            }


        });

        cameraLayout.setOnClickListener(view -> {

            // Unlike the gallery choice, no analytics event is logged on tap; events for the
            // camera are logged only when the permission result arrives.
            if (ContextCompat.checkSelfPermission(Trythis.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(Trythis.this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            } else {
                openCamera();
                if (cameraAndGallery != null && cameraAndGallery.isShowing())
                    cameraAndGallery.dismiss();
            }
        });

        cancel_dialog.setOnClickListener(view -> {
            if (cameraAndGallery != null && cameraAndGallery.isShowing())
                cameraAndGallery.dismiss();
        });
        cameraAndGallery.show();
    }


    public void openGallery() {
        imageSource = 2;
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        if (intent.resolveActivity(getPackageManager()) != null) {
            try {
                if (cameraAndGallery != null && cameraAndGallery.isShowing())
                    cameraAndGallery.dismiss();

                startActivityForResult(intent, 101);
            } catch (ActivityNotFoundException e) {
            }
        }
    }

    /**
     * Order matters: the output file is created and its path saved in PhotoData before launch,
     * because onActivityResult reads that path back to locate the photo.
     */
    private void openCamera() {
        imageSource = 1;

        try {
            if (cameraAndGallery != null && cameraAndGallery.isShowing())
                cameraAndGallery.dismiss();

            File imageFile = createImageFiles();
            // The camera app receives a content URI from the app's FileProvider, with authority
            // <package name>.provider, rather than a raw file URI.
            Uri imageUri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", imageFile);

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // The plain filesystem path is saved, not the content URI, so onActivityResult can
            // rebuild a file URI from it.
            photoData.saveUriPath(Uri.fromFile(imageFile).getPath());

            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(intent, 11);
            }
        } catch (IOException e) {
            // The image file could not be created, so the camera cannot open; the user is told.
            Toast.makeText(this, "Could not open the camera", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 11 is the camera; the result intent is not read because the photo was written to
        // the file whose path PhotoData holds.
        if (resultCode == RESULT_OK && requestCode == 11) {
            Intent intent = new Intent(this, Crop.class);
            Uri imageUri = Uri.fromFile(new File(photoData.getUriPath()));
            cameraBitmap = null;
            if (imageUri != null) {
                intent.putExtra("DATA", imageUri.toString());
                intent.putExtra("PERSON", "CAM");
                startActivity(intent);
                finish();
            }
        }


        // Code 101 covers the ACTION_PICK gallery and results from Crop launched by mGetContent;
        // any RESULT_OK carrying a non-null data URI is sent to Crop as GAL and this screen
        // finishes.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            if (data != null) {
                Intent intent = new Intent(this, Crop.class);
                Uri imageUri = data.getData();
                galleryBitmap = null;
                if (imageUri != null) {
                    intent.putExtra("DATA", imageUri.toString());
                    intent.putExtra("PERSON", "GAL");
                    startActivity(intent);
                    finish();
                }
            }
        }
    }

    // Waits until the app-open flag is set, then opens the crop screen
    public void openCropAfterAppOpenAd(Uri uri, String source) {
        // Checks MyAppApplication.universalAppOpen every 200 ms on the main thread by calling
        // itself again, and keeps checking for as long as the flag stays false. Once the flag is
        // set, it is cleared right away, so each set leads to at most one crop launch.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {

                if (MyAppApplication.universalAppOpen) {
                    MyAppApplication.universalAppOpen = false;
                    // A null source, a null URI, or a source other than GAL or CAM uses up the
                    // flag and ends the checks without opening anything.
                    if (source != null) {
                        if (source.equals("GAL")) {
                            if (uri == null) {
                                return;
                            }

                            Intent intent = new Intent(Trythis.this, Crop.class);

                            if (cameraAndGallery != null && cameraAndGallery.isShowing())
                                cameraAndGallery.dismiss();

                            intent.putExtra("DATA", uri.toString());
                            intent.putExtra("PERSON", "GAL");
                            startActivity(intent);
                            finish();
                        } else if (source.equals("CAM")) {
                            if (uri == null) {
                                return;
                            }

                            Intent intent = new Intent(Trythis.this, Crop.class);

                            if (cameraAndGallery != null && cameraAndGallery.isShowing())
                                cameraAndGallery.dismiss();

                            intent.putExtra("DATA", uri.toString());
                            intent.putExtra("PERSON", "CAM");
                            startActivity(intent);
                            finish();
                        }
                    }

                } else {
                    openCropAfterAppOpenAd(uri, source);
                }
            }
        }, 200);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // STORAGE_PERMISSION_CREATIONS gets only a denial toast; an empty grantResults array,
        // which Android delivers when a request is interrupted, counts as denied here and in the
        // branches below.
        switch (requestCode) {
            case STORAGE_PERMISSION_CREATIONS:

                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "Gallery permission denied", Toast.LENGTH_SHORT).show();
                }
                break;
        }

        // A grant resumes the camera action the user tapped; the camera/gallery dialog may still
        // be open, and openCamera dismisses it.
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                if (CommonMethods.instance != null) {
                    CommonMethods.logAnalyticsEvent(firebaseAnalytics, trythisBundle, "camera_permission_granted", "camera_permission_granted");
                }

                openCamera();
            } else {
                if (CommonMethods.instance != null) {
                    CommonMethods.logAnalyticsEvent(firebaseAnalytics, trythisBundle, "camera_permission_denied", "camera_permission_denied");
                }
                Toast.makeText(this, "Camera permission denied", Toast.LENGTH_SHORT).show();
            }
        }

        // A grant reopens the gallery, so a single tap followed by approval reaches the picker
        // without a second tap.
        if (requestCode == REQUEST_STORAGE_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                if (CommonMethods.instance != null) {
                    CommonMethods.logAnalyticsEvent(firebaseAnalytics, trythisBundle, "storage_permission_granted", "storage_permission_granted");
                }
                openGallery();
            } else {
                if (CommonMethods.instance != null) {
                    CommonMethods.logAnalyticsEvent(firebaseAnalytics, trythisBundle, "storage_permission_denied", "storage_permission_denied");
                }
                Toast.makeText(this, "Gallery permission denied", Toast.LENGTH_SHORT).show();
            }
        }

    }


    @Override
    public void onBackPressed() {
        // Only defers to the default behaviour; the back icon set up in onCreate routes here too.
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Called only for configuration changes the manifest declares as handled; for other
        // changes the system recreates the activity instead.
        super.onConfigurationChanged(newConfig);
    }

}
