// Stands in for RxHttp's ParseException, not served by the registry.
package rxhttp.wrapper.exception

import java.io.IOException
import okhttp3.Response

/** A response whose body the parser refused: carries the server's code and message. */
class ParseException(
    val errorCode: String,
    message: String?,
    response: Response?
) : IOException(message) {
    val requestMethod: String? = response?.request?.method
    val requestUrl: String? = response?.request?.url?.toString()
    val statusCode: Int = response?.code ?: -1

    override fun getLocalizedMessage(): String = errorCode

    override fun toString(): String =
        "${javaClass.name}: $requestMethod $requestUrl code=$statusCode errorCode=$errorCode message=$message"
}
