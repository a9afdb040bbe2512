package app.ext

import android.view.View

/** The extension form of ViewUtils.setHidden. */
fun View.setHidden(hidden: Boolean) = ViewUtils.setHidden(this, hidden)
