/*
 * Downloads a generated image and picks the screen that follows it, using paths and flags from
 * RemoteConfigValues. ApiSecondRequestTask builds the request from the remote-config avatar path
 * plus the request id given to execute(). It fetches the image on a background thread and decodes
 * it into a Bitmap. On the main thread the bitmap is stored in CommonMethods.instance.resultBitmap
 * and recorded in Splash.successIds. Remote-config flags then choose between the Result and
 * PremiumScreen activities. The notify runnables log the "notifydialogShown" analytics event when
 * CommonMethods.instance exists.
 */
package com.teldevan.photo.suit.editor.methods;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.teldevan.photo.suit.editor.activities.Result;
import com.teldevan.photo.suit.editor.activities.Splash;
import com.teldevan.photo.suit.editor.data.RemoteConfigValues;
import com.teldevan.photo.suit.editor.iap.PremiumScreen;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;


public class CPUApiService {
    /**
     * Created lazily by getInstance. Assigning this public field directly bypasses that check.
     */
    public static CPUApiService instance;


    public CPUApiService() {
        String servicePath = null;
        if (RemoteConfigValues.getOurRemote() != null
                && RemoteConfigValues.getOurRemote().getGpuIDServicepath() != null) {
            servicePath = RemoteConfigValues.getOurRemote().getGpuIDServicepath();
        }
        new Handler(Looper.getMainLooper());
    }

    /**
     * Synchronized, so two threads that call this first still share one instance.
     */
    public static synchronized CPUApiService getInstance() {
        if (instance == null) {
            instance = new CPUApiService();
        }
        return instance;
    }


    public class ApiRequestTask extends AsyncTask<String, Void, String> {


        /**
         * As an AsyncTask, doInBackground runs off the main thread and its result is passed to
         * onPostExecute on the main thread.
         */
        public class ApiSecondRequestTask extends AsyncTask<String, Void, Bitmap> {

            @Override
            public final Bitmap doInBackground(String... params) {
                // With no remote config, or a null or empty avatar path, no request is made. The
                // task then returns null, which onPostExecute treats as no image.
                if (RemoteConfigValues.getOurRemote() != null
                        && RemoteConfigValues.getOurRemote().getGpuAvatharServicePath() != null
                        && !RemoteConfigValues.getOurRemote().getGpuAvatharServicePath().equals("")) {

                    String baseUrl = RemoteConfigValues.getOurRemote().getGpuAvatharServicePath();

                    // The scheme test is a substring match, so any path containing "http" passes,
                    // and that includes every path containing "https".
                    if (baseUrl != null
                            && (baseUrl.contains("https") || baseUrl.contains("http"))) {
                        // The request id given to execute() ends the URL.
                        String requestId = params.length > 0 ? params[0] : "";
                        // The id is appended without encoding. For example, base "P/" and id "42"
                        // request "P/42". With no id given, the base path is requested as it is.
                        String requestUrl = baseUrl + requestId;
                        try {
                            URL url = new URL(requestUrl);
                            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                            // Only the connect timeout is set. Reading the response keeps the
                            // connection's default timeout.
                            connection.setConnectTimeout(5000);
                            // Only status 200 is decoded. Any other code, including other 2xx
                            // codes, goes to the bad-response path.
                            if (connection.getResponseCode() == 200) {
                                // try-with-resources closes the stream, then finally disconnects.
                                // decodeStream returns null for bytes it cannot decode, so an
                                // invalid body reaches onPostExecute as a null bitmap.
                                try (InputStream inputStream = connection.getInputStream()) {
                                    return BitmapFactory.decodeStream(inputStream);
                                } finally {
                                    connection.disconnect();
                                }
                            }
                            connection.disconnect();
                            new NotifyDialogOnBadResponse(this);
                        } catch (IOException e) {
                            e.printStackTrace();
                            return null;
                        }
                        throw null;
                    }
                }
                return null;
            }


            @Override
            public final void onPostExecute(Bitmap bitmap) {
                // A null result takes this branch, whether from missing config, an unusable path,
                // a failed request or an undecodable body.
                if (bitmap == null) {
                    new NotifyDialogOnNoImage(this);
                    throw null;
                } else {
                    // The decoded image is stored in CommonMethods.instance.resultBitmap before the
                    // next screen is chosen.
                    CommonMethods.instance.resultBitmap = bitmap;

                    // The success is recorded only when the list exists. A null list is skipped
                    // and does not fail.
                    if (Splash.successIds != null) {
                        Splash.successIds.add(null);
                    }

                    // Result is chosen when there is no remote config, when the
                    // pro-screen-after-result flag is off, or when the user is premium. For
                    // example, with the flag on and the user not premium, PremiumScreen is chosen.
                    if (RemoteConfigValues.getOurRemote() == null || !RemoteConfigValues.getOurRemote().isEnableProScreenAfterResultFlag() || RemoteConfigValues.getOurRemote().isUserIsPremium()) {
                        new Intent(null, Result.class);
                        throw null;
                    } else {
                        Intent intent = new Intent(null, PremiumScreen.class);
                        // FLAG_ACTIVITY_NEW_TASK lets the activity start from a context that is
                        // not an Activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("from", "fromFCMService");
                        intent.putExtra("pro_from", "fromFCMService");
                        throw null;
                    }
                }
            }

            /**
             * Logs the analytics event only when CommonMethods.instance is not null. Otherwise run
             * does nothing.
             */
            static class NotifyDialogOnBadResponse implements Runnable {
                public final CPUApiService.ApiRequestTask.ApiSecondRequestTask task;

