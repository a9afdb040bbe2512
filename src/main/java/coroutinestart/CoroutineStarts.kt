/*
 * Starts coroutines or runs blocks so that an exception thrown while starting first fails the
 * completion continuation and then propagates to the caller. The two startCoroutineCancellable
 * extensions create an unintercepted coroutine, wrap it with the context's interceptor, and resume
 * it with Unit through the cancellable resume path. resumeCancellableUnit does the same for an
 * existing continuation, and runCancellableBlock only guards a plain block. All four catch blocks
 * route failures through resumeWithException.
 */
@file:OptIn(InternalCoroutinesApi::class)

package coroutinestart

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * Creates the coroutine for this block and resumes it in a cancellable way;
 * any failure while starting is handed to [completion].
 */
@InternalCoroutinesApi
fun <T> (suspend () -> T).startCoroutineCancellable(completion: Continuation<T>) {
    try {
        val intercepted = createCoroutineUnintercepted(completion).intercepted()
        intercepted.resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        resumeWithException(completion, e)
    }
}

fun <R, T> (suspend R.() -> T).startCoroutineCancellable(
    receiver: R,
    completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) {
    try {
        val intercepted = createCoroutineUnintercepted(receiver, completion).intercepted()
        // onCancellation is passed through unchanged to resumeCancellableWith and is null unless
        // the caller supplies one.
        intercepted.resumeCancellableWith(Result.success(Unit), onCancellation)
    } catch (e: Throwable) {
        resumeWithException(completion, e)
    }
}

fun runCancellableBlock(completion: Continuation<*>, block: () -> Unit) {
    try {
        block.invoke()
    } catch (e: Throwable) {
        resumeWithException(completion, e)
    }
}

/**
 * Fails [completion] with [e] and then rethrows [e].
 */
fun resumeWithException(completion: Continuation<*>, e: Throwable) {
    completion.resumeWith(Result.failure(e))
    // The throw runs after completion has received the failure, so both the completion and the
    // caller see the same exception.
    throw e
}

fun resumeCancellableUnit(continuation: Continuation<Unit>, completion: Continuation<*>) {
    try {
        val intercepted = continuation.intercepted()
        intercepted.resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        resumeWithException(completion, e)
    }
}
