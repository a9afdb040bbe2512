// Stands in for RxHttp's IConverter, not served by the registry.
package rxhttp.wrapper.callback

import java.io.IOException
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody

/** Converts response bodies to objects and objects to request bodies. */
interface IConverter {
    @Throws(IOException::class)
    fun <T> convert(body: ResponseBody, type: Type, needDecodeResult: Boolean): T

    @Throws(IOException::class)
    fun <T> convert(value: T): RequestBody
}
