package ext

import android.view.View
import androidx.annotation.DimenRes

/** A dimension resource of the view's context, as whole pixels (for offsets given in pixels). */
fun View.getDimen(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)
