/*
 * Base class for suspend lambdas: a ContinuationImpl that also exposes a function arity and
 * carries the SuspendFunction marker.
 */
package coroutine

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

@SinceKotlin("1.3")
internal abstract class SuspendLambda(
    public override val arity: Int,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion), FunctionBase<Any?>, SuspendFunction {
    /**
     * This constructor leaves completion null, so toString takes the lambda-rendering branch.
     */
    constructor(arity: Int) : this(arity, null)

    /**
     * With no completion, the text comes from Reflection.renderLambdaToString; otherwise the
     * inherited toString is used.
     */
    override fun toString(): String =
        if (completion == null)
            Reflection.renderLambdaToString(this)
        else
            super.toString()
}
