/*
 * Hosts the photo editing screen. It shows the bitmap kept in CommonMethods.instance.resultBitmap,
 * lets the user cut out the subject with ML Kit subject segmentation, and lets them lay a
 * background, stickers and styled text over it before saving the composed result. Tool buttons
 * open bottom sheets through static BottomSheetBehavior fields, and closeSheets, onBackPressed,
 * the root touch listener and the close buttons hide those sheets again. Stickers, text and the
 * movable image are all children of mainImageLayoutEdit, so savePhoto writes that layout's drawing
 * cache to a PNG and SaveImageTask then hands the path to the Save screen. Several static fields,
 * such as the instance, the input manager, the fonts and the last text view, are shared with the
 * static text editor method and other classes, so onCreate must have run before any of them is
 * used. The watermark is removed either through a rewarded ad held by MainActivity or through a
 * PremiumScreen result that arrives in onActivityResult.
 */
package com.teldevan.photo.suit.editor.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.segmentation.subject.SubjectSegmentation;
import com.google.mlkit.vision.segmentation.subject.SubjectSegmentationResult;
import com.google.mlkit.vision.segmentation.subject.SubjectSegmenterOptions;
import com.teldevan.photo.suit.editor.EditTextDialogListener;
import com.teldevan.photo.suit.editor.R;
import com.teldevan.photo.suit.editor.data.RemoteConfigValues;
import com.teldevan.photo.suit.editor.fragments.BackgroundFrag;
import com.teldevan.photo.suit.editor.fragments.StickFrag;
import com.teldevan.photo.suit.editor.iap.PremiumScreen;
import com.teldevan.photo.suit.editor.methods.CommonMethods;
import com.teldevan.photo.suit.editor.methods.myTouch.MultiTouchListener2;
import com.teldevan.photo.suit.editor.methods.myTouch.MultiTouchListenerEditor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.TextHelper;

/**
 * Almost every view field is filled by findViewById in onCreate and is null before that. The
 * static fields are shared by all instances, and each new onCreate overwrites them, so a newer
 * EditActivity takes them over from an older one.
 */
public class EditActivity extends AppCompatActivity {
    public TextView saveAfterEdit;
    /**
     * fragment, fragmentManager and fragmentTransaction are reassigned each time a sticker or
     * background panel opens, so they only ever refer to the panel opened last.
     */
    public Fragment fragment;
    public TextView removeBG, addBG;
    public ImageView editoutputImage, removeImg, background_applied_image;
    public ImageView touchOutPutImage;
    public ImageView back_edit, waterMarkCloseicon, close_sticker_sheet, close_backgrounds_sheet;
    /**
     * savePath receives savePhoto's return value: the absolute PNG path on success and the empty
     * string on any failure. imagePath is set through setImagePath before the file is written, so
     * it holds the intended path even when the write later fails.
     */
    public String savePath, imagePath;
    /**
     * Source bitmap copied from CommonMethods.instance.resultBitmap in onCreate. It stays null if
     * that instance or its bitmap is missing, and startRemovingBackground then does nothing.
     */
    public Bitmap bitmapAfterResult;
    public ConstraintLayout removeBackground_sheet, sticker_sheet, background_sheet, enhance_sheet, text_sheet;
    public FragmentManager fragmentManager;
    public FragmentTransaction fragmentTransaction;
    /**
     * Touch listener of the most recently added sticker. Each addStickerView call replaces it,
     * while earlier stickers keep their own listeners through their views.
     */
    public MultiTouchListenerEditor stickerTouchListener;
    /**
     * Set to the newest instance in onCreate and returned by getInstance, so callers without a
     * reference reach the activity created last.
     */
    public static EditActivity editActivity;
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Carries the pair Screen=Edit and is passed to every logAnalyticsEvent call in this activity,
     * so all events logged from here share that parameter.
     */
    public Bundle bundle = new Bundle();
    public LinearLayout applyBrush, addEffect, addFilter, add_background, addSticker, removeBackground, enhanceImage, addText, adjustImage,
            addBorder, cropImage, waterMarkCloseLay;
    /**
     * These are static and are bound to their sheet views in onCreate. Every method that reads
     * them needs onCreate to have run first, because they are null before then.
     */
    public static BottomSheetBehavior removebgSheetBehavior, sticketSheetbehaviour, enhanceSheetbehaviour, backgroundSheetBehaviour, textSheetBehaviour;
    /**
     * mainImageLayoutEdit is the container whose drawing cache savePhoto captures, so anything
     * added to it, such as text overlays and stickers, becomes part of the saved image.
     */
    public static RelativeLayout mainImageLayoutEdit, delete_text_lay, stickerLay;
    public CoordinatorLayout rootLayout;
    /**
     * Being static lets the static showEditDialog toggle and hide the keyboard. It is assigned
     * only in onCreate, so an EditActivity must have been created before any text dialog opens.
     */
    static InputMethodManager inputmanager;
    /**
     * addTextonImageDialog is replaced by each text dialog that opens, so the done and close
     * handlers of showEditUpdateDialog act on whichever text dialog was built last.
     */
    public static Dialog stickerDialog, addTextonImageDialog;
    /**
     * customFont is set by the tag-driven font pickers in displayAddTextDialog and
     * displayAddTextSheetOptions. newCustomFont is set by the per-button pickers in the edit
     * methods and is also copied from customFont. Both are static, so a choice outlives its dialog
     * and becomes the starting font for the next one.
     */
    public static Typeface customFont, newCustomFont;
    /**
     * Most recently created text overlay. The edit methods recolor this view rather than any view
     * passed to them, because they receive no view of their own.
     */
    public static TextView textView;
    public TabLayout tabLayoutSticker;
    public ViewPager viewPagerStickers;
    public Dialog savingImageDialog;
    public CardView continue_to_remove_bg;
    /**
     * Non-cancelable progress dialog shown while segmentation runs. showProcessingDialog and
     * dismissProcessingDialog guard every show and dismiss, and onDestroy dismisses it.
     */
    private ProgressDialog progressDialog;

