/*
 * Signs in by SMS to get a token and hosts the Mine fragment from ARouter in MineHostActivity. It
 * then clicks the FAQ entry and builds the started CommonProblemActivity, to read the address its
 * WebView loaded.
 */
package com.bralevex.action.mine

import android.view.View
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.action.mine.MineTestSupport.loginBySms
import com.bralevex.action.mine.MineTestSupport.waitUntil
import com.bralevex.action.mine.activity.CommonProblemActivity
import com.elvivan.module.skin.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Mine tab's FAQ entry asks the server for the help page and opens it with the user's token. */
@RunWith(RobolectricTestRunner::class)
class CommonProblemActivityTest {

    @Test
    fun faqEntryOpensHelpPage() {
        val token = loginBySms("13800005678")
        val host = Robolectric.buildActivity(MineHostActivity::class.java).setup().get()
        val mine = ARouter.getInstance().build("/app/mine/MineFragment").navigation() as Fragment
        // commitNow makes the fragment's view exist before the click below.
        host.supportFragmentManager.beginTransaction().add(MineHostActivity.CONTAINER, mine).commitNow()

        mine.requireView().findViewById<View>(R.id.common_problem)!!.performClick()
        var next: android.content.Intent? = null
        // Polls until the host records a started activity, and keeps that intent.
        waitUntil { shadowOf(host).nextStartedActivity?.also { next = it } != null }
        val faq = Robolectric.buildActivity(CommonProblemActivity::class.java, next).setup().get()
        val url = shadowOf(faq.findViewById<WebView>(com.bralevex.action.R.id.web_view)!!).lastLoadedUrl
        assertTrue(url, url.startsWith(MineTestSupport.base + "/agreement/help/?host_number="))
        // The ampersands on both sides show that the token is a whole query value inside the
        // address, not the prefix of a longer value.
        assertTrue(url, url.contains("&token=$token&"))
    }
}
