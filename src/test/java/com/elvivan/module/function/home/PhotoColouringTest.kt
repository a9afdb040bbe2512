/*
 * Runs the colouring and repair effect flows under Robolectric with native graphics against a
 * StubServer started once for the class. openAndStart logs in, may mark the user paid, routes to
 * EffectPictureVideoActivity with the effect's route, builds it from the recorded intent and taps
 * start. pickGreyPhotoForTheResult then gives a generated grey photo to the picker's result
 * listener and waits for the intent to EffectPictureMakeSuccessActivity, whose imageUrl is
 * downloaded and decoded. The other cases check the permission request that comes before the
 * picker and the redirect of non-members to the VIP centre. The picker singleton and its click
 * guard are reset on every open, so state left by an earlier test does not carry into the next
 * one.
 */
package com.elvivan.module.function.home

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.provider.MediaStore
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.action.mine.MineTestSupport
import com.elvivan.module.common.activity.VIPCenterActivity
import com.elvivan.module.function.R
import com.elvivan.module.function.home.activity.EffectPictureMakeSuccessActivity
import com.elvivan.module.function.home.activity.EffectPictureVideoActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

/** A photo picked on the colouring (or repair) page and made, to the result page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // real WebP uploads, as on a device
class PhotoColouringTest {
    /** The user allows the camera and storage when the app asks (@Permissions). */
    @Before fun userAllows() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    companion object {
        @BeforeClass @JvmStatic
        fun server() { System.setProperty("app.serverBaseUrl", stubserver.StubServer.start()) }
    }

    /**
     * A getter, so every use returns the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Calls done repeatedly, advancing the main looper by 200 ms of simulated time and sleeping 20
     * ms of real time per pass. It throws "timed out" once 10 s of real time have passed.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
            Thread.sleep(20)
        }
    }

    /** Opens the effect page of [route] (colouring unless said) as the home feed opens it, and taps "start". */
    private fun openAndStart(mobile: String, paid: Boolean, route: String = "/function/home/PhotoColoringActivity"): EffectPictureVideoActivity {
        val token = MineTestSupport.loginBySms(mobile)
        if (paid) stubserver.StubServer.markPaid(token)
        // The start button pulses without end: frames advance only with the clock here.
        ShadowChoreographer.setPaused(true)
        // Navigation only records the intent. The following idle runs any work it posted before
        // the activity is built from the recorded intent.
        ARouter.getInstance().build("/function/home/EffectPictureVideoActivity")
            .with(bundleOf("routePath" to route, "videoCover" to "", "videoUrl" to "")).navigation(app)
        shadowOf(Looper.getMainLooper()).idle()
        val page = Robolectric.buildActivity(EffectPictureVideoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        SelectorProviders.getInstance().destroy() // no picker left open by an earlier test
        // Clears the picture library's double-click guard, so the start tap is not taken as a
        // repeat.
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // The tap happens after a one-second idle, so the page has finished loading before start
        // is pressed.
        page.findViewById<android.view.View>(R.id.start_change)!!.performClick()
        return page
    }

    /** Picks a grey photo in the open picker; gives the intent that opens the result page. */
    private fun pickGreyPhotoForTheResult(): android.content.Intent {
        // The listener is registered only when the picker opens, so waiting for it confirms the
        // picker is open.
        waitUntil { SelectorProviders.getInstance().selectorConfig?.onResultCallListener != null }
        // A 120x160 bitmap of one mid-grey colour, saved as a JPEG at quality 95. The repair case
        // checks its width of 120 on the made picture.
        val grey = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(128, 128, 128)) }
        val f = File(app.cacheDir, "grey.jpg").apply { outputStream().use { grey.compress(Bitmap.CompressFormat.JPEG, 95, it) } }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia.generateLocalMedia(app, f.path).apply { realPath = f.path }))
        var result: android.content.Intent? = null
        // Any other recorded starts are consumed and skipped; only the intent to
        // EffectPictureMakeSuccessActivity is kept.
        waitUntil { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == EffectPictureMakeSuccessActivity::class.java.name }?.also { result = it } != null }
        return result!!
    }

    /**
     * Downloads imageUrl and decodes it. If the bytes are not an image, BitmapFactory yields null
     * and the caller's pixel reads fail.
     */
    private fun madePicture(result: android.content.Intent) = URL(result.getStringExtra("imageUrl")).openStream().use { BitmapFactory.decodeStream(it) }

    @Test
    fun pickedGreyPhotoIsColourisedToTheResultPage() {
        openAndStart("13900000031", paid = true)
        val result = pickGreyPhotoForTheResult()
        val made = madePicture(result)
        // The input had equal channels, so red exceeding blue by more than 30 at the centre shows
        // colour was added. For example, (180, 120, 90) passes, while (128, 128, 128) fails.
        val p = made.getPixel(made.width / 2, made.height / 2)
        assertTrue("the grey photo came back coloured", Color.red(p) > Color.blue(p) + 30)
        // the result page, opened with that intent, names the effect and saves the made picture
        val page = Robolectric.buildActivity(EffectPictureMakeSuccessActivity::class.java, result).setup().get()
        assertEquals(result.getStringExtra("title"), page.titleBar!!.title.toString())
        page.findViewById<android.view.View>(R.id.save_image)!!.performClick()
        val resolver = shadowOf(app.contentResolver)
        waitUntil { resolver.insertStatements.isNotEmpty() }
        // Saving inserts into the external MediaStore images collection, so the last insert's URI
        // must start with that collection's URI.
        assertTrue(resolver.insertStatements.last().uri.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()))
    }

    @Test
    fun pickedPhotoIsRepairedToTheResultPage() {
        openAndStart("13900000034", paid = true, route = "/function/home/PhotoRepairActivity")
        // The repaired picture keeps the 120-pixel width of the grey photo.
        assertEquals(120, madePicture(pickGreyPhotoForTheResult()).width)
    }

    @Test
    fun thePickerOpensOnlyOnceTheUserAllowsTheCameraAndStorage() {
        val perms = listOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(app).denyPermissions(*perms.toTypedArray()) // not allowed yet
        val page = openAndStart("13900000033", paid = true)
        waitUntil { shadowOf(page).lastRequestedPermission != null }
        val asked = shadowOf(page).lastRequestedPermission
        // All three permissions are requested in that order, the toast explains their use, and the
        // listener is still null, so the picker has not opened yet.
        assertEquals(perms, asked.requestedPermissions.toList())
        assertEquals("以上权限仅用于拍摄并保存照片", ShadowToast.getTextOfLatestToast())
        assertEquals(null, SelectorProviders.getInstance().selectorConfig?.onResultCallListener)

        // The user allows: the picker opens.
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        // Robolectric does not answer the request by itself, so the result is delivered directly
        // with all three permissions granted.
        page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(perms.size) { PackageManager.PERMISSION_GRANTED })
        waitUntil { SelectorProviders.getInstance().selectorConfig?.onResultCallListener != null }
    }

    @Test
    fun aNonMemberIsSentToTheVipCentreInsteadOfPicking() {
        // Without markPaid, the start tap leads to VIPCenterActivity instead of the picker.
        openAndStart("13900000032", paid = false)
        var next: android.content.Intent? = null
        waitUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        assertEquals(VIPCenterActivity::class.java.name, next!!.component!!.className)
    }
}
