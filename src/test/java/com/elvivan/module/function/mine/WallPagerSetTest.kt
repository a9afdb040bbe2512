/*
 * A paid member has a face-swap video for video 2, and its file is created at
 * StorageUtil.getCustomFaceSwapVideoPath(2L). The member opens my wallpapers from the mine tab,
 * picks the item, and sets it from MyWallPagerPreviewActivity. The flow goes through the sound
 * popup, then a for-result start of the system live wallpaper chooser, answered with RESULT_OK.
 * The success toast and MMKVUtil.previewWallPagerVideoDesPath holding that same path complete the
 * check.
 */
package com.elvivan.module.function.mine

import android.Manifest
import android.app.Activity
import android.app.WallpaperManager
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bralevex.action.mine.MineHostActivity
import com.bralevex.action.mine.MineTestSupport.loginBySms
import com.bralevex.action.mine.MineTestSupport.post
import com.bralevex.action.mine.MineTestSupport.waitUntil
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.StorageUtil
import com.elvivan.module.function.R
import com.elvivan.module.function.mine.activity.MyWallPagerPreviewActivity
import com.elvivan.module.function.mine.activity.WallPagerManageActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.io.File

/** A paid member's own face-swap video, picked from "my wallpapers", is set as the live wallpaper. */
@RunWith(RobolectricTestRunner::class)
class WallPagerSetTest {

    /** The user allows storage when the app asks (@Permissions). */
    @Before fun userAllows() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    @Test
    fun paidMemberSetsOwnVideoAsWallpaper() {
        val token = loginBySms("13800005678")
        StubServer.markPaid("13800005678")
        // The member has made one face-swap video (video 2); its file is on the phone.
        post("/index/face/submitFaceTaskSpecial", token, "video_id" to "2", "url" to "face.jpg")
        // Only the file's existence at the app's path matters here, and its content is a few bytes
        // of text. mkdirs runs first because the directory may not exist yet.
        File(StorageUtil.getCustomFaceSwapVideoPath(2L)).apply { parentFile!!.mkdirs(); writeText("mp4") }

        // Mine tab -> "my wallpapers".
        val host = Robolectric.buildActivity(MineHostActivity::class.java).setup().get()
        val mine = ARouter.getInstance().build("/app/mine/MineFragment").navigation() as Fragment
        host.supportFragmentManager.beginTransaction().add(MineHostActivity.CONTAINER, mine).commitNow()
        mine.requireView().findViewById<View>(com.elvivan.module.skin.R.id.user_wall_pager)!!.performClick()
        // The manage page is built from the intent the mine entry recorded on the host.
        val manage = Robolectric.buildActivity(WallPagerManageActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val list = manage.findViewById<RecyclerView>(R.id.recycler_view)!!
        // itemCount ?: 0 keeps waiting while no adapter is set, until the one video has loaded.
        waitUntil { (list.adapter?.itemCount ?: 0) == 1 }
        // A layout pass creates the view holder that the click needs.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // The preview is built from the intent recorded when the item was tapped.
        val preview = Robolectric.buildActivity(MyWallPagerPreviewActivity::class.java, shadowOf(manage).nextStartedActivity).setup().get()
        preview.findViewById<View>(R.id.set_wall_pager)!!.performClick()
        // Sound popup: "无声模式", then the system live-wallpaper picker is asked and the user sets it.
        waitUntil { preview.findViewById<View>(com.elvivan.module.common.R.id.xpopup_submit) != null }
        // The popup's submit button is clicked only after the wait has found it in the activity's
        // view tree.
        preview.findViewById<View>(com.elvivan.module.common.R.id.xpopup_submit)!!.performClick()
        // This takes the recorded for-result start, which must carry the live wallpaper change
        // action.
        val picker = shadowOf(preview).nextStartedActivityForResult
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.intent.action)
        // Robolectric does not answer the request by itself, so RESULT_OK with no data stands for
        // the user confirming the wallpaper.
        shadowOf(preview).receiveResult(picker.intent, Activity.RESULT_OK, null)

        assertEquals("壁纸设置成功", ShadowToast.getTextOfLatestToast())
        assertEquals(StorageUtil.getCustomFaceSwapVideoPath(2L), MMKVUtil.previewWallPagerVideoDesPath)
    }
}
