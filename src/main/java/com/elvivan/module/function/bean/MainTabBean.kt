package com.elvivan.module.function.bean

/** 首页底部Tab：动画、标识名（home/face/template/effect/mine）、文字、是否选中、角标是否显示 */
class MainTabBean(
    var tabLottie: Int,
    var tabIdName: String,
    var tabName: String,
    var tabIsChecked: Boolean = false,
    var tabTagVisible: Boolean = false,
)