    /**
     * Hides whichever sheets are open, with one state check per sheet. The text sheet is not
     * touched here. The sticker and background sheets are checked for both the expanded and the
     * half-expanded state, because the sticker sheet is opened half-expanded.
     */
    public void closeSheets() {
        if (removebgSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            removebgSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
        if (enhanceSheetbehaviour.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            enhanceSheetbehaviour.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
        if (sticketSheetbehaviour.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            sticketSheetbehaviour.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
        if (sticketSheetbehaviour.getState() == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            sticketSheetbehaviour.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
        if (backgroundSheetBehaviour.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            backgroundSheetBehaviour.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
        if (backgroundSheetBehaviour.getState() == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            backgroundSheetBehaviour.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);

        // Created once per activity and reused for every removal run, including the retry in
        // checkFailCondition. Its message comes from R.string.removing_bg.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.removing_bg));
        progressDialog.setCancelable(false); // Set to false to make it non-cancellable
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        bundle.putString("Screen", "Edit");

        enhanceImage = (LinearLayout) findViewById(R.id.enhance_image);
        removeBG = (TextView) findViewById(R.id.removeBG);
        addBG = (TextView) findViewById(R.id.addBG);
        removeImg = (ImageView) findViewById(R.id.removeImg);
        addEffect = (LinearLayout) findViewById(R.id.add_effects);
        addFilter = (LinearLayout) findViewById(R.id.add_filters);
        addSticker = (LinearLayout) findViewById(R.id.add_stickers);
        addText = (LinearLayout) findViewById(R.id.add_text);
        applyBrush = (LinearLayout) findViewById(R.id.apply_brush);
        removeBackground = (LinearLayout) findViewById(R.id.remove_background);
        adjustImage = (LinearLayout) findViewById(R.id.adjust_image);
        addBorder = (LinearLayout) findViewById(R.id.add_border);
        cropImage = (LinearLayout) findViewById(R.id.crop_image);
        rootLayout = (CoordinatorLayout) findViewById(R.id.rootLayout);
        add_background = (LinearLayout) findViewById(R.id.add_background);
        mainImageLayoutEdit = (RelativeLayout) findViewById(R.id.mainImageLayout_edit);
        delete_text_lay = (RelativeLayout) findViewById(R.id.delete_text_lay);
        stickerLay = (RelativeLayout) findViewById(R.id.sticker_lay);
        background_applied_image = (ImageView) findViewById(R.id.background_applied_image);
        back_edit = (ImageView) findViewById(R.id.back_edit);
        waterMarkCloseLay = (LinearLayout) findViewById(R.id.edit_watermark_close);
        waterMarkCloseicon = (ImageView) findViewById(R.id.edit_watermark_close_icon);
        saveAfterEdit = (TextView) findViewById(R.id.saveAfter_edit);
        editActivity = EditActivity.this;

        removeBG.setSelected(true);
        addBG.setSelected(true);

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        int screenHeight = displayMetrics.heightPixels;
        // Screen height in pixels drives the sheet heights below. baseSheetHeight is half the
        // height plus 100, so a 2000 px tall display gives 1100.
        int baseSheetHeight = (screenHeight / 2) + 100;

        // The background tool stays hidden until a segmentation run succeeds. The success
        // callbacks in removeBackground and checkFailCondition make it visible.
        add_background.setVisibility(View.GONE);

        continue_to_remove_bg = (CardView) findViewById(R.id.continue_to_remove_bg);

        inputmanager = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);

        removeBackground_sheet = findViewById(R.id.remove_background_sheet);
        sticker_sheet = findViewById(R.id.sticker_sheet);
        enhance_sheet = findViewById(R.id.enhance_sheet);
        background_sheet = findViewById(R.id.background_sheet);
        text_sheet = findViewById(R.id.text_sheet);
        removebgSheetBehavior = BottomSheetBehavior.from(removeBackground_sheet);
        sticketSheetbehaviour = BottomSheetBehavior.from(sticker_sheet);
        enhanceSheetbehaviour = BottomSheetBehavior.from(enhance_sheet);
        backgroundSheetBehaviour = BottomSheetBehavior.from(background_sheet);
        textSheetBehaviour = BottomSheetBehavior.from(text_sheet);
        // All five sheets start hidden, so none covers the image when the screen opens. The tool
        // buttons later set them to expanded or half-expanded.
        removebgSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        sticketSheetbehaviour.setState(BottomSheetBehavior.STATE_HIDDEN);
        enhanceSheetbehaviour.setState(BottomSheetBehavior.STATE_HIDDEN);
        backgroundSheetBehaviour.setState(BottomSheetBehavior.STATE_HIDDEN);
        textSheetBehaviour.setState(BottomSheetBehavior.STATE_HIDDEN);
        close_sticker_sheet = (ImageView) findViewById(R.id.close_sticker_sheet);
        close_backgrounds_sheet = (ImageView) findViewById(R.id.close_backgrounds_sheet);

        // The watermark close controls show only when all four conditions hold:
        // CommonMethods.instance exists, premium is off, the remote config is loaded and its
        // watermark flag is set. A missing instance or a missing config hides them.
        if (CommonMethods.instance != null && !CommonMethods.instance.premiumEnabled && RemoteConfigValues.getOurRemote() != null && RemoteConfigValues.getOurRemote().isShowWatermarkFlag()) {
            waterMarkCloseLay.setVisibility(View.VISIBLE);
            waterMarkCloseicon.setVisibility(View.VISIBLE);
        } else {
            waterMarkCloseLay.setVisibility(View.GONE);
            waterMarkCloseicon.setVisibility(View.GONE);
        }

        // Max heights follow from baseSheetHeight with integer division. For 1100, the sticker
        // sheet gets 1100 - 366 = 734 px, the background sheet copies that value, and the text
        // sheet gets the full 1100.
        sticketSheetbehaviour.setMaxHeight(baseSheetHeight - (baseSheetHeight / 3));
        backgroundSheetBehaviour.setMaxHeight(sticketSheetbehaviour.getMaxHeight());
        textSheetBehaviour.setMaxHeight(baseSheetHeight);

        // With dragging turned off, these three sheets move only through setState calls. The close
        // buttons, onBackPressed and closeSheets are therefore the only ways to hide them.
        sticketSheetbehaviour.setDraggable(false);
        backgroundSheetBehaviour.setDraggable(false);
        textSheetBehaviour.setDraggable(false);

        // The state and slide callbacks here and below have empty bodies, so sheet movement
        // triggers no extra work.
        sticketSheetbehaviour.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });

        removebgSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });

        enhanceSheetbehaviour.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });
        backgroundSheetBehaviour.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });

        editoutputImage = (ImageView) findViewById(R.id.editoutputImage);
        touchOutPutImage = (ImageView) findViewById(R.id.edit_touch_outputImage);

        // runOnUiThread runs the action at once when it is called on the main thread, as it is
        // from onCreate. The same bitmap goes into both image views. Without a result bitmap, both
        // views stay empty and bitmapAfterResult stays null.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (CommonMethods.instance != null && CommonMethods.instance.resultBitmap != null) {
                    bitmapAfterResult = CommonMethods.instance.resultBitmap;
                    if (bitmapAfterResult != null && !isFinishing()) {
                        Glide.with(EditActivity.this).load(bitmapAfterResult).into(editoutputImage);
                        Glide.with(EditActivity.this).load(bitmapAfterResult).into(touchOutPutImage);
                    }
                }
            }
        });

        // INVISIBLE keeps editoutputImage's layout space while only the movable touchOutPutImage
        // is seen. saveAfterEdit sets it to GONE before the capture once the background has been
        // removed.
        editoutputImage.setVisibility(View.INVISIBLE);


        // Logs the tap, makes the sheet view visible, and then opens the sheet half-expanded with
        // a fresh sticker fragment.
        addSticker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (CommonMethods.instance != null) {
                    CommonMethods.logAnalyticsEvent(firebaseAnalytics, bundle, "clicked_on_add_sticker", "clicked_on_add_sticker");
                }

                sticker_sheet.setVisibility(View.VISIBLE);
                openStickersSheet();
            }
        });

        // Opens the watermark removal dialog, which offers a rewarded ad when the remote flag
        // allows it, and the premium screen.
        waterMarkCloseLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openRemoveWaterMarkDialog(true);
            }
        });

        // closeSheets runs before onBackPressed, so open sheets are asked to hide before the back
        // logic chooses between closing a sheet and showing the exit confirmation.
        back_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeSheets();
                onBackPressed();
            }
        });

        // This button is shown only after a successful removal. It opens the background sheet
        // expanded with a new BackgroundFrag.
        add_background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommonMethods.instance != null) {
                    CommonMethods.logAnalyticsEvent(firebaseAnalytics, bundle, "clicked_on_add_backgrounds", "clicked_on_add_backgrounds");
                }

                background_sheet.setVisibility(View.VISIBLE);
                openBackgroundSheet();
            }
        });

        removeBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommonMethods.instance != null) {
                    CommonMethods.logAnalyticsEvent(firebaseAnalytics, bundle, "clicked_on_add_removeBG", "clicked_on_add_removeBG");
                }

                // Calling getClass() on CommonMethods.instance throws NullPointerException when
                // the instance is null, so this handler, and each later one with the same call,
                // requires the instance to exist. The call has no other effect.
                CommonMethods.instance.getClass();

                // Only opens the sheet. The segmentation run itself starts from the
                // continue_to_remove_bg handler.
                removeBackground_sheet.setVisibility(View.VISIBLE);
                removebgSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        enhanceImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                CommonMethods.instance.getClass();

                // Opens the enhance sheet expanded. Touches inside it are consumed by its own
                // listener, and touches outside it hide it through the root listener.
                enhance_sheet.setVisibility(View.VISIBLE);
                enhanceSheetbehaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        close_sticker_sheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sticketSheetbehaviour.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        });

        close_backgrounds_sheet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backgroundSheetBehaviour.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        });

        continue_to_remove_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (CommonMethods.instance != null) {
                    CommonMethods.logAnalyticsEvent(firebaseAnalytics, bundle, "clicked_on_removeBG_continue", "clicked_on_removeBG_continue");
                }

                // With the remote interstitial flag on, this handler only asks CommonMethods to
                // show the launch interstitial and does not call startRemovingBackground itself.
                // With the flag off or the config missing, removal starts directly. If the flag is
                // on but CommonMethods.instance is null, the tap does nothing.
                if (RemoteConfigValues.getOurRemote() != null && RemoteConfigValues.getOurRemote().isShowInterstitialOnRemoveBgFlag()) {
                    if (CommonMethods.instance != null) {
                        CommonMethods.showLaunchInterstitialAd(EditActivity.this);
                    }
                } else {
                    startRemovingBackground();
                }
            }
        });

        saveAfterEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                closeSheets();

                // savePhoto captures mainImageLayoutEdit, so the view matching the current state
                // has to be the visible one first: the movable touchOutPutImage, as the user left
                // it, whether or not the background was removed.
                if (CommonMethods.instance != null && CommonMethods.instance.backgroundRemoved) {
                    editoutputImage.setVisibility(View.GONE);
                    touchOutPutImage.setVisibility(View.VISIBLE);
                }

                if (CommonMethods.instance != null) {
                    CommonMethods.logAnalyticsEvent(firebaseAnalytics, bundle, "clicked_on_save_edit", "clicked_on_save_edit");
                }

                // Only the close icon is hidden here, not waterMarkCloseLay, before the layout is
                // drawn to the file.
                waterMarkCloseicon.setVisibility(View.GONE);
                // The saving dialog is shown before the task starts. The task's onPostExecute
                // dismisses it on both success and failure. Because the dialog is not cancelable,
                // it blocks input until then.
                savingImage();
                new SaveImageTask().execute();
            }
        });

        addText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                displayAddTextDialog();
            }
        });

        // Hides the remove-background sheet or the enhance sheet when a touch lands outside it.
        // Raw screen coordinates are compared with the sheet's on-screen rectangle. A touch
        // outside hides the sheet and returns true, consuming that event, while false lets the
        // root handle the touch normally.
        rootLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                if (removebgSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    float touchX = motionEvent.getRawX();
                    float touchY = motionEvent.getRawY();
                    int location[] = new int[2];
                    removeBackground_sheet.getLocationOnScreen(location);
                    final int xLoc = location[0];
                    final int yLoc = location[1];

                    final int sheetHeight = removeBackground_sheet.getHeight();
                    final int sheetWidth = removeBackground_sheet.getWidth();

                    // Edges count as inside. For example, a sheet at (0, 1200) sized 1080 x 800
                    // spans y 1200 to 2000. A touch at y 900 is outside and closes it, while a
                    // touch at y 1500 is inside and falls through.
                    if (touchX < xLoc || touchX > xLoc + sheetWidth || touchY < yLoc || touchY > yLoc + sheetHeight) {
                        // touch event happened outside my view
                        // close it and return true
                        removebgSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                        CommonMethods.instance.getClass();
                        return true;
                    }
                }

                // This check runs only when the remove-background sheet did not already consume
                // the touch, so at most one sheet closes per event.
                if (enhanceSheetbehaviour.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    float touchX = motionEvent.getRawX();
                    float touchY = motionEvent.getRawY();
                    int location[] = new int[2];
                    enhance_sheet.getLocationOnScreen(location);
                    final int xLoc = location[0];
                    final int yLoc = location[1];

                    final int sheetHeight = enhance_sheet.getHeight();
                    final int sheetWidth = enhance_sheet.getWidth();

                    if (touchX < xLoc || touchX > xLoc + sheetWidth || touchY < yLoc || touchY > yLoc + sheetHeight) {
                        // touch event happened outside my view
                        // close it and return true
                        enhanceSheetbehaviour.setState(BottomSheetBehavior.STATE_HIDDEN);
                        CommonMethods.instance.getClass();
                        return true;
                    }
                }

                return false;
            }
        });

        // Returning true consumes every touch on the enhance sheet, so touches inside it never
        // reach the views behind it.
        enhance_sheet.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });

        // The image the user sees and moves is touchOutPutImage, made movable by
        // MultiTouchListener2. editoutputImage gets no touch listener.
        MultiTouchListener2 touchListener2 = new MultiTouchListener2(touchOutPutImage);
        touchOutPutImage.setOnTouchListener(touchListener2);


    }


    /**
     * Builds a full-screen dialog for new text with a field, ten font buttons, a hue slider, and
     * done and close controls. Done adds a centered, movable TextView to mainImageLayoutEdit using
     * the chosen color and the static customFont, then dismisses the dialog.
     */
    private void displayAddTextDialog() {

        // One-element arrays let the anonymous listeners below change the color, since captured
        // locals must be effectively final. previewColor always mirrors selectedColor.
        final int[] selectedColor = new int[1];
        final int[] previewColor = new int[1];
        addTextonImageDialog = new Dialog(this);
        addTextonImageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        addTextonImageDialog.setContentView(R.layout.add_text_dialog);
        addTextonImageDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        TextHelper.setWindowBackgroundColor(0, addTextonImageDialog.getWindow());

        final EditText editText = (EditText) addTextonImageDialog.findViewById(R.id.addTextEditView);
        final TextView textDone = (TextView) addTextonImageDialog.findViewById(R.id.textDone);
        ImageView closeAddTextDialog = (ImageView) addTextonImageDialog.findViewById(R.id.cloaseAddTextDialog);
        final SeekBar colorSeekBar = (SeekBar) addTextonImageDialog.findViewById(R.id.colorSeekBar);

        TextView fontBebasNeue = (TextView) addTextonImageDialog.findViewById(R.id.font_bebas_neue);
        TextView fontBungee = (TextView) addTextonImageDialog.findViewById(R.id.font_bungee);
        TextView fontdm_DmSerifDisplay = (TextView) addTextonImageDialog.findViewById(R.id.font_dm_serif_display);
        TextView fontdm_DmSerifDisplayItalic = (TextView) addTextonImageDialog.findViewById(R.id.font_dm_serif_display_italic);
        TextView fontEbGaramond = (TextView) addTextonImageDialog.findViewById(R.id.font_eb_garamond);
        TextView fontLobster = (TextView) addTextonImageDialog.findViewById(R.id.font_lobster);
        TextView fontPacifico = (TextView) addTextonImageDialog.findViewById(R.id.font_pacifico);
        TextView fontPassionOne = (TextView) addTextonImageDialog.findViewById(R.id.font_passion_one);
        TextView fontPlayfairDisplay = (TextView) addTextonImageDialog.findViewById(R.id.font_playfair_display);
        TextView fontSpaceGroteskMedium = (TextView) addTextonImageDialog.findViewById(R.id.font_space_grotesk_medium);

        // Both colors start as white, so text added without touching the slider is white and
        // passes the non-zero color check at done.
        selectedColor[0] = getResources().getColor(R.color.white);
        previewColor[0] = getResources().getColor(R.color.white);


        // toggleSoftInput flips the keyboard: it shows the keyboard if hidden and hides it if
        // already shown. The result therefore depends on the keyboard state when the dialog opens.
        editText.requestFocus();
        inputmanager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

        // textViews and fontTags are matched by index. Each tag must equal the name of a font
        // resource, because the click handler looks the font up by that name.
        TextView[] textViews = new TextView[]{
                fontBebasNeue, fontBungee, fontdm_DmSerifDisplay, fontdm_DmSerifDisplayItalic, fontEbGaramond, fontLobster, fontPacifico, fontPassionOne, fontPlayfairDisplay, fontSpaceGroteskMedium
        };
        String[] fontTags = new String[]{
                "bebas_neue", "bungee", "dm_serif_display", "dm_serif_display_italic", "eb_garamond", "lobster", "pacifico", "passion_one", "playfair_display", "space_grotesk_medium"
        };

        View.OnClickListener onClickListener = new View.OnClickListener() {
            public void onClick(View view) {
                String identifier = view.getTag().toString();
                // getIdentifier returns 0 when no font of that name exists in the package, and
                // ResourcesCompat.getFont then throws Resources.NotFoundException, so a mistyped
                // tag makes the tap fail. For the tag lobster, the lookup resolves to the same id
                // as R.font.lobster.
                customFont = ResourcesCompat.getFont(EditActivity.this, EditActivity.this.getResources().getIdentifier(identifier, "font", EditActivity.this.getPackageName()));
                editText.setTypeface(customFont);
                // Every button is reset to the plain circle with white text, and then the tapped
                // one gets the selected background and black text, leaving exactly one
                // highlighted.
                for (TextView textView : textViews) {
                    textView.setBackgroundDrawable(EditActivity.this.getDrawable(R.drawable.font_circle));
                    textView.setTextColor(EditActivity.this.getResources().getColor(R.color.white));
                }
                ((TextView) view).setBackgroundDrawable(EditActivity.this.getDrawable(R.drawable.text_font_selected));
                ((TextView) view).setTextColor(EditActivity.this.getResources().getColor(R.color.black));
                // Mirrors the choice into newCustomFont, so the edit methods open with the font
                // last picked here.
                newCustomFont = customFont;
            }
        };
        // The bound of 10 must match both array lengths. A shorter array would throw
        // ArrayIndexOutOfBoundsException on the first tap setup.
        for (int i = 0; i < 10; i++) {
            textViews[i].setTag(fontTags[i]);
            textViews[i].setOnClickListener(onClickListener);
        }

        colorSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Colors come from getColorFromSeekBarProgress, so each slider position maps to
                // one fully saturated, fully bright hue. For example, progress 50 gives hue 180,
                // which is cyan.
                selectedColor[0] = getColorFromSeekBarProgress(progress);
                previewColor[0] = getColorFromSeekBarProgress(progress);
                editText.setTextColor(previewColor[0]);
                // Copies customFont into newCustomFont on every slider move. It does not change
                // which font is applied to the field.
                newCustomFont = customFont;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        textDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonMethods.instance.getClass();
                final String text = editText.getText().toString();

                // Empty text only hides the keyboard. The color test passes whenever the color
                // came from this dialog, because white and every HSV result are opaque and
                // therefore non-zero.
                if (!text.isEmpty() && selectedColor[0] != 0) {

                    // Each accepted entry creates a new overlay and overwrites the static
                    // textView, so later edit calls recolor only this newest overlay.
                    textView = new TextView(EditActivity.this);
                    // Every overlay gets the same id, R.id.addTextOnImage, so findViewById on the
                    // layout returns only the first matching one.
                    textView.setId(R.id.addTextOnImage);

                    textView.setText(text);
                    // setTextSize(float) takes scaled pixels, so this is 40 sp. The padding and
                    // margins below are raw pixels.
                    textView.setTextSize(40);

                    textView.setPadding(10, 10, 10, 10);
                    textView.setGravity(Gravity.CENTER);

                    textView.setTextColor(selectedColor[0]);
                    textView.setTypeface(customFont);
                    // WRAP_CONTENT plus CENTER_IN_PARENT places the new text in the middle of
                    // mainImageLayoutEdit with a 20 px margin on every side. The touch listener
                    // then lets the user move it from there.
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    layoutParams.setMargins(20, 20, 20, 20);
                    textView.setLayoutParams(layoutParams);

                    // Adding the constructed text view to the main layout
                    // of the activity
                    mainImageLayoutEdit.addView(textView);

                    // The keyboard is hidden with the field's own window token before the touch
                    // listener is attached and the dialog is dismissed.
                    inputmanager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    MultiTouchListenerEditor textTouchListener = new MultiTouchListenerEditor(EditActivity.this, textView, textView);
                    textView.setOnTouchListener(textTouchListener);
                } else {
                    inputmanager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }
                // The dialog is dismissed on both paths. The null and isShowing checks avoid
                // dismissing a dialog that is already gone.
                if (addTextonImageDialog != null && addTextonImageDialog.isShowing()) {
                    addTextonImageDialog.dismiss();
                }
            }
        });

        closeAddTextDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the keyboard rather than hiding it outright, then dismisses the dialog
                // without adding any text.
                inputmanager.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, InputMethodManager.HIDE_NOT_ALWAYS);
                if (addTextonImageDialog.isShowing()) {
                    addTextonImageDialog.dismiss();
                }
            }
        });
        // Cancelable, so back also closes the dialog. It then adds no text and makes none of the
        // keyboard calls above.
        addTextonImageDialog.setCancelable(true);
        addTextonImageDialog.show();
    }


    /**
     * Sheet-based twin of displayAddTextDialog that wires the same controls, found in the activity
     * layout's text sheet instead of a dialog. Done adds the text overlay and hides the text
     * sheet. Close only toggles the keyboard and leaves the sheet as it is.
     */
    private void displayAddTextSheetOptions() {
        int[] selectedColor = new int[1];
        int[] previewColor = new int[1];
        // These ids are looked up in the activity layout, so the text sheet must contain views
        // with the same ids as add_text_dialog. A missing one makes the later calls fail with
        // NullPointerException.
        final EditText editText = (EditText) findViewById(R.id.addTextEditView);
        final TextView textDone = (TextView) findViewById(R.id.textDone);
        ImageView closeAddTextDialog = (ImageView) findViewById(R.id.cloaseAddTextDialog);
        final SeekBar colorSeekBar = (SeekBar) findViewById(R.id.colorSeekBar);

        TextView fontBebasNeue = (TextView) findViewById(R.id.font_bebas_neue);
        TextView fontBungee = (TextView) findViewById(R.id.font_bungee);
        TextView fontdm_DmSerifDisplay = (TextView) findViewById(R.id.font_dm_serif_display);
        TextView fontdm_DmSerifDisplayItalic = (TextView) findViewById(R.id.font_dm_serif_display_italic);
        TextView fontEbGaramond = (TextView) findViewById(R.id.font_eb_garamond);
        TextView fontLobster = (TextView) findViewById(R.id.font_lobster);
        TextView fontPacifico = (TextView) findViewById(R.id.font_pacifico);
        TextView fontPassionOne = (TextView) findViewById(R.id.font_passion_one);
        TextView fontPlayfairDisplay = (TextView) findViewById(R.id.font_playfair_display);
        TextView fontSpaceGroteskMedium = (TextView) findViewById(R.id.font_space_grotesk_medium);

        selectedColor[0] = getResources().getColor(R.color.white);
        previewColor[0] = getResources().getColor(R.color.white);


        editText.requestFocus();
        inputmanager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

        TextView[] textViews = new TextView[]{
                fontBebasNeue, fontBungee, fontdm_DmSerifDisplay, fontdm_DmSerifDisplayItalic, fontEbGaramond, fontLobster, fontPacifico, fontPassionOne, fontPlayfairDisplay, fontSpaceGroteskMedium
        };
        String[] fontTags = new String[]{
                "bebas_neue", "bungee", "dm_serif_display", "dm_serif_display_italic", "eb_garamond", "lobster", "pacifico", "passion_one", "playfair_display", "space_grotesk_medium"
        };

        View.OnClickListener onClickListener = new View.OnClickListener() {
            public void onClick(View view) {
                String identifier = view.getTag().toString();
                customFont = ResourcesCompat.getFont(EditActivity.this, EditActivity.this.getResources().getIdentifier(identifier, "font", EditActivity.this.getPackageName()));
                editText.setTypeface(customFont);
                for (TextView textView : textViews) {
                    textView.setBackgroundDrawable(EditActivity.this.getDrawable(R.drawable.font_circle));
                    textView.setTextColor(EditActivity.this.getResources().getColor(R.color.white));
                }
                ((TextView) view).setBackgroundDrawable(EditActivity.this.getDrawable(R.drawable.text_font_selected));
                ((TextView) view).setTextColor(EditActivity.this.getResources().getColor(R.color.black));
                newCustomFont = customFont;

            }
        };
        for (int i = 0; i < 10; i++) {
            textViews[i].setTag(fontTags[i]);
            textViews[i].setOnClickListener(onClickListener);
        }

        colorSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                selectedColor[0] = getColorFromSeekBarProgress(progress);
                previewColor[0] = getColorFromSeekBarProgress(progress);
                editText.setTextColor(previewColor[0]);
                newCustomFont = customFont;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        textDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CommonMethods.instance.getClass();
                final String text = editText.getText().toString();

                // Same acceptance rule as the dialog version: non-empty text and a non-zero color,
                // which starts as white here too.
                if (!text.isEmpty() && selectedColor[0] != 0) {
                    textView = new TextView(EditActivity.this);
                    textView.setId(R.id.addTextOnImage);
                    textView.setText(text);
                    textView.setTextSize(40);

                    textView.setPadding(10, 10, 10, 10);
                    textView.setGravity(Gravity.CENTER);

                    textView.setTextColor(selectedColor[0]);
                    textView.setTypeface(customFont);

                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    layoutParams.setMargins(20, 20, 20, 20);
                    textView.setLayoutParams(layoutParams);

                    mainImageLayoutEdit.addView(textView);

                    inputmanager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    MultiTouchListenerEditor textTouchListener = new MultiTouchListenerEditor(EditActivity.this, textView, textView);
                    textView.setOnTouchListener(textTouchListener);

                } else {
                    inputmanager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }
                // Unlike the dialog version, the sheet is hidden only when it is fully expanded.
                // Other states are left as they are.
                if (textSheetBehaviour.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    textSheetBehaviour.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }
        });

        closeAddTextDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                inputmanager.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
    }

    /**
     * Passes every event straight to the default dispatch, so this override changes nothing. The
     * root and sheet listeners in onCreate do the touch work.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        return super.dispatchTouchEvent(event);
    }

    /**
     * Maps slider progress to an opaque color at full saturation and full value. The arithmetic is
     * done in float, so progress 33 gives hue 118.8 rather than a truncated 118. Progress 0 gives
     * hue 0, which is red, and progress 50 gives 180, which is cyan.
     */
    public static int getColorFromSeekBarProgress(int progress) {

        float hue = (float) progress * 360 / 100;
        float saturation = 1.f;
        float value = 1.0f;

        int color = Color.HSVToColor(new float[]{hue, saturation, value});
        return color;
    }

    /**
     * Returns the instance recorded by the latest onCreate, or null if none has run yet.
     */
    public static EditActivity getInstance() {
        return editActivity;
    }

    /**
     * A null bitmap is ignored and the current background image stays. Otherwise,
     * background_applied_image shows the given bitmap.
     */
    public void appyBackground(Bitmap bitmap) {
        if (bitmap != null) {
            background_applied_image.setImageBitmap(bitmap);
        }
    }

    /**
     * Opens the sticker sheet half-expanded and puts a new StickFrag into R.id.stickers_frag.
     * replace drops any previous fragment there, so each opening starts fresh. commit is
     * asynchronous, so the fragment attaches after this method returns.
     */
    private void openStickersSheet() {
        sticketSheetbehaviour.setState(BottomSheetBehavior.STATE_HALF_EXPANDED);

        fragment = new StickFrag();
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.stickers_frag, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.commit();
    }


    /**
     * Static editor for existing text. It reopens the full-screen text dialog with the given text
     * and the current newCustomFont, reports changes to the listener, and recolors the static
     * textView. It uses the static input manager set in onCreate, so an EditActivity must have
     * been created first.
     */
    public static void showEditDialog(Context context, String text, final EditTextDialogListener listener) {

        CommonMethods.instance.getClass();
        // Starts at 0, unlike in the add-text flows, so the text color changes at done only if the
        // slider moved during this dialog.
        final int[] selectedColor = new int[1];
        addTextonImageDialog = new Dialog(context);
        addTextonImageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        addTextonImageDialog.setContentView(R.layout.add_text_dialog);
        addTextonImageDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        TextHelper.setWindowBackgroundColor(0, addTextonImageDialog.getWindow());

        final EditText editText = (EditText) addTextonImageDialog.findViewById(R.id.addTextEditView);
        final TextView textDone = (TextView) addTextonImageDialog.findViewById(R.id.textDone);
        ImageView closeAddTextDialog = (ImageView) addTextonImageDialog.findViewById(R.id.cloaseAddTextDialog);
        final SeekBar colorSeekBar = (SeekBar) addTextonImageDialog.findViewById(R.id.colorSeekBar);

        TextView fontBebasNeue = (TextView) addTextonImageDialog.findViewById(R.id.font_bebas_neue);
        TextView fontBungee = (TextView) addTextonImageDialog.findViewById(R.id.font_bungee);
        TextView fontdm_DmSerifDisplay = (TextView) addTextonImageDialog.findViewById(R.id.font_dm_serif_display);
        TextView fontdm_DmSerifDisplayItalic = (TextView) addTextonImageDialog.findViewById(R.id.font_dm_serif_display_italic);
        TextView fontEbGaramond = (TextView) addTextonImageDialog.findViewById(R.id.font_eb_garamond);
        TextView fontLobster = (TextView) addTextonImageDialog.findViewById(R.id.font_lobster);
        TextView fontPacifico = (TextView) addTextonImageDialog.findViewById(R.id.font_pacifico);
        TextView fontPassionOne = (TextView) addTextonImageDialog.findViewById(R.id.font_passion_one);
        TextView fontPlayfairDisplay = (TextView) addTextonImageDialog.findViewById(R.id.font_playfair_display);
        TextView fontSpaceGroteskMedium = (TextView) addTextonImageDialog.findViewById(R.id.font_space_grotesk_medium);

        editText.setText(text);
        // Opens with the last font chosen anywhere, because newCustomFont is static. If no font
        // has been chosen yet, it is null.
        editText.setTypeface(newCustomFont);

        editText.requestFocus();
        inputmanager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

        colorSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                selectedColor[0] = getColorFromSeekBarProgress(progress);
                editText.setTextColor(selectedColor[0]);
                // Each slider move sends the current font, not the color, to the listener. The
                // color reaches the overlay only when done is pressed.
                listener.onFontSelected(newCustomFont);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Each font button has its own listener. The tapped button gets the selected background
        // and black text, and the other nine get white text and the plain circle. The font
        // resource is then loaded into newCustomFont and previewed in the field.
        fontBebasNeue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fontBebasNeue.setBackgroundDrawable(context.getDrawable(R.drawable.text_font_selected));
                TextHelper.setTextColorRes(context, R.color.black, fontBebasNeue);
                TextHelper.setTextColorRes(context, R.color.white, fontBungee);
                TextHelper.setTextColorRes(context, R.color.white, fontdm_DmSerifDisplay);
                TextHelper.setTextColorRes(context, R.color.white, fontdm_DmSerifDisplayItalic);
                TextHelper.setTextColorRes(context, R.color.white, fontEbGaramond);
                TextHelper.setTextColorRes(context, R.color.white, fontLobster);
                TextHelper.setTextColorRes(context, R.color.white, fontPacifico);
                TextHelper.setTextColorRes(context, R.color.white, fontPassionOne);
                TextHelper.setTextColorRes(context, R.color.white, fontPlayfairDisplay);
                TextHelper.setTextColorRes(context, R.color.white, fontSpaceGroteskMedium);

                fontBungee.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontdm_DmSerifDisplay.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontdm_DmSerifDisplayItalic.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontEbGaramond.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontLobster.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontPacifico.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontPassionOne.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontPlayfairDisplay.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontSpaceGroteskMedium.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                newCustomFont = ResourcesCompat.getFont(context, R.font.bebas_neue);
                editText.setTypeface(newCustomFont);
            }
        });

        // This listener and the eight that follow repeat the Bebas Neue pattern. They differ only
        // in which button is highlighted and which R.font resource is loaded.
        fontBungee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fontBungee.setBackgroundDrawable(context.getDrawable(R.drawable.text_font_selected));
                TextHelper.setTextColorRes(context, R.color.white, fontBebasNeue);
                TextHelper.setTextColorRes(context, R.color.black, fontBungee);
                TextHelper.setTextColorRes(context, R.color.white, fontdm_DmSerifDisplay);
                TextHelper.setTextColorRes(context, R.color.white, fontdm_DmSerifDisplayItalic);
                TextHelper.setTextColorRes(context, R.color.white, fontEbGaramond);
                TextHelper.setTextColorRes(context, R.color.white, fontLobster);
                TextHelper.setTextColorRes(context, R.color.white, fontPacifico);
                TextHelper.setTextColorRes(context, R.color.white, fontPassionOne);
                TextHelper.setTextColorRes(context, R.color.white, fontPlayfairDisplay);
                TextHelper.setTextColorRes(context, R.color.white, fontSpaceGroteskMedium);

                fontBebasNeue.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontdm_DmSerifDisplay.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontdm_DmSerifDisplayItalic.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontEbGaramond.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontLobster.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontPacifico.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontPassionOne.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontPlayfairDisplay.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontSpaceGroteskMedium.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                newCustomFont = ResourcesCompat.getFont(context, R.font.bungee);
                editText.setTypeface(newCustomFont);
            }
        });

        fontdm_DmSerifDisplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fontdm_DmSerifDisplay.setBackgroundDrawable(context.getDrawable(R.drawable.text_font_selected));
                TextHelper.setTextColorRes(context, R.color.white, fontBebasNeue);
                TextHelper.setTextColorRes(context, R.color.white, fontBungee);
                TextHelper.setTextColorRes(context, R.color.black, fontdm_DmSerifDisplay);
                TextHelper.setTextColorRes(context, R.color.white, fontdm_DmSerifDisplayItalic);
                TextHelper.setTextColorRes(context, R.color.white, fontEbGaramond);
                TextHelper.setTextColorRes(context, R.color.white, fontLobster);
                TextHelper.setTextColorRes(context, R.color.white, fontPacifico);
                TextHelper.setTextColorRes(context, R.color.white, fontPassionOne);
                TextHelper.setTextColorRes(context, R.color.white, fontPlayfairDisplay);
                TextHelper.setTextColorRes(context, R.color.white, fontSpaceGroteskMedium);

                fontBebasNeue.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontBungee.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontdm_DmSerifDisplayItalic.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontEbGaramond.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontLobster.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontPacifico.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontPassionOne.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontPlayfairDisplay.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontSpaceGroteskMedium.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                newCustomFont = ResourcesCompat.getFont(context, R.font.dm_serif_display);
                editText.setTypeface(newCustomFont);
            }
        });

        fontdm_DmSerifDisplayItalic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fontdm_DmSerifDisplayItalic.setBackgroundDrawable(context.getDrawable(R.drawable.text_font_selected));
                TextHelper.setTextColorRes(context, R.color.white, fontBebasNeue);
                TextHelper.setTextColorRes(context, R.color.white, fontBungee);
                TextHelper.setTextColorRes(context, R.color.white, fontdm_DmSerifDisplay);
                TextHelper.setTextColorRes(context, R.color.black, fontdm_DmSerifDisplayItalic);
                TextHelper.setTextColorRes(context, R.color.white, fontEbGaramond);
                TextHelper.setTextColorRes(context, R.color.white, fontLobster);
                TextHelper.setTextColorRes(context, R.color.white, fontPacifico);
                TextHelper.setTextColorRes(context, R.color.white, fontPassionOne);
                TextHelper.setTextColorRes(context, R.color.white, fontPlayfairDisplay);
                TextHelper.setTextColorRes(context, R.color.white, fontSpaceGroteskMedium);

                fontBebasNeue.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontBungee.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontdm_DmSerifDisplay.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontEbGaramond.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontLobster.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontPacifico.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontPassionOne.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontPlayfairDisplay.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontSpaceGroteskMedium.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                newCustomFont = ResourcesCompat.getFont(context, R.font.dm_serif_display_italic);
                editText.setTypeface(newCustomFont);
            }
        });

        fontEbGaramond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fontEbGaramond.setBackgroundDrawable(context.getDrawable(R.drawable.text_font_selected));
                TextHelper.setTextColorRes(context, R.color.white, fontBebasNeue);
                TextHelper.setTextColorRes(context, R.color.white, fontBungee);
                TextHelper.setTextColorRes(context, R.color.white, fontdm_DmSerifDisplay);
                TextHelper.setTextColorRes(context, R.color.white, fontdm_DmSerifDisplayItalic);
                TextHelper.setTextColorRes(context, R.color.black, fontEbGaramond);
                TextHelper.setTextColorRes(context, R.color.white, fontLobster);
                TextHelper.setTextColorRes(context, R.color.white, fontPacifico);
                TextHelper.setTextColorRes(context, R.color.white, fontPassionOne);
                TextHelper.setTextColorRes(context, R.color.white, fontPlayfairDisplay);
                TextHelper.setTextColorRes(context, R.color.white, fontSpaceGroteskMedium);

                fontBebasNeue.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontBungee.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontdm_DmSerifDisplay.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontdm_DmSerifDisplayItalic.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontLobster.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontPacifico.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontPassionOne.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontPlayfairDisplay.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontSpaceGroteskMedium.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                newCustomFont = ResourcesCompat.getFont(context, R.font.eb_garamond);
                editText.setTypeface(newCustomFont);
            }
        });

        fontLobster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fontLobster.setBackgroundDrawable(context.getDrawable(R.drawable.text_font_selected));
                TextHelper.setTextColorRes(context, R.color.white, fontBebasNeue);
                TextHelper.setTextColorRes(context, R.color.white, fontBungee);
                TextHelper.setTextColorRes(context, R.color.white, fontdm_DmSerifDisplay);
                TextHelper.setTextColorRes(context, R.color.white, fontdm_DmSerifDisplayItalic);
                TextHelper.setTextColorRes(context, R.color.white, fontEbGaramond);
                TextHelper.setTextColorRes(context, R.color.black, fontLobster);
                TextHelper.setTextColorRes(context, R.color.white, fontPacifico);
                TextHelper.setTextColorRes(context, R.color.white, fontPassionOne);
                TextHelper.setTextColorRes(context, R.color.white, fontPlayfairDisplay);
                TextHelper.setTextColorRes(context, R.color.white, fontSpaceGroteskMedium);

                fontBebasNeue.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontBungee.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontdm_DmSerifDisplay.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontdm_DmSerifDisplayItalic.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontEbGaramond.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontPacifico.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontPassionOne.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontPlayfairDisplay.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontSpaceGroteskMedium.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                newCustomFont = ResourcesCompat.getFont(context, R.font.lobster);
                editText.setTypeface(newCustomFont);
            }
        });

        fontPacifico.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fontPacifico.setBackgroundDrawable(context.getDrawable(R.drawable.text_font_selected));
                TextHelper.setTextColorRes(context, R.color.white, fontBebasNeue);
                TextHelper.setTextColorRes(context, R.color.white, fontBungee);
                TextHelper.setTextColorRes(context, R.color.white, fontdm_DmSerifDisplay);
                TextHelper.setTextColorRes(context, R.color.white, fontdm_DmSerifDisplayItalic);
                TextHelper.setTextColorRes(context, R.color.white, fontEbGaramond);
                TextHelper.setTextColorRes(context, R.color.white, fontLobster);
                TextHelper.setTextColorRes(context, R.color.black, fontPacifico);
                TextHelper.setTextColorRes(context, R.color.white, fontPassionOne);
                TextHelper.setTextColorRes(context, R.color.white, fontPlayfairDisplay);
                TextHelper.setTextColorRes(context, R.color.white, fontSpaceGroteskMedium);

                fontBebasNeue.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontBungee.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontdm_DmSerifDisplay.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontdm_DmSerifDisplayItalic.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontEbGaramond.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontLobster.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontPassionOne.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontPlayfairDisplay.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontSpaceGroteskMedium.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                newCustomFont = ResourcesCompat.getFont(context, R.font.pacifico);
                editText.setTypeface(newCustomFont);
            }
        });

        fontPassionOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fontPassionOne.setBackgroundDrawable(context.getDrawable(R.drawable.text_font_selected));
                TextHelper.setTextColorRes(context, R.color.white, fontBebasNeue);
                TextHelper.setTextColorRes(context, R.color.white, fontBungee);
                TextHelper.setTextColorRes(context, R.color.white, fontdm_DmSerifDisplay);
                TextHelper.setTextColorRes(context, R.color.white, fontdm_DmSerifDisplayItalic);
                TextHelper.setTextColorRes(context, R.color.white, fontEbGaramond);
                TextHelper.setTextColorRes(context, R.color.white, fontLobster);
                TextHelper.setTextColorRes(context, R.color.white, fontPacifico);
                TextHelper.setTextColorRes(context, R.color.black, fontPassionOne);
                TextHelper.setTextColorRes(context, R.color.white, fontPlayfairDisplay);
                TextHelper.setTextColorRes(context, R.color.white, fontSpaceGroteskMedium);

                fontBebasNeue.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontBungee.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontdm_DmSerifDisplay.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontdm_DmSerifDisplayItalic.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontEbGaramond.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontLobster.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontPacifico.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontPlayfairDisplay.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontSpaceGroteskMedium.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                newCustomFont = ResourcesCompat.getFont(context, R.font.passion_one);
                editText.setTypeface(newCustomFont);
            }
        });

        fontPlayfairDisplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fontPlayfairDisplay.setBackgroundDrawable(context.getDrawable(R.drawable.text_font_selected));
                TextHelper.setTextColorRes(context, R.color.white, fontBebasNeue);
                TextHelper.setTextColorRes(context, R.color.white, fontBungee);
                TextHelper.setTextColorRes(context, R.color.white, fontdm_DmSerifDisplay);
                TextHelper.setTextColorRes(context, R.color.white, fontdm_DmSerifDisplayItalic);
                TextHelper.setTextColorRes(context, R.color.white, fontEbGaramond);
                TextHelper.setTextColorRes(context, R.color.white, fontLobster);
                TextHelper.setTextColorRes(context, R.color.white, fontPacifico);
                TextHelper.setTextColorRes(context, R.color.white, fontPassionOne);
                TextHelper.setTextColorRes(context, R.color.black, fontPlayfairDisplay);
                TextHelper.setTextColorRes(context, R.color.white, fontSpaceGroteskMedium);

                fontBebasNeue.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontBungee.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontdm_DmSerifDisplay.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontdm_DmSerifDisplayItalic.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontEbGaramond.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontLobster.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontPacifico.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontPassionOne.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontSpaceGroteskMedium.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                newCustomFont = ResourcesCompat.getFont(context, R.font.playfair_display);
                editText.setTypeface(newCustomFont);
            }
        });

        fontSpaceGroteskMedium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fontSpaceGroteskMedium.setBackgroundDrawable(context.getDrawable(R.drawable.text_font_selected));
                TextHelper.setTextColorRes(context, R.color.white, fontBebasNeue);
                TextHelper.setTextColorRes(context, R.color.white, fontBungee);
                TextHelper.setTextColorRes(context, R.color.white, fontdm_DmSerifDisplay);
                TextHelper.setTextColorRes(context, R.color.white, fontdm_DmSerifDisplayItalic);
                TextHelper.setTextColorRes(context, R.color.white, fontEbGaramond);
                TextHelper.setTextColorRes(context, R.color.white, fontLobster);
                TextHelper.setTextColorRes(context, R.color.white, fontPacifico);
                TextHelper.setTextColorRes(context, R.color.white, fontPassionOne);
                TextHelper.setTextColorRes(context, R.color.white, fontPlayfairDisplay);
                TextHelper.setTextColorRes(context, R.color.black, fontSpaceGroteskMedium);

                fontBebasNeue.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontBungee.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontdm_DmSerifDisplay.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontdm_DmSerifDisplayItalic.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontEbGaramond.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontLobster.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontPacifico.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontPassionOne.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontPlayfairDisplay.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                newCustomFont = ResourcesCompat.getFont(context, R.font.space_grotesk_medium);
                editText.setTypeface(newCustomFont);
            }
        });


        // Done always reports the text and the font first, even for empty text, so the listener
        // sees the final state before the overlay color is set.
        textDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String newText = editText.getText().toString();
                CommonMethods.instance.getClass();
                listener.onTextEntered(newText);
                listener.onFontSelected(newCustomFont);
                // The color is applied to the static textView only for non-empty text after a
                // slider move. textView must have been created by an add-text flow before this
                // runs.
                if (!newText.isEmpty() && selectedColor[0] != 0) {

                    textView.setTextColor(selectedColor[0]);
                    editText.setTypeface(newCustomFont);
                }
                // The keyboard is hidden only while the dialog is still showing, and then the
                // dialog is dismissed.
                if (addTextonImageDialog.isShowing()) {
                    inputmanager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    addTextonImageDialog.dismiss();
                }
            }
        });

        // Closing sends nothing to the listener, so the edited text is discarded. Font picks
        // already stored in the static newCustomFont remain.
        closeAddTextDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addTextonImageDialog.isShowing()) {
                    addTextonImageDialog.dismiss();
                }
            }
        });
        addTextonImageDialog.setCancelable(true);
        // Cancelable, so back closes the dialog as well, and, as with close, nothing is reported
        // to the listener.
        addTextonImageDialog.show();

    }

    /**
     * Same flow as showEditDialog, but on views in the activity layout rather than a dialog. Done
     * and close hide the text sheet, and still dismiss addTextonImageDialog if it is showing.
     */
    public void showEditUpdateDialog(Context context, String text, final EditTextDialogListener listener) {

        CommonMethods.instance.getClass();
        // Starts at 0, as in showEditDialog, so the overlay is recolored only if the slider moved.
        final int[] selectedColor = new int[1];
        final EditText editText = (EditText) findViewById(R.id.addTextEditView);
        final TextView textDone = (TextView) findViewById(R.id.textDone);
        ImageView closeAddTextDialog = (ImageView) findViewById(R.id.cloaseAddTextDialog);
        final SeekBar colorSeekBar = (SeekBar) findViewById(R.id.colorSeekBar);

        TextView fontBebasNeue = (TextView) findViewById(R.id.font_bebas_neue);
        TextView fontBungee = (TextView) findViewById(R.id.font_bungee);
        TextView fontdm_DmSerifDisplay = (TextView) findViewById(R.id.font_dm_serif_display);
        TextView fontdm_DmSerifDisplayItalic = (TextView) findViewById(R.id.font_dm_serif_display_italic);
        TextView fontEbGaramond = (TextView) findViewById(R.id.font_eb_garamond);
        TextView fontLobster = (TextView) findViewById(R.id.font_lobster);
        TextView fontPacifico = (TextView) findViewById(R.id.font_pacifico);
        TextView fontPassionOne = (TextView) findViewById(R.id.font_passion_one);
        TextView fontPlayfairDisplay = (TextView) findViewById(R.id.font_playfair_display);
        TextView fontSpaceGroteskMedium = (TextView) findViewById(R.id.font_space_grotesk_medium);

        // Loads the text to edit into the sheet's field and previews it in the last chosen font.
        editText.setText(text);
        editText.setTypeface(newCustomFont);

        editText.requestFocus();
        inputmanager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

        colorSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                selectedColor[0] = getColorFromSeekBarProgress(progress);
                editText.setTextColor(selectedColor[0]);
                listener.onFontSelected(newCustomFont);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The font buttons follow the same per-button pattern as in showEditDialog, but on the
        // text sheet's views, with the context argument supplying drawables and colors.
        fontBebasNeue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fontBebasNeue.setBackgroundDrawable(context.getDrawable(R.drawable.text_font_selected));
                TextHelper.setTextColorRes(context, R.color.black, fontBebasNeue);
                TextHelper.setTextColorRes(context, R.color.white, fontBungee);
                TextHelper.setTextColorRes(context, R.color.white, fontdm_DmSerifDisplay);
                TextHelper.setTextColorRes(context, R.color.white, fontdm_DmSerifDisplayItalic);
                TextHelper.setTextColorRes(context, R.color.white, fontEbGaramond);
                TextHelper.setTextColorRes(context, R.color.white, fontLobster);
                TextHelper.setTextColorRes(context, R.color.white, fontPacifico);
                TextHelper.setTextColorRes(context, R.color.white, fontPassionOne);
                TextHelper.setTextColorRes(context, R.color.white, fontPlayfairDisplay);
                TextHelper.setTextColorRes(context, R.color.white, fontSpaceGroteskMedium);

                fontBungee.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontdm_DmSerifDisplay.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontdm_DmSerifDisplayItalic.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontEbGaramond.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontLobster.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontPacifico.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontPassionOne.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontPlayfairDisplay.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontSpaceGroteskMedium.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                newCustomFont = ResourcesCompat.getFont(context, R.font.bebas_neue);
                editText.setTypeface(newCustomFont);
            }
        });

        fontBungee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fontBungee.setBackgroundDrawable(context.getDrawable(R.drawable.text_font_selected));
                TextHelper.setTextColorRes(context, R.color.white, fontBebasNeue);
                TextHelper.setTextColorRes(context, R.color.black, fontBungee);
                TextHelper.setTextColorRes(context, R.color.white, fontdm_DmSerifDisplay);
                TextHelper.setTextColorRes(context, R.color.white, fontdm_DmSerifDisplayItalic);
                TextHelper.setTextColorRes(context, R.color.white, fontEbGaramond);
                TextHelper.setTextColorRes(context, R.color.white, fontLobster);
                TextHelper.setTextColorRes(context, R.color.white, fontPacifico);
                TextHelper.setTextColorRes(context, R.color.white, fontPassionOne);
                TextHelper.setTextColorRes(context, R.color.white, fontPlayfairDisplay);
                TextHelper.setTextColorRes(context, R.color.white, fontSpaceGroteskMedium);

                fontBebasNeue.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontdm_DmSerifDisplay.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontdm_DmSerifDisplayItalic.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontEbGaramond.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontLobster.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontPacifico.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontPassionOne.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontPlayfairDisplay.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontSpaceGroteskMedium.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                newCustomFont = ResourcesCompat.getFont(context, R.font.bungee);
                editText.setTypeface(newCustomFont);
            }
        });

        fontdm_DmSerifDisplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fontdm_DmSerifDisplay.setBackgroundDrawable(context.getDrawable(R.drawable.text_font_selected));
                TextHelper.setTextColorRes(context, R.color.white, fontBebasNeue);
                TextHelper.setTextColorRes(context, R.color.white, fontBungee);
                TextHelper.setTextColorRes(context, R.color.black, fontdm_DmSerifDisplay);
                TextHelper.setTextColorRes(context, R.color.white, fontdm_DmSerifDisplayItalic);
                TextHelper.setTextColorRes(context, R.color.white, fontEbGaramond);
                TextHelper.setTextColorRes(context, R.color.white, fontLobster);
                TextHelper.setTextColorRes(context, R.color.white, fontPacifico);
                TextHelper.setTextColorRes(context, R.color.white, fontPassionOne);
                TextHelper.setTextColorRes(context, R.color.white, fontPlayfairDisplay);
                TextHelper.setTextColorRes(context, R.color.white, fontSpaceGroteskMedium);

                fontBebasNeue.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontBungee.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontdm_DmSerifDisplayItalic.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontEbGaramond.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontLobster.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontPacifico.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontPassionOne.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontPlayfairDisplay.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontSpaceGroteskMedium.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                newCustomFont = ResourcesCompat.getFont(context, R.font.dm_serif_display);
                editText.setTypeface(newCustomFont);
            }
        });

        fontdm_DmSerifDisplayItalic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fontdm_DmSerifDisplayItalic.setBackgroundDrawable(context.getDrawable(R.drawable.text_font_selected));
                TextHelper.setTextColorRes(context, R.color.white, fontBebasNeue);
                TextHelper.setTextColorRes(context, R.color.white, fontBungee);
                TextHelper.setTextColorRes(context, R.color.white, fontdm_DmSerifDisplay);
                TextHelper.setTextColorRes(context, R.color.black, fontdm_DmSerifDisplayItalic);
                TextHelper.setTextColorRes(context, R.color.white, fontEbGaramond);
                TextHelper.setTextColorRes(context, R.color.white, fontLobster);
                TextHelper.setTextColorRes(context, R.color.white, fontPacifico);
                TextHelper.setTextColorRes(context, R.color.white, fontPassionOne);
                TextHelper.setTextColorRes(context, R.color.white, fontPlayfairDisplay);
                TextHelper.setTextColorRes(context, R.color.white, fontSpaceGroteskMedium);

                fontBebasNeue.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontBungee.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontdm_DmSerifDisplay.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontEbGaramond.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontLobster.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontPacifico.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontPassionOne.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontPlayfairDisplay.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontSpaceGroteskMedium.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                newCustomFont = ResourcesCompat.getFont(context, R.font.dm_serif_display_italic);
                editText.setTypeface(newCustomFont);
            }
        });

        fontEbGaramond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fontEbGaramond.setBackgroundDrawable(context.getDrawable(R.drawable.text_font_selected));
                TextHelper.setTextColorRes(context, R.color.white, fontBebasNeue);
                TextHelper.setTextColorRes(context, R.color.white, fontBungee);
                TextHelper.setTextColorRes(context, R.color.white, fontdm_DmSerifDisplay);
                TextHelper.setTextColorRes(context, R.color.white, fontdm_DmSerifDisplayItalic);
                TextHelper.setTextColorRes(context, R.color.black, fontEbGaramond);
                TextHelper.setTextColorRes(context, R.color.white, fontLobster);
                TextHelper.setTextColorRes(context, R.color.white, fontPacifico);
                TextHelper.setTextColorRes(context, R.color.white, fontPassionOne);
                TextHelper.setTextColorRes(context, R.color.white, fontPlayfairDisplay);
                TextHelper.setTextColorRes(context, R.color.white, fontSpaceGroteskMedium);

                fontBebasNeue.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontBungee.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontdm_DmSerifDisplay.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontdm_DmSerifDisplayItalic.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontLobster.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontPacifico.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontPassionOne.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontPlayfairDisplay.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontSpaceGroteskMedium.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                newCustomFont = ResourcesCompat.getFont(context, R.font.eb_garamond);
                editText.setTypeface(newCustomFont);
            }
        });

        fontLobster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fontLobster.setBackgroundDrawable(context.getDrawable(R.drawable.text_font_selected));
                TextHelper.setTextColorRes(context, R.color.white, fontBebasNeue);
                TextHelper.setTextColorRes(context, R.color.white, fontBungee);
                TextHelper.setTextColorRes(context, R.color.white, fontdm_DmSerifDisplay);
                TextHelper.setTextColorRes(context, R.color.white, fontdm_DmSerifDisplayItalic);
                TextHelper.setTextColorRes(context, R.color.white, fontEbGaramond);
                TextHelper.setTextColorRes(context, R.color.black, fontLobster);
                TextHelper.setTextColorRes(context, R.color.white, fontPacifico);
                TextHelper.setTextColorRes(context, R.color.white, fontPassionOne);
                TextHelper.setTextColorRes(context, R.color.white, fontPlayfairDisplay);
                TextHelper.setTextColorRes(context, R.color.white, fontSpaceGroteskMedium);

                fontBebasNeue.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontBungee.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontdm_DmSerifDisplay.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontdm_DmSerifDisplayItalic.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontEbGaramond.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontPacifico.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontPassionOne.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontPlayfairDisplay.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontSpaceGroteskMedium.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                newCustomFont = ResourcesCompat.getFont(context, R.font.lobster);
                editText.setTypeface(newCustomFont);
            }
        });

        fontPacifico.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fontPacifico.setBackgroundDrawable(context.getDrawable(R.drawable.text_font_selected));
                TextHelper.setTextColorRes(context, R.color.white, fontBebasNeue);
                TextHelper.setTextColorRes(context, R.color.white, fontBungee);
                TextHelper.setTextColorRes(context, R.color.white, fontdm_DmSerifDisplay);
                TextHelper.setTextColorRes(context, R.color.white, fontdm_DmSerifDisplayItalic);
                TextHelper.setTextColorRes(context, R.color.white, fontEbGaramond);
                TextHelper.setTextColorRes(context, R.color.white, fontLobster);
                TextHelper.setTextColorRes(context, R.color.black, fontPacifico);
                TextHelper.setTextColorRes(context, R.color.white, fontPassionOne);
                TextHelper.setTextColorRes(context, R.color.white, fontPlayfairDisplay);
                TextHelper.setTextColorRes(context, R.color.white, fontSpaceGroteskMedium);

                fontBebasNeue.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontBungee.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontdm_DmSerifDisplay.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontdm_DmSerifDisplayItalic.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontEbGaramond.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontLobster.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontPassionOne.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontPlayfairDisplay.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontSpaceGroteskMedium.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                newCustomFont = ResourcesCompat.getFont(context, R.font.pacifico);
                editText.setTypeface(newCustomFont);
            }
        });

        fontPassionOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fontPassionOne.setBackgroundDrawable(context.getDrawable(R.drawable.text_font_selected));
                TextHelper.setTextColorRes(context, R.color.white, fontBebasNeue);
                TextHelper.setTextColorRes(context, R.color.white, fontBungee);
                TextHelper.setTextColorRes(context, R.color.white, fontdm_DmSerifDisplay);
                TextHelper.setTextColorRes(context, R.color.white, fontdm_DmSerifDisplayItalic);
                TextHelper.setTextColorRes(context, R.color.white, fontEbGaramond);
                TextHelper.setTextColorRes(context, R.color.white, fontLobster);
                TextHelper.setTextColorRes(context, R.color.white, fontPacifico);
                TextHelper.setTextColorRes(context, R.color.black, fontPassionOne);
                TextHelper.setTextColorRes(context, R.color.white, fontPlayfairDisplay);
                TextHelper.setTextColorRes(context, R.color.white, fontSpaceGroteskMedium);

                fontBebasNeue.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontBungee.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontdm_DmSerifDisplay.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontdm_DmSerifDisplayItalic.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontEbGaramond.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontLobster.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontPacifico.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontPlayfairDisplay.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontSpaceGroteskMedium.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                newCustomFont = ResourcesCompat.getFont(context, R.font.passion_one);
                editText.setTypeface(newCustomFont);
            }
        });

        fontPlayfairDisplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fontPlayfairDisplay.setBackgroundDrawable(context.getDrawable(R.drawable.text_font_selected));
                TextHelper.setTextColorRes(context, R.color.white, fontBebasNeue);
                TextHelper.setTextColorRes(context, R.color.white, fontBungee);
                TextHelper.setTextColorRes(context, R.color.white, fontdm_DmSerifDisplay);
                TextHelper.setTextColorRes(context, R.color.white, fontdm_DmSerifDisplayItalic);
                TextHelper.setTextColorRes(context, R.color.white, fontEbGaramond);
                TextHelper.setTextColorRes(context, R.color.white, fontLobster);
                TextHelper.setTextColorRes(context, R.color.white, fontPacifico);
                TextHelper.setTextColorRes(context, R.color.white, fontPassionOne);
                TextHelper.setTextColorRes(context, R.color.black, fontPlayfairDisplay);
                TextHelper.setTextColorRes(context, R.color.white, fontSpaceGroteskMedium);

                fontBebasNeue.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontBungee.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontdm_DmSerifDisplay.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontdm_DmSerifDisplayItalic.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontEbGaramond.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontLobster.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontPacifico.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontPassionOne.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontSpaceGroteskMedium.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                newCustomFont = ResourcesCompat.getFont(context, R.font.playfair_display);
                editText.setTypeface(newCustomFont);
            }
        });

        fontSpaceGroteskMedium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fontSpaceGroteskMedium.setBackgroundDrawable(context.getDrawable(R.drawable.text_font_selected));
                TextHelper.setTextColorRes(context, R.color.white, fontBebasNeue);
                TextHelper.setTextColorRes(context, R.color.white, fontBungee);
                TextHelper.setTextColorRes(context, R.color.white, fontdm_DmSerifDisplay);
                TextHelper.setTextColorRes(context, R.color.white, fontdm_DmSerifDisplayItalic);
                TextHelper.setTextColorRes(context, R.color.white, fontEbGaramond);
                TextHelper.setTextColorRes(context, R.color.white, fontLobster);
                TextHelper.setTextColorRes(context, R.color.white, fontPacifico);
                TextHelper.setTextColorRes(context, R.color.white, fontPassionOne);
                TextHelper.setTextColorRes(context, R.color.white, fontPlayfairDisplay);
                TextHelper.setTextColorRes(context, R.color.black, fontSpaceGroteskMedium);

                fontBebasNeue.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontBungee.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontdm_DmSerifDisplay.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontdm_DmSerifDisplayItalic.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontEbGaramond.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontLobster.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontPacifico.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontPassionOne.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                fontPlayfairDisplay.setBackgroundDrawable(context.getDrawable(R.drawable.font_circle));
                newCustomFont = ResourcesCompat.getFont(context, R.font.space_grotesk_medium);
                editText.setTypeface(newCustomFont);
            }
        });

        textDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String newText = editText.getText().toString();
                CommonMethods.instance.getClass();
                listener.onTextEntered(newText);
                listener.onFontSelected(newCustomFont);
                if (!newText.isEmpty() && selectedColor[0] != 0) {
                    textView.setTextColor(selectedColor[0]);
                    editText.setTypeface(newCustomFont);
                }
                // Reads addTextonImageDialog without a null check, so one of the dialog methods
                // must have created it before done is pressed here. The close handler below has
                // the same requirement.
                if (addTextonImageDialog.isShowing()) {
                    inputmanager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    addTextonImageDialog.dismiss();
                }
                // These views are the text sheet's, so the sheet is closed and its field cleared.
                editText.setText("");
                // After the field is cleared, the keyboard is hidden and the sheet is closed if
                // fully expanded, so the next opening starts with an empty field.
                inputmanager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                if (textSheetBehaviour.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    textSheetBehaviour.setState(BottomSheetBehavior.STATE_HIDDEN);
                }

            }
        });

        // Close discards the edit without telling the listener and hides the sheet if it is fully
        // expanded.
        closeAddTextDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addTextonImageDialog.isShowing()) {
                    addTextonImageDialog.dismiss();
                }
                if (textSheetBehaviour.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    textSheetBehaviour.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }
        });
    }

    /**
     * Builds the save folder path but does not create the folder. On Android 11 and above, the
     * path is mweditor inside the public Pictures directory. Below that, it is mweditor at the
     * external storage root. savePhoto creates the folder if it is missing.
     */
    public static String pathtoSave() {
        String savePath;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // Android 11 or above
            savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        } else {
            savePath = Environment.getExternalStorageDirectory().toString();
        }

        File dir = new File(savePath + "/mweditor");

        return dir.getPath();
    }


    /**
     * Asks whether to leave the editor. The close button dismisses the dialog and finishes the
     * activity, and the other button only dismisses the dialog. The dialog is cancelable, so back
     * also dismisses it.
     */
    public void exitEditConfirm() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.edit_exit_confirm);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(true);

        // No dialog is shown while the activity is finishing. The listeners below are still set on
        // the dialog in that case.
        if (!isFinishing()) {
            dialog.show();
        }

        CardView closeEdit = (CardView) dialog.findViewById(R.id.close_edit);
        CardView closeDialog = (CardView) dialog.findViewById(R.id.close_dialog_ed);

        // The cancel button is made visible in code, whatever its default visibility in the
        // layout.
        closeDialog.setVisibility(View.VISIBLE);

        closeEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                finish();
            }
        });

        closeDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 506 is the request code used when PremiumScreen is opened from the watermark dialog.
        // Only RESULT_OK with that code sets premiumEnabled and hides the watermark views.
        if (resultCode == Activity.RESULT_OK && requestCode == 506) {
            if (CommonMethods.instance != null) {
                CommonMethods.instance.premiumEnabled = true;
            }
            waterMarkCloseLay.setVisibility(View.GONE);
            waterMarkCloseicon.setVisibility(View.GONE);
        }
    }

    /**
     * Closes one sheet per back press, in a fixed priority: remove-background, enhance, sticker,
     * then background. Only when none of these is open does it ask whether to exit. The text sheet
     * is not considered, and super.onBackPressed is never called, so back never finishes the
     * activity directly.
     */
    @Override
    public void onBackPressed() {

        if (removebgSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            removebgSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else if (enhanceSheetbehaviour.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            enhanceSheetbehaviour.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else if (sticketSheetbehaviour.getState() == BottomSheetBehavior.STATE_EXPANDED || sticketSheetbehaviour.getState() == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            sticketSheetbehaviour.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else if (backgroundSheetBehaviour.getState() == BottomSheetBehavior.STATE_EXPANDED || backgroundSheetBehaviour.getState() == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            backgroundSheetBehaviour.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            exitEditConfirm();
        }

    }

    /**
     * Adds a sticker as an 80 x 80 px ImageView centered in mainImageLayoutEdit with 20 px
     * margins. It is included in the saved capture and can be moved through its touch listener.
     */
    public void addStickerView(Bitmap stickerBitmap) {
        ImageView imageViewSticker = new ImageView(this);
        imageViewSticker.setImageBitmap(stickerBitmap);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(80, 80);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        layoutParams.setMargins(20, 20, 20, 20);
        imageViewSticker.setLayoutParams(layoutParams);

        mainImageLayoutEdit.addView(imageViewSticker);
        stickerTouchListener = new MultiTouchListenerEditor(EditActivity.this, imageViewSticker);
        imageViewSticker.setOnTouchListener(stickerTouchListener);

    }


    /**
     * Alternative to openBackgroundSheet that shows the backgrounds layout in a bottom-anchored
     * dialog, with its height derived from the screen height.
     */
    private void openBackgroundsDialog() {

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.backgrounds_sheet);
        dialog.setCancelable(true);

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);

        int screenHeight = displayMetrics.heightPixels;
        // For example, a 2000 px tall screen gives 2000 / 1.5 + 100 = 1433.33, which is truncated
        // to 1433 px.
        int sheetHeight = (int) (((screenHeight / 1.5)) + 100);


        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, sheetHeight);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        ConstraintLayout bottomSheet = (ConstraintLayout) dialog.findViewById(R.id.background_sheet);
        bottomSheet.setVisibility(View.VISIBLE);

        FrameLayout backgroundFrame = (FrameLayout) dialog.findViewById(R.id.backgrounds_frag);

        fragment = new BackgroundFrag();
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(backgroundFrame.getId(), fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.commit();

        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Expands the background sheet and puts a fresh BackgroundFrag into R.id.backgrounds_frag. As
     * with stickers, each opening replaces the previous fragment.
     */
    private void openBackgroundSheet() {
        backgroundSheetBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED);

        fragment = new BackgroundFrag();
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.backgrounds_frag, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        fragmentTransaction.commit();
    }

    /**
     * Runs savePhoto on the main thread once the views are laid out, and opens Save on success.
     * The raw Object types carry no data.
     */
    public class SaveImageTask extends AsyncTask {
        public SaveImageTask() {
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public final Object doInBackground(Object[] objects) {
            // savePhoto reads the views, so it runs in onPostExecute on the main thread. The ""
            // returned here is not used.
            return "";
        }

        @SuppressLint("WrongConstant")
        @Override
        public final void onPostExecute(Object o) {
            // savePhoto writes the file here, on the main thread, and returns either the path or
            // an empty string. The path is also printed to standard output.
            savePath = savePhoto();
            System.out.println(savePath);
            // On failure, the dialog is dismissed and a toast is shown, and the user stays in the
            // editor with all overlays intact.
            if (savePath.equals("")) {
                if (CommonMethods.instance != null) {
                    CommonMethods.logAnalyticsEvent(firebaseAnalytics, bundle, "result_failed_to_save_edit", "result_failed_to_save_edit");
                }
                if (savingImageDialog != null && savingImageDialog.isShowing()) {
                    savingImageDialog.dismiss();
                }
                Toast.makeText(EditActivity.this, "Couldn't save photo, error", Toast.LENGTH_SHORT).show();
            } else {
                if (CommonMethods.instance != null) {
                    CommonMethods.logAnalyticsEvent(firebaseAnalytics, bundle, "result_saved_success_edit", "result_saved_success_edit");
                }
                if (savingImageDialog != null && savingImageDialog.isShowing()) {
                    savingImageDialog.dismiss();
                }
                // Save receives the file path under SAVED_IMG plus the two origin extras. The
                // editor then finishes, so back from Save does not return here, and the slide
                // animation replaces the default transition.
                Intent in_save = new Intent(EditActivity.this, Save.class);
                in_save.putExtra("SAVED_IMG", savePath);
                in_save.putExtra("resultfrom", "SplashTo");
                in_save.putExtra("fromEdit", "yesFromEdit");
                startActivity(in_save);
                finish();
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        }
    }

    /**
     * Renders mainImageLayoutEdit through its drawing cache and writes it as a PNG into the
     * pathtoSave folder. It returns the absolute file path, or an empty string when any step
     * throws.
     */
    public String savePhoto() {
        try {
            String fname;
            mainImageLayoutEdit.setDrawingCacheEnabled(true);
            mainImageLayoutEdit.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            // getDrawingCache returns null when the cache cannot be built. The compress call then
            // throws NullPointerException, and the outer catch returns an empty string.
            Bitmap b = mainImageLayoutEdit.getDrawingCache();
            // The name is FS followed by System.currentTimeMillis and .png, which is unique as
            // long as two saves do not fall in the same millisecond.
            fname = "FS" + System.currentTimeMillis() + ".png";
            File dir = new File(pathtoSave());

            // Records the intended path before the folder exists and before the file is written.
            setImagePath(dir + "/" + fname);

            // The mkdirs result is not checked. If the folder still does not exist, opening the
            // stream below throws, and the method returns an empty string.
            if (!dir.exists())
                dir.mkdirs();

            File file = new File(dir, fname);

            // An IOException while writing is printed and passed on to the outer catch, so
            // savePhoto returns "".
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so compress ignores the quality argument of 100.
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
                // This local imagePath shadows the field of the same name and only feeds
                // addImageGallery.
                String imagePath = dir.getAbsolutePath() + File.separator + fname;
                // Below API 29 the file is also inserted into MediaStore by its DATA path. From
                // API 29 on, only the media scan below announces it.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    addImageGallery(imagePath);
                }
            } catch (IOException e) {
                e.printStackTrace();
                throw e;
            }

            // Runs after try-with-resources has closed the stream, so the scanner sees the
            // complete file.
            saveImageToGallery(this, file);
            mainImageLayoutEdit.setDrawingCacheEnabled(false);
            return dir.getAbsolutePath()
                    + File.separator + fname;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public void setImagePath(String savePath) {
        this.imagePath = savePath;
    }

    /**
     * Registers the file with MediaStore by its file path and the PNG MIME type. The returned Uri
     * is ignored.
     */
    private void addImageGallery(String file_path) {
        ContentValues image = new ContentValues();
        image.put(MediaStore.Images.Media.DATA, file_path);
        image.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);
    }

    public static void saveImageToGallery(Context context, File imageFile) {
        // ScanMediaFile the saved image to make it visible in the gallery
        scanMediaFile(context, imageFile);
    }

    /**
     * Asks the media scanner to index one file. A null MIME type array lets the scanner infer the
     * type from the file extension, and the completion callback does nothing.
     */
    private static void scanMediaFile(Context context, File imageFile) {
        MediaScannerConnection.scanFile(
                context,
                new String[]{imageFile.getAbsolutePath()},
                null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                        // Image scan completed
                    }
                });
    }

    /**
     * The progress dialog is dismissed before super.onDestroy, so a running removal cannot leave
     * it attached to a destroyed window.
     */
    @Override
    public void onDestroy() {
        dismissProcessingDialog();
        super.onDestroy();
    }

    /**
     * Shows the non-cancelable saving dialog with a GIF loaded by Glide. SaveImageTask dismisses
     * it. The field is replaced on each call.
     */
    public void savingImage() {
        savingImageDialog = new Dialog(EditActivity.this);

        savingImageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        savingImageDialog.setContentView(R.layout.save_image_dialog);
        savingImageDialog.setCancelable(false);
        savingImageDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextHelper.setWindowBackgroundColor(0, savingImageDialog.getWindow());
        savingImageDialog.getWindow().setGravity(Gravity.CENTER);
        savingImageDialog.show();

        final ImageView savingView = (ImageView) savingImageDialog.findViewById(R.id.saving);
        // This is called from the save click on the main thread, so the runnable runs at once. The
        // isFinishing check keeps Glide from loading into a closing activity.
        runOnUiThread(new Runnable() {
            public void run() {
                if (!isFinishing()) {
                    Glide.with(EditActivity.this).load(R.drawable.saving_loding_gif).into(savingView);
                }
            }
        });
    }

    /**
     * Shown when segmentation fails twice or throws. Back cannot cancel it, so its button is the
     * only way out, and that button also hides the remove-background sheet if it is still
     * expanded.
     */
    public void serverNotFound() {

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.setContentView(R.layout.dialog_no_server);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(false);

        TextView cancel_warning_dialog = (TextView) dialog.findViewById(R.id.cancel_warning_dialog);

        if (!isFinishing()) {
            dialog.show();
        }

        cancel_warning_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (removebgSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    removebgSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }

                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

            }
        });

    }

    /**
     * Runs ML Kit subject segmentation on the bitmap. On success, the cut-out replaces both output
     * images and the removal tool is disabled. A failed task goes to checkFailCondition for one
     * more attempt. A null bitmap does nothing beyond hiding the sheet and resetting the flag.
     */
    private void removeBackground(Bitmap bitmap) {
        if (removebgSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            removebgSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
        CommonMethods.instance.getClass();
        // Reset before processing so a failed or pending run never keeps a true value from an
        // earlier image. saveAfterEdit reads this flag to choose which output view is visible in
        // the saved capture.
        CommonMethods.instance.backgroundRemoved = false;

        if (bitmap != null) {
            showProcessingDialog();
            try {
                // Rotation is 0, so the bitmap is segmented as it is stored.
                InputImage image = InputImage.fromBitmap(bitmap, 0);
                SubjectSegmenterOptions.Builder builder = new SubjectSegmenterOptions.Builder();
                // Both the confidence mask and the foreground bitmap are requested, but only
                // getForegroundBitmap is read from the result.
                builder.enableForegroundConfidenceMask();
                builder.enableForegroundBitmap();
                SubjectSegmenterOptions options = builder.build();
                // A new client is built for each run. Listeners added without an executor run on
                // the main thread, so the views can be updated from them.
                SubjectSegmentation.getClient(options).process(image).addOnSuccessListener(new OnSuccessListener<SubjectSegmentationResult>() {
                    public void onSuccess(SubjectSegmentationResult result) {
                        // The flag and add_background are set even when the foreground bitmap is
                        // null, and in that case both images stay unchanged.
                        CommonMethods.instance.backgroundRemoved = true;
                        Bitmap foregroundBitmap = result.getForegroundBitmap();
                        add_background.setVisibility(View.VISIBLE);
                        if (foregroundBitmap != null) {
                            // Already on the main thread here, so runOnUiThread runs this update
                            // at once.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    touchOutPutImage.setImageBitmap(foregroundBitmap);
                                    editoutputImage.setImageBitmap(foregroundBitmap);
                                    // Removal is done: its control is disabled, hidden and shaded.
                                    removeBackground.setClickable(false);
                                    removeBackground.setVisibility(View.GONE);
                                    int shadeColor = ContextCompat.getColor(EditActivity.this, R.color.shade);
                                    removeImg.setColorFilter(shadeColor);
                                    removeBG.setTextColor(shadeColor);
                                }
                            });
                        }
                        // Dismissed on every success path, after the view update has run.
                        dismissProcessingDialog();
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    public void onFailure(@NonNull Exception e) {

                        // The processing dialog stays up during the retry, and checkFailCondition
                        // dismisses it.
                        checkFailCondition(bitmap);
                    }
                });

            } catch (Exception ex) {
                // If building or starting the task throws synchronously, the same steps are tried
                // once more here. A second throw dismisses the dialog and shows serverNotFound. A
                // failure reported by either task goes to checkFailCondition.
                ex.printStackTrace();
                showProcessingDialog();
                try {
                    InputImage image = InputImage.fromBitmap(bitmap, 0);
                    SubjectSegmenterOptions.Builder builder = new SubjectSegmenterOptions.Builder();
                    builder.enableForegroundConfidenceMask();
                    builder.enableForegroundBitmap();
                    SubjectSegmenterOptions options = builder.build();
                    SubjectSegmentation.getClient(options).process(image).addOnSuccessListener(new OnSuccessListener<SubjectSegmentationResult>() {
                        public void onSuccess(SubjectSegmentationResult result) {
                            CommonMethods.instance.backgroundRemoved = true;
                            Bitmap foregroundBitmap = result.getForegroundBitmap();
                            add_background.setVisibility(View.VISIBLE);
                            if (foregroundBitmap != null) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        touchOutPutImage.setImageBitmap(foregroundBitmap);
                                        editoutputImage.setImageBitmap(foregroundBitmap);
                                        // Removal is done: its control is disabled, hidden and shaded.
                                        removeBackground.setClickable(false);
                                        removeBackground.setVisibility(View.GONE);
                                        int shadeColor = ContextCompat.getColor(EditActivity.this, R.color.shade);
                                        removeImg.setColorFilter(shadeColor);
                                        removeBG.setTextColor(shadeColor);
                                    }
                                });
                            }
                            dismissProcessingDialog();
                        }
                    }).addOnFailureListener(new OnFailureListener() {
                        public void onFailure(@NonNull Exception e) {
                            checkFailCondition(bitmap);
                        }
                    });
                } catch (Exception e) {
                    dismissProcessingDialog();
                    serverNotFound();
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Retry used after a failed segmentation task, running the same request once more. Success
     * updates both images and shows add_background but, unlike removeBackground, leaves the
     * removal tool enabled. A failure or a thrown exception dismisses the dialog and shows
     * serverNotFound, with no further retry.
     */
    private void checkFailCondition(Bitmap bitmap) {
        if (bitmap != null) {
            try {
                InputImage image = InputImage.fromBitmap(bitmap, 0);
                SubjectSegmenterOptions.Builder builder = new SubjectSegmenterOptions.Builder();
                builder.enableForegroundConfidenceMask();
                builder.enableForegroundBitmap();
                SubjectSegmenterOptions options = builder.build();
                SubjectSegmentation.getClient(options).process(image).addOnSuccessListener(new OnSuccessListener<SubjectSegmentationResult>() {
                    public void onSuccess(SubjectSegmentationResult result) {
                        CommonMethods.instance.backgroundRemoved = true;
                        Bitmap foregroundBitmap = result.getForegroundBitmap();
                        add_background.setVisibility(View.VISIBLE);
                        if (foregroundBitmap != null) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    touchOutPutImage.setImageBitmap(foregroundBitmap);
                                    editoutputImage.setImageBitmap(foregroundBitmap);
                                }
                            });
                        }
                        dismissProcessingDialog();
                    }
                }).addOnFailureListener(new OnFailureListener() {
                    public void onFailure(@NonNull Exception e) {
                        System.out.println("Exception  Subject segmentation   +" + e);
                        serverNotFound();
                        dismissProcessingDialog();
                    }
                });
            } catch (SecurityException se) {
                dismissProcessingDialog();
                serverNotFound();
                se.printStackTrace();
            } catch (Exception e) {
                dismissProcessingDialog();
                serverNotFound();
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the dialog only if the activity is not finishing and the dialog is not already
     * showing, so the repeated call in the retry path keeps a single dialog.
     */
    private void showProcessingDialog() {
        if (!isFinishing() && progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * Does nothing when the dialog is not showing, so every exit path can call it.
     */
    private void dismissProcessingDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Starts background removal on a copy of bitmapAfterResult. With no bitmap, nothing happens
     * and no dialog appears. A recycled bitmap is passed on without copying.
     */
    public void startRemovingBackground() {

        if (bitmapAfterResult != null) {
            Bitmap bitmap;
            if (!bitmapAfterResult.isRecycled()) {
                // createBitmap over the full width and height may return the source itself, and
                // the null fallback keeps bitmap non-null either way.
                bitmap = Bitmap.createBitmap(bitmapAfterResult, 0, 0, bitmapAfterResult.getWidth(), bitmapAfterResult.getHeight());
                if (bitmap == null) {
                    bitmap = bitmapAfterResult;
                }
            } else {
                bitmap = bitmapAfterResult;
            }
            removeBackground(bitmap);
        }
    }

    /**
     * Replaces only the height of the view's existing layout params with a pixel value, so the
     * view must already have layout params.
     */
    private void setHeight(View view, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    public void showFilterToApply() {
    }

    /**
     * The full-screen callback is attached before the ad is shown, so a close or a failure to show
     * always clears the stored ad. A close hides the watermark only once the reward was earned.
     * With no ad loaded, a new load is requested and the watermark stays.
     */
    public void showRewardAdtoRemoveWaterMark(final RewardedAd rewardedAd, final Activity context) {
        if (rewardedAd != null) {
            // One-element array, so the reward listener below can set the flag that the dismissal
            // callback reads.
            final boolean[] rewardEarned = new boolean[1];
            rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                    // Called when a click is recorded for an ad.
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    // Set the ad reference to null so you don't show the ad a second time.
                    if (MainActivity.mainActivity != null) {
                        MainActivity.rewardedAdloaded = null;
                        MainActivity.mainActivity.loadAndStoreTheRewardAd();
                    }
                    if (!rewardEarned[0]) {
                        return;
                    }
                    mainImageLayoutEdit.setDrawingCacheEnabled(true);
                    // The watermark controls are hidden on a rewarded dismissal and on
                    // failure to show alike.
                    waterMarkCloseLay.setVisibility(View.GONE);
                    waterMarkCloseicon.setVisibility(View.GONE);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // Called when ad fails to show.
                    // A failed show spends the ad too, so it is cleared and a new one requested.
                    if (MainActivity.mainActivity != null) {
                        MainActivity.rewardedAdloaded = null;
                        MainActivity.mainActivity.loadAndStoreTheRewardAd();
                    }
                    mainImageLayoutEdit.setDrawingCacheEnabled(true);
                    waterMarkCloseLay.setVisibility(View.GONE);
                    waterMarkCloseicon.setVisibility(View.GONE);
                }

                @Override
                public void onAdImpression() {
                    // Called when an impression is recorded for an ad.
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                }
            });
            // Shows the ad in the given activity. Earning the reward only sets the flag, and the
            // watermark is hidden later, when the ad is dismissed.
            rewardedAd.show(context, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                    rewardEarned[0] = true;
                }
            });
        } else {
            // With no ad loaded, a load is requested if MainActivity exists, and the user must tap
            // again once it is ready.
            if (MainActivity.mainActivity != null) {
                MainActivity.mainActivity.loadAndStoreTheRewardAd();
            }
        }
    }

    /**
     * Bottom dialog offering two ways to drop the watermark: a rewarded ad, shown only when the
     * remote flag is set, and the premium screen.
     */
    private void openRemoveWaterMarkDialog(boolean showReward) {

        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.water_mark_remover);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(true);

        LinearLayout watchReward = dialog.findViewById(R.id.watch_reward_ad_lay);
        LinearLayout goPremium = dialog.findViewById(R.id.go_premium);
        TextView adText = dialog.findViewById(R.id.ad_text);

        // The dialog is shown before the remote flag is checked, so the ad option's visibility is
        // set on a dialog already on screen.
        dialog.show();

        // A missing remote config hides the ad option and its text, leaving only the premium
        // route.
        if (RemoteConfigValues.getOurRemote() != null && RemoteConfigValues.getOurRemote().isShowRewardAdWaterMarkFlag()) {
            watchReward.setVisibility(View.VISIBLE);
            adText.setVisibility(View.VISIBLE);
        } else {
            watchReward.setVisibility(View.GONE);
            adText.setVisibility(View.GONE);
        }

        watchReward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                // Passes the ad stored in MainActivity.rewardedAdloaded, which may be null. In
                // that case, showRewardAdtoRemoveWaterMark requests a load instead of showing an
                // ad.
                if (MainActivity.mainActivity != null) {
                    showRewardAdtoRemoveWaterMark(MainActivity.rewardedAdloaded, EditActivity.this);
                }
            }
        });

        goPremium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                // Both extras name this activity as the origin for PremiumScreen.
                Intent in = new Intent(EditActivity.this, PremiumScreen.class);
                in.putExtra("from", "EditActivity");
                in.putExtra("pro_from", "EditActivity");
                // Request code 506 matches the check in onActivityResult, which marks premium and
                // hides the watermark controls only on RESULT_OK.
                startActivityForResult(in, 506);
            }
        });

    }

}
