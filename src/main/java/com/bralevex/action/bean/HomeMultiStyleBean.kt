package com.bralevex.action.bean

import androidx.annotation.Keep
import com.elvivan.module.common.bean.HomeFunctionBean

/** 首页功能菜单布局（layout/getLayout）：style_type 为排版样式（2、3、4，其他为默认两列），cards 为功能卡片 */
@Keep
class HomeMultiStyleBean(
    var style_type: Int = 0,
    var cards: MutableList<HomeFunctionBean>? = null,
)
