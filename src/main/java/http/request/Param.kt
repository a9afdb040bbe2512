/*
 * Base of a request description: a subclass stores its parameters through addParam, returns itself
 * so calls chain, and turns what it stored into the OkHttp body in buildRequestBody.
 */
package http.request

import okhttp3.RequestBody
import rxhttp.RxHttpPlugins

/** A request's method: RxHttp's request methods (GET, POST, ...). */
typealias HttpMethod = rxhttp.wrapper.param.Method

/**
 * A request's URL and method, with the parameters and the body its subclass gives (BodyRequest
 * sends a body it was set). P is the subclass itself, which addParam returns for chaining.
 */
abstract class Param<P : Param<P>>(@JvmField val url: String, @JvmField val method: HttpMethod) {

    /**
     * Returns P rather than Param, so a chain keeps the subclass's own methods in view after each
     * call.
     */
    abstract fun addParam(key: String, value: Any): P

    protected abstract fun buildRequestBody(): RequestBody

    /** The object as a request body, through the converter set on RxHttpPlugins (JSON by default). */
    protected fun convertToRequestBody(value: Any): RequestBody = RxHttpPlugins.getConverter().convert(value)
}
