package app.mvp

import android.content.Context
import androidx.lifecycle.LifecycleOwner

/**
 * Every view must supply a Context and a LifecycleOwner besides its message methods.
 */
interface BaseView {
    fun getContext2(): Context
    fun showError(msg: String)
    fun showToast(msg: String)
    fun hideLoading()
    fun getLifecycleOwner(): LifecycleOwner
    fun showInfo(msg: String)
    fun showAlert(msg: String, autoHide: Boolean)
}
