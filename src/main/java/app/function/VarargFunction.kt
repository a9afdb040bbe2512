package app.function

import runtime.RxHttpEntry
import runtime.VersionInfo
import kotlin.jvm.internal.FunctionBase

/**
 * A function having an arbitrary number of parameters.
 */
@VersionInfo("1.3")
interface VarargFunction<R> :RxHttpEntry<R>, FunctionBase<R> {

	/**
	 * Comes from FunctionBase; an implementation reports how many arguments invoke expects.
	 */
	override val arity: Int

	/**
	 * Invokes the function with the given arguments.
	 */
	operator fun invoke(vararg args: Any?): R
}
