/*
 * Replays a stored call: the around closure takes the popup, clicked view and join point from its
 * state and passes them to AlriTiaOpenXPopup.dispatchClick.
 */
package app.alritia

import android.view.View
import com.elvivan.module.alritia.dialog.AlriTiaOpenXPopup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class AlriTiaOpenInvoker(parcel: Array<Any?>?) : AroundClosure(parcel) {
    override fun run(args: Array<Any?>?): Any? {
        val receiver = state[0] as AlriTiaOpenXPopup
        AlriTiaOpenXPopup.dispatchClick(receiver, state[1] as View, state[2] as JoinPoint)
        return null
    }
}
