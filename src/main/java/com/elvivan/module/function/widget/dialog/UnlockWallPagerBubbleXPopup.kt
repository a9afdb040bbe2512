package com.elvivan.module.function.widget.dialog

import android.content.Context
import app.ext.getViewColor
import app.ext.getViewDimenPixel
import com.elvivan.module.function.R
import com.lxj.xpopup.core.BubbleAttachPopupView

class UnlockWallPagerBubbleXPopup(
        context: Context
) : BubbleAttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_unlock_wall_pager_bubble
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun onCreate() {
        super.onCreate()
        setBubbleBgColor(getViewColor(R.color.black_50))

        // Both values are pixel sizes from dimens: the 19dp one goes to setBubbleRadius and
        // setArrowWidth, and the 15dp one to setArrowHeight.
        val dp_19 = getViewDimenPixel(me.charity.core.R.dimen.dp_19)
        setBubbleRadius(dp_19)

        val dimenPixel = getViewDimenPixel(me.charity.core.R.dimen.dp_15)
        setArrowHeight(dimenPixel)

        setArrowWidth(dp_19)
    }

}
