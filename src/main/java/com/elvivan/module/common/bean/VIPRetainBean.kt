package com.elvivan.module.common.bean

import androidx.annotation.Keep

/** 会员中心挽留弹窗 */
@Keep
class VIPRetainBean(var image: String? = "")
