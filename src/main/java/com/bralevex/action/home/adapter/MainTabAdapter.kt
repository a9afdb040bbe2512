/*
 * Drives the tab row from MainTabBean items. The plain convert binds everything: the name, its
 * gradient and the Lottie animation. selectTab and setTabTagVisible change the flags on the beans
 * in data, then ask for a partial rebind with an integer payload. The payload overload of convert
 * refreshes only the views tied to that payload. A change of the checked flag therefore restarts
 * or resets the animation without loading it again, and a tag change only toggles itemTag.
 * selectTab assumes at most one item is checked.
 */
package com.bralevex.action.home.adapter

import app.buildinfo.getOrInitBinding
import util2.GradientTextHelper as ViewGradientUtils
import app.ext.setVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bralevex.action.R
import com.bralevex.action.databinding.ItemMainTabBinding
import com.elvivan.module.function.bean.MainTabBean
import inject.Inject

/**
 * desc   : 首页Tab适配器
 */
class MainTabAdapter @Inject constructor() : BaseQuickAdapter<MainTabBean, BaseViewHolder> (R.layout.item_main_tab){

    /**
     * Payload keys passed to notifyItemChanged; the payload convert compares each one against
     * these to pick which views to refresh.
     */
    companion object {
        const val CHECKED_PAYLOAD = 1
        const val TAG_PAYLOAD = 2
    }

    fun selectTab(mIndex: Int){
        // Index of the currently checked item, or -1 when none is checked.
        var mOldIndex = data.indexOfFirst { it.tabIsChecked }
        // A -1 target, or reselecting the current tab, does nothing. For example, with tab 0
        // checked, selectTab(2) unchecks and notifies item 0, then checks and notifies item 2,
        // giving two partial rebinds.
        if (mIndex != -1 && mIndex != mOldIndex){
            if (mOldIndex != -1) {
                data[mOldIndex].tabIsChecked = false
                notifyItemChanged(mOldIndex, CHECKED_PAYLOAD)
            }
            data[mIndex].tabIsChecked = true
            notifyItemChanged(mIndex, CHECKED_PAYLOAD)
        }
    }

    /**
     * Full bind, used when no payload applies; sets the text, gradient and animation from the
     * bean's current flags.
     */
    override fun convert(holder: BaseViewHolder, item: MainTabBean) {
        with(holder.getOrInitBinding<ItemMainTabBinding>(ItemMainTabBinding::bind)){
            tabName.text = item.tabName
            //设置文字是否选中
            when(item.tabIsChecked){
                true -> {
                    ViewGradientUtils.applyGradient(tabName, com.elvivan.module.res.R.color.c_theme_start_color, com.elvivan.module.res.R.color.c_theme_end_color)
                }
                false -> {
                    ViewGradientUtils.clearGradient(tabName)
                }
            }
            //设置Tab动画
            lottieView.setAnimation(item.tabLottie)
            //选中是否选中动画
            if (item.tabIsChecked){
                lottieView.playAnimation()
            }else{
                lottieView.cancelAnimation()
                // Cancelling alone leaves the animation on its current frame; resetting progress
                // to 0 shows the first frame for unchecked tabs.
                lottieView.progress = 0f
            }

        }
    }

    override fun convert(
        holder: BaseViewHolder,
        item: MainTabBean,
        payloads: List<Any>
    ) {
        // Several notifications can arrive as one list, and each entry is handled in order. Values
        // other than the two keys are ignored.
        payloads.forEach {
            when(it){
                // Same checked-state logic as the full bind, but setAnimation is skipped, so the
                // Lottie resource is not set again.
                CHECKED_PAYLOAD -> {
                    with(holder.getOrInitBinding<ItemMainTabBinding>(ItemMainTabBinding::bind)){
                        when(item.tabIsChecked){
                            true -> {
                                ViewGradientUtils.applyGradient(tabName, com.elvivan.module.res.R.color.c_theme_start_color, com.elvivan.module.res.R.color.c_theme_end_color)
                            }
                            false -> {
                                ViewGradientUtils.clearGradient(tabName)
                            }
                        }
                        if (item.tabIsChecked){
                            lottieView.playAnimation()
                        }else{
                            lottieView.cancelAnimation()
                            lottieView.progress = 0f
                        }
                    }
                }
                TAG_PAYLOAD ->{
                    with(holder.getOrInitBinding<ItemMainTabBinding>(ItemMainTabBinding::bind)){
                        itemTag.setVisible(item.tabTagVisible)
                    }
                }
            }
        }
    }

    /**
     * mIndex must be a valid position in data; unlike selectTab there is no -1 check.
     */
    fun setTabTagVisible(mIndex: Int, isVisible: Boolean){
        data[mIndex].tabTagVisible = isVisible
        notifyItemChanged(mIndex, TAG_PAYLOAD)
    }


}
