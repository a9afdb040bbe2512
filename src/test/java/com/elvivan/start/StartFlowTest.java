/*
 * Covers the splash's consent popup, started from the manifest's launcher intent against
 * StubServer. Accepting must turn on the agreement flag, start the ad SDK and store a device
 * number and tourist token from the server. Declining must show the retain popup and keep the flag
 * off. launch and run are package-level helpers that MainActivityTest reuses for its own splash
 * flow.
 */
package com.elvivan.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.network.AppPreferences;
import com.bralevex.action.entrance.activity.SplashActivity;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.elvivan.module.common.util.MMKVUtil;
import com.elvivan.module.function.R;
import com.elvivan.module.function.widget.dialog.UserRetainXPopup;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The app started from its launcher intent, with the server stand-in as its server. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    @BeforeClass
    public static void server() {
        // Set before any splash is built, so every start in this class uses StubServer's URL.
        System.setProperty("app.serverBaseUrl", stubserver.StubServer.start());
    }

    /**
     * Asserts that the manifest's launcher for com.elvivan.start is SplashActivity, then builds it
     * through create, start and resume.
     */
    static Activity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.elvivan.start");
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    /**
     * The activity is not used; only the main looper is advanced. run(splash, 10) gives 20 rounds:
     * 10 seconds of looper time and about 1 second of real sleep.
     */
    static void run(Activity activity, int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 2; i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    @Test
    public void consentAccepted_logsInAsTouristAtTheServer() throws Exception {
        Activity splash = launch();
        run(splash, 3);
        View agree = splash.getWindow().getDecorView().findViewById(R.id.start_app);
        assertNotNull("the user agreement popup is shown", agree);
        // Checked before the tap, so the later true values are known to come from accepting.
        assertFalse(MMKVUtil.isUserAgreementAccepted());
        assertFalse("no SDK starts before consent", GMMediationAdSdk.configLoadSuccess());

        agree.performClick();
        run(splash, 10);

        assertTrue(MMKVUtil.isUserAgreementAccepted());
        assertTrue("the SDKs (here the ad SDK) start on consent", GMMediationAdSdk.configLoadSuccess());
        // Both values must be non-empty, which requires the start requests to StubServer to have
        // been answered within the ten seconds.
        assertFalse("device number from the server", AppPreferences.getDeviceNo().isEmpty());
        assertFalse("tourist token from the server", AppPreferences.getUserToken().isEmpty());
    }

    @Test
    public void consentDeclined_showsTheRetainPopup() throws Exception {
        Activity splash = launch();
        run(splash, 3);
        // exit_app is the decline button of the same popup.
        splash.getWindow().getDecorView().findViewById(R.id.exit_app).performClick();
        run(splash, 2);

        assertNotNull(findRetain(splash.getWindow().getDecorView()));
        assertFalse(MMKVUtil.isUserAgreementAccepted());
    }

    /**
     * Depth-first search of the view tree that returns the first UserRetainXPopup it meets, or
     * null if there is none.
     */
    private static View findRetain(View view) {
        if (view instanceof UserRetainXPopup) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findRetain(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
