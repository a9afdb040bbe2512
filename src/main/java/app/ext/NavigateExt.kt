package app.ext

import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Opens an ARouter path from the receiver (activity, fragment, view or popup) with the bundle as
 * extras; with hideCurrent the calling activity is finished.
 */
fun Any.navigate(path: String, bundle: Bundle? = null, hideCurrent: Boolean = false): Fragment? =
    ArouterNavigator.navigate(this, path, bundle, hideCurrent)
