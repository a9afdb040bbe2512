/*
 * Supplies the library's stock load-more footer layout and finds its loading, complete, end and
 * fail views by their resource ids.
 */
package loadmore

import android.view.View
import android.view.ViewGroup
import com.chad.library.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.util.getItemView

class DefaultLoadMoreView : BaseLoadMoreView() {

    /**
     * Inflates the layout into parent; the four ids below are looked up in the view this returns.
     */
    override fun createView(parent: ViewGroup): View =  parent.getItemView(R.layout.brvah_quick_view_load_more)
    override fun loadingView(holder: BaseViewHolder): View  = holder.getView(R.id.load_more_loading_view)
    override fun loadCompleteView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_complete_view)
    override fun loadEndView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_end_view)
    override fun loadFailView(holder: BaseViewHolder): View = holder.getView(R.id.load_more_load_fail_view)
}
