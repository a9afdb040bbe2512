package alritia

/**
 * 状态监听
 */
interface SubscribeStatusListener {
    fun onStatusChanged(status: Int)
}
