package app.exception

import java.io.IOException

/** A request allowed to read only the cache found no valid entry there. */
class CacheReadException(message: String) : IOException(message)
