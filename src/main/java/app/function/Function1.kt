/*
 * A fun interface, so a lambda with one argument that returns R converts to it.
 */
package app.function


fun interface Function1<P1, R> :Function<R> {
	operator fun invoke(p1: P1): R
}
