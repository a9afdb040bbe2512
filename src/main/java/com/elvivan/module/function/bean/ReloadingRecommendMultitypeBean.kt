/*
 * Serializable row for a recommend list that holds one of three payloads. Each secondary
 * constructor stores its payload and sets dataType: a ReloadingBean gives -4 or -5 by its video
 * field, a ReloadingSpecialBean -3 and a ReloadingDiversionBean -6. itemType reads dataType on
 * every call, so later writes change the row's type. gmNativeAd is transient and is null after
 * deserialization.
 */
package com.elvivan.module.function.bean

import adapter.ItemTypeProvider
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.elvivan.module.common.bean.ReloadingBean
import java.io.Serializable

class ReloadingRecommendMultitypeBean(
    dataSources: Int,
) :  ItemTypeProvider, Serializable {
    var dataType: Int = dataSources

    override val itemType: Int get() {
        return dataType
    }

    var reloadingBean: ReloadingBean? = null
    var reloadingSpecialBean: ReloadingSpecialBean? = null
    var reloadingDiversionBean: ReloadingDiversionBean? = null
    //头条原生信息流广告
    @Transient
    var gmNativeAd: GMNativeAd? = null

    /**
     * Starts at -2 through the primary constructor, which this then replaces; the other two
     * payload fields stay null.
     */
    constructor(reloadingBean: ReloadingBean) : this(-2) {
        this.reloadingBean = reloadingBean
        val video = reloadingBean.video
        // -5 for an item without video, -4 for a video item
        dataType = if (video.isNullOrEmpty()) {
            -5
        } else {
            -4
        }
    }

    constructor(reloadingSpecialBean: ReloadingSpecialBean) : this(-3) {
        this.reloadingSpecialBean = reloadingSpecialBean
    }

    constructor(reloadingDiversionBean: ReloadingDiversionBean) : this(-6) {
        this.reloadingDiversionBean = reloadingDiversionBean
    }
}
