/*
 * Sizes an NvsLiveWindowExt to an aspect ratio mode and classifies frame sizes into those modes.
 * getRatioMode turns a width and height into a mode code, and applyAspectRatio uses that code to
 * set width and height from the screen width or the given height. The params are reassigned at the
 * end so the view lays out again.
 */
package app.video.layout

import android.view.ViewGroup
import com.blankj.utilcode.util.ScreenUtils
import com.meicam.sdk.NvsLiveWindowExt
import kotlin.math.abs

object AspectRatioHelper {

    @JvmStatic
    fun applyAspectRatio(nvsLiveWindowExt: NvsLiveWindowExt, ratioMode: Int, height: Int, videoHeight: Float) {
        val param: ViewGroup.LayoutParams = nvsLiveWindowExt.layoutParams
        val screenW = ScreenUtils.getScreenWidth()
        when (ratioMode) {
            0 -> {
                // In mode 0, videoHeight is used as a width-to-height ratio; above 1 fills the
                // screen width, e.g. 1080 at 1.5 gives height 720.
                if (videoHeight - 1 > 0) {
                    param.width = screenW
                    param.height = (screenW / videoHeight).toInt()
                } else { //竖屏视频
                    param.width = (height * videoHeight).toInt()
                    param.height = height
                }
            }
            1 -> {
                param.width = screenW
                param.height = (screenW.toDouble() * 9 / 16).toInt()
            }
            2 -> {
                param.width = screenW
                param.height = screenW
                // A square larger than the available height is shrunk to height by height.
                if (height < screenW) {
                    param.width = height
                    param.height = height
                }
            }
            4 -> {
                // height / 16 is integer division first, so 1000 gives 62 * 9 = 558.
                param.width = (height / 16 * 9.0).toInt()
                param.height = height
            }
            8 -> {
                param.width = screenW
                param.height = (screenW.toDouble() * 3 / 4).toInt()
            }
            16 -> {
                param.width = (height.toDouble() * 3 / 4).toInt()
                param.height = height
            }
            else -> {
                param.width = screenW
                param.height = (screenW.toDouble() * 9 / 16).toInt()
            }
        }

        nvsLiveWindowExt.layoutParams = param
    }


    /**
     * mode 0->未定义  1->16：9  2->1：1  4->9：16  8->4：3
     */
    @JvmStatic
    fun getRatioMode(width: Int, height: Int): Int {
        // With tolerance 1e-6 only exact ratios match: 1920x1080 gives mode 1, while 1920x1088
        // gives 0.
        val ratio: Float = width * 1.0f / height
        return when {
            isApproxEqual(ratio, 16F / 9) -> 1
            isApproxEqual(ratio, 4F / 3) -> 8
            isApproxEqual(ratio, 1F) -> 2
            isApproxEqual(ratio, 3F / 4) -> 16
            isApproxEqual(ratio, 9F / 16) -> 4
            else -> 0
        }
    }


    fun isApproxEqual(a: Float, b: Float): Boolean { //误差 1e-6
        return abs(a - b) <= 1e-6
    }
}
