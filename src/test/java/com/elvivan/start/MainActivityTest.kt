package com.elvivan.start

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bralevex.action.entrance.activity.MainActivity
import com.bralevex.action.home.HomeFragment
import com.bralevex.action.face.ChangeFaceFragment
import com.bralevex.action.mine.MineFragment
import com.bralevex.action.mine.MineTestSupport
import com.elvivan.module.alritia.activity.AlriTiaUnsubscribeActivity
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.bralevex.action.template.TemplateFragment
import com.elvivan.module.function.reloading.face.fragment.ChangeVideoFaceFragment
import com.elvivan.module.template.fragment.VideoTemplateFragment
import me.charity.core.frame.tablayout.BaseSlidingTabLayout
import com.elvivan.module.function.R
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import com.elvivan.module.aichat.AIChatActivity
import com.elvivan.module.common.bean.BannerBean
import com.elvivan.module.function.home.activity.DiversionADActivity
import com.elvivan.module.function.home.activity.UnlockAllWallPagerPayActivity
import com.zhpan.bannerview.BannerViewPager
import java.net.URL

/** After consent the splash opens MainActivity; its tabs, the home feed from the server stand-in, the Mine tab; the home entries. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() { System.setProperty("app.serverBaseUrl", StubServer.start()) }
    }

    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 8000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun openTab(main: MainActivity, id: String, page: (List<Fragment>) -> Fragment): Fragment {
        val index = main.mMainTabAdapter.data.indexOfFirst { it.tabIdName == id }
        main.findViewById<RecyclerView>(com.bralevex.action.R.id.tab_recycler_view)!!
            .findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        waitUntil { main.findViewById<ViewPager2>(com.bralevex.action.R.id.view_pager2)!!.currentItem == index }
        var fragment: Fragment? = null
        waitUntil { fragment = runCatching { page(main.supportFragmentManager.fragments) }.getOrNull(); fragment?.view != null }
        return fragment!!
    }

    private fun tabTitles(page: Fragment): List<String> {
        val tabs = page.requireView().findViewById<BaseSlidingTabLayout>(R.id.sliding_tab_layout)!!
        waitUntil { tabs.tabCount > 0 }
        return (0 until tabs.tabCount).map { texts(tabs.getChildAt(0).let { it as android.view.ViewGroup }.getChildAt(it)).joinToString("") }
    }

    /** Each control of the shown page that reacts to a tap has a size and lies on the screen (list items and pages not shown aside). */
    private fun assertControlsShown(view: View) {
        if (view.visibility != View.VISIBLE) return
        val seen = android.graphics.Rect()
        if (view.hasOnClickListeners()) {
            val name = if (view.id == View.NO_ID) view.toString() else view.resources.getResourceEntryName(view.id)
            assertTrue("$name is seen", view.getGlobalVisibleRect(seen) && seen.width() > 0 && seen.height() > 0
                && android.graphics.Rect(0, 0, view.rootView.width, view.rootView.height).contains(seen))
        }
        if (view is RecyclerView && view.parent !is ViewPager2) return
        if (view is android.view.ViewGroup) (0 until view.childCount).map { view.getChildAt(it) }
            .filter { view !is RecyclerView || it.getGlobalVisibleRect(seen) }.forEach { assertControlsShown(it) }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun served(path: String): List<String> = URL(StubServer.start() + path).openStream().reader()
        .use { Gson().fromJson(it, JsonObject::class.java) }.getAsJsonArray("data").map { it.asJsonObject.get("name").asString }

    /** Starts the app from its launcher intent, accepts consent and follows the splash to MainActivity. */
    private fun startMain(): Pair<android.app.Activity, org.robolectric.android.controller.ActivityController<MainActivity>> {
        val splash = StartFlowTest.launch()
        StartFlowTest.run(splash, 3)
        splash.window.decorView.findViewById<View>(R.id.start_app)!!.performClick()
        // the splash goes on by the route /app/entrance/MainActivity (the server's replies come on other threads)
        var next: Intent? = null
        for (i in 0 until 30) {
            StartFlowTest.run(splash, 1)
            next = shadowOf(splash).nextStartedActivity
            while (next != null && next.component?.className != MainActivity::class.java.name) next = shadowOf(splash).nextStartedActivity
            if (next != null) break
        }
        assertNotNull("MainActivity started", next)
        return splash to Robolectric.buildActivity(MainActivity::class.java, next).setup()
    }

    private fun openMine(main: MainActivity): MineFragment {
        val mine = main.mMainTabAdapter.data.indexOfFirst { it.tabIdName == "mine" }
        main.findViewById<RecyclerView>(com.bralevex.action.R.id.tab_recycler_view)!!
            .findViewHolderForAdapterPosition(mine)!!.itemView.performClick()
        waitUntil { main.findViewById<ViewPager2>(com.bralevex.action.R.id.view_pager2)!!.currentItem == mine }
        waitUntil { main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().isResumed }
        shadowOf(Looper.getMainLooper()).idle()
        assertControlsShown(main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().requireView())
        assertTrue(main.mMainTabAdapter.data[mine].tabIsChecked)
        return main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    }

    @Test
    fun afterConsent_mainShowsTabsAndHomeFeed_mineTabShowsMine() {
        val (splash, controller) = startMain()
        val main = controller.get()
        assertEquals(listOf("首页", "换装", "模板", "特效", "我的"), main.mMainTabAdapter.data.map { it.tabName })

        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        waitUntil { home.mHomeFunctionMultiItemAdapter.data.isNotEmpty() }
        val served = URL(StubServer.start() + "/index/layout/getLayout").openStream().reader()
            .use { Gson().fromJson(it, JsonObject::class.java) }.getAsJsonObject("data").getAsJsonArray("cards")
            .map { it.asJsonObject.get("route_path").asString }
        // the music-zone card is for paying members only
        assertEquals(served - "/alritia/MusicZoneActivity", home.mHomeFunctionMultiItemAdapter.data.map { it.route_path })

        // the face and template tabs list the categories the server stand-in serves
        val face = openTab(main, "face") { it.filterIsInstance<ChangeFaceFragment>().single().childFragmentManager.fragments.filterIsInstance<ChangeVideoFaceFragment>().single() }
        assertEquals(served("/index/facespecial/getCategoryList"), tabTitles(face))
        assertControlsShown(face.requireParentFragment().requireView())
        val template = openTab(main, "template") { it.filterIsInstance<TemplateFragment>().single().childFragmentManager.fragments.filterIsInstance<VideoTemplateFragment>().single() }
        assertEquals(served("/index/Qytemplate/videocategoryList"), tabTitles(template))
        assertControlsShown(template.requireParentFragment().requireView())

        // the ring-back switch is served on, but the unpaid tourist (member status 0) has nothing to unsubscribe
        val mine = openMine(main).requireView()
        // capture is blocked on the other tabs, not on Mine
        assertEquals(0, main.window.attributes.flags and android.view.WindowManager.LayoutParams.FLAG_SECURE)
        waitUntil { mine.findViewById<TextView>(com.elvivan.module.skin.R.id.user_name)!!.text.startsWith("游客") }
        assertFalse(mine.findViewById<View>(com.elvivan.module.skin.R.id.ring_member_unsubscribe)!!.isShown)
        controller.pause().stop().destroy()
        splash.finish()
    }

    /** The face-swap tab's first-use guide: its up-swipe hint, a tap shows the left-swipe hint, a second tap closes it. */
    @Test
    fun faceTabGuide_tapShowsLeftHint_secondTapClosesIt() {
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).setup().get()
        openTab(main, "face") { it.filterIsInstance<ChangeFaceFragment>().single() }
        var up: View? = null
        waitUntil { up = main.window.decorView.findViewById(R.id.guide_scroll_up); up?.isShown == true }
        val guide = up!!.parent as View
        val left = guide.findViewById<View>(R.id.guide_scroll_left)!!
        assertFalse(left.isShown)
        guide.performClick()
        assertTrue(left.isShown && !up!!.isShown)
        guide.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(guide.isShown)
    }

    /** The home page's AI-chat banner, unlock-all-wallpapers card and diversion card, tapped by a signed-in user. */
    @Test
    fun homeBannerAndCardsOpenTheirScreens() {
        MineTestSupport.loginBySms("13900000091")
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).setup().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        val banner = home.requireView().findViewById<BannerViewPager<BannerBean>>(com.bralevex.action.R.id.banner_view_pager)!!
        waitUntil { banner.data.isNotEmpty() && home.mHomeFunctionMultiItemAdapter.data.isNotEmpty() }
        fun next(): Intent { var i: Intent? = null; waitUntil { i = shadowOf(main).nextStartedActivity; i != null }; return i!! }

        banner.setCurrentItem(banner.data.indexOfFirst { it.type == 37 }, false)
        val pages = (banner.getChildAt(0) as ViewPager2).getChildAt(0) as RecyclerView
        waitUntil { pages.findViewHolderForAdapterPosition((banner.getChildAt(0) as ViewPager2).currentItem) != null }
        pages.findViewHolderForAdapterPosition((banner.getChildAt(0) as ViewPager2).currentItem)!!.itemView.performClick()
        val chat = next()
        assertEquals(AIChatActivity::class.java.name, chat.component!!.className)
        assertEquals("AI聊天", chat.getStringExtra("chatName"))

        val cards = home.mHomeFunctionMultiItemAdapter
        fun tap(route: String) = cards.getOnItemClickListener()!!.onItemClick(cards, home.requireView(), cards.data.indexOfFirst { it.route_path == route })
        // not unlocked yet: the wallpaper popup, whose button opens the unlock page with the card's video
        tap("/function/home/UnlockWallpaperService")
        waitUntil { main.window.decorView.findViewById<View>(R.id.set_wall_pager)?.isShown == true }
        main.window.decorView.findViewById<View>(R.id.set_wall_pager)!!.performClick()
        val unlock = next()
        assertEquals(UnlockAllWallPagerPayActivity::class.java.name, unlock.component!!.className)
        assertTrue(unlock.getStringExtra("videoUrl")!!.endsWith(".mp4"))

        tap("/function/home/DiversionADActivity")
        val diversion = next()
        assertEquals(DiversionADActivity::class.java.name, diversion.component!!.className)
        assertEquals(cards.data.single { it.route_path == "/function/home/DiversionADActivity" }.url, diversion.getStringExtra("webUrl"))
    }

    @Test
    fun servedConfig_templateTabOff_ringBackOn_mineOpensTheServedUnsubscribePage() {
        StubServer.setAppConfig("template_tab_show", 0)
        try {
            // a paying member signed in earlier starts the app
            MineTestSupport.loginBySms("13800000671")
            StubServer.markPaid("13800000671")
            val (splash, controller) = startMain()
            val main = controller.get()
            assertEquals(listOf("首页", "换装", "特效", "我的"), main.mMainTabAdapter.data.map { it.tabName })

            val mine = openMine(main).requireView()
            waitUntil { mine.findViewById<TextView>(com.elvivan.module.skin.R.id.start_vip_center)!!.text.toString() == "查看权益" }
            val entry = mine.findViewById<View>(com.elvivan.module.skin.R.id.ring_member_unsubscribe)!!
            assertTrue(entry.isShown)
            entry.performClick()
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals(AlriTiaUnsubscribeActivity::class.java.name, next.component!!.className)
            val page = Robolectric.buildActivity(AlriTiaUnsubscribeActivity::class.java, next).setup().get()
            val web = page.findViewById<BridgeWebView>(com.elvivan.module.alritia.R.id.bridge_web_view)!!
            assertTrue(shadowOf(web).lastLoadedUrl.startsWith(StubServer.baseUrl() + "/carrier/cancel?channel=app&tel="))
            controller.pause().stop().destroy()
            splash.finish()
        } finally {
            StubServer.setAppConfig("template_tab_show", null)
        }
    }
}
