/*
 * permission() and interceptor() collect settings, and request() splits the set into held and
 * missing permissions. The missing ones go to a RequestFragment through its public fields, which
 * are all set before it is added. The fragment launches the request on its first resume, then
 * removes itself and reports.
 */
package permission

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import core.aop.PermissionCallback
import interceptor.PermissionInterceptor

/**
 * Runtime permission request: `with(activity).permission(...).interceptor(...).request(callback)`.
 * Permissions already held are answered at once; the others are asked through the system dialog
 * (a headless fragment on the activity receives the answer).
 */
class PermissionUtils private constructor(private val activity: Activity) {
    /**
     * A LinkedHashSet drops a permission named in several groups and keeps first-seen order, which
     * the callback lists follow.
     */
    private val permissions = LinkedHashSet<String>()
    private var interceptor: PermissionInterceptor? = null

    fun permission(vararg groups: Array<out String>): PermissionUtils {
        groups.forEach { permissions.addAll(it) }
        return this
    }

    fun interceptor(interceptor: PermissionInterceptor): PermissionUtils {
        this.interceptor = interceptor
        return this
    }

    fun request(callback: PermissionCallback) {
        val all = permissions.toList()
        val missing = all.filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isEmpty()) {
            // With nothing to ask, the whole list is granted with true, the flag the fragment also
            // uses only when nothing is denied.
            callback.onGranted(all, true)
            return
        }
        val host = activity as? FragmentActivity
        if (host == null) {
            // No fragment host to receive the answer: the permissions count as denied.
            callback.onDenied(missing, false)
            return
        }
        // The interceptor sees only the missing permissions and runs before the fragment is added.
        interceptor?.beforeRequest(activity, missing)
        val fragment = RequestFragment()
        fragment.pending = missing
        // Already-held permissions are carried along so the final onGranted list includes them:
        // with A held and B, C asked, granting only B reports onGranted([A, B], false) then
        // onDenied([C], ...).
        fragment.granted = all - missing.toSet()
        fragment.callback = callback
        host.supportFragmentManager.beginTransaction().add(fragment, RequestFragment.TAG).commitAllowingStateLoss()
    }

    /** Asks for [pending] once it is attached, reports to [callback] and removes itself. */
    class RequestFragment : Fragment() {
        var pending: List<String> = emptyList()
        var granted: List<String> = emptyList()
        var callback: PermissionCallback? = null
        /**
         * Set before launching so that a later resume of the host does not start a second request.
         */
        private var asked = false

        /**
         * Registered as a field initializer because the activity result API needs registration
         * before the fragment is started.
         */
        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val nowGranted = granted + result.filterValues { it }.keys
            val denied = pending.filter { result[it] != true }
            val cb = callback
            // The fragment removes itself before any callback runs, in every outcome.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            if (cb == null) return@registerForActivityResult
            if (denied.isEmpty()) {
                cb.onGranted(nowGranted, true)
                return@registerForActivityResult
            }
            if (nowGranted.isNotEmpty()) {
                cb.onGranted(nowGranted, false)
            }
            // never is true if any denied permission has no rationale to show; after a refusal the
            // platform returns false for permissions it will no longer prompt for.
            val never = denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), it) }
            cb.onDenied(denied, never)
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Recreated after a process death without its request: nothing to answer.
            if (callback == null) {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            }
        }

        override fun onResume() {
            super.onResume()
            if (!asked && callback != null) {
                asked = true
                launcher.launch(pending.toTypedArray())
            }
        }

        companion object {
            const val TAG = "permission.request"
        }
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity): PermissionUtils = PermissionUtils(activity)
    }
}
