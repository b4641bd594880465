/*
 * Subscription paywall screen: it shows weekly and yearly prices, lets the user pick one, and
 * starts either the purchase or a restore through a single BillingSubscription. The from extra
 * controls the result preview and where Back goes. The pro_from extra is passed to
 * BillingSubscription so that a completed purchase returns to the right screen. Restore sets
 * BillingSubscription.afterRestore before connecting, and that callback reads GO_PREMIUM to show
 * either a toast or restoreDialog.
 */
package com.teldevan.photo.suit.editor.iap;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.billingclient.api.BillingClient;
import com.bumptech.glide.Glide;
import com.teldevan.photo.suit.editor.R;
import com.teldevan.photo.suit.editor.activities.MainActivity;
import com.teldevan.photo.suit.editor.activities.Result;
import com.teldevan.photo.suit.editor.activities.WebViewScreen;
import com.teldevan.photo.suit.editor.methods.CommonMethods;
import com.teldevan.photo.suit.editor.methods.LocaleHelper;

import unnamed.TextHelper;

public class PremiumScreen extends AppCompatActivity {

    private final String PRODUCT_ID_WEEKLY = "weekly_subscription";
    private final String PRODUCT_ID_MONTHLY = "monthly_subscription";
    private final String PRODUCT_ID_YEARLY = "yearly_subscription";
    /**
     * Created once in onCreate with this activity as context; restore and purchase both reuse it,
     * and each replaces its billingClient.
     */
    public BillingSubscription billingSubscription;

    /**
     * Entry route from the launching intent; fromFCMService shows the result preview and, like
     * Splash, changes what Back does.
     */
    public String from;
    /**
     * Passed on as BillingSubscription.proFrom to pick the screen that navigateAfterBilling opens
     * after a purchase.
     */
    public String proFrom;

    public ImageView close;
    public RelativeLayout weekly;
    public RelativeLayout yearly;
    public TextView perWeek;
    public TextView perYear;
    public TextView continueSUB;
    public TextView restore;
    public TextView terms_conditions;
    public TextView privacyPolicy;

    /**
     * Product id of the selected plan, sent to PurchaseConnectionListener when Continue is tapped.
     */
    private String produtID;
    public String planChoosen;

    public ConstraintLayout resImagLay;
    public ImageView iap_image;

    public Bitmap resultBitmap;
    public Bitmap resizedBitmap;
    public Dialog restoreDialog;

