// Stands in for RxHttp's RxHttpPlugins, not served by the registry: holds the OkHttpClient, the
// converter and the hook that every request passes through before it is sent.
package rxhttp

import com.google.gson.Gson
import io.reactivex.rxjava3.functions.Consumer
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import rxhttp.wrapper.callback.IConverter
import rxhttp.wrapper.param.Param

object RxHttpPlugins {
    private var okClient: OkHttpClient? = null
    private var converter: IConverter = DefaultGsonConverter(Gson())
    private var onParamAssembly: Consumer<Param>? = null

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

    @JvmStatic
    fun onParamAssembly(param: Param): Param {
        if (param.isAssemblyEnabled()) onParamAssembly?.accept(param)
        return param
    }

    /** Used until the app sets its own converter. */
    private class DefaultGsonConverter(private val gson: Gson) : IConverter {
        @Suppress("UNCHECKED_CAST")
        override fun <T> convert(body: ResponseBody, type: Type, needDecodeResult: Boolean): T {
            val text = body.string()
            return if (type == String::class.java) text as T else gson.fromJson<T>(text, type)
        }

        override fun <T> convert(value: T): RequestBody =
            gson.toJson(value).toRequestBody("application/json; charset=UTF-8".toMediaType())
    }
}
