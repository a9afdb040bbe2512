/*
 * A Robolectric test that sets a user token, opens the subscription screen through its ARouter
 * path with a WebsiteConfigBean under "bean", and checks the address its WebView loads. The Intent
 * the route starts is read from the application's shadow, and the screen is built from it, so the
 * page URL, the contact number and the token must all travel through the route's extras into the
 * loaded URL.
 */
package com.bralevex.action.mine.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;

import app.network.AppPreferences;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elvivan.module.function.bean.WebsiteConfigBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Subscription management, opened by its route with the page settings the Mine tab hands it. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeManagerActivityTest {

    @Test
    public void opensTheSubscriptionPageOfTheSignedInUser() {
        Application app = RuntimeEnvironment.getApplication();
        // The token is set directly, with no login and no server call; only its value is checked
        // in the URL.
        AppPreferences.setUserToken("tok-vip-1");
        // As help/getSubOrderInfo answers (server stand-in) and MineFragment passes it on.
        Bundle bundle = new Bundle();
        // The bean carries the page address and the contact number that must reappear in the
        // loaded URL.
        bundle.putSerializable("bean", new WebsiteConfigBean("http://127.0.0.1/agreement/subscribe_manager", "400-000-0000", 1));
        // With the application as context, the started Intent is recorded on the application's
        // shadow.
        ARouter.getInstance().build("/app/mine/SubscribeManagerActivity").with(bundle).navigation(app);
        // Idling first runs any start that the navigation posted to the main looper, before the
        // Intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("the route starts the screen", intent);

        SubscribeManagerActivity activity =
                Robolectric.buildActivity(SubscribeManagerActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(com.bralevex.action.R.id.web_view);
        String url = shadowOf(webView).getLastLoadedUrl();

        // A "/" is added after the configured address, followed by host_number and the token:
        // ".../subscribe_manager" becomes
        // ".../subscribe_manager/?host_number=400-000-0000&token=tok-vip-1&". Anything after the
        // last "&" is not checked.
        assertTrue(url, url.startsWith("http://127.0.0.1/agreement/subscribe_manager/?host_number=400-000-0000&token=tok-vip-1&"));
    }
}
