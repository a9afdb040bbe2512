/*
 * Robolectric tests that start each screen from its entry in the Mine tab and follow it one step
 * further: settings with its hidden debug switch, the service web page, the report form, and the
 * upgrade, share and partner banners. openMineTab stores the host it builds in host. nextFrom then
 * waits for the Intent that a given activity started, and the test builds the next screen from
 * that Intent, so navigation is checked by the started component and not by a live task stack.
 * Some screens ignore a second tap on the same view within a second. For that reason the tests
 * advance the main looper clock before tapping a view again.
 */
package com.bralevex.action.mine

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.action.mine.MineTestSupport.loginBySms
import com.bralevex.action.mine.MineTestSupport.waitUntil
import com.bralevex.action.mine.activity.UserReportActivity
import com.elvivan.module.common.bean.BannerBean
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.function.mine.activity.MemberUpgradeActivity
import com.elvivan.module.function.mine.activity.ApplyPartnerActivity
import com.elvivan.module.function.mine.activity.HelpAndServiceActivity
import com.elvivan.module.function.mine.activity.PartnerRecruitmentActivity
import com.elvivan.module.function.mine.activity.PureModeActivity
import com.elvivan.module.function.mine.activity.SetUpActivity
import com.elvivan.module.skin.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.io.File
import com.elvivan.module.function.R as FR

/** Mine tab screens (settings, service and report, partner application, member upgrade, share), opened from the tab. */
@RunWith(RobolectricTestRunner::class)
class MineScreensTest {

    /**
     * This is reassigned by every openMineTab call, so after mineBanner runs a second time,
     * nextFrom(host) and the popup lookups refer to the newest host.
     */
    private lateinit var host: MineHostActivity

    private fun openMineTab(): Fragment {
        host = Robolectric.buildActivity(MineHostActivity::class.java).setup().get()
        val mine = ARouter.getInstance().build("/app/mine/MineFragment").navigation() as Fragment
        host.supportFragmentManager.beginTransaction().add(MineHostActivity.CONTAINER, mine).commitNow()
        return mine
    }

