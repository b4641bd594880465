/*
 * Uploads a photo to a remote processing service to get a request ID, then after a configured
 * delay downloads the generated image for that ID and opens the result or premium screen. Control
 * runs from startRequest into ApiRequestTask, whose background step posts the multipart upload and
 * whose onPostExecute schedules RequestRunnable. RequestRunnable waits the remote-config delay and
 * then starts ApiSecondRequestTask, which fetches the bitmap and switches activities. The shared
 * instance holds the service URL read at construction and a main-thread Handler, which every
 * background failure path uses to reach the UI. Failures end in non-cancelable dialogs whose
 * buttons can finish the Processing activity.
 */
package com.teldevan.photo.suit.editor.methods;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.teldevan.photo.suit.editor.R;
import com.teldevan.photo.suit.editor.activities.Processing;
import com.teldevan.photo.suit.editor.activities.Result;
import com.teldevan.photo.suit.editor.activities.Splash;
import com.teldevan.photo.suit.editor.data.RemoteConfigValues;
import com.teldevan.photo.suit.editor.iap.PremiumScreen;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * One shared object whose tasks are inner classes, so every task reads serviceUrl and handler
 * directly from it.
 */
public class ApiHandler {

    /**
     * Set lazily by getInstance and kept for the process, so the same serviceUrl serves every
     * later request.
     */
    public static ApiHandler instance;
    /**
     * Base upload URL, read once in the constructor; it stays "" when remote config or its value
     * is missing, and an empty value fails the "http" check in doInBackground.
     */
    public String serviceUrl = "";
    /**
     * Bound to the main looper so Runnables posted from background threads run on the UI thread.
     */
    public Handler handler;
    /**
     * Written only by showNotifyUserDialog; showNoServerDialog writes the task's own field of the
     * same name instead.
     */
    public Dialog dialog;

