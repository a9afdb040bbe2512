/*
 * Declares ScopedContinuation with a nested Child interface, both extending CoroutineBase.
 */
package app.coroutines.types

interface ScopedContinuation : CoroutineBase {

    interface Child : CoroutineBase
}
