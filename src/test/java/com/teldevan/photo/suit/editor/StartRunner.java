package com.teldevan.photo.suit.editor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.faceswap.FaceSwapServer;

/**
 * The program's start under Robolectric, its host (README: mvn -Pstart test). It does what Android
 * does: creates the Application and the manifest's providers, launches the manifest's launcher
 * activity, lets the main looper run until the screen settles, follows each activity that is
 * started, prints the chain reached and writes a PNG of each screen to target/screens/. It
 * launches twice: a first start on a fresh install, then a later start with what the first one
 * stored. The stand-in face-swap server runs meanwhile, where the shipped ServiceJson setting
 * points.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner {
    private static final int MAX_SCREENS = 8;
    private static final Duration SETTLE = Duration.ofSeconds(20);
    private final File screens = new File("target/screens");

    @Test
    public void start() throws Exception {
        screens.mkdirs();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Android creates the manifest's providers as the process starts; Robolectric only when
        // one is first asked for.
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            app.getContentResolver().acquireContentProviderClient(provider.authority).close();
        }
        FaceSwapServer server = TestSupport.startServer();
        try {
            run("first-start", launch);
            run("later-start", launch);
        } finally {
            server.stop();
        }
    }

    private void run(String name, Intent launch) throws Exception {
        List<String> chain = new ArrayList<>();
        Intent next = launch;
        for (int i = 0; next != null && i < MAX_SCREENS; i++) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            chain.add(type.getSimpleName());
            next = settle(chain);
            screenshot(activity, new File(screens, name + "-" + i + "-" + type.getSimpleName() + ".png"));
        }
        System.out.println(name + ": " + String.join(" -> ", chain));
    }

    /**
     * Runs the main looper, while background work goes on, until one of the app's activities is
     * started or time is up. Intents for other apps or the system are noted in the chain.
     */
    private Intent settle(List<String> chain) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        for (Duration waited = Duration.ZERO; waited.compareTo(SETTLE) < 0; waited = waited.plusMillis(250)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (started.getComponent() != null && app.getPackageName().equals(started.getComponent().getPackageName())) {
                    return started;
                }
                chain.add("(" + started.getAction() + ")");
            }
            Thread.sleep(20);
        }
        return null;
    }

    private static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
