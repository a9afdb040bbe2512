/*
 * Always returns an empty map, so no keys are carried over for any page.
 */
package tracking

/**
 * Page tracking: the keys a page's node takes over from the page that opened it (referrer key
 * map of a PageTrackNode). Pages opened at start carry none over.
 */
object TrackPage {
    @JvmStatic
    fun pageParams(): Map<String, String> = emptyMap()
}