    public ApiHandler() {
        if(RemoteConfigValues.getOurRemote()!=null){
            if(RemoteConfigValues.getOurRemote().getFaceIdService()!=null){
                this.serviceUrl = RemoteConfigValues.getOurRemote().getFaceIdService();
            }
        }
        // Passing the main looper explicitly makes this work even when the constructor runs on a
        // background thread.
        handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Made on first use, from Processing's background task, so the service URL is the one in
     * remote config at that time.
     */
    public static synchronized ApiHandler getInstance() {
        // synchronized makes two threads calling this at the same moment build only one instance.
        if (instance == null) {
            instance = new ApiHandler();
        }
        return instance;
    }

    /**
     * The argument order (api, then imagePath) must match the params[0] and params[1] reads in
     * doInBackground; a new task is made per call because an AsyncTask executes only once.
     */
    public final void startRequest(String api, String imagePath, Processing context, FirebaseAnalytics analytics, Bundle bundle) {

        new ApiRequestTask(context,analytics,bundle).execute(api, imagePath);
    }

    /**
     * Uploads the image and returns the request ID as a string, or null on any failure;
     * onPostExecute turns that into the next step or a dialog.
     */
    public class ApiRequestTask extends AsyncTask<String, Void, String> {

        public Context context;
        public FirebaseAnalytics analytics;
        public Bundle bundle;
        /**
         * Set in onPostExecute on success and read later by RequestRunnable when the delayed fetch
         * starts.
         */
        public String result;
        /**
         * Shadows ApiHandler.dialog, so showNoServerDialog and the null-result check in
         * onPostExecute share this per-task field.
         */
        public Dialog dialog;
        public ApiRequestTask(Processing context, FirebaseAnalytics analytics, Bundle bundle) {
            this.context = context;
            this.analytics = analytics;
            this.bundle = bundle;
        }
        @Override
        public final String doInBackground(String... params) {
            String imagePath = params[1];

            String api = params[0];
            String apiUrl;
            // Any URL containing "http" passes, because "https" itself contains "http"; a null or
            // empty serviceUrl stops here before any file or network work.
            if(serviceUrl==null || !(serviceUrl.contains("https") || serviceUrl.contains("http"))){
                // Dialogs must be built on the UI thread, so the failure is handed to the
                // main-thread handler before showNoServerDialog runs.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ((Activity)context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if(CommonMethods.instance!=null)
                                    CommonMethods.logAnalyticsEvent(analytics, bundle, "apcheck_fcm_null", "api_id_failed");
                                showNoServerDialog();
                            }
                        });
                    }
                });
                // Returning null also sends onPostExecute down its null branch, which can post a
                // second dialog attempt after the timeout.
                return null;
            }
            File file = new File(imagePath);

            // A new client is built per request, with one-minute connect and read timeouts;
            // exceeding them throws into the catch below.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(1, TimeUnit.MINUTES)
                    .readTimeout(1, TimeUnit.MINUTES).build();

            // The image goes as form field "sourceImage" typed image/jpeg; the file is read only
            // when the call executes, so a missing file surfaces as an IOException there.
            MultipartBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("sourceImage", file.getName(),
                            RequestBody.create(MediaType.parse("image/jpeg"), file)).build();

            String fcmToken;
            String appCheckToken;
            try {

                // A null remote config fails this test and takes the App Check branch, so that
                // branch is also the default.
                if(RemoteConfigValues.getOurRemote()!=null && !RemoteConfigValues.getOurRemote().isCheckForAppcheckValidationFlag()){
                    // App Check validation disabled: only the FCM token is sent
                    if(CommonMethods.instance!=null)
                        fcmToken = CommonMethods.instance.fcmToken;
                    else {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                ((Activity)context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if(CommonMethods.instance!=null)
                                            CommonMethods.logAnalyticsEvent(analytics, bundle, "apcheck_fcm_nnull", "api_id_failed");
                                        showNoServerDialog();
                                    }
                                });
                            }
                        });
                        return null;
                    }
                    // Concatenating a null api gives the text "null" instead of throwing, so the
                    // null check has to come afterwards and discard this URL.
                    apiUrl = serviceUrl + api + "?app_name=PhotoSuitEditor";
                    if(api==null){
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                ((Activity)context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if(CommonMethods.instance!=null)
                                            CommonMethods.logAnalyticsEvent(analytics, bundle, "Api url null", "API_ID_Failed");
                                        showNoServerDialog();
                                    }
                                });
                            }
                        });
                        return null;
                    }
                    Request request;
                    // Without an FCM token the request is still sent, with the literal string
                    // "null" in the header; in this branch the App Check header is always "null".
                    if (fcmToken != null) {
                        request = new Request.Builder()
                                .url(apiUrl)
                                .post(requestBody)
                                .addHeader("accept", "application/json")
                                .addHeader("fcmtoken", fcmToken)
                                .addHeader("X-Firebase-AppCheck", "null")
                                .build();
                    } else {
                        if(CommonMethods.instance!=null)
                            CommonMethods.logAnalyticsEvent(analytics, bundle, "fcm_at_request_null", "fcm_at_request_null");
                        request = new Request.Builder()
                                .url(apiUrl)
                                .post(requestBody)
                                .addHeader("accept", "application/json")
                                .addHeader("fcmtoken", "null")
                                .addHeader("X-Firebase-AppCheck", "null")
                                .build();
                    }

                    // Blocks this background thread until the reply or a timeout; network errors
                    // throw into the catch and produce a null result.
                    Response response = client.newCall(request).execute();

                    if (response.isSuccessful()) {
                        String responseBody = null;
                        if (response.body() != null) {
                            responseBody = response.body().string();
                        }
                        JSONObject responseJson = null;
                        if (responseBody != null) {
                            // A body that is not JSON makes the JSONObject constructor throw,
                            // which the catch turns into a null result.
                            responseJson = new JSONObject(responseBody);
                        }
                        if (responseJson != null) {
                            // Without remote config, or with the string-key flag off, a numeric
                            // request_id takes priority and request_key is the fallback; with the
                            // flag on only request_key is used.
                            if (RemoteConfigValues.getOurRemote() == null || !RemoteConfigValues.getOurRemote().isCheckWithFaceIDStringKeyFlag()) {
                                if (!responseJson.isNull("request_id")) {
                                    double request_id = responseJson.getDouble("request_id");
                                    // Formatting through DecimalFormat keeps integral IDs free of
                                    // ".0" and exponents: 12345678.0 becomes "12345678", where
                                    // Double.toString would give "1.2345678E7"; a fractional 1.5
                                    // stays "1.5".
                                    DecimalFormat df = new DecimalFormat("0.###############");
                                    return df.format(request_id);
                                } else {
                                    // getString throws when the key is absent, so a reply with
                                    // neither key ends in the catch with a null result.
                                    return responseJson.getString("request_key");
                                }
                            } else {
                                return responseJson.getString("request_key");
                            }
                        } else {
                            if(CommonMethods.instance!=null)
                                CommonMethods.logAnalyticsEvent(analytics, bundle, "responseJson null", "API_ID_Failed");
                        }
                    } else {
                        // Closing frees the connection since the body is never read; control then
                        // falls through to the final return null.
                        response.close();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                ((Activity)context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if(CommonMethods.instance!=null)
                                            CommonMethods.logAnalyticsEvent(analytics, bundle, "response Unsucess", "API_ID_Failed");
                                        showNoServerDialog();
                                    }
                                });
                            }
                        });
                    }
                } else {
                    // App Check validation enabled: both tokens are required
                    if(CommonMethods.instance!=null && CommonMethods.instance.appCheckToken!=null && CommonMethods.instance.fcmToken!=null){
                        appCheckToken = CommonMethods.instance.appCheckToken;
                        fcmToken = CommonMethods.instance.fcmToken;
                        apiUrl = serviceUrl + api + "?app_name=PhotoSuitEditor";
                        if(api==null){
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    ((Activity)context).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if(CommonMethods.instance!=null)
                                                CommonMethods.logAnalyticsEvent(analytics, bundle, "Api url null", "API_ID_Failed");
                                            showNoServerDialog();
                                        }
                                    });
                                }
                            });
                            return null;
                        }

                        Request request;
                        // Both tokens go in their own headers; the API path itself is built the
                        // same way as in the FCM-only branch.
                        if (fcmToken != null && appCheckToken != null) {
                            request = new Request.Builder()
                                    .url(apiUrl)
                                    .post(requestBody)
                                    .addHeader("accept", "application/json")
                                    .addHeader("fcmtoken", fcmToken)
                                    .addHeader("X-Firebase-AppCheck", appCheckToken)
                                    .build();
                        } else {
                            return null;
                        }

                        // Same blocking call, timeouts and exception handling as the request in
                        // the FCM-only branch.
                        Response response = client.newCall(request).execute();

                        if (response.isSuccessful()) {
                            String responseBody = null;
                            if (response.body() != null) {
                                responseBody = response.body().string();
                            }
                            JSONObject responseJson = null;
                            if (responseBody != null) {
                                responseJson = new JSONObject(responseBody);
                            }
                            // Parsing mirrors the FCM-only branch: numeric request_id formatted
                            // without exponent unless the string-key flag is on, else request_key.
                            if (responseJson != null) {
                                if (RemoteConfigValues.getOurRemote() == null || !RemoteConfigValues.getOurRemote().isCheckWithFaceIDStringKeyFlag()) {
                                    if (!responseJson.isNull("request_id")) {
                                    double request_id = responseJson.getDouble("request_id");
                                    DecimalFormat df = new DecimalFormat("0.###############");
                                    return df.format(request_id);
                                    } else {
                                        return responseJson.getString("request_key");
                                    }
                                } else {
                                    return responseJson.getString("request_key");
                                }
                            } else {
                                if(CommonMethods.instance!=null)
                                    CommonMethods.logAnalyticsEvent(analytics, bundle, "responseJson null", "API_ID_Failed");
                            }
                        } else {
                            response.close();
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    ((Activity)context).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if(CommonMethods.instance!=null)
                                                CommonMethods.logAnalyticsEvent(analytics, bundle, "response Unsucess", "API_ID_Failed");
                                            showNoServerDialog();
                                        }
                                    });
                                }
                            });
                        }
                    } else {
                        // Reached when CommonMethods.instance or either token is null; no request
                        // is sent.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                ((Activity)context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if(CommonMethods.instance!=null)
                                            CommonMethods.logAnalyticsEvent(analytics, bundle, "apcheck_fcm_nnull", "api_id_failed");
                                        showNoServerDialog();
                                    }
                                });
                            }
                        });
                        return null;
                    }
                }
            } catch (Exception | Error e) {
                // Errors such as OutOfMemoryError are caught too; nothing is shown from here, and
                // the null return leaves the dialog to onPostExecute's null branch.
                e.printStackTrace();
                e.getMessage();
            }
            // Reached after an unsuccessful response, a null JSON object, or anything caught
            // above.
            return null;
        }

        @Override
        public final void onPostExecute(String result) {
            // onPostExecute runs on the UI thread, so dialogs and activity calls below need no
            // extra hop.
            if(result!=null){

                this.result = result;
                if(CommonMethods.instance!=null)
                    CommonMethods.logAnalyticsEvent(analytics, bundle, "ID_generated", "API_ID_success");
                ((Activity)context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A timeout of -1 ends the flow here: the ID is kept in result but no
                        // image is ever fetched.
                        if(RemoteConfigValues.getOurRemote()!=null) {
                            if(RemoteConfigValues.getOurRemote().getApiDelayTimeOut()!=-1){
                                // The zero delay only queues RequestRunnable; the real wait
                                // happens inside it, so with a timeout of 15000 the image fetch
                                // starts about 15 seconds after the ID arrives.
                                handler.postDelayed(new RequestRunnable(analytics, bundle, context), 0);
                            }
                        }
                    }
                });
            }else {
                // A null result reaches here from every failure path, including the early returns
                // that already posted showNoServerDialog. When a timeout is configured, the dialog
                // is posted after that delay unless one is still showing.
                if(RemoteConfigValues.getOurRemote()!=null) {
                    if(RemoteConfigValues.getOurRemote().getApiDelayTimeOut()!=-1){
                        // Re-read at this moment, so a changed remote value applies to this wait.
                        long timeOut = RemoteConfigValues.getOurRemote().getApiDelayTimeOut();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if(CommonMethods.instance!=null){
                                    ((Activity)context).runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The check reads this task's dialog field, set by
                                            // showNoServerDialog, which prevents a second
                                            // no-server dialog stacking on one already visible.
                                            if(CommonMethods.instance!=null && (dialog==null || !dialog.isShowing())){
                                                showNoServerDialog();
                                            }
                                        }
                                    });
                                }
                            }
                        }, timeOut);
                    }
                }
            }
        }
        /**
         * Waits the configured delay and then starts the image download for the stored ID, unless
         * notifications are on hold.
         */
        private class RequestRunnable implements Runnable{
            FirebaseAnalytics analytics;
            Bundle bundle;
            Context context;
            public RequestRunnable(FirebaseAnalytics analytics, Bundle bundle, Context context) {
                this.analytics = analytics;
                this.bundle = bundle;
                this.context = context;
            }

            @Override
            public void run() {
                if(RemoteConfigValues.getOurRemote()!=null) {
                    // The timeout is read again when this runs, so a change after the upload still
                    // sets the wait length.
                    if(RemoteConfigValues.getOurRemote().getApiDelayTimeOut()!=-1){
                        long timeOut = RemoteConfigValues.getOurRemote().getApiDelayTimeOut();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if(CommonMethods.instance!=null){
                                    // While holdNotification is true the fetch is skipped entirely
                                    // and no dialog is shown; only a console line is printed.
                                    if(!CommonMethods.instance.holdNotification){
                                        if(result!=null){
                                            new ApiSecondRequestTask(result, analytics, bundle, context).execute();
                                        } else {
                                            ((Activity)context).runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    showNoServerDialog();
                                                }
                                            });
                                        }
                                    } else {
                                        System.out.println("Notification Hold");
                                    }
                                }
                            }
                        }, timeOut);
                    }
                }
            }
        }

        /**
         * Always posts to the handler, so even a call from the UI thread shows the dialog after
         * the current message finishes; a finishing activity gets no dialog, which avoids
         * attaching to a window being torn down.
         */
        public final void showNoServerDialog(){
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if(context !=null && context instanceof Activity && !((Activity) context).isFinishing()) {
                        dialog = new Dialog(context);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_no_server);
                        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.getWindow().setGravity(Gravity.CENTER);
                        // Not cancelable, so back presses and outside taps do nothing; only the
                        // button below closes it.
                        dialog.setCancelable(false);
                        dialog.show();
                        // The layout must contain this view; otherwise findViewById returns null
                        // and setting the listener throws.
                        TextView textView = dialog.findViewById(R.id.cancel_warning_dialog);
                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(dialog!=null && dialog.isShowing()){
                                    dialog.dismiss();
                                }
                                // Only a Processing activity is finished here; with any other
                                // context the dialog is just dismissed.
                                if(context !=null && context instanceof Processing){
                                    ((Processing)context).finish();
                                }
                            }
                        });
                    }
                }
            });
        }

        /**
         * Downloads the generated image for a request ID and routes to the next screen, or asks
         * the user to wait or leave when no image comes back.
         */
        public class ApiSecondRequestTask extends AsyncTask<String, Void, Bitmap> {

            public String requestId;
            public FirebaseAnalytics analytics;
            public Bundle bundle;
            public Context context;
            public ApiSecondRequestTask(String requestId, FirebaseAnalytics analytics, Bundle bundle, Context context) {
                this.requestId = requestId;
                this.analytics = analytics;
                this.bundle = bundle;
                this.context = context;
            }

            @Override
            public final Bitmap doInBackground(String... params) {
                String avatarService;
                if(RemoteConfigValues.getOurRemote()!=null){
                    // A missing or empty avatar service URL, or no remote config at all, ends the
                    // task with null, which shows the notify dialog.
                    if(RemoteConfigValues.getOurRemote().getAvatarService()!=null && !RemoteConfigValues.getOurRemote().getAvatarService().equals("")){
                        avatarService = RemoteConfigValues.getOurRemote().getAvatarService();
                    } else {
                        return null;
                    }
                } else {
                    return null;
                }
                String avatarUrl;
                if(avatarService==null || !(avatarService.contains("https") || avatarService.contains("http"))){
                    return null;
                }
                // The ID is appended directly with no separator, so the configured base must
                // already end where the ID belongs.
                avatarUrl = avatarService + requestId;
                try {
                    URL url = new URL(avatarUrl);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    // Only the connect timeout is set; getResponseCode below performs the actual
                    // connection and may block reading the reply.
                    connection.setConnectTimeout(5000);
                    if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        try (InputStream inputStream = connection.getInputStream()) {
                            // decodeStream returns null for data that is not a decodable image,
                            // which leads to the same notify dialog as a failed request.
                            return BitmapFactory.decodeStream(inputStream);
                        } finally {
                            connection.disconnect();
                        }
                    } else {
                        // Any status other than 200 disconnects and logs an analytics event from
                        // the UI thread, then falls through to return null.
                        connection.disconnect();
                        ((Activity)context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if(CommonMethods.instance!=null)
                                    CommonMethods.logAnalyticsEvent(analytics, bundle, "notifydialogShown", "notifydialogShown");
                            }
                        });
                    }
                } catch (IOException e) {
                    // Only IOException is caught here; the task then returns null.
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            public final void onPostExecute(Bitmap bitmap) {
                // A non-null bitmap means the fetch succeeded, so the image is kept and the app
                // leaves the current activity in both routes below.
                if (bitmap != null) {

                    // The decoded image is stored in a shared CommonMethods field.
                    CommonMethods.instance.resultBitmap = bitmap;
                    // Records the request ID among successful ones when that list exists.
                    if(Splash.successIds!=null)
                        Splash.successIds.add(requestId);

                    // Non-premium users go to the premium screen first when the remote flag asks
                    // for it; everyone else goes straight to Result.
                    if(RemoteConfigValues.getOurRemote()!=null && RemoteConfigValues.getOurRemote().isEnableProScreenAfterResultFlag() && !RemoteConfigValues.getOurRemote().isUserIsPremium()){
                        Intent intent;
                        intent = new Intent(context, PremiumScreen.class);
                        // NEW_TASK is added to this start; the current activity is finished right
                        // after either start.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Both extras carry the same value for the premium screen to read.
                        intent.putExtra("from", "fromFCMService");
                        intent.putExtra("pro_from", "fromFCMService");
                        context.startActivity(intent);
                        ((Activity)context).finish();
                    } else {
                        Intent resultScreen = new Intent(context, Result.class);
                        context.startActivity(resultScreen);
                        ((Activity)context).finish();
                        ((Activity)context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                } else {
                    ((Activity)context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if(CommonMethods.instance!=null)
                                CommonMethods.logAnalyticsEvent(analytics, bundle, "notifydialogShown", "notifydialogShown");
                        }
                    });
                    // Calls the outer method explicitly because this task has no method of that
                    // name; it writes ApiHandler.dialog rather than a task field.
                    ApiHandler.this.showNotifyUserDialog(context);
                }
            }
        }
    }

    /**
     * Shows a non-cancelable dialog offering to leave or keep waiting; nothing is shown for a
     * null, non-Activity or finishing context.
     */
    public void showNotifyUserDialog(Context context){
        if(context !=null && context instanceof Activity && !((Activity) context).isFinishing()) {
            ((Activity)context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Replaces the shared dialog reference without dismissing any dialog it held
                    // before.
                    dialog = new Dialog(context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.process_delay_wait);
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.getWindow().setGravity(Gravity.CENTER);
                    dialog.setCancelable(false);
                    dialog.show();
                    // The layout must provide both cards, or setting their listeners throws.
                    CardView notifyCard = dialog.findViewById(R.id.notify_card);
                    CardView waitCard = dialog.findViewById(R.id.wait_card);
                    // Leaving dismisses the dialog and finishes Processing, ending the flow.
                    notifyCard.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(dialog!=null && dialog.isShowing()){
                                dialog.dismiss();
                            }
                            if(context !=null && context instanceof Processing){
                                ((Processing)context).finish();
                            }
                        }
                    });
                    // Waiting only dismisses the dialog and keeps the activity open; no new fetch
                    // is started here.
                    waitCard.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(!((Activity) context).isFinishing()) {
                                if(dialog!=null && dialog.isShowing()){
                                    dialog.dismiss();
                                }
                            }
                        }
                    });
                }
            });
        }
    }
}
