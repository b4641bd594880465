package com.teldevan.photo.suit.editor;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.teldevan.photo.suit.editor.activities.Splash;
import com.teldevan.photo.suit.editor.data.RemoteConfigValues;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.faceswap.FaceSwapServer;

/**
 * What the job tests share: running the main looper while the app's background work goes on, the
 * stand-in server on the app's shipped service settings, and photos with faces in them.
 */
public final class TestSupport {
    private static final long LIMIT_MILLIS = 30_000;

    private TestSupport() {
    }

    /**
     * Runs the main looper in 100 ms steps of its clock, letting background threads (AsyncTask,
     * HTTP) run meanwhile, until the condition holds; fails after 30 s of real time.
     */
    public static void runUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + LIMIT_MILLIS;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Hands the shipped service settings (Remote Config ServiceJson) to RemoteConfigValues, as
     * Splash does, and starts the stand-in server where they point. Stop it after the test.
     */
    public static FaceSwapServer startServer() throws Exception {
        JSONObject services = new JSONObject(shipped("ServiceJson"));
        RemoteConfigValues.getOurRemote().setFaceIdService(services.getString("faceidService"));
        RemoteConfigValues.getOurRemote().setAvatarService(services.getString("avatarService"));
        return FaceSwapServer.start(services.getString("faceidService"), services.getString("avatarService"));
    }

    /**
     * Starts Splash as the launcher does, so that it hands the Remote Config values (the shipped
     * defaults here) to RemoteConfigValues and stores its data, and runs it until it opens its next
     * screen, whose intent it gives and takes out of the started ones.
     */
    public static Intent startApp() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
        Intent[] next = new Intent[1];
        runUntil("the screen after Splash", () -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The value the app ships under a Remote Config key (its in-app defaults), as Splash reads it. */
    public static String shipped(String key) {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        config.setDefaultsAsync(R.xml.remote_config_defaults);
        shadowOf(Looper.getMainLooper()).idle();
        return config.getString(key);
    }

    /**
     * Uploads the photo to the stand-in server as ApiHandler does (a multipart POST of sourceImage
     * to the face-id service) and gives the request id it answers, which the server then holds.
     */
    public static String uploadPhoto(Bitmap photo) throws Exception {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 95, jpeg);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("sourceImage", "face.jpg", RequestBody.create(jpeg.toByteArray(), MediaType.parse("image/jpeg")))
                .build();
        String url = RemoteConfigValues.getOurRemote().getFaceIdService() + "single/1.png?app_name=PhotoSuitEditor";
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).post(body).build()).execute()) {
            return String.valueOf(new JSONObject(response.body().string()).getLong("request_id"));
        }
    }

    /** A photo with the given number of skin-toned faces side by side on a blue backdrop. */
    public static Bitmap facePhoto(int faces) {
        Bitmap photo = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(Color.rgb(40, 90, 200));
        Paint skin = new Paint();
        skin.setColor(Color.rgb(224, 172, 140));
        float width = 420f / Math.max(faces, 1);
        for (int i = 0; i < faces; i++) {
            float left = 90 + i * width;
            canvas.drawOval(left + width * 0.1f, 170, left + width * 0.9f, 430, skin);
        }
        return photo;
    }

    /** Writes the photo as a JPEG to the app's cache and gives its file URI, as a camera would. */
    public static Uri savePhoto(Bitmap photo, String name) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File file = new File(app.getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return Uri.fromFile(file);
    }

    /** A touch event with one pointer per (x, y) pair, as the screen sends it. */
    public static MotionEvent touch(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1;
        }
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
