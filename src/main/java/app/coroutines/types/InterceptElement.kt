/*
 * Declares InterceptElement, an empty marker interface extending ContextElement.
 */
package app.coroutines.types

interface InterceptElement : ContextElement
