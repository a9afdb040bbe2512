/*
 * Declares two empty hooks that take a continuation, and asFrame, which returns its argument
 * unchanged.
 */
package coroutine

import kotlin.coroutines.Continuation

// No-op hook.
@SinceKotlin("1.3")
internal fun requireFrame(frame: Continuation<*>) {
}

// No-op hook.
@SinceKotlin("1.3")
internal fun validateFrame(frame: Continuation<*>) {
}

@SinceKotlin("1.3")
internal fun <T> asFrame(completion: Continuation<T>): Continuation<T> =
    completion
