/*
 * Wraps methods carrying the Permissions annotation so their bodies run only once the listed
 * permissions are granted. The around advice takes the top activity and builds a PermissionUtils
 * request from the annotation's permissions and remark. It then registers a callback that proceeds
 * into the original method on full grant, or shows a toast chosen by buildRationale on permanent
 * denial.
 */
package core.aop

import android.Manifest
import com.blankj.utilcode.util.ActivityUtils
import interceptor.PermissionInterceptor
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.annotation.Around
import org.aspectj.lang.annotation.Aspect
import org.aspectj.lang.annotation.Pointcut
import core.aop.PermissionCallback
import permission.PermissionUtils
import toast.ToastUtils

@Aspect
class PermissionsAspect {

    /**
     * 带有 Permissions 注解的方法，或注解类中的方法
     */
    @Pointcut("execution(@core.aop.Permissions * *(..)) || methodInsideAnnotatedType()")
    fun method() {
    }

    /**
     * 注解类中的非合成方法
     */
    @Pointcut("execution(!synthetic * *(..)) && withinAnnotatedClass()")
    fun methodInsideAnnotatedType() {
    }

    /**
     * 带有 Permissions 注解的类
     */
    @Pointcut("within(@core.aop.Permissions *)")
    fun withinAnnotatedClass() {
    }

    /**
     * 在连接点进行方法替换
     *
     * @param joinPoint 连接点
     * @param permissions Permissions
     */
    @Around("method() && @annotation(permissions)")
    fun requestPermissions(
        joinPoint: ProceedingJoinPoint, permissions: Permissions
    ) {
        // The request is tied to whichever activity is in front at call time, not to the caller's
        // own context.
        val activity = ActivityUtils.getTopActivity()
        if (activity.isFinishing || activity.isDestroyed) {
            // 若Activity已经销毁则不再进行权限申请
            return
        }

        // The request is asynchronous: this advice returns at once, and the original method runs
        // later from onGranted, if at all.
        PermissionUtils.with(activity)
            .permission(*arrayOf(permissions.value))
            .interceptor(PermissionInterceptor(permissions.valueRemark))
            .request(object : PermissionCallback {
                // never marks a permanent denial; an ordinary denial shows nothing, and in both
                // cases the original method is skipped.
                override fun onDenied(permissions: List<String>, never: Boolean) {
                    // 当权限被拒绝时
                    if (never) {
                        // 提示用户到设置中打开相关权限
                        ToastUtils.show(buildRationale(permissions))
                    }
                }

                // When all is false, meaning only part was granted, the original method is not
                // invoked.
                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // 当权限授权成功时
                    if (all) {
                        // 若所有权限申请成功，跳转切入点方法
                        joinPoint.proceed()
                    }
                }
            })
    }

    /**
     * The message depends only on the first denied permission, so [CAMERA, RECORD_AUDIO] gives the
     * camera text; a null or empty list falls back to the generic text.
     */
    private fun buildRationale(permissions: List<String>?) = if (permissions?.isNotEmpty() == true) {
        when (permissions[0]) {
            Manifest.permission.CAMERA -> {
                "请到设置-应用管理中打开相机权限"
            }

            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE -> {
                "请到设置-应用管理中打开存储权限"
            }

            Manifest.permission.RECORD_AUDIO -> {
                "请到设置-应用管理中打开麦克风权限"
            }

            else -> "请到设置-应用管理中打开相关权限"
        }
    } else "请到设置-应用管理中打开相关权限"
}
