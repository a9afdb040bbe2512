package core.aop

/**
 * 申请权限注解
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Permissions(
    /**
     * 需要申请的权限组
     */
    vararg val value: String,
    /**
     * 传给权限申请拦截器的提示文本
     */
    val valueRemark: String = ""
)
