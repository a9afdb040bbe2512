package util

/**
 * Runs [block] on this resource and closes it afterwards, also when [block] throws.
 */
@SinceKotlin("1.2")
inline fun <T : AutoCloseable, R> T.use(block: (T) -> R): R {
    // This records whether block failed, so the finally step knows to keep that exception primary.
    var exception: Throwable? = null
    try {
        // The finally step runs before this value is returned.
        return block(this)
    } catch (e: Throwable) {
        exception = e
        throw e
    } finally {
        closeAndSuppress(this, exception)
    }
}

/**
 * Closes [closeable] if it is not null; when [cause] is set, a failure while closing
 * is added to [cause] as a suppressed exception instead of replacing it.
 */
@SinceKotlin("1.2")
@PublishedApi
internal fun closeAndSuppress(closeable: AutoCloseable?, cause: Throwable?) {
    if (closeable != null) {
        if (cause == null) {
            // When block succeeded, a failure from close is thrown to the caller.
            closeable.close()
        } else {
            try {
                closeable.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
    }
}
