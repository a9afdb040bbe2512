/*
 * Runs the equity package purchase against a local StubServer. A tourist token is fetched over
 * plain HTTP, and the route is opened with the package's code, image URL and goods id. The Alipay
 * option is then chosen and paid. Because the pay answer arrives off the main thread, the test
 * polls for a toast, then checks MMKVUtil's membership flag and the orders the server recorded.
 * The base URL and token are set before the activity is built.
 */
package com.elvivan.module.function.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import app.network.AppPreferences;
import app.network.HttpInitializer;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elvivan.module.common.util.MMKVUtil;
import com.elvivan.module.function.R;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * The equity package offer (push/scheme route with a code, image and goods id): the
 * package paid with Alipay, which cannot pay here, leaves the user without membership and shows
 * the pay result's message; the order stays unpaid on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class EquityPackagePayTest {

    @Test
    public void packagePaidThroughTheUnpaidStandInKeepsTheUserNonVip() throws Exception {
        String base = StubServer.start();
        HttpInitializer.baseUrl = base;
        AppPreferences.setUserToken(touristToken(base, "dev-vip-pay"));
        Application app = RuntimeEnvironment.getApplication();

        Bundle extras = new Bundle();
        extras.putString("equityCode", "PKG-2");
        // The image is served from the server root: a base of X/index.php gives
        // X/files/img/equity.png.
        extras.putString("imageUrl", base.replace("/index.php", "") + "/files/img/equity.png");
        extras.putString("goodsId", "2");
        ARouter.getInstance().build("/function/mine/EquityCodeCenterActivity").with(extras).navigation(app);
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        EquityCodeCenterActivity activity =
                Robolectric.buildActivity(EquityCodeCenterActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Choosing Alipay before start_pay sets the pay_way that the order check below filters on.
        activity.getWindow().getDecorView().findViewById(R.id.ali_pay_layout).performClick();
        activity.getWindow().getDecorView().findViewById(R.id.start_pay).performClick();
        // Polls for up to 200 rounds of 50 ms, about 10 s. Each round idles the main looper so
        // callbacks posted from other threads get to run.
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The Alipay SDK's answer (no Alipay here) comes back as the presenter's error toast.
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertFalse(MMKVUtil.isMember());
        List<Map<String, Object>> orders = StubServer.orders();
        // Orders with any other pay_way are dropped, so exactly one Alipay order must remain.
        orders.removeIf(o -> !"alipay".equals(o.get("pay_way")));
        assertEquals(1, orders.size());
        // The remaining order must still have pay_status 0, the unpaid state this test expects.
        assertEquals(0, orders.get(0).get("pay_status"));
    }

    /**
     * Logs in as a tourist for the given device by posting a form, and returns data.token from the
     * JSON reply. An error reply makes getInputStream throw, and a reply without that path makes
     * JSONObject throw, so either one fails the test.
     */
    private static String touristToken(String base, String device) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(base + "/index/login/touristlogin").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("tourist_device=" + device).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return new JSONObject(body).getJSONObject("data").getString("token");
        }
    }
}
