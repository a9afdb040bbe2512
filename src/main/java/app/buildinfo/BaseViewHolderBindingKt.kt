package app.buildinfo

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.viewbinding.brvah.R

/**
 * 从 itemView 的 tag 中取出缓存的 ViewBinding，没有则通过 [bind] 创建并缓存
 */
@Suppress("UNCHECKED_CAST")
inline fun <VB : ViewBinding> BaseViewHolder.getOrInitBinding(bind: (View) -> VB): VB {
    // A tag that is not a ViewBinding counts as absent and is overwritten.
    var binding = itemView.getTag(R.id.tag_view_binding) as? ViewBinding

    // Only the first call for an itemView runs bind.
    if (binding == null) {
        binding = bind(itemView)
        itemView.setTag(R.id.tag_view_binding, binding)
    }
    return binding as VB
}

/** The same binding under the name the mine adapters use. */
inline fun <VB : ViewBinding> BaseViewHolder.getBinding(bind: (View) -> VB): VB = getOrInitBinding(bind)
