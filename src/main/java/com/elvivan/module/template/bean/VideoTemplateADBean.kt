/*
 * Holds either a video template or a draw or native ad as one entry of a multi-type list,
 * returning dataType as the item type, with -1 for template rows. Both ad fields are transient, so
 * Java serialization keeps only dataType and the template bean.
 */
package com.elvivan.module.template.bean

import com.bytedance.msdk.api.v2.ad.draw.GMDrawAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import java.io.Serializable
import com.chad.library.adapter.base.entity.MultiItemEntity

class VideoTemplateADBean(): MultiItemEntity, Serializable {
    @Transient
    var gmDrawAd: GMDrawAd? = null
    @Transient
    var gmNativeAd: GMNativeAd? = null
    var dataType: Int = -1
    var videoTemplateBean: VideoTemplateBean? = null

    /**
     * For non-template rows, the given value becomes itemType unchanged.
     */
    constructor(dataSources: Int) : this() {
        dataType = dataSources
    }

    override val itemType: Int
        get() =  dataType
    constructor(videoTemplateBean: VideoTemplateBean): this() {
        this.videoTemplateBean = videoTemplateBean
        dataType = -1
    }
}
