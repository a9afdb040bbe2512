/*
 * Opens the member upgrade screen by its route after an SMS login through MineTestSupport, waits
 * until the upgrade group shows, then upgrades with WeChat Pay. The await helper both advances the
 * looper clock and sleeps in real time, because replies come from other threads. The outcome is
 * read from the latest toast, MMKVUtil's membership flag and the orders StubServer holds.
 */
package com.elvivan.module.function.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.network.HttpInitializer;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bralevex.action.mine.MineTestSupport;
import com.elvivan.module.common.util.MMKVUtil;
import com.elvivan.module.function.R;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The member upgrade page opened by its route shows the upgrade offer; upgrading with WeChat
 * Pay makes an upgrade order that stays unpaid (WeChat missing here) and the user gets no upgrade.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberUpgradeActivityTest {

    @Test
    public void upgradeWithWechatMakesAnUnpaidUpgradeOrder() {
        HttpInitializer.baseUrl = MineTestSupport.INSTANCE.getBase();
        MineTestSupport.INSTANCE.loginBySms("13800000612");
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build("/function/mine/MemberUpgradeActivity").navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("the route starts the screen", intent);
        MemberUpgradeActivity activity = Robolectric.buildActivity(MemberUpgradeActivity.class, intent).setup().get();
        // Tapping waits until group_upgrade is visible, which is the sign that the offer has
        // loaded.
        await(() -> activity.findViewById(R.id.group_upgrade).getVisibility() == View.VISIBLE);

        activity.findViewById(R.id.wx_pay_layout).performClick();
        activity.findViewById(R.id.start_upgrade).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);

        // The expected text is taken from ErrorCodes.messageFor(1000) rather than written out, so
        // it follows that table.
        assertEquals(wxapi.errors.ErrorCodes.INSTANCE.messageFor(1000), ShadowToast.getTextOfLatestToast());
        assertFalse(MMKVUtil.isMember());
        List<Map<String, Object>> orders = StubServer.orders();
        // Only orders of kind upgrade count: exactly one must exist, and it must still be unpaid.
        orders.removeIf(o -> !"upgrade".equals(o.get("kind")));
        assertEquals(1, orders.size());
        assertEquals(0, orders.get(0).get("pay_status"));
    }

    /**
     * Runs up to 250 rounds, each advancing the looper by 20 ms and sleeping 20 ms, roughly 5 s in
     * all. The condition is checked once more after the loop so a success in the last round still
     * passes. An interrupt becomes an AssertionError.
     */
    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }
}
