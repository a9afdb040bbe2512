package coroutine

/**
 * Marker interface for suspend functions.
 */
@SinceKotlin("1.3")
interface SuspendFunction
