package app.mvp

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy

open class BasePresenter<V : BaseView> : Presenter2<V> {
    private var target: V? = null
    var viewProxy: V? = null

    /** The attached view, through its proxy (Kotlin subclasses read it as `view`). */
    val view: V
        @JvmName("view") get() = viewProxy!!

    /** The same view, under the name some presenters read it by. */
    val mView: V
        @JvmName("mView") get() = viewProxy!!

    /**
     * Throws before attach; after detach the proxy remains, and its calls return null without
     * reaching the view.
     */
    fun getView(): V {
        return viewProxy!!
    }

    override fun detach() {
        this.target = null
    }

    override fun attach(view: V) {
        this.target = view
        // 代理转发到真实 view，detach 之后的调用直接返回 null
        this.viewProxy = Proxy.newProxyInstance(
            view.javaClass.classLoader,
            view.javaClass.interfaces,
            InvocationHandler { proxy, method, args ->
                if (this.target == null) {
                    return@InvocationHandler null
                }
                // args is null for methods without parameters.
                return@InvocationHandler method.invoke(this.target, *(args ?: arrayOfNulls<Any>(0)))
            }) as V

    }

}
