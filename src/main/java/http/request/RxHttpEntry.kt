/*
 * Static entry that passes the URL unchanged to HttpRequest.get.
 */
package http.request

/** Makes requests, downloads among them; the same requests as HttpApi. */
object RxHttpEntry {
    @JvmStatic
    fun get(url: String): HttpRequest = HttpRequest.get(url)
}
