// Stands in for the MMKV property-delegate library (com.dylanc.mmkv, not served): an owner bound
// to one MMKV mmap ID, and properties stored in it under the property's name.
package com.dylanc.mmkv

import com.tencent.mmkv.MMKV
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

open class MMKVOwner(val mmapID: String) {
    private val defaultKv: MMKV by lazy { MMKV.mmkvWithID(mmapID) }

    /** The store the properties of this owner read and write. */
    open fun kv(): MMKV = defaultKv
}

/** A property kept in its owner's store under the property's name. */
class MMKVProperty<V>(
    private val decode: (String) -> V,
    private val encode: Pair<String, V>.() -> Boolean
) : ReadWriteProperty<MMKVOwner, V> {
    override fun getValue(thisRef: MMKVOwner, property: KProperty<*>): V = decode(property.name)

    override fun setValue(thisRef: MMKVOwner, property: KProperty<*>, value: V) {
        encode(property.name to value)
    }
}

fun MMKVOwner.mmkvString(): ReadWriteProperty<MMKVOwner, String?> =
    MMKVProperty({ kv().decodeString(it) }, { kv().encode(first, second) })

fun MMKVOwner.mmkvString(default: String): ReadWriteProperty<MMKVOwner, String> =
    MMKVProperty({ kv().decodeString(it, default) ?: default }, { kv().encode(first, second) })
