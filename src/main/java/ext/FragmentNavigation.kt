package ext

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.ext.ArouterNavigator

/** The fragment a route names, made with the bundle as its arguments. */
fun Any.navigateFragment(path: String, bundle: Bundle? = null): Fragment =
    ArouterNavigator.navigateTo(this, path, bundle)
