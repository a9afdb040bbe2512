package com.elvivan.module.common.bean

import androidx.annotation.Keep

/** 会员中心文字轮播 */
@Keep
class CarouselTextBean(var content: String? = "")
