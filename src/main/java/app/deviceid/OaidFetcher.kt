/*
 * Fails every OAID request at once by handing onError an UnsupportedOperationException; no path
 * ever reports success.
 */
package app.deviceid

import android.content.Context
import app.init.OaidCallback

/** Asks the vendor's identifier service for the OAID; without one the request fails. */
object OaidFetcher {
    @JvmStatic
    fun requestOaid(context: Context, callback: OaidCallback) {
        callback.onError(UnsupportedOperationException("no OAID provider on this device"))
    }
}
