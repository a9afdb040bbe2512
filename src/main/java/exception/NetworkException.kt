package exception

import java.io.IOException

/** A request that failed on the way (no answer from the server), as opposed to a refused answer. */
open class NetworkException(message: String? = null, cause: Throwable? = null) : IOException(message, cause)
