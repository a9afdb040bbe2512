/*
 * Reads the Android id from secure settings through the context's content resolver and returns an
 * empty string when the setting is null.
 */
package app.device

import android.content.Context
import android.provider.Settings

/** The device's id for the server: the Android id (stays the same for this app on this device). */
object DeviceInfoUtil {
    @JvmStatic
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
