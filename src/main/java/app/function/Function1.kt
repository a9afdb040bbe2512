package app.function

import runtime.RxHttpEntry

/**
 * fun interface, so a one-argument lambda converts to it by SAM conversion.
 */
fun interface Function1<P1, R> :RxHttpEntry<R> {
	operator fun invoke(p1: P1): R
}
