package app.cache

import okhttp3.Request
import okhttp3.Response

/** Responses kept by key (null: the request's URL). */
interface HttpCache {
    /** The response stored for the request, or null. */
    operator fun get(request: Request, key: String?): Response?

    /** Stores the response and gives one to use in its place (its body has been read to store it). */
    fun put(response: Response, key: String?): Response
}
