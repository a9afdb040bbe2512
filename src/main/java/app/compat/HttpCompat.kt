package app.compat

import okhttp3.CookieJar
import okhttp3.OkHttpClient
import okhttp3.Response

/** Reads of OkHttp objects for the interceptors in app.resume. */
object HttpCompat {
    /** When the response was received (for a cached one, when it was first received). */
    @JvmStatic
    fun responseTimeMillis(response: Response): Long = response.receivedResponseAtMillis

    /** What the request log shows of the client: its cookie jar. */
    @JvmStatic
    fun clientInfo(client: OkHttpClient): CookieJar = client.cookieJar
}
