/*
 * Wraps one row for a multi-type list: itemType returns dataType unchanged, so that field alone
 * picks the row's layout. A row is built either from a ReloadingBean, whose video field sets the
 * type, or from a bare type code. Both ad fields are left out of the parcel, so they are null
 * after unparcelling.
 */
package com.elvivan.module.function.bean

import android.os.Parcelable
import adapter.ItemTypeProvider
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAd
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd
import com.elvivan.module.common.bean.ReloadingBean
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReloadingMultitypeBean(
    var reloadingBean: ReloadingBean? = null,
    //头条原生信息流广告
    @IgnoredOnParcel
    var gmNativeAd: GMNativeAd? = null,
    //瀑布流信息流广告
    @IgnoredOnParcel
    var gmDrawAd: GMDrawAd? = null,
    var dataType: Int = -2,
) : ItemTypeProvider, Parcelable {
    /**
     * Chains to the no-argument constructor, so dataType starts at -2 and is then overwritten; a
     * bean whose video is null ends up with -5.
     */
    constructor(reloadingBean: ReloadingBean) : this() {
        this.reloadingBean = reloadingBean
        val video = reloadingBean.video
        // -5 for an item without video, -4 for a video item
        dataType = if (video.isNullOrEmpty()) {
            -5
        } else {
            -4
        }
    }

    constructor(dataType: Int) : this() {
        this.dataType = dataType
    }

    override val itemType: Int get() {
        return dataType
    }
}
