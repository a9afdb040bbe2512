/*
 * Returns the given value unchanged, or throws NullPointerException with message when it is null.
 */
package com.rxjava.rxlife

object jHEw5_2 {
    @JvmStatic
    fun <T> yEwEHPP0(any: T?, message: String): T {
        if (any == null) {
            throw NullPointerException(message)
        }
        return any
    }
}
