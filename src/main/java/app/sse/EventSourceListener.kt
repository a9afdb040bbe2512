/*
 * Callbacks for an EventSource; each has an empty default, so subclasses override only the events
 * they need.
 */
package app.sse

import okhttp3.Response

abstract class EventSourceListener {
    open fun onOpen(eventSource: EventSource, response: Response) {}
    open fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {}
    open fun onClosed(eventSource: EventSource) {}
    open fun onFailure(eventSource: EventSource, e: Throwable?, response: Response?) {}
}
