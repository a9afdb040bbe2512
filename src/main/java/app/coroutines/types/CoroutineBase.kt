/*
 * Declares CoroutineBase, the empty root interface these marker types extend.
 */
package app.coroutines.types

interface CoroutineBase
