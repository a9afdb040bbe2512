/*
 * Sizes and labels a MsgView badge whose layout params are RelativeLayout ones, turning dp values
 * into pixels through display density. Both methods return at once for a null view and reassign
 * the edited params so the new size takes effect.
 */
package tablayout.utils

import android.view.View
import android.widget.RelativeLayout
import me.charity.core.frame.tablayout.widget.MsgView

object MsgBadgeHelper {
    /**
     * 刷新MsgView
     */
    fun updateBadge(tipView: MsgView?, mNum: Int) {
        if (tipView == null) {
            return
        }
        val lp = tipView.layoutParams as RelativeLayout.LayoutParams
        val dm = tipView.resources.displayMetrics
        tipView.visibility = View.VISIBLE
        // A zero or negative count becomes a blank 5dp dot with no stroke, which is 10×10 px at
        // density 2.0.
        if (mNum <= 0) {
            //圆点,设置默认宽高
            tipView.setStrokeWidth(0)
            tipView.text = ""
            lp.width = (5 * dm.density).toInt()
            lp.height = (5 * dm.density).toInt()
        } else {
            lp.height = (18 * dm.density).toInt()
            // Every positive count is 18dp tall: 1–9 get an 18dp-wide circle, 10–99 wrap the text
            // with 6dp side padding, and 100 or more show 99+.
            if (mNum < 10) { //圆
                lp.width = (18 * dm.density).toInt()
                tipView.text = mNum.toString()
            } else if (mNum < 100) { //圆角矩形,设置默认padding
                lp.width = RelativeLayout.LayoutParams.WRAP_CONTENT
                tipView.setPadding((6 * dm.density).toInt(), 0, (6 * dm.density).toInt(), 0)
                tipView.text = mNum.toString()
            } else { //数字超过两位,显示99+
                lp.width = RelativeLayout.LayoutParams.WRAP_CONTENT
                tipView.setPadding((6 * dm.density).toInt(), 0, (6 * dm.density).toInt(), 0)
                tipView.text = "99+"
            }
        }
        tipView.layoutParams = lp
    }

    /**
     * 设置MsgView宽高
     *
     * @param width 宽，高也设置为此值
     */
    fun setBadgeSize(tipView: MsgView?, width: Int) {
        if (tipView == null) {
            return
        }
        val lp = tipView.layoutParams as RelativeLayout.LayoutParams
        lp.width = width
        lp.height = width
        tipView.layoutParams = lp
    }
}
