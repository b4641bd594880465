/*
 * Loads the image whose URI string arrives in the "DATA" extra, shrinks it for the crop view, and
 * lets the user rotate it in quarter turns and crop it. Cropping puts the result in the static
 * selectedBitmap, scales it to 512x512 on a background task, and runs ML Kit face detection on
 * that copy. One face, or a failed detection, saves the copy as a JPEG, hands its path and the
 * "faceChoice" extra to CommonMethods.setValueOfSlots, and finishes with RESULT_OK. No faces or
 * several faces open a blocking dialog whose button leaves the screen without a result. The crop
 * button's clickable flag stays off while a crop is being processed, and rotation always starts
 * from resizedBitmap.
 */
package com.teldevan.photo.suit.editor.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.canhub.cropper.CropImageView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.face.FaceDetection;
import com.google.mlkit.vision.face.FaceDetector;
import com.google.mlkit.vision.segmentation.subject.SubjectSegmentation;
import com.google.mlkit.vision.segmentation.subject.SubjectSegmenterOptions;
import com.teldevan.photo.suit.editor.R;
import com.teldevan.photo.suit.editor.methods.CommonMethods;
import com.teldevan.photo.suit.editor.methods.LocaleHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import unnamed.TextHelper;

public class Crop extends AppCompatActivity {

    public ImageView cropBack, rotate;
    public CardView crop;
    /**
     * Created anew on each crop and dismissed through dismissProcessingDialog, which tolerates
     * null.
     */
    private ProgressDialog progressDialog;
    public CropImageView cropImageView;
    /**
     * The downscaled original shown in the crop view; every rotation is computed from it, not from
     * the last rotated image, so the angles do not add up.
     */
    public Bitmap resizedBitmap;
    public Uri imageUri;
    public FirebaseAnalytics firebaseAnalytics;
    public Bundle bundle = new Bundle();
    public String result;
    /**
     * faceChoice comes from the intent (default 0) and is passed along with the saved path to pick
     * the slot it fills.
     */
    public int faceChoice, numFaces;
    /**
     * Set to true only after a segmented foreground has been saved in removeBackground.
     */
    public boolean backgroundRemoverDone = false;
    /**
     * Static, so the last cropped or permission-loaded bitmap outlives this activity and is read
     * through getSelectedBitmap.
     */
    public static Bitmap selectedBitmap;
    public Uri fileUri;
    public Dialog moreThanOneFace, noFaceFound;
    /**
     * Paired with currentRotationIndex: each successful rotation moves the index one step and
     * wraps it, so clicks give 90, 180, 270, 360, then 90 again, each applied to the unrotated
     * base.
     */
    public final int[] rotationAngles = {90, 180, 270, 360};
    public int currentRotationIndex = 0;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with the saved locale before anything else runs, so resources and
        // layouts resolve in the language the user chose.
        super.attachBaseContext(LocaleHelper.getSavedLocaleContext(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        // FLAG_SECURE stops screenshots of this window and keeps it off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        crop = findViewById(R.id.crop);
        cropImageView = findViewById(R.id.cropImageView);
        cropBack = findViewById(R.id.backCrop);
        rotate = findViewById(R.id.rotate);
        faceChoice = getIntent().getIntExtra("faceChoice", 0);
        imageUri = Uri.parse(getIntent().getStringExtra("DATA"));

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(ContextCompat.getColor(Crop.this, R.color.bgColor));

        // Parses "DATA" a second time into result and fileUri; onCreate itself keeps using
        // imageUri.
        readIntent();
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        bundle.putString("Screen", "Crop");
        // The event is logged only when a CommonMethods instance already exists.
        if (CommonMethods.getInstance() != null) {
            CommonMethods.logAnalyticsEvent(firebaseAnalytics, bundle, "image_picked_and_moved_crop", "image_picked_and_moved_crop");
        }

        // Decodes at full size on the main thread; on any failure uriToBitmap returns null, which
        // the block below turns into a toast and finish().
        Bitmap originalBitmap = uriToBitmap(Crop.this, imageUri);

        // onCreate already runs on the UI thread, so this runnable runs right away rather than
        // being queued.
        Crop.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (imageUri != null) {
                    if (originalBitmap != null) {
                        resizedBitmap = originalBitmap;
                        // Halve the image until it fits within 720x1080
                        while (resizedBitmap != null && (resizedBitmap.getWidth() > 720 || resizedBitmap.getHeight() > 1080)) {
                            // Integer halving keeps the aspect ratio: 3000x4000 becomes 1500x2000,
                            // then 750x1000, then 375x500, because 750 is still wider than 720.
                            resizedBitmap = Bitmap.createScaledBitmap(resizedBitmap, resizedBitmap.getWidth() / 2, resizedBitmap.getHeight() / 2, true);
                        }
                        if (resizedBitmap != null) {
                            cropImageView.setImageBitmap(resizedBitmap);
                        }
                    } else {
                        Toast.makeText(Crop.this, "Please try again", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }
            }
        });

        rotate.setOnClickListener(v -> {
            if (imageUri != null) {
                rotate.setClickable(false);
                if (resizedBitmap != null) {
                    // The index is kept in 0..3 by setImageToCropImageView; this check keeps the
                    // array read in bounds.
                    if (currentRotationIndex != -1 && currentRotationIndex <= 3 && rotationAngles.length == 4) {
                        rotateBitmap(resizedBitmap, rotationAngles[currentRotationIndex]);
                    }
                }
                rotate.setClickable(true);
            }
        });

        crop.setClickable(true);
        crop.setOnClickListener(v -> {
            // Click is disabled first so a second tap cannot start another detection;
            // checkFailCondition turns it back on.
            crop.setClickable(false);
            // A null crop leaves the button unclickable and shows no dialog.
            selectedBitmap = cropImageView.getCroppedImage();
            if (selectedBitmap != null) {
                showProcessingDialog();
                resizeAndDetectFaces(selectedBitmap);
            }
        });

        cropBack.setOnClickListener(v -> onBackPressed());
    }

