/*
 * A runnable walk through the app's start, printing rather than asserting. Each round builds the
 * activity named by the current intent, idles, prints its texts, taps start_app if it is shown,
 * and then takes the next intent started by that activity or, failing that, by the application.
 * The loop ends after 6 screens, or when no intent comes back or one without a component does. The
 * last activity built is drawn to a PNG and StubServer is stopped.
 */
package com.elvivan.start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The start command (README): starts the app from its manifest's launcher intent with the server
 * stand-in as its server, accepts the user agreement when it is asked, follows each screen the
 * app opens, prints each screen with the texts on it, and saves a picture of the front screen to
 * target/start-screen.png. Run: mvn -o -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @org.junit.BeforeClass
    public static void server() {
        System.setProperty("app.serverBaseUrl", stubserver.StubServer.start());
    }

    @Test
    public void start() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity front = null;
        // At most 6 screens, so a chain of activities that keeps starting new ones still ends.
        for (int screens = 0; intent != null && screens < 6; screens++) {
            // asSubclass throws ClassCastException if the named class is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            front = Robolectric.buildActivity(type, intent).setup().get();
            idle(3);
            report(front);
            View agree = front.getWindow().getDecorView().findViewById(com.elvivan.module.function.R.id.start_app);
            if (agree != null && agree.isShown()) {
                System.out.println("  -> tapping \"" + ((TextView) agree).getText() + "\"");
                agree.performClick();
                // A longer wait after the tap lets the consent work and the server replies finish
                // before the screen is printed again.
                idle(12);
                report(front);
            }
            intent = Shadows.shadowOf(front).getNextStartedActivity();
            // Some starts are recorded on the application rather than on the activity, so both are
            // asked.
            if (intent == null) intent = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // An implicit intent names no class to build, so it ends the walk.
            if (intent != null && intent.getComponent() == null) intent = null;
        }
        if (front != null) screenshot(front.getWindow().getDecorView(), new File("target/start-screen.png"));
        stubserver.StubServer.stop();
    }

    /**
     * Each round advances the main looper by 500 ms and sleeps 50 ms of real time. For example,
     * idle(3) runs 6 rounds: 3 seconds of looper time and about 300 ms of wall time.
     */
    private static void idle(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 2; i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    private static void report(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("SCREEN " + activity.getClass().getName());
        for (String text : texts) System.out.println("  " + text);
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not visible is dropped along with everything under it.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (!(view instanceof ViewGroup) && view.getContentDescription() != null) {
            texts.add(view.getClass().getSimpleName() + ": " + view.getContentDescription());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    private static void screenshot(View root, File file) throws Exception {
        // Bitmap.createBitmap throws on a zero width or height, so a root that was never laid out
        // still gives a 1x1 picture.
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath() + " (" + w + "x" + h + ")");
    }
}
