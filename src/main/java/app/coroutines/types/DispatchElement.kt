/*
 * Declares DispatchElement, an empty marker interface extending ContextElement.
 */
package app.coroutines.types

interface DispatchElement : ContextElement
