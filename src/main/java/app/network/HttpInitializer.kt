/*
 * Sets up the shared HTTP stack once at startup. It builds an OkHttp client with 15-second
 * timeouts, a cookie store saved to a file in the external cache directory, and no proxy, then
 * hands it to RxHttpPlugins with a Gson converter. A parameter-assembly hook then adds a fixed set
 * of headers to each request, reading the token and device values from AppPreferences at that
 * moment.
 */
package app.network

import android.app.Application
import android.os.Build
import com.blankj.utilcode.util.AppUtils
import gson.GsonHolder
import java.io.File
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.annotation.DefaultDomain
import app.http.gson.GsonConverter
import rxhttp.wrapper.cookie.CookieStore

object HttpInitializer {
    /**
     * This is marked as RxHttp's default domain, so relative request paths resolve against it; it
     * stays empty until something assigns it.
     */
    @DefaultDomain
    @JvmField
    var baseUrl: String = ""

    fun initHttp(context: Application) {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(15L, TimeUnit.SECONDS)
        builder.readTimeout(15L, TimeUnit.SECONDS)
        builder.writeTimeout(15L, TimeUnit.SECONDS)

        val cookieFile = File(context.externalCacheDir, "OkhttpCookie")
        builder.cookieJar(CookieStore(cookieFile))

        // NO_PROXY makes the client connect directly and ignore any proxy set on the device.
        builder.proxy(Proxy.NO_PROXY)

        RxHttpPlugins.init(builder.build())
            .setDebug(false, true, 2)
            .setConverter(GsonConverter.create(GsonHolder.getGson()))
            
        // Common Headers
            .setOnParamAssembly { request ->
                if (!request.method.isGet())
                    request.method.isPost()
                // These values are read on each request, so changes to AppPreferences after
                // startup reach later requests without initializing again.
                request.addHeader("token", AppPreferences.userToken)
                request.addHeader("User-Agent", AppPreferences.userAgent)
                request.addHeader("channel", AppPreferences.packageChannel)
                request.addHeader("platform", "Android")
                request.addHeader("versioncode", AppUtils.getAppVersionCode().toString())
                request.addHeader("brandmodel", Build.BRAND + "_" + Build.MODEL)
                request.addHeader("bundleid", AppUtils.getAppPackageName())
                request.addHeader("buildtype", "release")
                request.addHeader("os", "android")
                request.addHeader("imei", AppPreferences.mobileIMEI)
                request.addHeader("oaid", AppPreferences.mobileOAID)
                request.addHeader("mac", AppPreferences.macAddress)
                request.addHeader("androidid", AppPreferences.androidID)
                request.addHeader("deviceno", AppPreferences.deviceNo)
                request.addHeader("allringmembertype", AppPreferences.allAlriTiaType)
            }
    }
}
