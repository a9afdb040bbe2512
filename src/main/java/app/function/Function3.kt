package app.function


/** A function that takes 3 arguments. */
fun interface Function3<P1, P2, P3, R> :Function<R> {
	/**
	 * Declared operator, so an instance can be called as f(a, b, c).
	 */
	operator fun invoke(p1: P1, p2: P2, p3: P3): R
}
