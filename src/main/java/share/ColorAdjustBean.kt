/*
 * Generic share contract: the type parameter ties each channel to its own AspectAdvice kind.
 */
package share

import android.app.Activity
import app.pay.listener.ShareCallback

/** A share channel: sends [info] from [activity] and reports the outcome to [callback]. */
interface ColorAdjustBean<T : AspectAdvice> {
    fun share(activity: Activity, info: T, callback: ShareCallback)
}
