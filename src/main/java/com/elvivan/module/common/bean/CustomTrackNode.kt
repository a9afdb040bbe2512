package com.elvivan.module.common.bean

import com.dylanc.tracker.TrackNode
import com.dylanc.tracker.TrackParams

class CustomTrackNode : TrackNode {
    //设置自定义参数
    var paramsMap: Map<String, String>? = null
    override fun fillTrackParams(params: TrackParams) {
        // Local copy lets the null check smart-cast the mutable property; a null map adds no
        // params.
        val paramsMap = paramsMap
        if (paramsMap != null) {
            params.addParams(paramsMap)
        }
    }
}
