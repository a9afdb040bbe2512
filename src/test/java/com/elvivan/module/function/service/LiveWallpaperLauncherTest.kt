/*
 * Checks LiveWallpaperLauncher against the system live-wallpaper picker. The launcher starts the
 * picker for a result through a StartActivityLauncher, and its callback runs only when the answer
 * is RESULT_OK. host() gives each test a resumed ComponentActivity whose launcher was registered
 * during create. The tests answer the picker's intent with receiveResult. The success test sets
 * MMKVUtil.previewWallPagerVideoDesPath before launching and reads MMKVUtil.videoWidth afterwards.
 */
package com.elvivan.module.function.service

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import androidx.activity.ComponentActivity
import com.dylanc.activityresult.launcher.StartActivityLauncher
import com.elvivan.module.common.util.MMKVUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The wallpaper video is offered to the system live-wallpaper picker and kept when it is set. */
@RunWith(RobolectricTestRunner::class)
class LiveWallpaperLauncherTest {

    /**
     * Registering for activity results once the lifecycle is at least STARTED throws, so only
     * create() runs before the launcher is built, and start and resume follow.
     */
    private fun host(): Pair<ComponentActivity, StartActivityLauncher> {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).create()
        // The launcher registers for results, so it is built before the activity starts.
        val launcher = StartActivityLauncher(controller.get())
        controller.start().resume()
        return controller.get() to launcher
    }

    @Test
    fun pickerOffersTheFaceWallpaperAndKeepsTheVideoWhenSet() {
        val (activity, launcher) = host()
        MMKVUtil.previewWallPagerVideoDesPath = "/data/face/wallpaper_42.mp4"
        var succeeded = false

        LiveWallpaperLauncher.launchLiveWallpaperPicker(launcher) { succeeded = true }

        // nextStartedActivityForResult keeps the request code with the intent, which lets
        // receiveResult route the answer back to the launcher's callback.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.intent.action)
        val offered = picker.intent.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT)
        assertEquals(FaceWallPagerService::class.java.name, offered!!.className)
        // The service the picker is offered is the one the manifest declares as a live wallpaper.
        val service = activity.packageManager.getServiceInfo(offered, 0)
        // Live wallpaper services are bound by the system only if they require BIND_WALLPAPER, so
        // the offered component has to declare it.
        assertEquals("android.permission.BIND_WALLPAPER", service.permission)

        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, null)

        assertTrue(succeeded)
        // After RESULT_OK the preview path set above is read back from MMKVUtil.videoWidth, so the
        // launcher copies it there only on success.
        assertEquals("/data/face/wallpaper_42.mp4", MMKVUtil.videoWidth)
    }

    @Test
    fun cancelledPickerDoesNotReportSuccess() {
        val (activity, launcher) = host()
        var succeeded = false

        LiveWallpaperLauncher.launchLiveWallpaperPicker(launcher) { succeeded = true }
        val picker = shadowOf(activity).nextStartedActivityForResult
        // A cancel result arrives through the same route as the success result, and the callback
        // must not run.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_CANCELED, null)

        assertFalse(succeeded)
    }
}
