package app.function

import kotlin.jvm.internal.FunctionBase

/**
 * A function having an arbitrary number of parameters.
 */
@SinceKotlin("1.3")
interface VarargFunction<R> :Function<R>, FunctionBase<R> {

	/**
	 * Comes from FunctionBase; an implementation reports how many arguments invoke expects.
	 */
	override val arity: Int

	/**
	 * Invokes the function with the given arguments.
	 */
	operator fun invoke(vararg args: Any?): R
}
