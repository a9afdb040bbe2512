/*
 * Turns response bodies into objects and objects into JSON request bodies. A response body is read
 * whole as text; a String target gets that text unchanged, and any other type is parsed with the
 * held Gson. Instances come only from create, with a fresh Gson by default.
 */
package app.http.gson

import com.google.gson.Gson
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import rxhttp.wrapper.callback.IConverter

/** Reads response bodies and writes JSON request bodies with the given Gson. */
class GsonConverter private constructor(private val gson: Gson) : IConverter {

    @Throws(IOException::class)
    override fun <T> convert(body: ResponseBody, type: Type, needDecodeResult: Boolean): T {
        val text = body.string()
        @Suppress("UNCHECKED_CAST")
        if (type == String::class.java) return text as T
        // If Gson parses the text to null, as it does for an empty body, this throws IOException
        // instead of returning null.
        return gson.fromJson<T>(text, type) ?: throw IOException("empty response for $type")
    }

    override fun <T> convert(value: T): RequestBody =
        gson.toJson(value).toRequestBody(JSON)

    companion object {
        private val JSON = "application/json; charset=UTF-8".toMediaType()

        @JvmStatic
        @JvmOverloads
        fun create(gson: Gson = Gson()): GsonConverter = GsonConverter(gson)
    }
}
