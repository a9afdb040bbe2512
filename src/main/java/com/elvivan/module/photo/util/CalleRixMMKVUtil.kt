package com.elvivan.module.photo.util

import com.dylanc.mmkv.H0yHP_2
import com.dylanc.mmkv.HPw0P5
import com.elvivan.module.common.bean.CalleRixCollectionBean
import com.elvivan.module.common.util.MMKVUtil
import com.tencent.mmkv.MMKV

object CalleRixMMKVUtil: H0yHP_2("com.elvivan.module.photo") {
    /**
     * Opened in multi-process mode so every process using this mmap ID reads and writes the same
     * stored values.
     */
    private val mmkv: MMKV = MMKV.mmkvWithID(MMKVUtil.mmapID(), MMKV.MULTI_PROCESS_MODE)

    override fun yEwEHPP0(): MMKV = mmkv

    // Reads and writes the bean as a Parcelable under the property's key
    private val calleRixCollectionBeanDelegate = HPw0P5<CalleRixCollectionBean?>({
        yEwEHPP0().decodeParcelable(it, CalleRixCollectionBean::class.java)
    }, {
        yEwEHPP0().encode(first, second)
    })

    var currentCalleRixCollectionBean by calleRixCollectionBeanDelegate
}
