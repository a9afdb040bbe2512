/*
 * Starts the suspend block with a runner object as its completion, then calls the runner's await
 * before returning.
 */
package coroutine

import kotlin.coroutines.startCoroutine

@SinceKotlin("1.3")
@Throws(InterruptedException::class)
fun runSuspend(block: suspend () -> Unit) {
    val runner = SuspendCoroutineUninterceptedOrReturn()
    block.startCoroutine(completion = runner)
    runner.await()
}
