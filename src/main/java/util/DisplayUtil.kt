package util

import android.content.res.Resources

/** Converts sizes for the views' styles (ShadowStyle); written from its callers. */
object DisplayUtil {
    /** dp to pixels on this device's screen density. */
    @JvmStatic
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density
}
