// Stands in for RxHttp's request parameters (rxhttp.wrapper.param.Param / Method), not served by
// the registry: the URL, method, headers and parameters of one request, turned into an OkHttp
// request when it is sent.
package rxhttp.wrapper.param

import java.io.File
import java.lang.reflect.Field
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.annotation.DefaultDomain

enum class Method {
    GET, HEAD, POST, PUT, PATCH, DELETE;

    fun isGet() = this == GET
    fun isPost() = this == POST
    fun isHead() = this == HEAD
    fun isPut() = this == PUT
    fun isPatch() = this == PATCH
    fun isDelete() = this == DELETE
}

/** How the parameters travel: in the query (GET/HEAD), as a form, as JSON, or as a set body. */
enum class BodyType { QUERY, FORM, JSON, BODY }

open class Param(url: String, @JvmField val method: Method, @JvmField val bodyType: BodyType) {
    var url: String = url
        private set
    private val params = ArrayList<Pair<String, Any?>>()
    private val files = ArrayList<Pair<String, File>>()
    private val headers = Headers.Builder()
    private var assemblyEnabled = true
    private var body: RequestBody? = null

    fun getMethod(): Method = method

    fun add(key: String, value: Any?): Param {
        params.add(key to value)
        return this
    }

    fun addAll(map: Map<String, *>): Param {
        map.forEach { (k, v) -> add(k, v) }
        return this
    }

    fun addFile(key: String, file: File): Param {
        files.add(key to file)
        return this
    }

    fun addHeader(key: String, value: String?): Param {
        if (value != null) headers.add(key, value)
        return this
    }

    fun setHeader(key: String, value: String): Param {
        headers.set(key, value)
        return this
    }

    fun setBody(requestBody: RequestBody): Param {
        body = requestBody
        return this
    }

    fun setAssemblyEnabled(enabled: Boolean): Param {
        assemblyEnabled = enabled
        return this
    }

    fun isAssemblyEnabled() = assemblyEnabled

    fun getParams(): List<Pair<String, Any?>> = params

    /** The absolute URL: relative paths are joined to the @DefaultDomain base URL as it is now. */
    fun getSimpleUrl(): String {
        if (url.startsWith("http://", true) || url.startsWith("https://", true)) return url
        val base = DomainHolder.defaultDomain()
        return when {
            base.endsWith("/") && url.startsWith("/") -> base + url.substring(1)
            base.endsWith("/") || url.startsWith("/") -> base + url
            else -> "$base/$url"
        }
    }

    /** Builds the OkHttp request; the parameter hook of RxHttpPlugins runs first. */
    fun buildRequest(): Request {
        RxHttpPlugins.onParamAssembly(this)
        val builder = Request.Builder().headers(headers.build())
        val httpUrl = getSimpleUrl().toHttpUrl()
        when (bodyType) {
            BodyType.QUERY -> {
                val u = httpUrl.newBuilder()
                params.forEach { (k, v) -> if (v != null) u.addQueryParameter(k, v.toString()) }
                builder.url(u.build()).method(method.name, null)
            }
            BodyType.FORM -> {
                val requestBody: RequestBody = if (files.isEmpty()) {
                    val form = FormBody.Builder()
                    params.forEach { (k, v) -> if (v != null) form.add(k, v.toString()) }
                    form.build()
                } else {
                    val multi = MultipartBody.Builder().setType(MultipartBody.FORM)
                    params.forEach { (k, v) -> if (v != null) multi.addFormDataPart(k, v.toString()) }
                    files.forEach { (k, f) ->
                        multi.addFormDataPart(k, f.name, f.asRequestBody(mediaTypeOf(f.name)))
                    }
                    multi.build()
                }
                builder.url(httpUrl).method(method.name, requestBody)
            }
            BodyType.JSON -> {
                val map = LinkedHashMap<String, Any?>()
                params.forEach { (k, v) -> map[k] = v }
                builder.url(httpUrl).method(method.name, RxHttpPlugins.getConverter().convert(map))
            }
            BodyType.BODY -> {
                builder.url(httpUrl).method(method.name, body ?: ByteArray(0).toRequestBody(null))
            }
        }
        return builder.build()
    }

    private fun mediaTypeOf(name: String) = when (name.substringAfterLast('.', "").lowercase()) {
        "jpg", "jpeg" -> "image/jpeg"
        "png" -> "image/png"
        "gif" -> "image/gif"
        "webp" -> "image/webp"
        "mp4" -> "video/mp4"
        "mp3" -> "audio/mpeg"
        else -> "application/octet-stream"
    }.toMediaTypeOrNull()
}

/**
 * The base URL. The annotation processor would wire the field marked @DefaultDomain into the
 * generated code; here the field is found once, by its annotation, in the app's class that holds
 * it, and read again on every request, so a later assignment takes effect.
 */
internal object DomainHolder {
    private const val HOLDER = "app.network.HttpInitializer"
    private var field: Field? = null
    private var searched = false

    @Synchronized
    fun defaultDomain(): String {
        if (!searched) {
            searched = true
            field = try {
                Class.forName(HOLDER).declaredFields.firstOrNull {
                    it.isAnnotationPresent(DefaultDomain::class.java)
                }?.also { it.isAccessible = true }
            } catch (e: ClassNotFoundException) {
                null
            }
        }
        return field?.get(null) as String? ?: ""
    }
}
