/*
 * Drives the debug screen under Robolectric. A plain host activity fires the ARouter route, and
 * the intent recorded on its shadow starts DebugInfoActivity. The test then edits the server
 * domain through the screen's dialog, finding the dialog's views by type and text, and reads the
 * stored value back from MMKVUtil.
 */
package com.elvivan.module.function.mine.activity

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.function.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The debug screen shows the app's state and stores a new server domain (used after the restart). */
@RunWith(RobolectricTestRunner::class)
class DebugInfoActivityTest {

    /**
     * Depth-first search for the first view of the given type that passes the test. A matching
     * parent wins before its children, and null comes back only when nothing in the subtree
     * matches.
     */
    private fun <T : View> ViewGroup.find(type: Class<T>, test: (T) -> Boolean): T? {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (type.isInstance(child) && test(type.cast(child))) return type.cast(child)
            if (child is ViewGroup) child.find(type, test)?.let { return it }
        }
        return null
    }

    @Test
    fun changesServerDomain() {
        val settings = Robolectric.buildActivity(Activity::class.java).setup().get()
        ARouter.getInstance().build("/function/mine/DebugInfoActivity").navigation(settings)
        // navigation only records the start on the shadow of settings, so nextStartedActivity
        // carries the route's intent into the real activity.
        val debug = Robolectric.buildActivity(DebugInfoActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        assertTrue(debug.findViewById<TextView>(R.id.debug_info)!!.text.contains("应用包名：com.elvivan.start"))

        val root = debug.window.decorView as ViewGroup
        root.find(TextView::class.java) { it.text.toString() == "修改域名" }!!.performClick()
        // The first EditText anywhere in the window is taken, so the dialog's field must be the
        // only editable one on screen.
        root.find(EditText::class.java) { true }!!.setText("http://10.0.2.2:8080/index.php")
        root.find(Button::class.java) { it.text.toString() == debug.getString(android.R.string.ok) }!!.performClick()
        assertEquals("http://10.0.2.2:8080/index.php", MMKVUtil.interfaceDomain)
    }
}
