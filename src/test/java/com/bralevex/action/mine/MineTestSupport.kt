/*
 * Helpers that several test classes share. One group calls StubServer over plain HTTP. Another
 * imitates what a web page sends through the JS bridge. A third, waitUntil, runs the main looper
 * until asynchronous replies have been handled. loginBySms uses post to bring the app into its
 * logged-in state, and tests then read the token it returns. pageCalls and waitUntil both lean on
 * Robolectric's control of the main looper.
 */
package com.bralevex.action.mine

import android.net.Uri
import android.os.Looper
import app.network.AppPreferences
import app.network.HttpInitializer
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.util.MMKVUtil
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** Server stand-in calls, the carrier page's bridge calls and waiting, shared by the Mine tab's tests and others. */
object MineTestSupport {
    /**
     * The server starts the first time base is read; the same address is returned after that.
     */
    val base: String by lazy { StubServer.start() }

    /** Posts a form to the server stand-in; gives the reply wrapper. */
    fun post(path: String, token: String? = null, vararg form: Pair<String, String>): JsonObject {
        // Only values are URL-encoded, not keys. A null token sends no token header, and an empty
        // form writes zero bytes. For example ("mobile" to "138 00") is sent as "mobile=138+00".
        val c = URL(base + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        token?.let { c.setRequestProperty("token", it) }
        c.outputStream.use { out ->
            out.write(form.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }.toByteArray())
        }
        // HttpURLConnection throws an IOException from inputStream when the status is 400 or
        // above, so an error status fails the test instead of returning a reply.
        return c.inputStream.use { Gson().fromJson(it.reader(), JsonObject::class.java) }
    }

    /** Logs [mobile] in by SMS code and leaves the app in the state the login screen leaves it; gives the token. */
    fun loginBySms(mobile: String): String {
        // The base URL is set first, so the app's own later requests go to the same server as
        // these posts.
        HttpInitializer.baseUrl = base
        post("/index/login/get_captcha_v2", null, "mobile" to mobile)
        // The code is read from StubServer for this mobile; the captcha request above must come
        // first for one to exist.
        val reply = post("/index/login/login", null, "mobile" to mobile, "code" to StubServer.captchaFor(mobile))
        val user = Gson().fromJson(reply.getAsJsonObject("data"), UserInfoBean::class.java)
        // Token and user info are saved the way the login screen saves them. That is what the
        // screens under test read to decide that a user is signed in.
        AppPreferences.userToken = reply.getAsJsonObject("data").get("token").asString
        MMKVUtil.saveUserInfo(user)
        return AppPreferences.userToken
    }

    /** Runs the main looper until [done] holds (replies arrive on other threads), at most 5 s. */
    fun waitUntil(done: () -> Boolean) {
        // There is a five-second deadline. Each round idles the looper, tests the condition, then
        // sleeps 20 ms so that worker threads can post their replies. A condition that is already
        // true returns after one idle, and running out of time throws IllegalStateException("timed
        // out").
        val end = System.currentTimeMillis() + 5000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** What the carrier's page sends through the JS bridge. */
    fun pageCalls(web: BridgeWebView, handler: String, data: String) {
        // This builds the one-message array the bridge script hands back from its fetch queue.
        // JSONObject.quote escapes data as a JSON string literal.
        val msg = "[{\"handlerName\":\"$handler\",\"data\":${org.json.JSONObject.quote(data)}}]"
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "yy://return/_fetchQueue/" + Uri.encode(msg))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
