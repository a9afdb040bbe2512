/*
 * A compile-time debug flag, set to false here.
 */
package app.config2

object DebugConfig {
    const val DEBUG = false
}
