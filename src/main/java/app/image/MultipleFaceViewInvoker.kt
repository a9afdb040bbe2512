/*
 * Lets AspectJ proceed with a remove-face click by calling MultipleFaceView.onRemoveFaceClicked
 * with stored arguments.
 */
package app.image

import android.view.View
import com.elvivan.module.function.widget.MultipleFaceView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class MultipleFaceViewInvoker(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<out Any?>): Any? {
        // Reads the constructor's state array rather than run's args, so slot order must match.
        MultipleFaceView.onRemoveFaceClicked(state[0] as MultipleFaceView, state[1] as View, state[2] as JoinPoint);
        return null;
    }
}
