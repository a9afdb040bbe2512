package app.compile

/** Clip lengths as the clip lists show them. */
object TimeUtil {
    /** A duration in microseconds as seconds with one decimal, e.g. 2,500,000 gives "2.5s". */
    @JvmStatic
    fun formatDuration(duration: Long): String = TimeFormatter.formatSeconds(duration)
}
