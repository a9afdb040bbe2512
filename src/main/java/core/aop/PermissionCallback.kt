package core.aop

/**
 * Result of a permission request made through [permission.PermissionUtils].
 */
interface PermissionCallback {
    /** [all] is true when every requested permission was granted. */
    fun onGranted(permissions: List<String>, all: Boolean)

    /** [never] is true when one of [permissions] was denied for good (the system asks no more). */
    fun onDenied(permissions: List<String>, never: Boolean)
}