    private void resizeAndDetectFaces(Bitmap bitmap) {
        new BitmapProcessingTask().execute(bitmap);
    }

    /**
     * Scales the crop off the main thread; onPostExecute runs on the UI thread, where detection
     * starts or, on a null result, only the progress dialog is closed.
     */
    public class BitmapProcessingTask extends AsyncTask<Bitmap, Void, Bitmap> {
        @Override
        public Bitmap doInBackground(Bitmap... bitmaps) {
            if (bitmaps.length == 0 || bitmaps[0] == null) {
                return null;
            }
            // Fixed 512x512 target ignores the aspect ratio, so a non-square crop is stretched
            // before detection and before saving.
            return resizeBitmap(bitmaps[0], 512, 512);
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            if (bitmap != null) {
                updateFaceDetection(bitmap);
            } else {
                dismissProcessingDialog();
            }
        }
    }

    private Bitmap resizeBitmap(Bitmap original, int width, int height) {
        if (original == null) {
            return null;
        }
        // Returns a new scaled bitmap; the original is left as it is.
        return Bitmap.createScaledBitmap(original, width, height, true);
    }

    public Bitmap uriToBitmap(Context context, Uri imageUri) {
        try {
            // Uses the activity's own content resolver, so the context argument is not read; any
            // exception is printed and yields null.
            return MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Returns an absolute file path, not a URI. Files go to the app-specific external Pictures
     * folder under "MyAppImages", named by the current time in milliseconds, as JPEG at quality
     * 100; on an IOException the path is still returned.
     */
    public String bitmapToUri(Bitmap bitmap) {
        File directory = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "MyAppImages");

        if (!directory.exists()) {
            directory.mkdirs();
        }

        String fileName = "image_" + System.currentTimeMillis() + ".jpg";
        File file = new File(directory, fileName);

        try (FileOutputStream outputStream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return file.getAbsolutePath();
    }

    /**
     * Keeps the raw "DATA" string and its parsed form in fields.
     */
    private void readIntent() {
        result = getIntent().getStringExtra("DATA");
        fileUri = Uri.parse(result);
    }

    /**
     * Decodes the full image with no downscaling into the static selectedBitmap and shows it;
     * every exception is printed and leaves the view unchanged.
     */
    private void loadImage(Uri imageUri) {
        if (imageUri != null) {
            try {
                InputStream inputStream = getContentResolver().openInputStream(imageUri);
                selectedBitmap = BitmapFactory.decodeStream(inputStream);
                cropImageView.setImageBitmap(selectedBitmap);
            } catch (SecurityException | FileNotFoundException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void showProcessingDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Running Face Detection...");
        progressDialog.setCancelable(false);
        // Showing a dialog on a finishing activity would leak its window, so it is shown only
        // while the activity is alive.
        if (!isFinishing()) {
            progressDialog.show();
        }
    }

    private void updateFaceDetection(Bitmap bitmap) {
        if (bitmap != null) {
            // Rotation 0 is passed because the bitmap is already upright from the crop view.
            InputImage image = InputImage.fromBitmap(bitmap, 0);

            FaceDetector faceDetector = FaceDetection.getClient();

            faceDetector.process(image).addOnSuccessListener(faces -> {
                // The three branches cover every count: above one and zero each open their dialog,
                // and exactly one goes on to save; the remaining else branch has no count left to
                // handle.
                int numFaces = faces.size();

                if (numFaces != -1) {
                    if (numFaces > 1) {
                        dismissProcessingDialog();
                        moreThanOneFaces();
                    } else if (numFaces == 0) {
                        dismissProcessingDialog();
                        noFace();
                    } else if (numFaces == 1) {
                        // The progress dialog stays up here; checkFailCondition closes it before
                        // saving.
                        checkFailCondition(bitmap);
                    } else {
                        dismissProcessingDialog();
                        noFace();
                    }
                }
            }).addOnFailureListener(e -> checkFailCondition(bitmap));

        } else {
            dismissProcessingDialog();
        }
    }

    /**
     * The dialog cannot be cancelled, so its OK button is the only way out; it dismisses the
     * dialog and goes back, leaving the result unset.
     */
    private void noFace() {
        noFaceFound = new Dialog(this);
        noFaceFound.requestWindowFeature(Window.FEATURE_NO_TITLE);
        noFaceFound.setContentView(R.layout.dialog_no_face);
        noFaceFound.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        TextHelper.setWindowBackgroundColor(0, noFaceFound.getWindow());
        noFaceFound.getWindow().setGravity(Gravity.CENTER);
        noFaceFound.setCancelable(false);
        TextView ok = noFaceFound.findViewById(R.id.ok_no_faces_in);
        ok.setOnClickListener(view -> {
            if (noFaceFound != null && noFaceFound.isShowing()) {
                noFaceFound.dismiss();
            }
            onBackPressed();
        });
        if (!this.isFinishing()) {
            if (noFaceFound != null && !noFaceFound.isShowing()) {
                noFaceFound.show();
            }
        }
    }

    /**
     * Same flow as noFace with a different layout: non-cancelable, OK dismisses and backs out with
     * no result.
     */
    private void moreThanOneFaces() {
        moreThanOneFace = new Dialog(this);
        moreThanOneFace.requestWindowFeature(Window.FEATURE_NO_TITLE);
        moreThanOneFace.setContentView(R.layout.dialog_more_than_one_face);
        moreThanOneFace.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        TextHelper.setWindowBackgroundColor(0, moreThanOneFace.getWindow());
        moreThanOneFace.getWindow().setGravity(Gravity.CENTER);
        moreThanOneFace.setCancelable(false);
        TextView ok = moreThanOneFace.findViewById(R.id.ok_more_faces);
        ok.setOnClickListener(view -> {
            if (moreThanOneFace != null && moreThanOneFace.isShowing()) {
                moreThanOneFace.dismiss();
            }
            onBackPressed();
        });
        if (!this.isFinishing()) {
            if (moreThanOneFace != null && !moreThanOneFace.isShowing()) {
                moreThanOneFace.show();
            }
        }
    }

    /**
     * Scales the image to 512x512 again, saves it through bitmapToUri, stores the path with
     * faceChoice in the CommonMethods slots, then sets RESULT_OK and finishes. The progress dialog
     * is dismissed before finish() so it is not left attached to a closing window.
     */
    private void checkFailCondition(Bitmap bitmap) {
        Bitmap resizedImageBitmap = Bitmap.createScaledBitmap(bitmap, 512, 512, true);
        if (resizedImageBitmap != null) {
            crop.setClickable(true);
            dismissProcessingDialog();
            String bitmapUri = bitmapToUri(resizedImageBitmap);
            CommonMethods commonMethods = CommonMethods.getInstance();
            commonMethods.setValueOfSlots(bitmapUri, faceChoice);
            crop.setClickable(true);
            setResult(RESULT_OK);
            finish();
        }
    }

    // Cuts the subject out of the bitmap; falls back to the plain bitmap on failure
    private void removeBackground(Bitmap bitmap) {
        if (bitmap != null) {
            try {
                InputImage image = InputImage.fromBitmap(bitmap, 0);
                SubjectSegmenterOptions.Builder builder = new SubjectSegmenterOptions.Builder();
                builder.enableForegroundConfidenceMask();
                builder.enableForegroundBitmap();
                // Both masks are requested; only the foreground bitmap is used, saved and passed
                // to the slots the same way checkFailCondition does.
                SubjectSegmentation.getClient(builder.build()).process(image)
                        .addOnSuccessListener(segmentationResult -> {
                            Bitmap foregroundBitmap = segmentationResult.getForegroundBitmap();
                            if (foregroundBitmap != null) {
                                backgroundRemoverDone = true;
                                dismissProcessingDialog();
                                String bitmapUri = bitmapToUri(foregroundBitmap);
                                CommonMethods commonMethods = CommonMethods.getInstance();
                                commonMethods.setValueOfSlots(bitmapUri, faceChoice);
                                crop.setClickable(true);
                                setResult(RESULT_OK);
                                finish();
                            }
                        })
                        .addOnFailureListener(exception -> {
                            System.out.println("Exception  +" + exception);
                            checkFailCondition(bitmap);
                        });
            } catch (Exception e) {
                checkFailCondition(bitmap);
                e.printStackTrace();
            }
        }
    }

    /**
     * Safe to call repeatedly or before any dialog exists, which is why onDestroy and every
     * detection branch call it.
     */
    private void dismissProcessingDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 505 is matched only here; on a grant the full image is loaded into the crop
        // view, otherwise a toast is shown.
        if (requestCode == 505) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadImage(imageUri);
            } else {
                Toast.makeText(this, "Gallery permission denied", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void rotateBitmap(Bitmap srcBitmap, int angle) {
        if (srcBitmap != null) {
            // Created on the click's UI thread, so the handler posts the rotated bitmap back to
            // the main thread, the only thread allowed to touch the view.
            Handler handler = new Handler();

            Runnable runnable = () -> {
                // The rotation runs on a new thread; the clickable toggling in the listener
                // happens before that thread finishes.
                Bitmap resizedBitmap = createBitmap(srcBitmap, angle);
                handler.post(() -> {
                    if (resizedBitmap != null) {
                        setImageToCropImageView(resizedBitmap);
                    }
                });
            };

            Thread thread = new Thread(runnable);
            thread.start();
        }
    }

    /**
     * The index advances only once a rotated image is actually shown; (3 + 1) % 4 wraps 360 back
     * to 90.
     */
    private void setImageToCropImageView(Bitmap bitmap) {
        if (bitmap != null) {
            cropImageView.setImageBitmap(bitmap);
            if (currentRotationIndex != -1 && rotationAngles.length == 4) {
                currentRotationIndex = (currentRotationIndex + 1) % rotationAngles.length;
            }
        }
    }

    /**
     * Halves, then rotates: a 720x1080 base at 90 degrees becomes 360x540 and then 540x360. With
     * filtering on, the rotation is smoothed.
     */
    public static Bitmap createBitmap(Bitmap srcBitmap, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        Bitmap resizedBitmap = Bitmap.createScaledBitmap(srcBitmap, srcBitmap.getWidth() / 2, srcBitmap.getHeight() / 2, true);
        if (resizedBitmap != null) {
            return Bitmap.createBitmap(resizedBitmap, 0, 0, resizedBitmap.getWidth(), resizedBitmap.getHeight(), matrix, true);
        }
        return null;
    }


    /**
     * Gives other screens the last cropped bitmap held in the static field.
     */
    public static Bitmap getSelectedBitmap() {
        return selectedBitmap;
    }

    /**
     * Only shows a toast when no bitmap is held; with a bitmap it returns without doing anything.
     */
    private void runFaceDetection() {
        if (selectedBitmap == null) {
            Toast.makeText(this, "Image not loaded", Toast.LENGTH_SHORT).show();
            return;
        }
    }

    /**
     * Static form of uriToBitmap that uses the given context's resolver; try-with-resources closes
     * the stream, and any failure gives null.
     */
    public static Bitmap uriToBitmap2(Context context, Uri uri) {
        try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(inputStream);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onDestroy() {
        // Closes a progress dialog still showing so it is not leaked with the destroyed window.
        dismissProcessingDialog();
        super.onDestroy();
    }

}
