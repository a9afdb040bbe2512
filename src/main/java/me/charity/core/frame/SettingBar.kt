/*
 * Builds a settings row in code: a horizontal LinearLayout holding a left and a right text view,
 * plus a divider view stacked in the same FrameLayout. The init block creates the children,
 * applies defaults and XML attributes through the same public setters that callers use, and then
 * attaches the children. Each setter writes directly to one child view and returns this for
 * chaining. The divider's layout params are created before any attribute is read, because the line
 * height and margin setters update those params.
 */
package me.charity.core.frame

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import ext.parseColor
import me.charity.core.R

/**
 * 设置条目布局封装类
 */
class SettingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned only in init and never replaced; because they are exposed, callers can style
     * anything the setters don't cover.
     */
    val mainLayout: LinearLayout
    val leftView: AppCompatTextView
    val rightView: AppCompatTextView
    val lineView: View

    /**
     * Read straight from the view, so it also reflects text set directly on leftView rather than
     * through setLeftText.
     */
    val leftText: CharSequence?
        get() = leftView.text

    val rightText: CharSequence?
        get() = rightView.text

    /**
     * 设置左标题文本
     */
    fun setLeftText(@StringRes id: Int): SettingBar {
        // The string is resolved once, at call time; an unknown id makes getString throw
        // Resources.NotFoundException.
        return setLeftText(resources.getString(id))
    }

    /**
     * 设置左标题文本
     */
    fun setLeftText(text: CharSequence?): SettingBar {
        leftView.text = text
        return this
    }

    /**
     * 设置左标题颜色
     */
    fun setLeftTextColor(@ColorInt color: Int): SettingBar {
        leftView.setTextColor(color)
        return this
    }

    /**
     * 设置左标题大小
     */
    fun setLeftTextSize(unit: Int, size: Float): SettingBar {
        // unit is a TypedValue unit constant. init passes COMPLEX_UNIT_PX with a size already
        // converted from sp, so the size isn't scaled twice; for example, the 15sp default at a
        // scaled density of 2 becomes 30px.
        leftView.setTextSize(unit, size)
        return this
    }

    /**
     * 设置左标题字体样式
     */
    fun setLeftTypeface(typeface: Typeface?): SettingBar {
        leftView.typeface = typeface
        return this
    }

    /**
     * 设置左提示文本
     */
    fun setLeftHint(@StringRes id: Int): SettingBar {
        return setLeftHint(resources.getString(id))
    }

    /**
     * 设置左提示文本
     */
    fun setLeftHint(text: CharSequence?): SettingBar {
        leftView.hint = text
        return this
    }

    /**
     * 设置右标题文本
     */
    fun setRightText(@StringRes id: Int): SettingBar {
        return setRightText(resources.getString(id))
    }

    /**
     * 设置右标题文本
     */
    fun setRightText(text: CharSequence?): SettingBar {
        rightView.text = text
        return this
    }

    /**
     * 设置右提示文本
     */
    fun setRightHint(@StringRes id: Int): SettingBar {
        return setRightHint(resources.getString(id))
    }

    /**
     * 设置右提示文本
     */
    fun setRightHint(text: CharSequence?): SettingBar {
        rightView.hint = text
        return this
    }

    /**
     * 设置右标题颜色
     */
    fun setRightTextColor(@ColorInt color: Int): SettingBar {
        rightView.setTextColor(color)
        return this
    }

    /**
     * 设置右标题大小
     */
    fun setRightTextSize(unit: Int, size: Float): SettingBar {
        rightView.setTextSize(unit, size)
        return this
    }

    /**
     * 设置右标题字体样式
     */
    fun setRightTypeface(typeface: Typeface?): SettingBar {
        rightView.typeface = typeface
        return this
    }

    /**
     * 设置左标题图标
     */
    fun setLeftIcons(@DrawableRes leftIcon: Int, @DrawableRes rightIcon: Int): SettingBar {
        // Both ids are resolved through ContextCompat, so both must name drawables; to leave one
        // side empty, use the Drawable overload with null.
        setLeftIcons(ContextCompat.getDrawable(context, leftIcon), ContextCompat.getDrawable(context, rightIcon))
        return this
    }

    /**
     * 设置左标题图标
     */
    fun setLeftIcons(leftIcon: Drawable?, rightIcon: Drawable?): SettingBar {
        // Places the icons at the absolute left and right of the text using their intrinsic
        // bounds, so they don't swap in right-to-left layouts. A null removes that side's icon,
        // which is why init can pass drawables read from absent attributes. Any top or bottom
        // compound drawable is cleared as well.
        leftView.setCompoundDrawablesWithIntrinsicBounds(leftIcon, null, rightIcon, null)
        return this
    }

    /**
     * 设置右标题图标
     */
    fun setRightIconResources(@DrawableRes leftIcon: Int, @DrawableRes rightIcon: Int): SettingBar {
        setRightIcons(ContextCompat.getDrawable(context, leftIcon), ContextCompat.getDrawable(context, rightIcon))
        return this
    }

    /**
     * 设置右标题图标
     */
    fun setRightIcons(leftIcon: Drawable?, rightIcon: Drawable?): SettingBar {
        // Same placement rules as setLeftIcons, applied to the right view; init calls it with the
        // two right icon attributes even when they are absent.
        rightView.setCompoundDrawablesWithIntrinsicBounds(leftIcon, null, rightIcon, null)
        return this
    }

    /**
     * 设置下划线可见性
     */
    fun setLineVisible(visible: Boolean): SettingBar {
        // Uses GONE rather than INVISIBLE; the line overlays the bottom of mainLayout, so hiding
        // it doesn't change the row's height.
        lineView.visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }

    /**
     * 设置下划线颜色
     */
    fun setLineColor(@ColorInt color: Int): SettingBar {
        // Replaces any drawable background on the line with a plain color fill.
        return setLineBackground(ColorDrawable(color))
    }

    /**
     * 设置下划线背景
     */
    fun setLineBackground(drawable: Drawable?): SettingBar {
        lineView.background = drawable
        return this
    }

    /**
     * 设置下划线高度
     */
    fun setLineHeight(size: Int): SettingBar {
        // lineView always has params after init, so the fallback only matters if a caller has
        // cleared them; FrameLayout's default params are MATCH_PARENT in both directions, and only
        // the height is overridden here.
        var params = lineView.layoutParams
        if (params == null) {
            params = generateDefaultLayoutParams()
        }
        params?.height = size
        // Assigning the params back is what requests a new layout; changing the height field alone
        // would not.
        lineView.layoutParams = params
        return this
    }

    /**
     * 设置下划线外间距
     */
    fun setLineMargin(margin: Int): SettingBar {
        // The cast relies on FrameLayout.LayoutParams, which init installs; the same margin insets
        // both edges, so margin 16 shortens the line by 16px on each side.
        val params = lineView.layoutParams as LayoutParams? ?: generateDefaultLayoutParams()
        params?.leftMargin = margin
        params?.rightMargin = margin
        lineView.layoutParams = params
        return this
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingBar)

        mainLayout = LinearLayout(context)
        leftView = AppCompatTextView(context)
        rightView = AppCompatTextView(context)
        lineView = View(context)
        // Must run before the attribute block, because setLineHeight and setLineMargin modify
        // these params; the line starts full width, 1px high and pinned to the bottom.
        lineView.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM)

        leftView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        // 右标题是否居右摆放
        if (typedArray.getInt(R.styleable.SettingBar_bar_rightGravity, 2) == 1) {
            // A bar_rightGravity of 1 aligns the right text to the start of its space; any other
            // value, including the default 2, aligns it to the end.
            rightView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        } else {
            rightView.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        }
        // 右标题是否允许换行
        leftView.isSingleLine = true
        // The left title is always one line; the right text wraps only when bar_rightSingleLine is
        // false.
        rightView.isSingleLine = typedArray.getBoolean(R.styleable.SettingBar_bar_rightSingleLine, true)
        leftView.ellipsize = TextUtils.TruncateAt.END
        rightView.ellipsize = TextUtils.TruncateAt.END
        // 设置行间距
        leftView.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f,
                resources.displayMetrics), leftView.lineSpacingMultiplier)
        // The current multiplier is passed back, so only the extra 5dp of spacing changes.
        rightView.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f,
                resources.displayMetrics), rightView.lineSpacingMultiplier)
        leftView.setPaddingRelative(0, 0, 0, 0)
        // bar_rightMarginStart becomes start padding inside the right view, so the gap lies within
        // its weighted width rather than outside it as a margin.
        rightView.setPaddingRelative(typedArray.getDimensionPixelSize(R.styleable.SettingBar_bar_rightMarginStart, 0), 0, 0, 0)
        // 10dp is converted to px and truncated; at a density of 1.5 that gives 15px between the
        // text and each icon.
        leftView.compoundDrawablePadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f,
                resources.displayMetrics).toInt()
        rightView.compoundDrawablePadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f,
                resources.displayMetrics).toInt()

        // 左标题
        if (typedArray.hasValue(R.styleable.SettingBar_bar_leftText)) {
            setLeftText(typedArray.getString(R.styleable.SettingBar_bar_leftText))
        }
        // 右标题
        if (typedArray.hasValue(R.styleable.SettingBar_bar_rightText)) {
            setRightText(typedArray.getString(R.styleable.SettingBar_bar_rightText))
        }
        // 左提示
        if (typedArray.hasValue(R.styleable.SettingBar_bar_leftHint)) {
            setLeftHint(typedArray.getString(R.styleable.SettingBar_bar_leftHint))
        }
        // 右提示
        if (typedArray.hasValue(R.styleable.SettingBar_bar_rightHint)) {
            setRightHint(typedArray.getString(R.styleable.SettingBar_bar_rightHint))
        }
        // 左边样式
        if (typedArray.hasValue(R.styleable.SettingBar_bar_leftTextStyle)) {
            // defaultFromStyle maps the style integer to a typeface of the default family, so it
            // replaces any font family set on the view.
            setLeftTypeface(Typeface.defaultFromStyle(typedArray.getInt(R.styleable.SettingBar_bar_leftTextStyle, Typeface.NORMAL)))
        }
        // 右标题样式
        if (typedArray.hasValue(R.styleable.SettingBar_bar_rightTextStyle)) {
            setRightTypeface(Typeface.defaultFromStyle(typedArray.getInt(R.styleable.SettingBar_bar_rightTextStyle, Typeface.NORMAL)))
        }
        // 左标题图标
        setLeftIcons(typedArray.getDrawable(R.styleable.SettingBar_bar_leftStartIcon), typedArray.getDrawable(R.styleable.SettingBar_bar_leftEndIcon))
        // 右标题图标
        setRightIcons(typedArray.getDrawable(R.styleable.SettingBar_bar_rightStartIcon), typedArray.getDrawable(R.styleable.SettingBar_bar_rightEndIcon))
        // 左内容颜色
        setLeftTextColor(typedArray.getColor(R.styleable.SettingBar_bar_leftColor, "#CC000000".parseColor()))
        // 右内容颜色
        setRightTextColor(typedArray.getColor(R.styleable.SettingBar_bar_rightColor, "#99000000".parseColor()))
        // 左内容大小
        setLeftTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimensionPixelSize(R.styleable.SettingBar_bar_leftSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15f, resources.displayMetrics).toInt()).toFloat())
        // 右内容大小
        setRightTextSize(TypedValue.COMPLEX_UNIT_PX, typedArray.getDimensionPixelSize(R.styleable.SettingBar_bar_rightSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics).toInt()).toFloat())
        // 下划线色
        if (typedArray.hasValue(R.styleable.SettingBar_bar_lineColor)) {
            // getDrawable accepts either a color or a drawable reference; the ColorDrawable below
            // is used only when the attribute is absent.
            setLineBackground(typedArray.getDrawable(R.styleable.SettingBar_bar_lineColor))
        } else {
            setLineBackground(ColorDrawable(-0x131314))
        }
        // 下划线是否可见
        if (typedArray.hasValue(R.styleable.SettingBar_bar_lineVisible)) {
            // Without the attribute the line keeps the View default of VISIBLE.
            setLineVisible(typedArray.getBoolean(R.styleable.SettingBar_bar_lineVisible, true))
        }
        // 下划线高度
        if (typedArray.hasValue(R.styleable.SettingBar_bar_lineSize)) {
            // Without the attribute the 1px height set earlier remains.
            setLineHeight(typedArray.getDimensionPixelSize(R.styleable.SettingBar_bar_lineSize, 0))
        }
        // 下划线外间距
        if (typedArray.hasValue(R.styleable.SettingBar_bar_lineMargin)) {
            setLineMargin(typedArray.getDimensionPixelSize(R.styleable.SettingBar_bar_lineMargin, 0))
        }

        // Recycled only after every attribute has been read, since the setters above read from it.
        typedArray.recycle()

        val leftParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        leftParams.gravity = Gravity.CENTER_VERTICAL
        // The left view wraps its content, so a long left title can take width away from the right
        // view before it is ellipsized.
        mainLayout.addView(leftView, leftParams)

        val rightParams = LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        rightParams.gravity = Gravity.CENTER_VERTICAL
        // Zero width with weight 1 gives the right view all the width the left view leaves, and
        // its gravity and ellipsizing act within that space.
        rightParams.weight = 1f
        mainLayout.addView(rightView, rightParams)

        // Fixed indexes make the FrameLayout draw the line after, and on top of, the main layout.
        // The line keeps the params set above: 1px high by default and pinned to the bottom.
        this.addView(mainLayout, 0, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL))
        this.addView(lineView, 1)
    }
}
