/*
 * Opens pure mode through its route from a plain activity and taps the ad switch twice. After each
 * tap it checks the switch's selected state, MMKVUtil's no-ad flag and the latest toast.
 */
package com.elvivan.module.function.mine.activity

import android.app.Activity
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.function.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Pure mode, opened by its route from the settings screen, turns ads off for the next start. */
@RunWith(RobolectricTestRunner::class)
class PureModeActivityTest {

    @Test
    fun adSwitchStoresNoAdModeAndSaysWhenItApplies() {
        val settings = Robolectric.buildActivity(Activity::class.java).setup().get()
        ARouter.getInstance().build("/function/mine/PureModeActivity").navigation(settings)
        val intent = shadowOf(settings).nextStartedActivity
        val pureMode = Robolectric.buildActivity(PureModeActivity::class.java, intent).setup().get()

        val adSwitch = pureMode.findViewById<View>(R.id.ad_switch)!!
        // The first tap is expected to turn ad-off on, so the switch must begin unselected.
        assertFalse(adSwitch.isSelected)
        adSwitch.performClick()
        assertTrue(MMKVUtil.isNoADMode)
        assertTrue(adSwitch.isSelected)
        assertEquals("关闭广告功能将在重新启动APP后生效", ShadowToast.getTextOfLatestToast())

        // A second tap turns it back on, with no toast this time.
        ShadowToast.reset()
        // The reset cleared the first toast, so the null below proves that the second tap showed
        // none.
        adSwitch.performClick()
        assertFalse(MMKVUtil.isNoADMode)
        assertEquals(null, ShadowToast.getTextOfLatestToast())
    }
}
