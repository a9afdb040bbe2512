/*
 * Throttles repeated calls to SingleClick-annotated methods by dropping a call whose
 * method-and-arguments key matches the last executed call within the annotation's interval. The
 * around advice builds that key from the join point and compares it with the stored time and key.
 * It proceeds only when they differ enough. The state lives on the single instance returned by
 * aspectOf, so every call advised through it shares one last-call record.
 */
package core.aop

import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.annotation.Around
import org.aspectj.lang.annotation.Aspect
import org.aspectj.lang.annotation.Pointcut
import org.aspectj.lang.reflect.CodeSignature

@Aspect
class SingleClickAspect {

    companion object {
        private val TAG: String = SingleClickAspect::class.java.simpleName

        private val INSTANCE = SingleClickAspect()

        /** The one instance of this aspect, which the woven click handlers advise through. */
        @JvmStatic
        fun aspectOf(): SingleClickAspect = INSTANCE
    }

    /**
     * Time of the last call let through; compared against the current time in milliseconds.
     */
    private var lastClickTime: Long = 0
    private var lastSignature = ""

    /**
     * 带有 SingleClick 注解的方法，或注解类中的方法
     */
    @Pointcut("execution(@core.aop.SingleClick * *(..)) || methodInsideAnnotatedType()")
    fun method() {
    }


    /**
     * 注解类中的非合成方法
     */
    @Pointcut("execution(!synthetic * *(..)) && withinAnnotatedClass()")
    fun methodInsideAnnotatedType() {
    }


    /**
     * 带有 SingleClick 注解的类
     */
    @Pointcut("within(@core.aop.SingleClick *)")
    fun withinAnnotatedClass() {
    }

    /**
     * 在连接点进行方法替换
     *
     * @param joinPoint 连接点
     * @param singleClick SingleClick
     */
    @Around("method() && @annotation(singleClick)")
    fun checkSingleClick(
        joinPoint: ProceedingJoinPoint, singleClick: SingleClick
    ) {

        val signature = joinPoint.signature as CodeSignature
        val aClass = signature.declaringType.name
        val method = signature.name
        // The key looks like "pkg.Cls.onClick(arg1,arg2)" and is built from the declaring type,
        // method name and arguments.
        val methodSignature = StringBuilder(aClass + "." + method).append("(")
        val args = joinPoint.args
        for (i in args.indices) {
            val arg = args[i]
            if (i != 0) {
                methodSignature.append(",")
            }
            // Arguments go in through toString, so repeats with the same argument object (for
            // example the same View) count as duplicates, while different arguments pass even
            // inside the interval.
            methodSignature.append(arg)
        }
        methodSignature.append(")")
        val methodSignatureStr = methodSignature.toString()
        val currentTime = System.currentTimeMillis()
        // With value 1000, a second call with the same key 400 ms after the first is dropped; at
        // 1200 ms, or with a different key, it runs.
        if (currentTime - lastClickTime < singleClick.value &&
            methodSignatureStr == lastSignature
        ) {
            return
        }

        // Time and key change only for calls that proceed, so a dropped click doesn't extend the
        // window.
        lastClickTime = currentTime
        lastSignature = methodSignatureStr
        joinPoint.proceed()
    }
}
