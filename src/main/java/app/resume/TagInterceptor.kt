/*
 * Logs each outgoing request together with client details, then passes on a copy of the request
 * tagged with a fresh LogTime keyed by the LogTime class.
 */
package app.resume

import app.compat.HttpCompat
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import rxhttp.wrapper.utils.LogUtil
import rxhttp.wrapper.utils.LogTime

class TagInterceptor(@JvmField val okClient: OkHttpClient) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        LogUtil.log(request, HttpCompat.clientInfo(okClient))
        return chain.proceed(request.newBuilder().tag(LogTime::class.java, LogTime()).build())
    }
}
