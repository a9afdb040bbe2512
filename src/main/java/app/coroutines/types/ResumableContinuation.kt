/*
 * Declares ResumableContinuation, an empty marker interface extending CoroutineBase.
 */
package app.coroutines.types

interface ResumableContinuation : CoroutineBase
