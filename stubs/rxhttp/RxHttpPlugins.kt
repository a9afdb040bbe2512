// Stands in for RxHttp's RxHttpPlugins, not served by the registry: holds the OkHttpClient, the
// converter, the hook that every request passes through before it is sent and the response cache
// (kept in memory).
package rxhttp

import com.google.gson.Gson
import io.reactivex.rxjava3.functions.Consumer
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import app.cache.HttpCache
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import rxhttp.wrapper.callback.IConverter
import rxhttp.wrapper.param.Param

object RxHttpPlugins {
    private var okClient: OkHttpClient? = null
    private var converter: IConverter = DefaultGsonConverter(Gson())
    private var onParamAssembly: Consumer<Param>? = null
    /**
     * This cache keeps every response until the process ends and has no size limit, while RxHttp
     * keeps its cache on disk, capped by the size given to setCache.
     */
    private val cache: HttpCache = MemoryCache()

    @JvmStatic
    var isDebug = false
        private set

    @JvmStatic
    fun init(client: OkHttpClient): RxHttpPlugins {
        okClient = client
        return this
    }

    /** Whether requests are logged, whether whole bodies are, and the JSON indent used. */
    @JvmStatic
    @JvmOverloads
    fun setDebug(debug: Boolean, segmentPrint: Boolean = false, indentSpaces: Int = -1): RxHttpPlugins {
        // Only the flag is kept, and segmentPrint and indentSpaces are ignored, while in RxHttp
        // they set how log output is split and how JSON is indented.
        isDebug = debug
        return this
    }

    @JvmStatic
    fun setConverter(converter: IConverter): RxHttpPlugins {
        this.converter = converter
        return this
    }

    /** Called with each request's parameters just before it is sent (unless disabled per request). */
    @JvmStatic
    fun setOnParamAssembly(assembly: Consumer<Param>?): RxHttpPlugins {
        onParamAssembly = assembly
        return this
    }

    @JvmStatic
    fun getOkHttpClient(): OkHttpClient {
        return okClient ?: OkHttpClient().also { okClient = it }
    }

    @JvmStatic
    fun getConverter(): IConverter = converter

    /** The response cache the cache interceptor reads and writes. */
    @JvmStatic
    fun getCache(): HttpCache = cache

    @JvmStatic
    fun onParamAssembly(param: Param): Param {
        if (param.isAssemblyEnabled()) onParamAssembly?.accept(param)
        return param
    }

    /**
     * Responses kept in memory by key (the request's URL when there is none): status, headers,
     * body and when it was received, which a cached copy keeps.
     */
    private class MemoryCache : HttpCache {
        private class Entry(
            val protocol: Protocol, val code: Int, val message: String,
            val headers: okhttp3.Headers, val body: ByteArray, val type: MediaType?,
            val sentAt: Long, val receivedAt: Long,
        )

        private val entries = java.util.concurrent.ConcurrentHashMap<String, Entry>()

        override fun get(request: Request, key: String?): Response? {
            val entry = entries[key ?: request.url.toString()] ?: return null
            return Response.Builder().request(request).protocol(entry.protocol).code(entry.code)
                .message(entry.message).headers(entry.headers).body(entry.body.toResponseBody(entry.type))
                .sentRequestAtMillis(entry.sentAt).receivedResponseAtMillis(entry.receivedAt).build()
        }

        override fun put(response: Response, key: String?): Response {
            val body = response.body ?: return response
            val bytes = body.bytes()
            entries[key ?: response.request.url.toString()] = Entry(
                response.protocol, response.code, response.message, response.headers, bytes,
                body.contentType(), response.sentRequestAtMillis, response.receivedResponseAtMillis,
            )
            return response.newBuilder().body(bytes.toResponseBody(body.contentType())).build()
        }
    }

    /** Used until the app sets its own converter. */
    private class DefaultGsonConverter(private val gson: Gson) : IConverter {
        @Suppress("UNCHECKED_CAST")
        override fun <T> convert(body: ResponseBody, type: Type, needDecodeResult: Boolean): T {
            // needDecodeResult is ignored and the text is never decoded, while RxHttp's converters
            // pass it through the plugins' result decoder when that flag is true.
            val text = body.string()
            return if (type == String::class.java) text as T else gson.fromJson<T>(text, type)
        }

        override fun <T> convert(value: T): RequestBody =
            gson.toJson(value).toRequestBody("application/json; charset=UTF-8".toMediaType())
    }
}
