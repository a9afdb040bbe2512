/*
 * Two functions that ignore their argument and always throw UnsupportedOperationException.
 */
package app.guard

fun rejectPrivateCall(o: Any?) {
    throw UnsupportedOperationException("This function can only be used privately")
}

fun rejectPrivateCallAlt(o: Any?) {
    throw UnsupportedOperationException("This function can only be used privately")
}
