/*
 * Defines a cancellable event stream bound to an OkHttp request, created through Factory.
 */
package app.sse

import okhttp3.Request

interface EventSource {
    fun request(): Request

    fun cancel()

    fun interface Factory {
        fun newEventSource(request: Request, listener: EventSourceListener): EventSource
    }
}
