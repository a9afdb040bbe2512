// Stands in for RxHttp's parsers (rxhttp.wrapper.parse), not served by the registry.
package rxhttp.wrapper.parse

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Response
import rxhttp.wrapper.utils.convertTo

/** Turns an OkHttp response into a value. */
fun interface Parser<T> {
    fun onParse(response: Response): T
}

/**
 * A parser for a value of a known type. The no-argument constructor takes the type arguments of
 * the subclass's generic superclass; the other constructor takes them as given.
 */
abstract class TypeParser<T> : Parser<T> {
    @JvmField
    protected val types: Array<Type>

    protected constructor() {
        val superType = javaClass.genericSuperclass
        types = if (superType is ParameterizedType) superType.actualTypeArguments.clone()
        else throw IllegalArgumentException("${javaClass.name}: no type argument given")
    }

    protected constructor(vararg types: Type) {
        this.types = arrayOf(*types)
    }
}

/** Converts the whole body into the given type with the configured converter. */
open class SimpleParser<T>(type: Type) : TypeParser<T>(type) {
    override fun onParse(response: Response): T = response.convertTo(types[0])
}
