/*
 * Declares ContextElement, an empty marker interface extending CoroutineElement.
 */
package app.coroutines.types

interface ContextElement : CoroutineElement
