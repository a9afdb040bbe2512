/*
 * createFactory wraps okhttp-sse's factory. Each request gets a Source, which the app's listener
 * sees in place of OkHttp's event source. Every OkHttp callback is forwarded to the listener with
 * that same Source, so the caller can cancel through it.
 */
package app.sse

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Server-sent events over OkHttp: a factory that opens the request as an event stream
 * (okhttp-sse) and passes each event to the app's listener.
 */
object EventSources {
    /**
     * real is assigned only after newEventSource returns, so a cancel made before then has nothing
     * to cancel. It is volatile so that a cancel on another thread sees the assignment.
     */
    private class Source(private val request: Request) : EventSource {
        @Volatile
        var real: okhttp3.sse.EventSource? = null
        override fun request(): Request = request
        override fun cancel() {
            real?.cancel()
        }
    }

    @JvmStatic
    fun createFactory(client: OkHttpClient): EventSource.Factory {
        val factory = okhttp3.sse.EventSources.createFactory(client)
        return EventSource.Factory { request, listener ->
            val source = Source(request)
            source.real = factory.newEventSource(request, object : okhttp3.sse.EventSourceListener() {
                override fun onOpen(eventSource: okhttp3.sse.EventSource, response: Response) =
                    listener.onOpen(source, response)

                override fun onEvent(eventSource: okhttp3.sse.EventSource, id: String?, type: String?, data: String) =
                    listener.onEvent(source, id, type, data)

                override fun onClosed(eventSource: okhttp3.sse.EventSource) = listener.onClosed(source)

                override fun onFailure(eventSource: okhttp3.sse.EventSource, t: Throwable?, response: Response?) =
                    listener.onFailure(source, t, response)
            })
            // The wrapper is returned, not OkHttp's source, so the caller and the listener hold
            // the same object.
            source
        }
    }
}
