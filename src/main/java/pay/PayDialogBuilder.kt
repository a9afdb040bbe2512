/*
 * Collects payment parameters with chained setters. show starts VIPCenterActivity through the host
 * activity's result launcher and runs onPaid only when that screen finishes with RESULT_OK.
 */
package pay

import android.app.Activity
import android.content.Intent
import com.elvivan.module.common.activity.VIPCenterActivity
import me.charity.core.base.activity.BaseBindingActivity

/**
 * Payment in place of the result screen's VIP centre: the VIP centre opened for the given user,
 * page and source; [show]'s action runs once it reports a payment (RESULT_OK).
 */
class PayDialogBuilder(private val activity: BaseBindingActivity<*>) {
    private var appName: String? = null
    private var userId: String? = null
    private var token: String? = null
    /**
     * Sent as payType; 1 unless setPayType changes it.
     */
    private var payType = 1
    private var pageName: String? = null
    private var sourceName: String? = null

    fun setAppName(appName: String) = apply { this.appName = appName }
    fun setUserId(userId: String) = apply { this.userId = userId }
    fun setToken(token: String) = apply { this.token = token }
    fun setPayType(payType: Int) = apply { this.payType = payType }
    fun setPageName(pageName: String) = apply { this.pageName = pageName }
    fun setSourceName(sourceName: String) = apply { this.sourceName = sourceName }

    fun show(onPaid: () -> Unit) {
        // Setters that were not called send null extras for orderFrom and pageName.
        val intent = Intent(activity, VIPCenterActivity::class.java)
            .putExtra("orderFrom", sourceName)
            .putExtra("pageName", pageName)
            .putExtra("payType", payType)
        // Result data is ignored; any other result code, such as a cancel, does nothing.
        activity.startActivityLauncher.launch(intent) { resultCode, _ ->
            if (resultCode == Activity.RESULT_OK) onPaid()
        }
    }
}
