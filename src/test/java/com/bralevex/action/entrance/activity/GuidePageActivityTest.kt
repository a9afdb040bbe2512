package com.bralevex.action.entrance.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.bralevex.action.R
import com.elvivan.module.common.util.MMKVUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** S3: on first start, after the consent, the splash opens the guide pages the server lists. */
@RunWith(RobolectricTestRunner::class)
class GuidePageActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() {
            System.setProperty("app.serverBaseUrl", stubserver.StubServer.start())
        }
    }

    /** Launcher -> consent accepted -> the intent the splash starts for the guide pages. */
    private fun guideIntentFromStart(): Intent {
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(SplashActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        var agree: View? = null
        for (i in 0 until 20) {
            if (agree != null) break
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
            agree = splash.window.decorView.findViewById(com.elvivan.module.function.R.id.start_app)
        }
        agree!!.performClick()
        val end = System.currentTimeMillis() + 15000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
            val next = shadowOf(splash).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            if (next?.component?.className == GuidePageActivity::class.java.name) return next
            Thread.sleep(20)
        }
        throw AssertionError("guide pages not opened")
    }

    // a user's pace: the click aspect drops a repeat of the same click within a second
    private fun step() {
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
        Thread.sleep(1100)
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun guidePagesStepThroughAndTheChosenFunctionIsKept() {
        val guide = Robolectric.buildActivity(GuidePageActivity::class.java, guideIntentFromStart()).setup().get()
        assertFalse("shown once", MMKVUtil.isShowGuidePage())
        val pager = guide.findViewById<ViewPager2>(R.id.view_pager2)!!
        assertEquals(3, pager.adapter!!.itemCount)
        assertEquals("第1步", guide.text(R.id.guide_desc))

        guide.findViewById<View>(R.id.next_step)!!.performClick()
        step()
        assertEquals("第2步", guide.text(R.id.guide_desc))
        guide.findViewById<View>(R.id.next_step)!!.performClick()
        step()
        assertEquals("第3步", guide.text(R.id.guide_desc))
        assertEquals(View.GONE, guide.findViewById<View>(R.id.start_use)!!.visibility)

        // "Try it" on the last page keeps that page's function for the main screen and leaves.
        guide.findViewById<View>(R.id.start_learn)!!.performClick()
        step()
        assertEquals("/function/reloading/face/ChangeVideoFaceFragment", MMKVUtil.guideFunctionBean!!.route_path)
        assertEquals(true, guide.isFinishing)
    }
}
