/*
 * Runs the Mine tab's version check against StubServer with a newer version set, then runs the
 * update download. The Mine fragment comes from its ARouter route and is added into
 * MineHostActivity. Its update popup attaches to that host's window, which is why the popup's
 * views are looked up through host. The finally block clears the latest version so later tests see
 * the server's default again.
 */
package com.elvivan.module.function.widget.dialog

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.action.mine.MineHostActivity
import com.bralevex.action.mine.MineTestSupport.loginBySms
import com.bralevex.action.mine.MineTestSupport.waitUntil
import com.elvivan.module.common.util.StorageUtil
import com.elvivan.module.function.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.io.File

/** "check version" in the Mine tab offers the server's newer version and downloads it. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateXPopupTest {

    @Test
    fun newerVersionOffered_downloadFromTheServerIsCheckedBeforeInstalling() {
        // Set before login and before the fragment exists, so the first version request already
        // sees 1.0.1.
        StubServer.setLatestVersion("1.0.1")
        try {
            loginBySms("13700004321")
            val host = Robolectric.buildActivity(MineHostActivity::class.java).setup().get()
            val mine = ARouter.getInstance().build("/app/mine/MineFragment").navigation() as Fragment
            host.supportFragmentManager.beginTransaction().add(MineHostActivity.CONTAINER, mine).commitNow()

            mine.requireView().findViewById<View>(com.elvivan.module.skin.R.id.check_version)!!.performClick()
            // The popup is inflated asynchronously after the version reply; its title view
            // appearing is the signal it is shown.
            waitUntil { host.findViewById<TextView>(R.id.update_version_name) != null }
            assertEquals("是否更新到1.0.1版本", host.findViewById<TextView>(R.id.update_version_name)!!.text.toString())
            assertEquals("修复已知问题，提升使用体验", host.findViewById<TextView>(R.id.update_content)!!.text.toString())

            // The stand-in's file is no installable package: the popup says so instead of installing.
            host.findViewById<View>(R.id.start_update)!!.performClick()
            // The error toast appears even though the file was written: the downloaded package is
            // checked before installing, and the next line shows the bytes landed under getApkDir
            // as app-1.0.1.apk.
            waitUntil { ShadowToast.getTextOfLatestToast() == "下载安装包出错，请稍后重试" }
            assertTrue(File(StorageUtil.getApkDir(), "app-1.0.1.apk").length() > 0)
        } finally {
            StubServer.setLatestVersion(null)
        }
    }
}
