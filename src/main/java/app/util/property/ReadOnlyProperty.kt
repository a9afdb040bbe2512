/*
 * Minimal read-only contract: one operator getValue taking the owner and the property's KProperty.
 */
package app.util.property

import kotlin.reflect.KProperty

/**
 * 作用：只读属性抽象，定义最小读取能力。
 */
@SinceKotlin("1.4")
interface ReadOnlyProperty<T, D> {
    operator fun getValue(thisRef: T, property: KProperty<*>): D
}
