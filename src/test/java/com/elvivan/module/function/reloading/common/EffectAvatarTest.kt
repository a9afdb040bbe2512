/*
 * Drives the main screen's effect tab end to end under Robolectric against the server at
 * MineTestSupport.base. The test logs in, clicks the tab, then polls until the avatar page has
 * both its specials and its category tabs loaded. A special's tap is checked through the main
 * activity's next started intent. An avatar's tap is followed through preview, gallery and making
 * pages, and `started` collects those intents because they are fired after replies that come on
 * other threads. A drawn JPEG is handed straight to the picker's result listener, so no real
 * gallery is involved.
 */
package com.elvivan.module.function.reloading.common

import android.Manifest
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.bralevex.action.effect.EffectFragment
import com.bralevex.action.entrance.activity.MainActivity
import com.bralevex.action.mine.MineTestSupport
import com.elvivan.module.function.reloading.common.activity.ReloadingSpecialDetailsActivity
import com.elvivan.module.function.reloading.common.fragment.ReloadingListFragment
import com.elvivan.module.function.reloading.effect.EffectAvatarFragment
import android.os.Looper
import android.view.View
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.function.reloading.common.activity.ReloadingPictureMakingActivity
import com.elvivan.module.function.reloading.common.activity.ReloadingPreviewActivity
import com.elvivan.module.function.reloading.common.adapter.ReloadingPreviewAdapter
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import stubserver.StubServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO
import com.elvivan.module.common.R as CommonR
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Effect avatars: the main screen's effect tab shows its category tabs, lists and specials; a special opens its details, an avatar its picture effect. */
@RunWith(RobolectricTestRunner::class)
class EffectAvatarTest {
    /** The user allows the camera and storage when the app asks (@Permissions). */
    @Before fun userAllows() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * Runs once before any test in the class, so every activity built later reads the server base
     * URL from this system property.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun server() { System.setProperty("app.serverBaseUrl", MineTestSupport.base) }
    }

    @Test
    fun effectTabShowsItsListsAndASpecialOpensItsDetails() {
        // Markpaid later uses the same number, so the paid state belongs to the account this login
        // creates.
        MineTestSupport.loginBySms("13900000084")
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).setup().get()
        // Gives -1 if no tab has this name, and then the view holder lookup below is null and the
        // `!!` fails.
        val effect = main.mMainTabAdapter.data.indexOfFirst { it.tabName == "特效" }
        main.findViewById<RecyclerView>(com.bralevex.action.R.id.tab_recycler_view)!!
            .findViewHolderForAdapterPosition(effect)!!.itemView.performClick()
        // Set inside the polling lambda, so it is a `var`. It stays null until the effect fragment
        // and its avatar child both exist.
        var page: EffectAvatarFragment? = null
        MineTestSupport.waitUntil {
            page = main.supportFragmentManager.fragments.filterIsInstance<EffectFragment>().firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<EffectAvatarFragment>()?.firstOrNull()
            // Both conditions are needed: the specials row and the category tabs come from
            // separate loads, and the title assertion below reads the tabs.
            page?.mReloadingSpecialAdapter?.data?.isNotEmpty() == true && page!!.mBinding.slidingTabLayout.tabCount > 0
        }
        val avatars = page!!
        assertEquals(listOf("热门", "古风", "节日", "搞笑", "情侣", "萌宠"), avatars.mBinding.slidingTabLayout.tabList.map { it.tabTitle })
        // Several list fragments may exist, one per category. Only one whose adapter already holds
        // rows can be tapped at position 0 later.
        var list: ReloadingListFragment? = null
        MineTestSupport.waitUntil {
            list = avatars.childFragmentManager.fragments.filterIsInstance<ReloadingListFragment>().firstOrNull { it.mReloadingAdapter.data.isNotEmpty() }
            list != null
        }

        val special = avatars.mReloadingSpecialAdapter.data[0]
        avatars.mBinding.collectionRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Reading `nextStartedActivity` consumes the intent, so the later `started` calls see only
        // intents fired after this one.
        val toDetails = shadowOf(main).nextStartedActivity
        assertEquals(ReloadingSpecialDetailsActivity::class.java.name, toDetails.component!!.className)
        // The -1 default makes a missing extra fail the comparison instead of matching an id.
        assertEquals(special.id, toDetails.getLongExtra("specialId", -1))

        // an effect avatar opens as a picture effect: a member's face from the gallery goes to the effect's making page
        StubServer.markPaid("13900000084")
        // The paid mark must be set before this tap, because the flow that follows reads
        // membership from the server.
        list!!.mBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The preview is built from the intent the app fired, so it gets exactly the extras the
        // list sent.
        val preview = Robolectric.buildActivity(ReloadingPreviewActivity::class.java, started(main, ReloadingPreviewActivity::class.java)).setup().get()
        // Advances the main looper by one second so the preview's pager attaches and binds its
        // first page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The pager's first child is taken as its inner RecyclerView, which is where the page view
        // holders live.
        val pager = preview.binding.viewPager.getChildAt(0) as RecyclerView
        // Clearing the picker library's last click time lets the next tap through its repeat-click
        // check, which could otherwise drop a tap made soon after another.
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        (pager.findViewHolderForAdapterPosition(0) as ReloadingPreviewAdapter.ReloadingPicturePreviewViewHolder).binding.startChangeFace.performClick()
        // The gallery button sits in a popup added to the window, so it is looked up from the
        // decor view once it is shown.
        MineTestSupport.waitUntil { preview.window.decorView.findViewById<View>(CommonR.id.start_gallery)?.isShown == true }
        preview.window.decorView.findViewById<View>(CommonR.id.start_gallery)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val img = BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB)
        // Fills a 200×200 image with a blue field and draws a 110×150 oval at (45, 25) in a skin
        // tone, giving the upload an oval shape on a plain background.
        img.createGraphics().apply { color = Color(40, 70, 160); fillRect(0, 0, 200, 200); color = Color(224, 172, 138); fillOval(45, 25, 110, 150) }
        val face = File(RuntimeEnvironment.getApplication().cacheDir, "effect_face.jpg").also { ImageIO.write(img, "jpg", it) }
        // Calls the picker's result listener directly with one LocalMedia built from the file, as
        // if the user had picked it.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia.generateLocalMedia(preview, face.path)))
        val making = started(main, ReloadingPictureMakingActivity::class.java)
        // Checks that the bean handed to the making page carries api_type 4.
        assertEquals(4, making.getParcelableExtra<ReloadingBean>("changeFaceBean")!!.api_type)
        // The stored face path must lie under files/up, which shows the picked photo was saved
        // where the app keeps uploaded faces.
        assertTrue(MMKVUtil.getFaceImagePath()!!.contains("/files/up/"))
    }

    /** The activity the app starts next (replies come on other threads), at most 20 s. */
    private fun started(main: MainActivity, target: Class<*>): Intent {
        // Read once before the loop. Both this shadow and the activity's shadow are polled,
        // because an intent may be started from either context.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            // The sequence keeps taking intents until both sources return null, and returns the
            // first one aimed at `target`. Intents for other activities are consumed and dropped
            // along the way.
            generateSequence { app.nextStartedActivity ?: shadowOf(main).nextStartedActivity }.firstOrNull { it.component?.className == target.name }?.let { return it }
            // Each pass advances the looper's fake clock by one second and sleeps 20 ms of real
            // time, so background replies can post their callbacks. The 20 s limit is measured in
            // real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); Thread.sleep(20)
        }
        throw AssertionError("${target.simpleName} not started")
    }
}
