package ext

import android.graphics.Color

/**
 * 颜色字符串 (#RRGGBB / #AARRGGBB) 转颜色值
 */
fun String.parseColor(): Int = Color.parseColor(this)
