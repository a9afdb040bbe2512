/*
 * A requester reports back through onSuccess with the OAID string, or onError.
 */
package app.init

/** Result of an asynchronous OAID request. */
interface OaidCallback {
    fun onSuccess(result: String)
    fun onError(error: Exception)
}
