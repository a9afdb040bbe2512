/*
 * One resource serves as both load and placeholder, so it shows before loading completes.
 */
package ui

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Shows [placeholder] in [imageView] through Glide, the picture a screen opens with. */
fun loadWithPlaceholder(imageView: ImageView, placeholder: Int) {
    Glide.with(imageView).load(placeholder).placeholder(placeholder).into(imageView)
}
