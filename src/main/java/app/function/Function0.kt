/*
 * A fun interface, so a lambda with no arguments that returns R converts to it.
 */
package app.function


fun interface Function0<R> :Function<R> {

	operator fun invoke(): R
}
