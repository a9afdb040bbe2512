package com.elvivan.module.function.widget.dialog

import android.content.Context
import app.ext.getViewColor
import app.ext.getViewDimenPixel
import com.elvivan.module.function.R
import com.lxj.xpopup.core.BubbleAttachPopupView

class UnlockCallShowBubbleXPopup(
        context: Context
) : BubbleAttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_unlock_call_show_bubble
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
        val dp_19 = getViewDimenPixel(me.charity.core.R.dimen.dp_19)

        // Both values are pixel sizes from dimens: the 19dp one goes to setBubbleRadius and
        // setArrowWidth, and the 15dp one to setArrowHeight.
        val dimenPixel = getViewDimenPixel(me.charity.core.R.dimen.dp_15)
        setBubbleRadius(dp_19)
        setArrowHeight(dimenPixel)
        setArrowWidth(dp_19)
    }

}
