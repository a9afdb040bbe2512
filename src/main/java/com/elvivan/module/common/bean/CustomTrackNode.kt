package com.elvivan.module.common.bean

import track.ShowRemoveXPopupClosure
import track.TrackNode

class CustomTrackNode : TrackNode() {
    //设置自定义参数
    var paramsMap: Map<String, String>? = null
    override fun fillTackParams(params: ShowRemoveXPopupClosure) {
        // Local copy lets the null check smart-cast the mutable property; a null map adds no
        // params.
        val paramsMap = paramsMap
        if (paramsMap != null) {
            params.addParams(paramsMap)
        }
    }
}
