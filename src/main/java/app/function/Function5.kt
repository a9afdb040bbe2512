package app.function


/** A function that takes 5 arguments. */
fun interface Function5<P1, P2, P3, P4, P5, R> :Function<R> {
	/**
	 * Declared operator, so f(p1, p2, p3, p4, p5) calls this directly.
	 */
	operator fun invoke(p1: P1, p2: P2, p3: P3, p4: P4, p5: P5): R
}
