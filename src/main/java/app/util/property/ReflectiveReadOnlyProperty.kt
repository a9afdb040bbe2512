/*
 * Read contract whose getValue is declared, for Java callers, as throwing the three checked
 * reflection exceptions listed below.
 */
package app.util.property

import java.lang.reflect.InvocationTargetException

/**
 * 作用：反射版只读属性抽象，允许抛出反射相关异常。
 */
interface ReflectiveReadOnlyProperty<T, V> {
    @Throws(
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    fun getValue(thisRef: T, property: kotlin.reflect.KProperty<*>): V
}
