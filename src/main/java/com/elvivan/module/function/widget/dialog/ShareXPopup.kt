/*
 * A bottom sheet with a close button and two share buttons, where either share tap dismisses the
 * sheet and reports an action number to an optional listener. onCreate binds the layout, applies
 * the current theme, then wires the three buttons. setThemeMode may be called before or after
 * onCreate: updateTheme skips work while binding is null, and onCreate runs it once the view
 * exists. onDestroy drops the listener, so later taps report nothing until a new one is set.
 */
package com.elvivan.module.function.widget.dialog

import android.content.Context
import android.view.View
import app.ext.getViewColor
import com.elvivan.module.function.R
import com.elvivan.module.function.databinding.XpopupShareBinding
import com.lxj.xpopup.core.BottomPopupView

class ShareXPopup @JvmOverloads constructor(
        context: Context,
) : BottomPopupView(context) {

    /**
     * Starts true, so the sheet uses the dark colors unless setThemeMode(false) is called.
     */
    private var darkMode: Boolean = true

    /**
     * Null until onCreate binds popupImplView; updateTheme relies on this to return early before
     * inflation.
     */
    private var binding: XpopupShareBinding? = null

    private var onShareItemClickListener: OnShareItemClickListener? = null

    /**
     * The close button only dismisses and never calls the listener.
     */
    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onShareOneClick(view: View) {
        dismiss()
        // Action 1 comes from the shareWeChat button and 2 from shareFriendsCircle; with no
        // listener the tap only runs dismiss().
        onShareItemClickListener?.onItemClick(1)
    }

    /**
     * Same as onShareOneClick but reports action 2 for shareFriendsCircle; dismiss() is requested
     * before the listener runs.
     */
    private fun onShareTwoClick(view: View) {
        dismiss()
        onShareItemClickListener?.onItemClick(2)
    }

    /**
     * A fun interface, so callers can pass a Kotlin lambda to setOnShareItemClickListener.
     */
    fun interface OnShareItemClickListener {
        fun onItemClick(action: Int)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_share
    }

    override fun getMaxHeight(): Int {
        return 0
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun onCreate() {
        super.onCreate()
        // Binding must be assigned before updateTheme, otherwise the theme call returns without
        // touching any view.
        binding = XpopupShareBinding.bind(popupImplView)
        updateTheme()
        binding!!.let {
            it.close.setOnClickListener { view ->
                onCancelClick(view)
            }
            it.shareWeChat.setOnClickListener { view ->
                onShareOneClick(view)
            }
            it.shareFriendsCircle.setOnClickListener { view ->
                onShareTwoClick(view)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        onShareItemClickListener = null
    }

    fun setOnShareItemClickListener(listener: OnShareItemClickListener?) {
        onShareItemClickListener = listener
    }

    /**
     * Stores the flag even before inflation, so the value is applied either now or in onCreate.
     */
    fun setThemeMode(isDark: Boolean) {
        darkMode = isDark
        updateTheme()
    }

    private fun updateTheme() {
        val binding = binding ?: return
        // Dark mode uses a c_181818 background, a white title and c_a7a7a7 buttons, while light
        // mode uses white, c_333333 and c_666666.
        binding.rootView.setBackgroundColor(
                getViewColor(
                        if (darkMode) R.color.c_181818 else R.color.white
                )
        )
        binding.shareTitle.setTextColor(
                getViewColor(
                        if (darkMode) R.color.white else R.color.c_333333
                )
        )
        binding.shareWeChat.setTextColor(
                getViewColor(
                        if (darkMode) R.color.c_a7a7a7 else R.color.c_666666
                )
        )
        binding.shareFriendsCircle.setTextColor(
                getViewColor(
                        if (darkMode) R.color.c_a7a7a7 else R.color.c_666666
                )
        )

        // The selected state mirrors darkMode: true in dark mode and false in light mode.
        binding.shareWeChat.setSelected(darkMode)
        binding.shareFriendsCircle.setSelected(darkMode)
    }


}
