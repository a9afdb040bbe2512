/*
 * Wraps the getOrInitBinding extension in static methods, so Java adapters can fetch an item's
 * view binding from a BRVAH holder.
 */
package viewbinding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** The item binding helpers in the form Java adapters call them. */
object ViewBindingHelper {
    /** The binding kept on the holder's item view, made by [bind] on first use. */
    @JvmStatic
    fun <VB : ViewBinding> getOrInitBinding(holder: BaseViewHolder, bind: (View) -> VB): VB =
        holder.getOrInitBinding(bind)

    /**
     * Gives the same result as getOrInitBinding for the same holder, since both call the one
     * extension.
     */
    @JvmStatic
    fun <VB : ViewBinding> getBinding(holder: BaseViewHolder, bind: (View) -> VB): VB =
        holder.getOrInitBinding(bind)
}