    /**
     * Read inside afterRestore, after the restore query has answered.
     */
    private SharedPreferences sharedPrefer;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium_screen);


        billingSubscription = new BillingSubscription(this);

        from = getIntent().getStringExtra("from");
        proFrom = getIntent().getStringExtra("pro_from");

        close = findViewById(R.id.close);
        weekly = findViewById(R.id.premium_weekly_sel_lay);
        yearly = findViewById(R.id.premium_yearly_sel_lay);
        perWeek = findViewById(R.id.perWeek);
        perYear = findViewById(R.id.perYear);
        continueSUB = findViewById(R.id.continue_subcription);
        restore = findViewById(R.id.pro_restore);
        terms_conditions = findViewById(R.id.terms_conditions);
        privacyPolicy = findViewById(R.id.privacy_policy);


        iap_image = findViewById(R.id.iap_image);
        resImagLay = findViewById(R.id.resultImage_lay);

        // Prices come from ProductPrice.instance; when it or a price is null the layout's own text
        // stays. A weeklyPrice of "$2.99" shows as "$2.99 /weekly".
        if (ProductPrice.instance != null && ProductPrice.instance.weeklyPrice != null) {
            perWeek.setText(ProductPrice.instance.weeklyPrice + " /weekly");
        }

        if (from != null) {
            // Only the FCM entry shows the result preview, which is built from
            // CommonMethods.instance.resultBitmap.
            if (from.equals("fromFCMService")) {
                resImagLay.setVisibility(View.VISIBLE);

                Bitmap image = CommonMethods.instance.resultBitmap;

                if (image != null) {
                    resultBitmap = image;
                    // A recycled bitmap can no longer be read, so scaling is skipped and the
                    // preview stays empty.
                    if (!resultBitmap.isRecycled()) {
                        // Halves each side with integer division and filtering on, for example
                        // 1080x1921 becomes 540x960.
                        resizedBitmap = Bitmap.createScaledBitmap(
                                resultBitmap, resultBitmap.getWidth() / 2,
                                resultBitmap.getHeight() / 2, true);

                        if (resizedBitmap != null) {
                            Glide.with(PremiumScreen.this).load(
                                    resizedBitmap).into(iap_image);
                        }
                    }

                }
            }

        }

        if (ProductPrice.instance != null && ProductPrice.instance.yearlyPrice != null) {
            perYear.setText(ProductPrice.instance.yearlyPrice + " /yearly");
        }

        // Both links start WebViewScreen with no extras and the same slide transition.
        privacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(PremiumScreen.this, WebViewScreen.class);
                startActivity(i);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });

        terms_conditions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(PremiumScreen.this, WebViewScreen.class);
                startActivity(i);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        });

        // Weekly is preselected so Continue works before any plan is tapped.
        planChoosen = "WEEKLY";
        produtID = PRODUCT_ID_WEEKLY;

        // Selecting a plan swaps the two backgrounds: premium_gradient marks the chosen plan and
        // premium_gradient_month marks the other.
        weekly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                planChoosen = "WEEKLY";
                produtID = PRODUCT_ID_WEEKLY;
                weekly.setBackgroundResource(R.drawable.premium_gradient);
                yearly.setBackgroundResource(R.drawable.premium_gradient_month);
            }
        });

        yearly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                planChoosen = "YEARLY";
                produtID = PRODUCT_ID_YEARLY;
                yearly.setBackgroundResource(R.drawable.premium_gradient);
                weekly.setBackgroundResource(R.drawable.premium_gradient_month);
            }
        });

        // afterRestore is set before the connection starts because the query callback in
        // startBillingConnection runs it as soon as the purchases answer arrives. Each tap builds
        // a new client through startBillingConnection, replacing billingClient.
        restore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (billingSubscription != null) {
                    // The stored flag is read once the purchase query has answered.
                    billingSubscription.afterRestore = () -> {
                        sharedPrefer = getSharedPreferences("Photo_Suit_S_Pref", Context.MODE_PRIVATE);

                        // A missing key counts as false and opens restoreDialog.
                        if (sharedPrefer.getBoolean("GO_PREMIUM", false)) {
                            Toast.makeText(PremiumScreen.this,
                                    "Successfully Restored", Toast.LENGTH_SHORT).show();

                        } else {
                            restoreDialog();
                        }
                    };
                    billingSubscription.startBillingConnection(PremiumScreen.this);
                }
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        continueSUB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (produtID != null) {
                    initiateBilling(planChoosen, produtID);
                } else {
                    Toast.makeText(PremiumScreen.this, "Select Any one of the plan", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Starts a purchase: points billingSubscription at this activity, which
     * LaunchBillingFlowListener casts to Activity, and at proFrom. It then builds a client that
     * reports purchases to billingSubscription.onPurchasesUpdated and connects with a
     * PurchaseConnectionListener for productId. The rest of the flow runs in the
     * BillingSubscription listeners and ends in navigateAfterBilling.
     */
    private void initiateBilling(String subsPlan, String productId) {

        if (billingSubscription != null) {

            billingSubscription.context = PremiumScreen.this;
            billingSubscription.proFrom = proFrom;
            // Assigned before connecting because the listeners read the client from
            // billingSubscription, not from a local.
            billingSubscription.billingClient = BillingClient.newBuilder(PremiumScreen.this)
                    .setListener(billingSubscription)
                    .enablePendingPurchases().build();
            billingSubscription.billingClient.startConnection(
                    new BillingSubscription.PurchaseConnectionListener(billingSubscription, productId));

        }

    }

    /**
     * Runs from afterRestore after an asynchronous query, so the activity may already be
     * finishing; the dialog is shown only on a live activity.
     */
    private void restoreDialog() {

        if (isFinishing()) {
            return;
        }

        restoreDialog = new Dialog(PremiumScreen.this);
        restoreDialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        restoreDialog.setContentView(R.layout.restore_dialog);
        restoreDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextHelper.setWindowBackgroundColor(0, restoreDialog.getWindow());
        restoreDialog.getWindow().setGravity(Gravity.CENTER);

        // Back presses and outside taps cannot close it; only the OK button dismisses it.
        restoreDialog.setCancelable(false);

        restoreDialog.show();

        TextView ok = restoreDialog.findViewById(R.id.ok);


        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restoreDialog.dismiss();
            }
        });
    }

    /**
     * A Splash entry goes to MainActivity carrying from=Splash, and a fromFCMService entry opens
     * Result with from=Process; each finishes this screen. Any other or null from uses the default
     * back behaviour.
     */
    @Override
    public void onBackPressed() {
        if (from != null) {
            if (from.equals("Splash")) {
                String from = "Splash";
                Intent i = new Intent(this, MainActivity.class);
                i.putExtra("from", from);
                startActivity(i);
                finish();
                return;
            } else if (from.equals("fromFCMService")) {
                Intent intent = new Intent(this, Result.class).putExtra("from",
                        "Process");
                startActivity(intent);
                finish();
                return;
            }
        }


        super.onBackPressed();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with LocaleHelper.getSavedLocaleContext, so this screen's
        // resources and strings are resolved through the context it returns.
        super.attachBaseContext(LocaleHelper.getSavedLocaleContext(newBase));
    }
}
