/*
 * Static shortcuts to HttpRequest's factories. get, request, apiRequest, newRequest and download
 * all make the same GET, and postForm, post and newFormRequest all make the same form POST. JSON
 * bodies go through HttpRequest.postJson instead.
 */
package http.request

/** Entry points for requests to the app's server; paths are relative to the base URL. */
object HttpApi {
    @JvmStatic
    fun get(url: String): HttpRequest = HttpRequest.get(url)

    @JvmStatic
    fun postForm(url: String): HttpRequest = HttpRequest.postForm(url)

    /** A form POST. */
    @JvmStatic
    fun post(url: String): HttpRequest = HttpRequest.postForm(url)

    @JvmStatic
    fun request(url: String): HttpRequest = HttpRequest.get(url)

    @JvmStatic
    fun apiRequest(url: String): HttpRequest = HttpRequest.get(url)

    @JvmStatic
    fun newRequest(url: String): HttpRequest = HttpRequest.get(url)

    @JvmStatic
    fun newFormRequest(url: String): HttpRequest = HttpRequest.postForm(url)

    /** A GET whose body is meant to be saved to a file (toFile / toDownload). */
    @JvmStatic
    fun download(url: String): HttpRequest = HttpRequest.get(url)
}
