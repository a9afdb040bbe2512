package coroutine

/**
 * A frame of a coroutine call stack.
 *
 * [callerFrame] returns the next [CoroutineStackFrame] in the call stack,
 * [stackTraceElement] returns the stack trace element of this frame.
 */
@SinceKotlin("1.3")
interface CoroutineStackFrame {

    /**
     * Null when this frame has no caller in the call stack.
     */
    val callerFrame: CoroutineStackFrame?

    val stackTraceElement: StackTraceElement?
}
