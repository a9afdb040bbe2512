package com.bralevex.action.mine

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.jpush.android.service.JPushMessageService
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.action.mine.MineTestSupport.loginBySms
import com.bralevex.action.mine.MineTestSupport.waitUntil
import com.elvivan.module.function.R
import com.elvivan.module.function.bean.NotifyPopDetailsBean
import com.elvivan.module.function.bean.SchemeInfoBean
import com.elvivan.module.function.mine.activity.MessageCenterActivity
import com.elvivan.module.function.push.JPushCustomMessageReceiver
import com.elvivan.module.function.push.SchemeProcessActivity
import com.elvivan.module.function.push.activity.NotifyProcessActivity
import com.elvivan.module.function.push.activity.NotifySmallTopActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** A pushed notice reaches the receiver and opens its popup; notification links; the message centre. */
@RunWith(RobolectricTestRunner::class)
class PushAndMessageCenterTest {

    private fun nextFrom(activity: Activity): Intent {
        var next: Intent? = null
        waitUntil { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    @Test
    fun pushedNoticeOpensItsPopupAndItsButtonLeadsHome() {
        loginBySms("13800002101")
        val id = StubServer.publishNotice(mapOf("title" to "新模板上线", "popup_style_type" to 1, "push_type" to 1,
            "close_button_type" to 1, "button_copy" to "去看看", "icon" to MineTestSupport.base + "/files/img/notice.png"))
        val push = Intent(JPushMessageService.ACTION_MESSAGE).putExtra("extra", "{\"task_id\":$id}")
        Robolectric.buildService(JPushCustomMessageReceiver::class.java, push).create().startCommand(0, 1)

        val app = shadowOf(RuntimeEnvironment.getApplication())
        var process: Intent? = null
        waitUntil { app.nextStartedActivity?.also { process = it } != null }
        assertEquals(NotifyProcessActivity::class.java.name, process!!.component!!.className)
        val router = Robolectric.buildActivity(NotifyProcessActivity::class.java, process).setup().get()
        val popup = Robolectric.buildActivity(NotifySmallTopActivity::class.java, nextFrom(router)).setup().get()
        assertTrue(router.isFinishing)
        assertEquals("去看看", popup.findViewById<android.widget.TextView>(R.id.start_check)!!.text.toString())
        assertEquals(View.VISIBLE, popup.findViewById<View>(R.id.notify_image)!!.visibility)

        popup.findViewById<View>(R.id.start_check)!!.performClick()
        val home = nextFrom(popup)
        assertEquals("com.bralevex.action.entrance.activity.MainActivity", home.component!!.className)
        assertEquals("新模板上线", (home.getSerializableExtra("notifyPopDetailsBean") as NotifyPopDetailsBean).title)
    }

    @Test
    fun notificationLinkIsMappedToTheCurrentRoute() {
        val link = Uri.parse("app://push?pushChannel=jpush&routePath=/common/mine/EquityCodeCenterActivity&pushValue=7")
        val scheme = Robolectric.buildActivity(SchemeProcessActivity::class.java, Intent(Intent.ACTION_VIEW, link)).create().get()
        val home = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.bralevex.action.entrance.activity.MainActivity", home.component!!.className)
        val info = home.getSerializableExtra("schemeInfoBean") as SchemeInfoBean
        assertEquals("/function/mine/EquityCodeCenterActivity", info.routePath)
        assertEquals("7", info.pushValue)
        assertTrue(scheme.isFinishing)
    }

    @Test
    fun messageCenterListsTheNoticesNewestFirst() {
        loginBySms("13800002102")
        StubServer.publishNotice(mapOf("title" to "旧消息", "details" to "一"))
        StubServer.publishNotice(mapOf("title" to "新消息", "details" to "二"))
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        ARouter.getInstance().build("/function/mine/MessageCenterActivity").navigation(from)
        val center = Robolectric.buildActivity(MessageCenterActivity::class.java, nextFrom(from)).setup().get()
        val list = center.findViewById<RecyclerView>(R.id.recycler_view)!!
        waitUntil { (list.adapter?.itemCount ?: 0) >= 2 }
        assertEquals("新消息", center.mMessageCenterAdapter.getItem(0).title)
    }
}
