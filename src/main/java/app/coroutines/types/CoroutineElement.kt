/*
 * Declares CoroutineElement, an empty marker interface extending CoroutineBase.
 */
package app.coroutines.types

interface CoroutineElement : CoroutineBase
