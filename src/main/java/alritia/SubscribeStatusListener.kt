/*
 * Callback taking one integer status, usable as a lambda.
 */
package alritia

/**
 * 状态监听
 */
fun interface SubscribeStatusListener {
    fun onStatusChanged(status: Int)
}
