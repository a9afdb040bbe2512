package app.resume

import app.compat.HttpCompat
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import rxhttp.wrapper.utils.jHEw5_2
import rxhttp.wrapper.utils.jjPj5000_2

class TagInterceptor(@JvmField val okClient: OkHttpClient) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // This call gets the original request; the tag is added only to the rebuilt copy passed
        // down the chain.
        jHEw5_2.jyy0y5jP5P(request, HttpCompat.clientInfo(okClient))
        return chain.proceed(request.newBuilder().tag(jjPj5000_2::class.java, jjPj5000_2()).build())
    }
}
