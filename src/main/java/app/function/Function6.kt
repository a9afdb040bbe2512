package app.function


/** A function that takes 6 arguments. */
fun interface Function6<P1, P2, P3, P4, P5, P6, R> :Function<R> {
	/**
	 * Declared operator, so f(p1, ..., p6) calls this without naming invoke.
	 */
	operator fun invoke(p1: P1, p2: P2, p3: P3, p4: P4, p5: P5, p6: P6): R
}
