package com.elvivan.module.alritia.bean

/**彩铃会员订单开通状态（10 待开通，30 开通成功，40 开通失败）
 */
class AlriTiaOpenStatusBean(var order_no: String? = null, var status: Int = 0)
