package alritia

import android.net.Uri
import com.dylanc.mmkv.MMKVOwner
import com.dylanc.mmkv.mmkvString
import com.elvivan.module.alritia.bean.AlriTiaConfigBean
import com.tencent.mmkv.MMKV

/**
 * ring_member 模块独立的 MMKV 存储。
 *
 * mmapId = "com.elvivan.module.alritia"，以多进程模式打开。
 */
object AlriTiaConfigStore : MMKVOwner("com.elvivan.module.alritia") {
    override fun kv(): MMKV = mmkv

    private val mmkv: MMKV = MMKV.mmkvWithID(mmapID, MMKV.MULTI_PROCESS_MODE)
    /** 会员订阅地址。 */
    @JvmStatic
    var alriTiaSubscribeUrl by mmkvString()
    /** 会员退订地址。 */
    @JvmStatic
    var alriTiaUnsubscribeUrl by mmkvString()
    /** 音乐专区地址。 */
    @JvmStatic
    var alriTiaMusicZoneUrl by mmkvString()

    /**
     * The carrier page at [base] with the order's fields. Fields are URL-encoded, and unset ones
     * are sent empty. The timestamp makes every load's URL differ.
     */
    @JvmStatic
    fun pageUrl(base: String?, config: AlriTiaConfigBean): String {
        fun value(field: Any?) = Uri.encode(field?.toString() ?: "")
        return base + "&tel=" + value(config.userMobile) + "&appName=" + value(config.appName) +
            "&order_no=" + value(config.orderNo) + "&host_number=" + value(config.hostNum) +
            "&device_no=" + value(config.encryptionField) + "&ordering_process=" + value(config.orderingProcess) +
            "&timeStamp=" + System.currentTimeMillis()
    }



}
