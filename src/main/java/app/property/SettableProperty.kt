package app.property

import core.KotlinUnit

interface SettableProperty<V : Any?> : Property<V> {
    /**
     * 属性设置器
     */
    val setter: Setter<V>

    /**
     * A setter is both a property getter and an Invokable yielding KotlinUnit.
     */
    interface Setter<V : Any?> : Property.PropertyGetter<V>, Invokable<KotlinUnit>
}
