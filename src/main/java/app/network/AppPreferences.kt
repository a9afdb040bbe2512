package app.network

import com.dylanc.mmkv.MMKVOwner
import com.dylanc.mmkv.mmkvString
import com.tencent.mmkv.MMKV

object AppPreferences : MMKVOwner("RxHttpHeader") {
    
    /**
     * Multi-process mode lets all processes share one "RxHttpHeader" store.
     */
    override fun kv(): MMKV = MMKV.mmkvWithID(mmapID, MMKV.MULTI_PROCESS_MODE)

    @JvmStatic
    var userToken by mmkvString("")
    @JvmStatic
    var macAddress by mmkvString("")
    @JvmStatic
    var androidID by mmkvString("")
    @JvmStatic
    var mobileOAID by mmkvString("")
    @JvmStatic
    var mobileIMEI by mmkvString("")
    /**
     * Only packageChannel has a non-empty default; the rest read empty until set.
     */
    @JvmStatic
    var packageChannel by mmkvString("default")
    @JvmStatic
    var deviceNo by mmkvString("")
    @JvmStatic
    var userAgent by mmkvString("")
    @JvmStatic
    var allAlriTiaType by mmkvString("")
}
