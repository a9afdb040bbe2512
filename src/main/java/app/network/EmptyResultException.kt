package app.network

import java.io.IOException

/**
 * The server accepted the request but sent no data with its answer (ResponseParser throws it);
 * the photo-effect screens show their "nothing made" state for it.
 */
class EmptyResultException(message: String?) : IOException(message)
