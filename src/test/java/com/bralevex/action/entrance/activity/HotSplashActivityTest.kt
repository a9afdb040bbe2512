package com.bralevex.action.entrance.activity

import com.elvivan.module.common.activity.BindMobileLoginActivity
import com.elvivan.module.common.util.MMKVUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Back in front after the hot-splash time in the background, the app shows the warm-start splash. */
@RunWith(RobolectricTestRunner::class)
class HotSplashActivityTest {

    @Test
    fun backAfterTheTimer_opensHotSplash_whichClosesWithoutAnAd() {
        // Before the ad SDK is set up the ad never answers: the 10 s fallback closes the screen.
        val unanswered = Robolectric.buildActivity(HotSplashActivity::class.java).setup()
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS)
        assertTrue(unanswered.get().isFinishing)
        unanswered.pause().stop().destroy()

        // the SDKs as the splash starts them once the user agreement is accepted
        sdk.SdkInitializer.init(RuntimeEnvironment.getApplication())
        val screen = Robolectric.buildActivity(BindMobileLoginActivity::class.java).setup()
        screen.pause().stop()
        ShadowLooper.idleMainLooper(MMKVUtil.hotSplashADShowTime + 1L, TimeUnit.SECONDS)
        screen.start().resume()
        val intent = shadowOf(screen.get()).nextStartedActivity
            ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(HotSplashActivity::class.java.name, intent.component!!.className)

        // The ad stand-in has no splash ad: the screen closes and the user is back where they were.
        val splash = Robolectric.buildActivity(HotSplashActivity::class.java, intent).setup()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertTrue(splash.get().isFinishing)
    }
}
