/*
 * Keeps the request-identity values (token, device identifiers, channel, user agent and member
 * type) as string properties with defaults in one MMKV store with the id RxHttpHeader. The extra
 * getter and setter functions read and write those same properties, so every form of access sees
 * the same stored value.
 */
package app.network

import com.dylanc.mmkv.MMKVOwner
import com.dylanc.mmkv.mmkvString
import com.tencent.mmkv.MMKV

object AppPreferences : MMKVOwner("RxHttpHeader") {
    
    /**
     * Multi-process mode lets separate processes of the app share these values.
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
     * This defaults to the text "default", while the other properties default to an empty string.
     */
    @JvmStatic
    var packageChannel by mmkvString("default")
    @JvmStatic
    var deviceNo by mmkvString("")
    @JvmStatic
    var userAgent by mmkvString("")
    @JvmStatic
    var allAlriTiaType by mmkvString("")

    // The forms the callers read and write these values by.
    @JvmName("deviceNoOf")
    fun getDeviceNo(): String = deviceNo

    val userToken2: String
        @JvmName("userToken2Value") get() = userToken

    fun getUserToken2(): String = userToken

    val packageChannel2: String
        @JvmName("packageChannel2Value") get() = packageChannel

    fun getPackageChannel2(): String = packageChannel

    @JvmName("packageChannelValue")
    fun getPackageChannel(): String = packageChannel

    @JvmName("packageChannelUpdate")
    fun setPackageChannel(value: String) {
        packageChannel = value
    }

    val userAgent2: String
        @JvmName("userAgent2Value") get() = userAgent

    @JvmName("userAgentUpdate")
    fun setUserAgent(value: String) {
        userAgent = value
    }

    fun getOaid(): String = mobileOAID

    fun setOaid(value: String) {
        mobileOAID = value
    }

    fun getAndroidId(): String = androidID

    fun setAndroidId(value: String) {
        androidID = value
    }

    fun getImei(): String = mobileIMEI

    fun setImei(value: String) {
        mobileIMEI = value
    }

    fun getMacAddress2(): String = macAddress

    @JvmName("macAddressUpdate")
    fun setMacAddress(value: String) {
        macAddress = value
    }
}
