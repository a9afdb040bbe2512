/*
 * Base class for a value holder that lets subclasses veto a write in beforeChange and react to a
 * finished write in afterChange. setValue reads the old value first, then stores and notifies only
 * when beforeChange returns true.
 */
package app.util.property

/**
 * 作用：可观察属性基类，支持变更前校验与变更后通知。
 */
abstract class ObservableProperty<V>(initialValue: V) : ReadWriteProperty<Any?, V> {
    /**
     * Exposed as a plain public field to Java, so writes through it skip beforeChange and
     * afterChange entirely.
     */
    @JvmField
    var value: V = initialValue

    /**
     * 返回 false 可拦截赋值。
     */
    open fun beforeChange(property: kotlin.reflect.KProperty<*>, oldValue: V, newValue: V): Boolean = true

    open fun afterChange(property: kotlin.reflect.KProperty<*>, oldValue: V, newValue: V) = Unit

    override fun setValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>, value: V) {
        val oldValue = this.value
        if (beforeChange(property, oldValue, value)) {
            this.value = value
            afterChange(property, oldValue, value)
        }
    }

    override fun getValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>): V = value
}
