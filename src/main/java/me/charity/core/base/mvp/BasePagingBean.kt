package me.charity.core.base.mvp

/** One page of a list: its items, and whether there is nothing more to load. */
open class BasePagingBean<T> {
    var data: MutableList<T>? = null
    var nothing: Boolean = false

    override fun toString(): String = "BasePagingBean(data=$data, nothing=$nothing)"
}
