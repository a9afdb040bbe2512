/*
 * map picks the display text by the failure's class, and code extracts a numeric server code. The
 * aliases below only delegate to these two, so callers get identical results whichever name they
 * use.
 */
package app.network

import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import rxhttp.wrapper.exception.ParseException

/**
 * Turns request failures into what the screens show: the server's message and code for an answer
 * the server refused (ResponseParser's ParseException), a network message otherwise.
 */
object ApiErrorMapper {
    /** The code of a failure that is not the server's answer. */
    const val UNKNOWN_CODE = -1

    /** The text to show for a failure. */
    @JvmStatic
    fun map(error: Throwable?): String = when (error) {
        // ParseException is matched before the network cases. A ParseException with no message
        // shows its error code instead. Any other exception shows its own message, or the generic
        // text when it has none.
        null -> "请求失败，请稍后再试"
        is ParseException -> error.message ?: error.errorCode
        is UnknownHostException, is ConnectException -> "网络连接失败，请检查网络"
        is SocketTimeoutException, is InterruptedIOException -> "网络连接超时，请稍后再试"
        else -> error.message ?: "请求失败，请稍后再试"
    }

    /** The server's code of a refused answer; UNKNOWN_CODE for any other failure. */
    @JvmStatic
    fun code(error: Throwable?): Int =
        (error as? ParseException)?.errorCode?.toIntOrNull() ?: UNKNOWN_CODE

    @JvmStatic fun toMessage(error: Throwable?): String = map(error)
    @JvmStatic fun toErrorMessage(error: Throwable?): String = map(error)
    @JvmStatic fun toApiError(error: Throwable?): String = map(error)
    @JvmStatic fun mapError(error: Throwable?): String = map(error)
    @JvmStatic fun errorMessage(error: Throwable?): String = map(error)
    @JvmStatic fun getErrorMessage(error: Throwable?): String = map(error)
    @JvmStatic fun getMessage(error: Throwable?): String = map(error)
    @JvmStatic fun message(error: Throwable?): String = map(error)
    @JvmStatic fun errorInfo(error: Throwable?): String = map(error)

    /**
     * For example, a ParseException with errorCode "1001" gives 1001. A non-numeric code such as
     * "abc", a null error or any other exception gives UNKNOWN_CODE (-1).
     */
    @JvmStatic fun getCode(error: Throwable?): Int = code(error)
    @JvmStatic fun errorCode(error: Throwable?): Int = code(error)
    @JvmStatic fun toErrorCode(error: Throwable?): Int = code(error)
}

/** The text to show for this failure. */
fun Throwable.toMessage(): String = ApiErrorMapper.map(this)
