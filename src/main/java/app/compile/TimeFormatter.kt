/*
 * Formats durations as short text: a microsecond count as seconds with one decimal, and a
 * millisecond count as a clock-style mm:ss or HH:mm:ss.
 */
package app.compile

import com.blankj.utilcode.util.TimeUtils
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object TimeFormatter {

    private var decimalFormat : DecimalFormat? = null
    fun formatSeconds(duration: Long): String {
        if (decimalFormat == null) decimalFormat = DecimalFormat("0.0")
        // Dividing by 1,000,000 reads the input as microseconds, e.g. 2500000 gives "2.5s".
        return decimalFormat!!.format(duration / 1000000f) + "s"
    }
    fun formatMillis(millis: Long): String {
        return if (millis <= 0) "00:00" else SimpleDateFormat(if (millis < 60 * 60 * 1000) "mm:ss" else "HH:mm:ss", Locale.getDefault())
            .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(millis))
    }
}
