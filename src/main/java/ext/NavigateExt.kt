package ext

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.ext.ArouterNavigator

/**
 * Opens an ARouter path from the receiver (activity, fragment, view or popup) with the bundle as
 * extras; with hideCurrent the calling activity is finished. A fragment path gives the new fragment.
 */
fun Any.navigate(path: String, bundle: Bundle? = null, hideCurrent: Boolean = false): Fragment? =
    ArouterNavigator.navigate(this, path, bundle, hideCurrent)

/** VISIBLE when [visible] is true, else GONE. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun Fragment.getFragmentString(@StringRes id: Int): String = requireContext().getString(id)

fun Fragment.getFragmentDimenPixel(@DimenRes id: Int): Int = requireContext().resources.getDimensionPixelSize(id)

fun Context.getContextString(@StringRes id: Int): String = getString(id)
