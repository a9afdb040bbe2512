/*
 * Static entry points that pass the URL unchanged to HttpRequest's GET and form-POST builders.
 */
package http.request

/** Makes requests to the app's server; paths are relative to the base URL. */
object HttpRequestFactory {
    @JvmStatic
    fun get(url: String): HttpRequest = HttpRequest.get(url)

    @JvmStatic
    fun postForm(url: String): HttpRequest = HttpRequest.postForm(url)
}
