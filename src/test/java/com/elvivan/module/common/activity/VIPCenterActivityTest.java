/*
 * Opens the VIP centre through its route for a freshly logged-in user, chooses WeChat Pay and the
 * second of three packages, and presses pay. Depending on the package, the page either answers at
 * once with a toast or shows a popup, and then the popup's own pay button must be pressed. Both
 * paths end in a toast. The test then checks that the toast is the error message for code 1000,
 * that the user is not a member, and that StubServer holds one unpaid WeChat order. lastVisible
 * finds popup views in the window's decor view, and await advances the clock and real time
 * together.
 */
package com.elvivan.module.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.network.AppPreferences;
import app.network.HttpInitializer;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elvivan.module.common.R;
import com.elvivan.module.common.util.MMKVUtil;
import com.bralevex.action.mine.MineTestSupport;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The VIP centre opened by its route, a package chosen and paid with WeChat Pay. The WeChat
 * SDK here reports WeChat missing, so the order made at the server stays unpaid, the app shows its
 * own pay-failure message and the user does not become a member.
 */
@RunWith(RobolectricTestRunner.class)
public class VIPCenterActivityTest {

    @Test
    public void packagePaidWithWechatStaysUnpaid() {
        HttpInitializer.baseUrl = MineTestSupport.INSTANCE.getBase();
        MineTestSupport.INSTANCE.loginBySms("13800000606");
        Application app = RuntimeEnvironment.getApplication();
        // The page animates without end (record ticker, pay button pulse): frames advance only with the clock here.
        ShadowChoreographer.setPaused(true);
        ARouter.getInstance().build("/common/VIPCenterActivity").withString("orderFrom", "mine").navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("the route starts the screen", intent);
        VIPCenterActivity activity = Robolectric.buildActivity(VIPCenterActivity.class, intent).setup().get();
        RecyclerView packages = activity.findViewById(R.id.package_recycler_view);
        // Packages load asynchronously, and the test needs all three bound before choosing one.
        await(() -> packages.getAdapter() != null && packages.getAdapter().getItemCount() == 3);

        activity.findViewById(R.id.wx_pay_layout).performClick();
        // The view holder for position 1 exists only after layout, which may need more frames
        // after the pay way is chosen.
        await(() -> packages.getAdapter().getItemCount() == 3 && packages.findViewHolderForAdapterPosition(1) != null);
        packages.findViewHolderForAdapterPosition(1).itemView.performClick();
        activity.findViewById(R.id.start_pay).performClick();
        // The server offers the higher-priced package first; its pay button orders the chosen one.
        await(() -> ShadowToast.getTextOfLatestToast() != null || visible(activity, R.id.start_pay_lifetime_card));
        // No toast yet means the popup took over, so its pay button is pressed.
        if (ShadowToast.getTextOfLatestToast() == null) {
            // The popup's start_pay comes later in the decor view than the page's own, so the last
            // shown match is the popup's.
            View popupPay = lastVisible(activity.getWindow().getDecorView(), R.id.start_pay);
            popupPay.performClick();
        }
        await(() -> ShadowToast.getTextOfLatestToast() != null);

        // ErrorCodes gives the app's message for code 1000.
        assertEquals(wxapi.errors.ErrorCodes.INSTANCE.messageFor(1000), ShadowToast.getTextOfLatestToast());
        assertFalse(MMKVUtil.isMember());
        List<Map<String, Object>> orders = StubServer.orders();
        // Only WeChat orders are kept; exactly one must remain, and it must be unpaid.
        orders.removeIf(o -> !"wechat".equals(o.get("pay_way")));
        assertEquals(1, orders.size());
        assertEquals(0, orders.get(0).get("pay_status"));
    }

    private static boolean visible(VIPCenterActivity activity, int id) {
        return lastVisible(activity.getWindow().getDecorView(), id) != null;
    }

    private static View lastVisible(View root, int id) {
        // Walks the tree parent first, then the children in order, and each later shown match
        // replaces the earlier one, so the last match wins; null means no shown view has the id.
        View found = null;
        // isShown holds only when the view and all its ancestors are visible, so hidden views with
        // the same id are skipped.
        if (root.getId() == id && root.isShown()) found = root;
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = lastVisible(g.getChildAt(i), id);
                if (v != null) found = v;
            }
        }
        return found;
    }

    private static void await(BooleanSupplier done) {
        // Runs up to 250 rounds of 20 ms looper time plus a 20 ms sleep, about 5 s of each, before
        // the final check fails with the message timed out.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }
}
