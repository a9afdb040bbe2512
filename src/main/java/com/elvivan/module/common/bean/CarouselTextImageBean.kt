package com.elvivan.module.common.bean

import androidx.annotation.Keep

/** 会员中心权益图片轮播 */
@Keep
class CarouselTextImageBean(var image: String? = "")
