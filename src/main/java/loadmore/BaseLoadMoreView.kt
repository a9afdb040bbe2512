/*
 * Shows the right indicator in a list's load-more footer. Subclasses supply the footer view and
 * four state views taken from a view holder, and convert makes exactly one of them visible for the
 * current LoadMoreStatus.
 */
package loadmore

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 加载更多视图的基类
 */
abstract class BaseLoadMoreView {
    fun setViewVisible(view: View, visible: Boolean) {
        // GONE rather than INVISIBLE, so hidden state views take no space in the footer.
        view.visibility =  if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Each status sets all four views, so switching from any state leaves none of the previous one
     * showing; position is not used here.
     */
    open fun convert(holder: BaseViewHolder, position: Int, loadMoreStatus: LoadMoreStatus) {
        when (loadMoreStatus) {
            LoadMoreStatus.Complete -> {
                setViewVisible(loadingView(holder), false)
                setViewVisible(loadCompleteView(holder), true)
                setViewVisible(loadFailView(holder), false)
                setViewVisible(loadEndView(holder), false)
            }
            LoadMoreStatus.Loading -> {
                setViewVisible(loadingView(holder), true)
                setViewVisible(loadCompleteView(holder), false)
                setViewVisible(loadFailView(holder), false)
                setViewVisible(loadEndView(holder), false)
            }
            LoadMoreStatus.Fail -> {
                setViewVisible(loadingView(holder), false)
                setViewVisible(loadCompleteView(holder), false)
                setViewVisible(loadFailView(holder), true)
                setViewVisible(loadEndView(holder), false)
            }
            LoadMoreStatus.End -> {
                setViewVisible(loadingView(holder), false)
                setViewVisible(loadCompleteView(holder), false)
                setViewVisible(loadFailView(holder), false)
                setViewVisible(loadEndView(holder), true)
            }else -> Unit
        }
    }

    /**
     * Builds the footer view; the four getters below then look up their views in the holder bound
     * to it.
     */
    abstract fun createView(parent: ViewGroup): View
    /** 取得正在加载中View */
    abstract fun loadingView(holder: BaseViewHolder): View

    /** 获取加载完成View */
    abstract fun loadCompleteView(holder: BaseViewHolder): View

    /** 获取End加载View */
    abstract fun loadEndView(holder: BaseViewHolder): View

    /** 获取加载失败View  */
    abstract fun loadFailView(holder: BaseViewHolder): View
}
