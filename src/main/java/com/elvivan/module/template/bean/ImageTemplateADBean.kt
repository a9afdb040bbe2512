/*
 * Wraps either an image template or a native ad as one entry of a multi-type list, exposing
 * dataType as the item type, where -1 marks a template row.
 */
package com.elvivan.module.template.bean

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.chad.library.adapter.base.entity.MultiItemEntity

class ImageTemplateADBean() : MultiItemEntity {
    @Transient
    var gmNativeAd: GMNativeAd? = null
    var dataType: Int = -1
    var imageTemplateBean: ImageTemplateBean? = null

    constructor(dataSources: Int) : this() {
        dataType = dataSources
    }

    override val itemType: Int
        get() =  dataType
    constructor(imageTemplateBean: ImageTemplateBean): this() {
        this.imageTemplateBean = imageTemplateBean
        dataType = -1
    }
}
