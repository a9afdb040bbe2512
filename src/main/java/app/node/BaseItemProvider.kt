/*
 * Defines the per-view-type delegate for a multi-type list adapter. Each provider names a view
 * type and layout, builds view holders, and binds items in convert. Child click and long-click
 * view IDs are collected here for the adapter to read through clickIds and longClickIds. The
 * adapter is held weakly after bindAdapter, so getAdapter returns null before binding or once the
 * adapter is collected. context is lateinit and must be assigned before any provider code reads
 * it.
 */
package app.node

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.util.getItemView
import java.lang.ref.WeakReference

/**
 * ProviderDelegate
 * item对应的Provider
 */
abstract class BaseItemProvider<T> {
    /**
     * item view type
     */
    abstract val itemViewType: Int

    /**
     * item view layout id
     */
    @get:LayoutRes
    abstract val layoutId: Int

    /**
     * context
     */
    lateinit var context: Context

    /**
     * data
     */
    abstract fun convert(helper: BaseViewHolder, item: T)

    /**
     * Empty by default, so payload-based partial updates do nothing unless a subclass overrides
     * this.
     */
    open fun convertWithPayloads(helper: BaseViewHolder, item: T, payloads: List<Any>) {}

    open fun onViewHolderBound(viewHolder: BaseViewHolder, position: Int) {}

    /**
     * Inflates layoutId into parent through getItemView; viewType is not used by this default.
     */
    open fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = BaseViewHolder(parent.getItemView(layoutId))

    /**
     * Both ID lists are created on first access without synchronization, so registration is
     * expected to happen on a single thread.
     */
    private val childClickIds: ArrayList<Int> by lazy(mode = LazyThreadSafetyMode.NONE) {
        ArrayList()
    }

    private val childLongClickIds: ArrayList<Int> by lazy(mode = LazyThreadSafetyMode.NONE) {
        ArrayList()
    }

    val clickIds: ArrayList<Int> get() = childClickIds

    val longClickIds: ArrayList<Int> get() = childLongClickIds


    /**
     * 添加长按点击
     *
     * @param viewId
     */
    fun addLongClickViewIds(@IdRes vararg viewId: Int) {
        // IDs are not de-duplicated, so registering the same ID twice stores it twice.
        for (id in viewId) {
            longClickIds.add(id)
        }
    }

    /**
     * 添加子View的点击事件
     *
     * @param viewId
     */
    fun addChildClickViewIds(@IdRes vararg viewId: Int) {
        for (id in viewId) {
            clickIds.add(id)
        }
    }

    /**
     * item子view的点击事件
     *
     * @param helper
     * @param view
     * @param data
     * @param position
     */
    open fun onItemChildClick(helper: BaseViewHolder, view: View, data: T, position: Int) {

    }

    /**
     * item子view的长按点击事件
     *
     * @param helper
     * @param view
     * @param data
     * @param position
     */
    open fun onItemChildLongClick(
        helper: BaseViewHolder,
        view: View,
        data: T,
        position: Int,
    ): Boolean {
        // Returning false leaves the long click unconsumed.
        return false
    }

    /* adapter */
    open fun onViewAttached(holder: BaseViewHolder) {}

    open fun onViewDetached(holder: BaseViewHolder) {}

    /**
     * adapter对象
     *
     * 内部存的并不是一个强引用
     */
    private var adapterRef: WeakReference<BaseProviderMultiAdapter<T>>? = null

    fun bindAdapter(adapter: BaseProviderMultiAdapter<T>) {
        // Replaces any earlier binding, and the weak reference stops the provider from keeping the
        // adapter alive.
        adapterRef = WeakReference(adapter)
    }

    open fun getAdapter(): BaseProviderMultiAdapter<T>? = adapterRef?.get()

    /**
     * item point事件
     *
     * @param helper
     * @param view
     * @param data
     * @param position
     */
    open fun onItemClick(helper: BaseViewHolder, view: View, data: T, position: Int) {}

    /**
     * @param helper
     * @param view
     * @param data
     * @param position  adapter position
     */
    open fun onItemLongClick(
        helper: BaseViewHolder,
        view: View,
        data: T,
        position: Int,
    ): Boolean {
        return false
    }
}
