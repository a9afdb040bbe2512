/*
 * Loads GIF images for the Unicorn SDK through Glide. The launcher icon serves as both the
 * placeholder and the error image.
 */
package app.image

import com.bumptech.glide.Glide
import android.content.Context
import android.widget.ImageView
import com.elvivan.module.res.R
import com.qiyukf.unicorn.api.UnicornGifImageLoader
import java.io.Serializable

/**
 * 七鱼 sdk Gif 加载框架
 */
class GlideGifImageLoader(val context: Context) : UnicornGifImageLoader, Serializable {
    override fun loadGifImage(url: String?, imageView: ImageView?, gifPath: String?) {
        // Nothing loads when any of the three arguments is null, and gifPath is only checked,
        // never passed to Glide.
        if (url != null && gifPath != null && imageView != null) {
            Glide.with(context).load(url).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).into(imageView)
        }
    }
}
