/*
 * Checks the SMS bind-login screen as it is reached from MineFragment's tourist login entry.
 * Before each test, a tourist session is set up directly at the server. openFromMineTab then hosts
 * the fragment, clicks the entry and builds the login screen from the Intent it started. The tests
 * type into the screen, read the code from StubServer, and check what MMKVUtil, AppPreferences and
 * the server hold afterwards.
 */
package com.elvivan.module.common.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.network.AppPreferences
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.action.mine.MineHostActivity
import com.bralevex.action.mine.MineTestSupport
import com.bralevex.action.mine.MineTestSupport.post
import com.bralevex.action.mine.MineTestSupport.waitUntil
import com.elvivan.module.common.R
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.common.util.MMKVUtil
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** A tourist binds a phone by SMS code from the Mine tab's "login" entry. */
@RunWith(RobolectricTestRunner::class)
class BindMobileLoginActivityTest {

    /** The tourist session the app start leaves: tourist login, then the token refresh. */
    @Before
    fun touristSession() {
        app.network.HttpInitializer.baseUrl = MineTestSupport.base
        // The device number set here is the same one posted as tourist_device next.
        AppPreferences.deviceNo = "D-login3"
        val data = post("/index/login/touristlogin", null, "tourist_device" to "D-login3").getAsJsonObject("data")
        MMKVUtil.saveUserInfo(Gson().fromJson(data, UserInfoBean::class.java))
        // The refresh posts the tourist id from the login response, and the returned token becomes
        // the session token.
        AppPreferences.userToken = post("/index/Preloadads/refreshToken", null, "user_id" to data.get("id").asString)
            .get("data").asString
    }

    /**
     * Both helpers fail at once with a null pointer error if the id is missing from the screen.
     */
    private fun Activity.v(id: Int) = findViewById<View>(id)!!
    private fun Activity.edit(id: Int) = findViewById<EditText>(id)!!

    /** Mine tab -> tourist_login -> the route the tab opens; gives the login screen. */
    private fun openFromMineTab(): Pair<Fragment, Activity> {
        val host = Robolectric.buildActivity(MineHostActivity::class.java).setup().get()
        // The fragment comes from its route, and commitNow attaches it synchronously so that its
        // view exists before the click.
        val mine = ARouter.getInstance().build("/app/mine/MineFragment").navigation() as Fragment
        host.supportFragmentManager.beginTransaction().add(MineHostActivity.CONTAINER, mine).commitNow()
        mine.requireView().findViewById<View>(com.elvivan.module.skin.R.id.tourist_login)!!.performClick()
        // The Intent is looked for on the host first and then on the application, so it is found
        // whichever of the two records it.
        val intent: Intent = shadowOf(host).nextStartedActivity
            ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(BindMobileLoginActivity::class.java.name, intent.component!!.className)
        // The fragment is returned too, so a test can resume it and check what it shows after
        // login.
        return mine to Robolectric.buildActivity(BindMobileLoginActivity::class.java, intent).setup().get()
    }

    @Test
    fun smsCodeLogin_storesUserAndSessionAndMineShowsIt() {
        val (mine, login) = openFromMineTab()
        login.edit(R.id.mobile_input).setText("13900005678")
        login.v(R.id.send_sms_code).performClick()
        // The test takes the send button turning disabled as the sign that the code was requested,
        // and only then reads the code from StubServer.
        waitUntil { !login.v(R.id.send_sms_code).isEnabled }
        // Codes are looked up by the number with +86 in front: typing 13900005678 gives
        // +8613900005678.
        login.edit(R.id.sms_code_input).setText(StubServer.captchaFor("+8613900005678"))
        // The agreement is ticked before the login button is pressed.
        login.v(R.id.user_agreement).performClick()
        login.v(R.id.mobile_login).performClick()
        waitUntil { login.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        assertEquals("+8613900005678", MMKVUtil.getUserInfo()!!.mobile)
        assertEquals(1, MMKVUtil.getLoginType())
        // The session token the app holds now belongs to the phone user at the server.
        val member = post("/index/member/getMemberSpecial", AppPreferences.userToken).getAsJsonObject("data")
        assertEquals("+8613900005678", member.get("mobile").asString)
        mine.onResume()
        // The name shows the phone with its middle four digits masked, so 13900005678 becomes
        // 139****5678.
        waitUntil { mine.requireView().findViewById<TextView>(com.elvivan.module.skin.R.id.user_name)!!.text.toString() == "139****5678" }
    }

    @Test
    fun emptyPhone_getsTheScreensMessageAndNoCode() {
        val (_, login) = openFromMineTab()
        login.v(R.id.send_sms_code).performClick()
        // The looper is idled before the latest toast is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        login.v(R.id.mobile_login).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        // With nothing typed, no code exists for the bare prefix +86.
        assertNull(StubServer.captchaFor("+86"))
    }
}
