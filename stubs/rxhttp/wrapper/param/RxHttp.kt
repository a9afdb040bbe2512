// Stands in for rxhttp.wrapper.param.RxHttp, the class that RxHttp's annotation processor would
// generate for this app (not served by the registry): request factories, parameters, and the
// toObservable* methods, the Response ones built from the app's @Parser class ResponseParser.
package rxhttp.wrapper.param

import app.network.ResponseParser
import io.reactivex.rxjava3.core.Observable
import java.io.File
import java.lang.reflect.Type
import me.charity.core.base.mvp.BasePagingBean
import okhttp3.RequestBody
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.SimpleParser
import rxhttp.wrapper.utils.javaTypeOf
import rxhttp.wrapper.utils.parameterized

@Suppress("UNCHECKED_CAST")
open class RxHttp protected constructor(@JvmField val param: Param) : CallFactory {

    companion object {
        private fun format(url: String, args: Array<out Any?>) =
            if (args.isEmpty()) url else String.format(url, *args)

        @JvmStatic
        fun get(url: String, vararg formatArgs: Any?) = RxHttp(Param(format(url, formatArgs), Method.GET, BodyType.QUERY))

        @JvmStatic
        fun head(url: String, vararg formatArgs: Any?) = RxHttp(Param(format(url, formatArgs), Method.HEAD, BodyType.QUERY))

        @JvmStatic
        fun postForm(url: String, vararg formatArgs: Any?) = RxHttp(Param(format(url, formatArgs), Method.POST, BodyType.FORM))

        @JvmStatic
        fun postJson(url: String, vararg formatArgs: Any?) = RxHttp(Param(format(url, formatArgs), Method.POST, BodyType.JSON))

        @JvmStatic
        fun postBody(url: String, vararg formatArgs: Any?) = RxHttp(Param(format(url, formatArgs), Method.POST, BodyType.BODY))

        @JvmStatic
        fun putForm(url: String, vararg formatArgs: Any?) = RxHttp(Param(format(url, formatArgs), Method.PUT, BodyType.FORM))

        @JvmStatic
        fun deleteForm(url: String, vararg formatArgs: Any?) = RxHttp(Param(format(url, formatArgs), Method.DELETE, BodyType.FORM))
    }

    fun getUrl(): String = param.getSimpleUrl()

    fun add(key: String, value: Any?): RxHttp {
        param.add(key, value)
        return this
    }

    fun add(key: String, value: Any?, isAdd: Boolean): RxHttp {
        if (isAdd) param.add(key, value)
        return this
    }

    fun addAll(map: Map<String, *>): RxHttp {
        param.addAll(map)
        return this
    }

    fun addFile(key: String, file: File): RxHttp {
        param.addFile(key, file)
        return this
    }

    fun addFile(key: String, path: String): RxHttp = addFile(key, File(path))

    fun addHeader(key: String, value: String?): RxHttp {
        param.addHeader(key, value)
        return this
    }

    fun setBody(body: RequestBody): RxHttp {
        param.setBody(body)
        return this
    }

    /** false: this request skips the hook set with RxHttpPlugins.setOnParamAssembly. */
    fun setAssemblyEnabled(enabled: Boolean): RxHttp {
        param.setAssemblyEnabled(enabled)
        return this
    }

    override fun newCall(): okhttp3.Call = rxhttp.RxHttpPlugins.getOkHttpClient().newCall(param.buildRequest())

    fun <T : Any> toObservable(parser: Parser<T>): ObservableCall<T> = ObservableCall(param, parser)

    fun <T : Any> toObservable(type: Type): ObservableCall<T> = toObservable(SimpleParser<T>(type))

    fun <T : Any> toObservable(clazz: Class<T>): ObservableCall<T> = toObservable(SimpleParser<T>(clazz))

    fun toObservableString(): ObservableCall<String> = toObservable(String::class.java)

    fun <T : Any> toObservableList(clazz: Class<T>): ObservableCall<MutableList<T>> =
        toObservable(SimpleParser<MutableList<T>>(parameterized(MutableList::class.java, clazz)))

    fun toDownloadObservable(destPath: String): ObservableDownload = ObservableDownload(param, destPath)

    // Built from @Parser(name = "Response", wrappers = [BasePagingBean::class]) on ResponseParser.

    fun <T : Any> toObservableResponse(type: Type): ObservableCall<T> = toObservable(ResponseParser<Any>(type) as Parser<T>)

    fun <T : Any> toObservableResponse(clazz: Class<T>): ObservableCall<T> = toObservable(ResponseParser<Any>(clazz) as Parser<T>)

    fun <T : Any> toObservableResponseList(clazz: Class<T>): ObservableCall<MutableList<T>> =
        toObservable(ResponseParser<Any>(parameterized(MutableList::class.java, clazz)) as Parser<MutableList<T>>)

    fun <T : Any> toObservableResponseBasePagingBean(clazz: Class<T>): ObservableCall<BasePagingBean<T>> =
        toObservable(ResponseParser<Any>(parameterized(BasePagingBean::class.java, clazz)) as Parser<BasePagingBean<T>>)
}

/** The reified form of RxHttp.toObservableResponse(Type). */
inline fun <reified T : Any> RxHttp.toObservableResponse(): ObservableCall<T> = toObservableResponse(javaTypeOf<T>())
