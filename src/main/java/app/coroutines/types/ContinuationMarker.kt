/*
 * Declares ContinuationMarker, an empty marker interface extending ResumableContinuation.
 */
package app.coroutines.types

interface ContinuationMarker : ResumableContinuation
