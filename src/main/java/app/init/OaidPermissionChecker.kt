/*
 * Asks a platform identifier provider, looked up by class name through reflection, whether the app
 * holds the OAID permission, and returns its status code.
 */
package app.init

import android.annotation.SuppressLint
import android.content.Context

import com.blankj.utilcode.util.ReflectUtils

object OaidPermissionChecker {
    const val STATUS_GRANTED = 0
    const val STATUS_UNKNOWN = -1
    const val STATUS_ERROR = -2

    @SuppressLint("PrivateApi")
    fun checkOaidPermission(context: Context): Int {
        var tokenOrErrorCode = STATUS_UNKNOWN
        try {
            tokenOrErrorCode = ReflectUtils.reflect("com.android.id.impl.IdProviderImpl")
                .method("checkSelfOAIDPermission", context).get()
        } catch (e: java.lang.Exception) {
            // Any exception from the reflective lookup or the call, such as a class or method
            // absent on this device, yields STATUS_ERROR (-2).
            tokenOrErrorCode = STATUS_ERROR
        }
        return tokenOrErrorCode
    }
}
