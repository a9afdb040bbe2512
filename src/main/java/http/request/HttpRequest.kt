/*
 * Wraps one RxHttp request. Builder methods add parameters, files and headers to the wrapped
 * RxHttp and return this same object; a terminal method then picks a parser and returns an
 * ApiObservable. Envelope results use ResponseParser with a data type built here (plain, List of a
 * class, or BasePagingBean of a class). toObservable uses SimpleParser, and the download methods
 * write to a file. The many terminal names are aliases over these few paths.
 */
package http.request

import app.network.ResponseParser
import http.call.HttpCallFactory
import io.reactivex.rxjava3.core.Observable
import java.io.File
import java.lang.reflect.Type
import me.charity.core.base.mvp.BasePagingBean
import okhttp3.Call
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.SimpleParser
import rxhttp.wrapper.utils.parameterized

/**
 * One request to the app's server, built on RxHttp. Paths are relative to the base URL.
 *
 * Every `*Response*`, list, paging and `as*` method reads the server's envelope (code, message,
 * data) with ResponseParser and gives the data; toObservable reads the whole body as the given
 * type. Results arrive on the main thread.
 */
open class HttpRequest(@JvmField val rxHttp: RxHttp) : HttpCallFactory {

    /**
     * Each factory wraps a new RxHttp of the given method. Nothing is sent until a call is
     * executed or an observable is subscribed.
     */
    companion object {
        @JvmStatic
        fun get(url: String) = HttpRequest(RxHttp.get(url))

        @JvmStatic
        fun postForm(url: String) = HttpRequest(RxHttp.postForm(url))

        @JvmStatic
        fun postJson(url: String) = HttpRequest(RxHttp.postJson(url))

        /** The parser of the server's envelope, for data of the given type. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> wrapResponseParser(type: Type): Parser<T> = ResponseParser<Any>(type) as Parser<T>
    }

    /**
     * Changes the wrapped RxHttp in place, so one HttpRequest collects every parameter of its
     * request.
     */
    fun add(key: String, value: Any?): HttpRequest {
        rxHttp.add(key, value)
        return this
    }

    fun addParam(key: String, value: Any?): HttpRequest = add(key, value)

    fun param(key: String, value: Any?): HttpRequest = add(key, value)

    fun addAll(map: Map<String, *>): HttpRequest {
        rxHttp.addAll(map)
        return this
    }

    fun addFile(key: String, file: File): HttpRequest {
        rxHttp.addFile(key, file)
        return this
    }

    fun addHeader(key: String, value: String?): HttpRequest {
        rxHttp.addHeader(key, value)
        return this
    }

    /** false: this request goes without the common headers that HttpInitializer adds. */
    fun setEnabled(enabled: Boolean): HttpRequest {
        rxHttp.setAssemblyEnabled(enabled)
        return this
    }

    /**
     * Every call builds a fresh OkHttp Call from the current parameters, so anything added later
     * changes only later calls.
     */
    override fun newCall(): Call = rxHttp.newCall()

    /** Sends the request on the calling thread and returns the envelope's data. */
    fun <T> execute(type: Type): T = newCall().execute().use { wrapResponseParser<T>(type).onParse(it) }

    /**
     * The parser is cast to Parser<Any> to fit RxHttp's generic toObservable, and the result is
     * cast back to Observable<T>. The cast is unchecked, so T must match the parser's type.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> observe(parser: Parser<*>): ApiObservable<T> =
        ApiObservable(rxHttp.toObservable(parser as Parser<Any>) as Observable<T & Any>)

    private fun <T> response(type: Type): ApiObservable<T> = observe(ResponseParser<Any>(type))

    /**
     * Builds the Type List<clazz>, for example List<User> for User, so that the parser reads the
     * envelope's data as that list. Inside this class it hides Kotlin's listOf.
     */
    private fun listOf(clazz: Class<*>) = parameterized(MutableList::class.java, clazz)

    /**
     * Builds BasePagingBean<clazz> in the same way.
     */
    private fun pagingOf(clazz: Class<*>) = parameterized(BasePagingBean::class.java, clazz)

    fun <T> toObservableResponse(type: Type): ApiObservable<T> = response(type)

    fun <T> toObservableResponse(clazz: Class<T>): ApiObservable<T> = response(clazz)

    /** The reified form of toObservableResponse(Type). */
    inline fun <reified T> toObservableResponse(): ApiObservable<T> = toObservableResponse(rxhttp.wrapper.utils.javaTypeOf<T>())

    /**
     * Reads the whole body as the given type, with no envelope, unlike the response methods.
     */
    fun <T> toObservable(type: Type): ApiObservable<T> = observe(SimpleParser<Any>(type))

    fun <T> toObservable(clazz: Class<T>): ApiObservable<T> = observe(SimpleParser<Any>(clazz))

    /**
     * This, toObservableResponseList, asList and postList are all the same list request.
     */
    fun <T> toObservableList(clazz: Class<T>): ApiObservable<MutableList<T>> = response(listOf(clazz))

    fun <T> toObservableResponseList(clazz: Class<T>): ApiObservable<MutableList<T>> = response(listOf(clazz))

    fun <T> asList(clazz: Class<T>): ApiObservable<MutableList<T>> = response(listOf(clazz))

    fun <T> postList(clazz: Class<T>): ApiObservable<MutableList<T>> = response(listOf(clazz))

    /**
     * asClass and asResponse are the same as toObservableResponse(clazz).
     */
    fun <T> asClass(clazz: Class<T>): ApiObservable<T> = response(clazz)

    fun <T> asResponse(clazz: Class<T>): ApiObservable<T> = response(clazz)

    /**
     * These five paging names all give the same result.
     */
    fun <T> toObservablePaging(clazz: Class<T>): ApiObservable<BasePagingBean<T>> = response(pagingOf(clazz))

    fun <T> toPagingObservable(clazz: Class<T>): ApiObservable<BasePagingBean<T>> = response(pagingOf(clazz))

    fun <T> toObservablePagingResponse(clazz: Class<T>): ApiObservable<BasePagingBean<T>> = response(pagingOf(clazz))

    fun <T> asPaging(clazz: Class<T>): ApiObservable<BasePagingBean<T>> = response(pagingOf(clazz))

    fun <T> asPagingResponse(clazz: Class<T>): ApiObservable<BasePagingBean<T>> = response(pagingOf(clazz))

    /** Saves the body to destPath; emits destPath when the file is complete. */
    fun toDownloadObservable(destPath: String): ApiObservable<String> {
        // The download observable is passed twice: once as the source to subscribe to, and once as
        // the handle that onProgress hooks into.
        val download = rxHttp.toDownloadObservable(destPath)
        return ApiObservable(download, download)
    }

    fun toDownload(destPath: String): ApiObservable<String> = toDownloadObservable(destPath)

    fun toFile(destPath: String): ApiObservable<String> = toDownloadObservable(destPath)

    fun downloadTo(destPath: String): ApiObservable<String> = toDownloadObservable(destPath)

    fun savePath(destPath: String): ApiObservable<String> = toDownloadObservable(destPath)

    fun downloadObservable(destPath: String): ApiObservable<String> = toDownloadObservable(destPath)
}
