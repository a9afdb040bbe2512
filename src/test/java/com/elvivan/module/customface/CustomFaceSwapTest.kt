package com.elvivan.module.customface

import android.content.Intent
import app.ext.ArouterNavigator
import com.bralevex.action.mine.MineHostActivity
import com.bralevex.action.mine.MineTestSupport
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Custom face swap (F5): the entry page lists the user's own templates; an upload by a user who is not a member leads to the VIP centre. */
@RunWith(RobolectricTestRunner::class)
class CustomFaceSwapTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() { System.setProperty("app.serverBaseUrl", MineTestSupport.base) }
    }

    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    private fun nextStarted(): Intent {
        var next: Intent? = null
        MineTestSupport.waitUntil { app.nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    private fun open(mobile: String, videos: Int): CustomFaceSwapActivity {
        val token = MineTestSupport.loginBySms(mobile)
        repeat(videos) { MineTestSupport.post("/index/useruploadvideo/addUserVideo", token, "video" to "${MineTestSupport.base}/files/v/mine$it.mp4", "title" to "我的视频$it") }
        val host = Robolectric.buildActivity(MineHostActivity::class.java).setup().get()
        ArouterNavigator.navigate(host, "/customface/CustomFaceSwapActivity")
        return Robolectric.buildActivity(CustomFaceSwapActivity::class.java, nextStarted()).setup().get()
    }

    @Test
    fun ownTemplatesListedAndAnUploadWithoutMembershipOpensTheVipCentre() {
        val page = open("13900000085", 2)
        MineTestSupport.waitUntil { page.customFaceSwapAdapter.data.size == 2 }
        assertEquals(listOf("我的视频1", "我的视频0"), page.customFaceSwapAdapter.data.map { it.title })

        page.binding.startPay.performClick()
        val toVip = nextStarted()
        assertEquals("com.elvivan.module.common.activity.VIPCenterActivity", toVip.component!!.className)
        assertEquals("custom_face_swap", toVip.getStringExtra("orderFrom"))
    }
}