    /**
     * ShadowActivity.getNextStartedActivity removes the Intent it returns, so each call uses up
     * one started activity. Calling it twice for one start would wait out the full timeout.
     */
    private fun nextFrom(activity: android.app.Activity): Intent {
        var next: Intent? = null
        waitUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    @Test
    fun settingsOpenPureModeAndUnlockTheDebugEntry() {
        loginBySms("13800002001")
        openMineTab().requireView().findViewById<View>(R.id.set_up)!!.performClick()
        // The settings screen is built from the captured Intent rather than started by the
        // framework, so any extras the tab put on it reach onCreate.
        val setUp = Robolectric.buildActivity(SetUpActivity::class.java, nextFrom(host)).setup().get()
        val debugInfo = setUp.findViewById<View>(FR.id.debug_info)!!

        // The hidden spot does nothing until the title has been tapped ten times.
        setUp.findViewById<View>(FR.id.debug_show_view)!!.performClick()
        // Before the unlock the tap on the hidden spot leaves the stored flag false.
        assertFalse(MMKVUtil.isDebugInfoVisible())
        repeat(10) { setUp.titleBar!!.titleView.performClick() }
        // Taps on one view less than a second apart count once (@SingleClick).
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        setUp.findViewById<View>(FR.id.debug_show_view)!!.performClick()
        assertTrue(MMKVUtil.isDebugInfoVisible())
        assertEquals(View.VISIBLE, debugInfo.visibility)

        setUp.findViewById<View>(FR.id.pure_mode)!!.performClick()
        assertEquals(PureModeActivity::class.java.name, nextFrom(setUp).component!!.className)
    }

    @Test
    fun contactServiceOpensTheServicePageWithTheUsersToken() {
        val token = loginBySms("13800002002")
        openMineTab().requireView().findViewById<View>(R.id.contract_service)!!.performClick()
        val intent = nextFrom(host)
        assertEquals(HelpAndServiceActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(HelpAndServiceActivity::class.java, intent).setup().get()
        val url = shadowOf(page.findViewById<WebView>(FR.id.web_view)!!).lastLoadedUrl
        // The expected prefix drops the trailing "/index.php" from the base, then adds
        // /agreement/service/ with host_number and the token. Whatever follows the last "&" is not
        // checked. The URL is passed as the failure message, so a mismatch shows the real address.
        assertTrue(url, url.startsWith(MineTestSupport.base.removeSuffix("/index.php") + "/agreement/service/?host_number=400-000-0000&token=$token&"))
    }

    @Test
    fun reportIsCheckedThenSent() {
        loginBySms("13800002003")
        openMineTab().requireView().findViewById<View>(R.id.user_report)!!.performClick()
        val report = Robolectric.buildActivity(UserReportActivity::class.java, nextFrom(host)).setup().get()
        val send = report.findViewById<View>(com.bralevex.action.R.id.start_report)!!
        report.findViewById<EditText>(com.bralevex.action.R.id.reason_input)!!.setText("太短")
        send.performClick()
        // A reason shorter than ten characters is refused with this toast, and nothing leaves the
        // form.
        assertEquals("举报原因不得少于10个字", ShadowToast.getTextOfLatestToast())

        report.findViewById<EditText>(com.bralevex.action.R.id.reason_input)!!.setText("这个视频盗用了我的照片，请处理")
        report.findViewById<EditText>(com.bralevex.action.R.id.mobile_input)!!.setText("13800002003")
        // The picture the gallery hands back.
        val picture = File(report.cacheDir, "shot.jpg").apply { writeBytes(byteArrayOf(1)) }
        // The picture is added straight to the report's adapter, which skips the gallery picker.
        report.mUserReportAdapter.addData(picture.path)
        // One second passes so the second tap on send is not dropped as a repeat of the first.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        send.performClick()
        // The clock moves three seconds before the toast and the finishing state are read.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        assertTrue(report.isFinishing)
    }

    /** The Mine tab's banners, laid out; gives the banner of [type]. */
    private fun mineBanner(type: Int): View {
        // Each call opens a fresh Mine tab, and so replaces host as well.
        val banners = openMineTab().requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        waitUntil { (banners.adapter?.itemCount ?: 0) > 0 }
        @Suppress("UNCHECKED_CAST")
        val at = (banners.adapter as com.chad.library.adapter.base.BaseQuickAdapter<BannerBean, *>).data.indexOfFirst { it.type == type }
        banners.scrollToPosition(at)
        // RecyclerView creates view holders only during a layout pass, so the list is measured and
        // laid out at a fixed 1080×1920 before findViewHolderForAdapterPosition can return one.
        banners.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        banners.layout(0, 0, 1080, 1920)
        return banners.findViewHolderForAdapterPosition(at)!!.itemView
    }

    @Test
    fun upgradeBannerOpensTheUpgradePageAndShareBannerSharesTheRegisterLink() {
        loginBySms("13800002005")
        mineBanner(15).performClick()
        // Clicking the banner of type 15 must start MemberUpgradeActivity.
        assertEquals(MemberUpgradeActivity::class.java.name, nextFrom(host).component!!.className)

        mineBanner(2).performClick()
        // The share popup is looked up in the decor view of the new host that the second
        // mineBanner call created.
        waitUntil { host.window.decorView.findViewById<View>(FR.id.share_we_chat)?.isShown == true }
        host.window.decorView.findViewById<View>(FR.id.share_we_chat)!!.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        // Tapping the WeChat option ends in this toast, so no share is sent.
        assertEquals("未安装微信或当前微信版本不支持该操作", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun partnerBannerLeadsToAnApplicationTheServerRecords() {
        loginBySms("13800002004")
        mineBanner(1).performClick()

        val recruitment = Robolectric.buildActivity(PartnerRecruitmentActivity::class.java, nextFrom(host)).setup().get()
        recruitment.findViewById<View>(FR.id.contract_us)!!.performClick()
        val apply = Robolectric.buildActivity(ApplyPartnerActivity::class.java, nextFrom(recruitment)).setup().get()
        // The recruitment page finishes as soon as it has started the application page.
        assertTrue(recruitment.isFinishing)

        val submit = apply.findViewById<View>(FR.id.contract_us)!!
        apply.findViewById<EditText>(FR.id.name_input)!!.setText("王小明")
        submit.performClick()
        // A name alone is not enough; the phone number is the next field checked.
        assertEquals("请输入联系电话", ShadowToast.getTextOfLatestToast())
        apply.findViewById<EditText>(FR.id.mobile_input)!!.setText("13800002004")
        apply.findViewById<EditText>(FR.id.remark_input)!!.setText("本地门店推广")
        // The clock moves on so that the second tap on submit counts.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        submit.performClick()
        waitUntil { apply.isFinishing }
        assertEquals("信息提交成功，我们会尽快联系您~", ShadowToast.getTextOfLatestToast())
        // last() takes the most recent application the server recorded, and its three fields must
        // equal the three inputs.
        val sent = StubServer.partnerApplications().last()
        assertEquals("王小明", sent["name"]); assertEquals("13800002004", sent["phone"]); assertEquals("本地门店推广", sent["content"])
    }
}
