/*
 * Lifecycle contract: attach binds a view, detach releases it.
 */
package app.mvp

interface Presenter2<V : BaseView> {
    fun detach()

    fun attach(view: V)
}
