/*
 * Three identifier getters for the headers, of which only getAndroidID reads anything, from secure
 * settings; the other two always return an empty string.
 */
package app.deviceid

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.provider.Settings

/**
 * The device identifiers the HTTP headers carry. The OAID comes from a vendor's identifier
 * service, which this build has none of, so it is empty; the IMEI is not readable by apps on
 * Android 10 and later, so it is empty too; the Android id is read from the system settings.
 */
object DeviceIdHelper {
    private var registered: Application? = null

    @JvmStatic
    fun register(application: Application) {
        registered = application
    }

    /**
     * Returns an empty string whatever the context, so every caller must accept an empty OAID.
     */
    @JvmStatic
    fun getOaid(context: Context): String = ""

    /**
     * Lint's HardwareIds check flags reads of the Android id, so it is suppressed here; a null
     * setting becomes an empty string.
     */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidID(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    @JvmStatic
    fun getIMEI(context: Context): String = ""
}
