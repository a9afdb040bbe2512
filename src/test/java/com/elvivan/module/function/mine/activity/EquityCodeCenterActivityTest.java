/*
 * Checks that the equity-code screen, started through its route with the application as context,
 * refuses a redeem tap when no code was typed. The main looper is idled after the route and again
 * after the click, so the posted start and toast have run before the shadows are read.
 */
package com.elvivan.module.function.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elvivan.module.function.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The equity-code centre, opened by its route as the Mine tab opens it. */
@RunWith(RobolectricTestRunner.class)
public class EquityCodeCenterActivityTest {

    @Test
    public void redeemingAnEmptyCodeIsRefusedWithTheScreensMessage() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/function/mine/EquityCodeCenterActivity").navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("the route starts the screen", intent);

        EquityCodeCenterActivity activity =
                Robolectric.buildActivity(EquityCodeCenterActivity.class, intent).setup().get();
        // Nothing is typed before this click, so it reaches the empty-code branch, and the latest
        // toast must be that branch's message.
        activity.findViewById(R.id.open_equity).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请输入权益码", ShadowToast.getTextOfLatestToast());
    }
}
