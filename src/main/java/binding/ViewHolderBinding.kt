package binding

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.R

/** The item's binding kept in the item view's tag; made by [bind] on first use. */
@Suppress("UNCHECKED_CAST")
inline fun <VB : ViewBinding> BaseViewHolder.getBinding(bind: (View) -> VB): VB {
    var binding = itemView.getTag(R.id.tag_view_binding) as? ViewBinding
    if (binding == null) {
        binding = bind(itemView)
        itemView.setTag(R.id.tag_view_binding, binding)
    }
    return binding as VB
}

/** The same binding under the name the adapters of the hair-style screens use. */
inline fun <VB : ViewBinding> BaseViewHolder.getOrInitBinding(bind: (View) -> VB): VB = getBinding(bind)
