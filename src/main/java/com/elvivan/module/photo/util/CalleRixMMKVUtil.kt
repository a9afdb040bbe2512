/*
 * Stores one CalleRixCollectionBean in a multi-process MMKV instance and exposes it as a delegated
 * property.
 */
package com.elvivan.module.photo.util

import com.dylanc.mmkv.MMKVOwner
import com.dylanc.mmkv.MMKVProperty
import com.elvivan.module.common.bean.CalleRixCollectionBean
import com.elvivan.module.common.util.MMKVUtil
import com.tencent.mmkv.MMKV

object CalleRixMMKVUtil: MMKVOwner("com.elvivan.module.photo") {
    /**
     * Multi-process mode shares this store across processes under the common mmap ID.
     */
    private val mmkv: MMKV = MMKV.mmkvWithID(MMKVUtil.mmapID(), MMKV.MULTI_PROCESS_MODE)

    override fun kv(): MMKV = mmkv

    // Reads and writes the bean as a Parcelable under the property's key
    private val calleRixCollectionBeanDelegate = MMKVProperty<CalleRixCollectionBean?>({
        kv().decodeParcelable(it, CalleRixCollectionBean::class.java)
    }, {
        kv().encode(first, second)
    })

    /**
     * Reading decodes the stored Parcelable, and assigning encodes it.
     */
    var currentCalleRixCollectionBean by calleRixCollectionBeanDelegate
}
