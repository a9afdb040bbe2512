// Stands in for RxHttp's utility functions (rxhttp.wrapper.utils), not served by the registry.
@file:JvmName("Utils")
package rxhttp.wrapper.utils

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import okhttp3.Response
import rxhttp.RxHttpPlugins

/** The full Java type of T, generic arguments included; a primitive (Int, Boolean...) as its boxed class, as a type argument must be. */
@OptIn(ExperimentalStdlibApi::class)
inline fun <reified T> javaTypeOf(): Type = typeOf<T>().javaType.let { if (it is Class<*> && it.isPrimitive) it.kotlin.javaObjectType else it }

/** Converts this response's body into `type` with the converter set on RxHttpPlugins. */
fun <T> Response.convertTo(type: Type): T {
    // The status code is not checked and needDecodeResult is fixed to true here, while RxHttp
    // throws on a non-2xx response and takes that flag from the request.
    val body = body ?: throw NullPointerException("response body is null: $request")
    return RxHttpPlugins.getConverter().convert(body, type, true)
}

/** Converts this response's body into `rawType` parameterized with `types`. */
fun <T> Response.convertTo(rawType: KClass<*>, vararg types: Type): T =
    convertTo(parameterized(rawType.java, *types))

/** `rawType<types...>`, or rawType itself when no argument is given. */
fun parameterized(rawType: Class<*>, vararg types: Type): Type =
    if (types.isEmpty()) rawType else TypeToken.getParameterized(rawType, *types).type
