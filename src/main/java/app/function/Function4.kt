package app.function


/** A function that takes 4 arguments. */
fun interface Function4<P1, P2, P3, P4, R> :Function<R> {
	/**
	 * Declared operator, so callers can write f(a, b, c, d) instead of invoke.
	 */
	operator fun invoke(p1: P1, p2: P2, p3: P3, p4: P4): R
}
