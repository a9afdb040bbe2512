/*
 * Tests the face-swap search flow. `openSearch` mounts the face-swap tab inside MineHostActivity
 * and taps its search box, then builds the search screen from the intent that tap fired. `search`
 * types the words, sends Enter, checks the words travel as the `content` extra and builds the
 * result screen from that intent. Every started intent is taken through `nextStarted`, which
 * consumes it, so the tests must read intents in the order the app fires them.
 */
package com.elvivan.module.function.reloading.common

import android.content.Intent
import android.view.KeyEvent
import android.widget.TextView
import app.ext.ArouterNavigator
import com.bralevex.action.mine.MineHostActivity
import com.bralevex.action.mine.MineTestSupport
import com.elvivan.module.function.reloading.common.activity.ReloadingPreviewActivity
import com.elvivan.module.function.reloading.common.activity.ReloadingSearchActivity
import com.elvivan.module.function.reloading.common.activity.ReloadingSearchResultActivity
import com.elvivan.module.function.reloading.face.fragment.ChangeVideoFaceFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Face-swap search: words typed on the search screen give the result list, kept in the history; an item opens the preview. */
@RunWith(RobolectricTestRunner::class)
class FaceSearchTest {
    /**
     * Sets the server base URL once for the class, before any activity here is built.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun server() { System.setProperty("app.serverBaseUrl", MineTestSupport.base) }
    }

    /**
     * A getter, so every read wraps the current application in a fresh shadow.
     */
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /**
     * Polls until an intent has been started and takes it, so that intent cannot be read a second
     * time. The `also` stores the intent inside the lambda because `waitUntil` only returns true
     * or false.
     */
    private fun nextStarted(): Intent {
        var next: Intent? = null
        MineTestSupport.waitUntil { app.nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    private fun openSearch(): ReloadingSearchActivity {
        val host = Robolectric.buildActivity(MineHostActivity::class.java).setup().get()
        val tab = ArouterNavigator.getFragment(host, "/function/reloading/face/ChangeVideoFaceFragment") as ChangeVideoFaceFragment
        // `commitNow` attaches the fragment at once, so its binding exists before the search view
        // is clicked.
        host.supportFragmentManager.beginTransaction().add(MineHostActivity.CONTAINER, tab).commitNow()
        tab.mBinding.searchView.performClick()
        return Robolectric.buildActivity(ReloadingSearchActivity::class.java, nextStarted()).setup().get()
    }

    private fun search(activity: ReloadingSearchActivity, words: String): ReloadingSearchResultActivity {
        activity.binding.searchInput.setText(words)
        // Only a key-up event for Enter is sent, with no key-down before it, so the search starts
        // on key-up.
        activity.binding.searchInput.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))
        val toResult = nextStarted()
        assertEquals(words, toResult.getStringExtra("content"))
        return Robolectric.buildActivity(ReloadingSearchResultActivity::class.java, toResult).setup().get()
    }

    @Test
    fun typedWordsGiveTheirResultsAndStayInTheHistory() {
        MineTestSupport.loginBySms("13900000082")
        // Reopening the search screen for every search puts the result screen and history under
        // the same login.
        val result = search(openSearch(), "古风")
        MineTestSupport.waitUntil { result.mReloadingSearchResultAdapter.data.isNotEmpty() }
        // Every result title must contain the query. `title!!` fails the test if any row has no
        // title.
        assertTrue(result.mReloadingSearchResultAdapter.data.all { it.title!!.contains("古风") })

        // Taps the second row, so the result list must hold at least two rows.
        result.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val toPreview = nextStarted()
        assertEquals(ReloadingPreviewActivity::class.java.name, toPreview.component!!.className)
        assertEquals("古风", toPreview.getStringExtra("searchContent"))

        // A new search screen reads the saved history, so the label shows the words were stored
        // after the first search.
        val again = openSearch()
        MineTestSupport.waitUntil { again.binding.labelsView.childCount > 0 }
        assertEquals("古风", (again.binding.labelsView.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun wordsSearchedAgainStayInTheHistory() {
        MineTestSupport.loginBySms("13900000184")
        search(openSearch(), "古风")
        // The same words are searched twice. The newest history label must still be those words.
        search(openSearch(), "古风")
        val again = openSearch()
        MineTestSupport.waitUntil { again.binding.labelsView.childCount > 0 }
        assertEquals("古风", (again.binding.labelsView.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun wordsMatchingNothingShowTheEmptyList() {
        MineTestSupport.loginBySms("13900000083")
        val result = search(openSearch(), "没有这个")
        // With an empty view set and no data, the adapter counts the empty view as its single
        // item, so itemCount is 1.
        MineTestSupport.waitUntil { result.mReloadingSearchResultAdapter.hasEmptyView() && result.mReloadingSearchResultAdapter.itemCount == 1 }
        assertTrue(result.mReloadingSearchResultAdapter.data.isEmpty())
        // No row exists to tap, so nothing should have been started after the result screen.
        assertEquals(null, app.nextStartedActivity)
    }
}
