package com.elvivan.module.function.bean

import androidx.annotation.Keep
import java.io.Serializable

/** 帮助/订阅管理/客服页面配置：网页地址、客服号、是否显示入口 */
@Keep
class WebsiteConfigBean(
    var url: String? = "",
    var host_number: String? = "",
    var is_show: Int = 0,
) : Serializable