                public NotifyDialogOnBadResponse(ApiSecondRequestTask task2) {
                    task = task2;
                }

                @Override
                public final void run() {
                    if (CommonMethods.instance != null) {
                        this.task.getClass();
                        this.task.getClass();
                        CommonMethods.logAnalyticsEvent(null, null, "notifydialogShown", "notifydialogShown");
                    }
                }
            }

            /**
             * Logs the same analytics event as the bad-response runnable, under the same
             * CommonMethods.instance check.
             */
            static class NotifyDialogOnNoImage implements Runnable {
                public final CPUApiService.ApiRequestTask.ApiSecondRequestTask task;

                public NotifyDialogOnNoImage(ApiSecondRequestTask task2) {
                    task = task2;
                }

                @Override
                public final void run() {
                    if (CommonMethods.instance != null) {
                        task.getClass();
                        task.getClass();
                        CommonMethods.logAnalyticsEvent(null, null, "notifydialogShown", "notifydialogShown");
                    }

                    task.getClass();
                    throw null;
                }
            }
        }

        @Override
        public final String doInBackground(String... params) {
            throw null;
        }


        @Override
        public final void onPostExecute(String gpId) {
            gpId.getClass();
            RemoteConfigValues.getOurRemote().getApiDelayTimeOut();
            throw null;
        }

        static class Step1 implements Runnable {
            public Step1() {
                throw null;
            }

            @Override
            public final void run() {
                throw null;
            }

            static class Then implements Runnable {
                public Then() {
                    throw null;
                }

                @Override
                public final void run() {
                    if (CommonMethods.instance != null) {
                        throw null;
                    }
                    throw null;
                }
            }
        }

        static class Step2 implements Runnable {
            public Step2() {
                throw null;
            }

            @Override
            public final void run() {
                throw null;
            }

            static class Then implements Runnable {
                public Then() {
                    throw null;
                }

                @Override
                public final void run() {
                    if (CommonMethods.instance != null) {
                        throw null;
                    }
                    throw null;
                }
            }
        }

        static class Step3 implements Runnable {
            public Step3() {
                throw null;
            }

            @Override
            public final void run() {
                throw null;
            }

            static class Then implements Runnable {
                public Then() {
                    throw null;
                }

                @Override
                public final void run() {
                    if (CommonMethods.instance != null) {
                        throw null;
                    }
                    throw null;
                }
            }
        }

        static class Step4 implements Runnable {
            public Step4() {
                throw null;
            }

            @Override
            public final void run() {
                throw null;
            }

            static class Then implements Runnable {
                public Then() {
                    throw null;
                }

                @Override
                public final void run() {
                    if (CommonMethods.instance != null) {
                        throw null;
                    }
                    throw null;
                }
            }
        }

        static class Step5 implements Runnable {
            public Step5() {
                throw null;
            }

            @Override
            public final void run() {
                throw null;
            }

            static class Then implements Runnable {
                public Then() {
                    throw null;
                }

                @Override
                public final void run() {
                    if (CommonMethods.instance != null) {
                        throw null;
                    }
                    throw null;
                }
            }
        }

        static class Step6 implements Runnable {
            public Step6() {
                throw null;
            }

            @Override
            public final void run() {
                throw null;
            }

            static class Then implements Runnable {
                public Then() {
                    throw null;
                }

                @Override
                public final void run() {
                    if (CommonMethods.instance != null) {
                        throw null;
                    }
                    throw null;
                }
            }
        }

        static class Step7 implements Runnable {
            public Step7() {
                throw null;
            }

            @Override
            public final void run() {
                throw null;
            }

            static class Then implements Runnable {
                public Then() {
                    throw null;
                }

                @Override
                public final void run() {
                    if (CommonMethods.instance != null) {
                        throw null;
                    }
                    throw null;
                }
            }
        }

        static class Step8 implements Runnable {
            Step8() {
            }

            @Override
            public final void run() {
                if (CommonMethods.instance != null) {
                    throw null;
                }
            }

            static class Then implements Runnable {
                public Then() {
                    throw null;
                }

                @Override
                public final void run() {
                    if (CommonMethods.instance != null) {
                        throw null;
                    }
                }
            }
        }

        static class Step9 implements Runnable {
            public Step9() {
                throw null;
            }

            @Override
            public final void run() {
                throw null;
            }

            static class Then implements Runnable {
                Then() {
                }

                @Override
                public final void run() {
                    throw null;
                }
            }
        }

        static class Step10 implements Runnable {
            public Step10() {
                throw null;
            }

            @Override
            public final void run() {
                throw null;
            }

            static class ButtonListener implements View.OnClickListener {
                public ButtonListener() {
                    throw null;
                }

                @Override
                public final void onClick(View view) {
                    throw null;
                }
            }
        }
    }

    static class DialogStep implements Runnable {
        DialogStep() {
        }

        @Override
        public final void run() {
            new Dialog(null);
            throw null;
        }

        static class FirstButtonListener implements View.OnClickListener {
            public FirstButtonListener() {
                throw null;
            }

            @Override
            public final void onClick(View view) {
                throw null;
            }
        }

        static class SecondButtonListener implements View.OnClickListener {
            public SecondButtonListener() {
                throw null;
            }

            @Override
            public final void onClick(View view) {
                throw null;
            }
        }
    }
}
