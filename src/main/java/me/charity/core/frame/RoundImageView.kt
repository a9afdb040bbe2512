/*
 * Clips the image to a Material shape rebuilt from the current mode and radii. The constructor
 * reads the mode and radii from XML attributes. Every setter updates a field and then calls
 * applyShapeAppearance, which builds a fresh ShapeAppearanceModel and assigns it, so nothing from
 * the previous shape survives a change. In rounded mode a nonzero uniform radius overrides all
 * per-corner radii, and the per-corner setters clear it so their own values can take effect.
 */
package me.charity.core.frame

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Px
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import me.charity.core.R

/**
 * 可圆角的ImageView
 * 使用shapeMode属性指定当前圆角的形态：SHAPE_ROUNDED（圆角）或SHAPE_CIRCLE（圆形）
 * 可以使用shapeCornerRadius或者shapeTopLeftCornerRadius、shapeTopRightCornerRadius、shapeBottomLeftCornerRadius、shapeBottomRightCornerRadius属性设置圆角大小
 * 注意：如果使用了shapeCornerRadius，则无论设置其他哪种属性均会使用此属性对应的圆角半径
 */
class RoundImageView : ShapeableImageView {
    /**
     * Compared only against SHAPE_ROUNDED and SHAPE_CIRCLE; any other value produces a model that
     * keeps the builder's default corners.
     */
    private var shapeMode: Int = 0
    private var cornerRadius = 0f
    private var topLeftRadius = 0f
    private var topRightRadius = 0f
    private var bottomLeftRadius = 0f
    private var bottomRightRadius = 0f

    /**
     * JvmOverloads generates the one-, two- and three-argument constructors that XML inflation and
     * Java callers need; each radius attribute that is absent reads as 0, which applyCorners
     * treats as unset.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView)
        shapeMode = typedArray.getInt(R.styleable.RoundImageView_shapeMode, SHAPE_ROUNDED)
        cornerRadius = typedArray.getDimension(R.styleable.RoundImageView_shapeCornerRadius, cornerRadius)
        topLeftRadius = typedArray.getDimension(R.styleable.RoundImageView_shapeTopLeftCornerRadius, bottomLeftRadius)
        topRightRadius = typedArray.getDimension(R.styleable.RoundImageView_shapeTopRightCornerRadius, bottomLeftRadius)
        bottomLeftRadius = typedArray.getDimension(R.styleable.RoundImageView_shapeBottomLeftCornerRadius, bottomLeftRadius)
        bottomRightRadius = typedArray.getDimension(R.styleable.RoundImageView_shapeBottomRightCornerRadius, bottomRightRadius)
        typedArray.recycle()

        applyShapeAppearance()
    }

    private fun applyShapeAppearance() {
        val builder = ShapeAppearanceModel.builder()
        when (shapeMode) {
            SHAPE_ROUNDED -> applyCorners(builder)
            // RelativeCornerSize(0.5f) sizes every corner as half the shorter side of the bounds,
            // so a 100x100 view becomes a circle and a 200x100 view a pill with 50px ends.
            SHAPE_CIRCLE -> builder.setAllCornerSizes(RelativeCornerSize(0.5f))
        }
        shapeAppearanceModel = builder.build()
    }

    private fun applyCorners(builder: ShapeAppearanceModel.Builder) {
        // Zero means unset, so shapeCornerRadius=8px together with shapeTopLeftCornerRadius=20px
        // gives four 8px corners.
        if (cornerRadius != 0f) {
            builder.setAllCorners(CornerFamily.ROUNDED, cornerRadius)
            //如果使用了cornerRadius，则无论设置其他哪种属性均会使用此属性对应的圆角半径
            return
        }
        // A zero corner is skipped and keeps the builder's default size of zero, so with only
        // topLeft=12px the other three corners stay square.
        if (topLeftRadius != 0f) {
            builder.setTopLeftCorner(RoundedCornerTreatment())
            builder.setTopLeftCornerSize(topLeftRadius)
        }
        if (topRightRadius != 0f) {
            builder.setTopRightCorner(RoundedCornerTreatment())
            builder.setTopRightCornerSize(topRightRadius)
        }
        if (bottomLeftRadius != 0f) {
            builder.setBottomLeftCorner(RoundedCornerTreatment())
            builder.setBottomLeftCornerSize(bottomLeftRadius)
        }
        if (bottomRightRadius != 0f) {
            builder.setBottomRightCorner(RoundedCornerTreatment())
            builder.setBottomRightCornerSize(bottomRightRadius)
        }
    }

    fun setBottomLeftRadius(@Px radius: Float) {
        // Clearing cornerRadius is required, otherwise applyCorners returns before it reads any
        // per-corner value; the other corners keep whatever they held, including values from XML.
        cornerRadius = 0f
        this.bottomLeftRadius = radius
        applyShapeAppearance()
    }

    fun setBottomRightRadius(@Px radius: Float) {
        cornerRadius = 0f
        this.bottomRightRadius = radius
        applyShapeAppearance()
    }

    fun setCornerRadius(@Px radius: Float) {
        // Resetting the per-corner fields stops a later per-corner setter from reviving older
        // values; setCornerRadius(8f) followed by setTopLeftRadius(20f) gives a single 20px
        // top-left corner.
        topLeftRadius = 0f
        topRightRadius = 0f
        bottomLeftRadius = 0f
        bottomRightRadius = 0f
        cornerRadius = radius
        applyShapeAppearance()
    }

    fun setShapeMode(shapeMode: Int) {
        // Switching mode keeps all radii, so returning to SHAPE_ROUNDED restores the earlier
        // corners.
        this.shapeMode = shapeMode
        applyShapeAppearance()
    }

    fun setTopLeftRadius(@Px radius: Float) {
        cornerRadius = 0f
        this.topLeftRadius = radius
        applyShapeAppearance()
    }

    fun setTopRightRadius(@Px radius: Float) {
        cornerRadius = 0f
        this.topRightRadius = radius
        applyShapeAppearance()
    }

    companion object {
        /**
         * 使用圆角
         */
        const val SHAPE_ROUNDED = 0

        /**
         * 使用圆形
         */
        const val SHAPE_CIRCLE = 1
    }
}
