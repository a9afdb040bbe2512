/*
 * Holds one VIP package as the server describes it: price strings, labels, payment method, and the
 * agreement and renewal texts. Every parameter has a default, so a package built without a field
 * gets that value: strings get "", and most codes get 0 or 1. custom_millisInFuture starts at -1,
 * the mark for a countdown that has not started.
 */
package com.elvivan.module.common.bean

import androidx.annotation.Keep

/** A VIP package offered by the VIP centre and the in-flow offers. */
@Keep
class VIPPackageBean(
    var id: Long = 0,
    var grade: Int = 0,
    var is_subscribe_shield: Int = 0,
    /** 套餐名称 */
    var name: String? = "",
    /** 角标 */
    var tag: String? = "",
    /** 关键词（优惠说明） */
    var keywords: String? = "",
    /** 价格后缀文案 */
    var display_text: String? = "",
    /** 1 = 选中 */
    var is_check: Int = 0,
    /** 1 = 订阅（自动续费）套餐 */
    var is_subscribe: Int = 0,
    /** 非 0 时显示倒计时 */
    var is_count_down: Int = 0,
    /** 倒计时剩余毫秒，-1 = 未开始 */
    var custom_millisInFuture: Long = -1L,
    var extended_text: VIPExtendedBean? = null,
    /** 付款方式（支付宝：1 普通，2 签约，3 跳转支付宝） */
    var package_payment_method: Int = 1,
    /** 开通按钮文案，"\n" 分两行 */
    var subscribe_button_copywriter: String? = "",
    /** 订阅协议弹窗模式 1/2/3 */
    var subscribe_agreement_popup: Int = 1,
    /** 付款规则说明模式 */
    var subscribe_rule_explain: Int = 1,
    /** 协议文字是否醒目 */
    var is_strong_display: Int = 0,
    var agreement_text: String? = "",
    var agreement_type: Int = 0,
    var description: String? = "",
    var salesprice: String? = "",
    var original_price: String? = "",
    /** 付款规则说明弹窗的倒计时秒数 */
    var subscribe_rule_count_down: Int = 0,
    var current_time_format: String? = "",
    var start_on_trial_format: String? = "",
    var renewal_remind_format: String? = "",
    var automatic_renewal_format: String? = "",
    var renewal_time_format: String? = "",
    var renewal_desc_format: String? = "",
) {
    /**
     * Only is_subscribe equal to 1 counts; the default 0 and any other code give false.
     */
    fun isSubscribePackage(): Boolean = is_subscribe == 1
}
