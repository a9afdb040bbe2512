/*
 * Extends KProperty with a setter that is both an accessor and a Unit-returning function.
 */
package app.property

import kotlin.reflect.KFunction
import kotlin.reflect.KProperty

interface SettableProperty<V : Any?> : KProperty<V> {
    /**
     * 属性设置器
     */
    val setter: Setter<V>

    interface Setter<V : Any?> : KProperty.Accessor<V>, KFunction<Unit>
}
