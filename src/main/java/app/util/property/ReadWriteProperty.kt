/*
 * Extends the reflective read contract with setValue, redeclaring getValue without its throws
 * list.
 */
package app.util.property

/**
 * 作用：可读写属性抽象，定义读取与写入的最小能力。
 */
interface ReadWriteProperty<T, V> : ReflectiveReadOnlyProperty<T, V> {
    override fun getValue(thisRef: T, property: kotlin.reflect.KProperty<*>): V
    fun setValue(thisRef: T, property: kotlin.reflect.KProperty<*>, value: V)
}
