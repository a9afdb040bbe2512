/*
 * Holds relative API paths for ringback-music endpoints, covering orders, subscription status,
 * popups and user operation records. Each path starts with a slash and includes no host.
 */
package constants

/**
 * 彩铃相关的接口路径常量。
 */
object RingbackPaths {

    /** 创建彩铃订单。 */
    const val RINGBACK_CREATE_ORDER = "/index/order/createRingbackMusicOrder"

    const val RINGBACK_UPDATE_SUB_STATUS = "/index/Ringbackmusic/updateSubStatus"

    const val RINGBACK_UPDATE_SUB_SUCCESS = "/index/Ringbackmusic/updateSubSuccess"

    const val RINGBACK_CORRELATION_POPUP = "/index/member/ringbackMusicCorrelationPopup"

    /** 查询订单状态。 */
    const val RINGBACK_ORDER_STATUS = "/index/Ringbackmusic/getOrderStatus"

    /** 上报用户操作记录。 */
    const val RINGBACK_ADD_RECORD = "/index/Ringbackmusic/addUserOperatingRecord"
}
