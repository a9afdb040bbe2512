package app.function

import runtime.RxHttpEntry

/**
 * fun interface, so a zero-argument lambda converts to it directly.
 */
fun interface Function0<R> :RxHttpEntry<R> {

	operator fun invoke(): R
}
