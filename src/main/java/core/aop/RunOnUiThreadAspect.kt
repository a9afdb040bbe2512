/*
 * Moves methods annotated with RunOnUiThread, and non-synthetic methods of classes annotated with
 * it, onto the main thread. The pointcuts join those two cases, and the around advice passes the
 * proceed call to ThreadUtils.
 */
package core.aop

import com.blankj.utilcode.util.ThreadUtils
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.annotation.Around
import org.aspectj.lang.annotation.Aspect
import org.aspectj.lang.annotation.Pointcut

@Aspect
class RunOnUiThreadAspect {

    /**
     * 带有 RunOnUiThread 注解的方法，或注解类中的方法
     */
    @Pointcut("execution(@core.aop.RunOnUiThread * *(..)) || methodInsideAnnotatedType()")
    fun method() {
    }

    /**
     * 注解类中的非合成方法
     */
    @Pointcut("execution(!synthetic * *(..)) && withinAnnotatedClass()")
    fun methodInsideAnnotatedType() {
    }

    /**
     * 带有 RunOnUiThread 注解的类
     */
    @Pointcut("within(@core.aop.RunOnUiThread *)")
    fun withinAnnotatedClass() {
    }

    /**
     * 在主线程中执行切入点方法
     * @param joinPoint 连接点
     */
    @Around("method()")
    fun runOnUi(joinPoint: ProceedingJoinPoint) {
        // The proceed call may be posted for later, so the caller gets no return value and can't
        // count on the body having run.
        ThreadUtils.runOnUiThread { joinPoint.proceed() }
    }
}
