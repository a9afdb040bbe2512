/*
 * Holds the settings for one ring-member subscription flow (login type and phone, app and page
 * names, numbers, order data, popup style and a status listener), and destroy clears them for the
 * next use.
 */
package com.elvivan.module.alritia.bean

import alritia.SubscribeStatusListener

/**彩铃会员配置信息
 */
class AlriTiaConfigBean {

    /**用户登录类型
     */
    var userLoginType: Int = 1

    /**用户登录手机号
     */
    var userMobile: String? = null

    /**应用名称
     */
    var appName: String? = null

    /**当前所在页面名称
     */
    var currentPageName: String? = null

    /**使用功能
     */
    var useFunction: String? = null

    /**主号码
     */
    var hostNum: String? = null

    /**加密字段
     */
    var encryptionField: String? = null

    var orderNo: String? = null
    /**订购流程
     */
    var orderingProcess: Int = 1

    /**弹窗样式
     */
    var alriTiaPopStyle: Int = -1

    var alriTiaSubscribeStatusListener: SubscribeStatusListener? = null

    /**
     * Restores the declared defaults: 1 for login type and ordering process, -1 for popup style,
     * and null for the other fields it names.
     */
    fun destroy() {
        userLoginType = 1
        userMobile = null
        appName = null
        orderNo = null
        hostNum = null
        encryptionField = null
        orderingProcess = 1
        alriTiaPopStyle = -1
        alriTiaSubscribeStatusListener = null
    }
}
