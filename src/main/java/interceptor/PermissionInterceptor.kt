/*
 * Shows the permission remark as a toast before the permissions are asked for.
 */
package interceptor

import android.app.Activity
import toast.ToastUtils2

/**
 * Steps in before the system permission dialog: tells the user what the permissions are used for
 * ([valueRemark], from the Permissions annotation; nothing is shown when it is empty).
 */
class PermissionInterceptor(private val valueRemark: String) {

    fun beforeRequest(activity: Activity, permissions: List<String>) {
        // The isFinishing check keeps an activity that is closing from raising the toast.
        if (valueRemark.isNotEmpty() && !activity.isFinishing) {
            ToastUtils2.show(valueRemark)
        }
    }
}
