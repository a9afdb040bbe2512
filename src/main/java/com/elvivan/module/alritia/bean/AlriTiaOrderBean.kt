package com.elvivan.module.alritia.bean

/**彩铃会员下单结果
 */
class AlriTiaOrderBean(
    var order_no: String? = null,
    var host_number: String? = null,
    var encryption_field: String? = null,
    var ordering_process: Int = 1
)
