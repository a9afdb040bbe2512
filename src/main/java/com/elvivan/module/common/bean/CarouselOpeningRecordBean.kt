package com.elvivan.module.common.bean

/** 会员中心开通记录（本地生成） */
class CarouselOpeningRecordBean(
    val userAvatar: Int,
    val userMobile: String,
    val memberName: String,
    val recordTime: String,
)
