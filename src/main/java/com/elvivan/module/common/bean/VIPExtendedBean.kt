package com.elvivan.module.common.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * Description: vip格式处理拓展实体
 */
@Keep
@Parcelize
class VIPExtendedBean(

    /**
     * 最新金额展示
     */
    var salespricenew_text: BigDecimal? = null,

    /**
     * 折扣描述
     */
    var discount_price: String? = "",

    /**
     * 业务id
     */
    var equity_code_id: Long = 0,

    /**
     * 权益费用
     */
    var equity_code_price: BigDecimal? = null,

    /**
     * 商品id
     */
    var product_id: String? = "",

    /**
     * vip费用
     */
    var salesprice_text: BigDecimal? = null,

    /**
     * vip类型
     */
    var type: Int = 0,
    /**
     * 过期时间
     */
    var expires_time: Long = 0,
    /**
     * 当前时间
     */
    var current_time: Long = 0
):Parcelable
