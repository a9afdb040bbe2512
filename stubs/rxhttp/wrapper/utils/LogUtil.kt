// Stands in for RxHttp's request log (rxhttp.wrapper.utils.LogUtil), not served by the registry:
// with debug on (RxHttpPlugins.setDebug), each request's method, URL, headers and the cookies the
// client's jar holds for the URL go to the Android log.
package rxhttp.wrapper.utils

import android.util.Log
import okhttp3.CookieJar
import okhttp3.Request
import rxhttp.RxHttpPlugins

object LogUtil {
    private const val TAG = "RxHttp"

    @JvmStatic
    fun log(request: Request, cookieJar: CookieJar?) {
        if (!RxHttpPlugins.isDebug) return
        // Only the request line, headers and cookies are logged here, while RxHttp's request log
        // also prints the request body.
        val text = StringBuilder("<------ ").append(request.method).append(' ').append(request.url)
        request.headers.forEach { (name, value) -> text.append('\n').append(name).append(": ").append(value) }
        val cookies = cookieJar?.loadForRequest(request.url).orEmpty()
        if (cookies.isNotEmpty()) text.append("\nCookie: ").append(cookies.joinToString("; "))
        Log.d(TAG, text.toString())
    }
}
