// Stands in for RxLife (com.rxjava.rxlife, rxjava3 flavour), not served by the registry: ties an
// Observable's subscription to a LifecycleOwner (disposed on ON_DESTROY) or to a View (disposed
// when it is detached from its window).
package com.rxjava.rxlife

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableConverter
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver

/** Something whose end disposes the subscriptions bound to it. */
interface Scope {
    /** Called once, on subscription, with what to dispose when the scope ends. */
    fun bind(disposable: Disposable)
}

internal fun runOnMain(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
}

/** Ends with the owner's ON_DESTROY (at once if it is already destroyed). */
class LifecycleScope(private val owner: LifecycleOwner) : Scope {
    override fun bind(disposable: Disposable) {
        runOnMain {
            val lifecycle = owner.lifecycle
            if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                disposable.dispose()
                return@runOnMain
            }
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.lifecycle.removeObserver(this)
                        disposable.dispose()
                    }
                }
            })
        }
    }
}

/** Ends when the view is detached from its window. */
class ViewScope(private val view: View) : Scope {
    override fun bind(disposable: Disposable) {
        runOnMain {
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}
                override fun onViewDetachedFromWindow(v: View) {
                    v.removeOnAttachStateChangeListener(this)
                    disposable.dispose()
                }
            })
        }
    }
}

/** An Observable bound to a scope: each subscribe returns a Disposable that the scope ends. */
class ObservableLife<T : Any> internal constructor(
    private val upstream: Observable<T>,
    private val scope: Scope,
    private val onMain: Boolean
) {
    fun subscribe(): Disposable =
        subscribe(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)

    fun subscribe(onNext: Consumer<in T>): Disposable =
        subscribe(onNext, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)

    fun subscribe(onNext: Consumer<in T>, onError: Consumer<in Throwable>): Disposable =
        subscribe(onNext, onError, Functions.EMPTY_ACTION)

    fun subscribe(onNext: Consumer<in T>, onError: Consumer<in Throwable>, onComplete: Action): Disposable {
        val observer = LambdaObserver<T>(onNext, onError, onComplete, Functions.emptyConsumer())
        subscribe(observer)
        return observer
    }

    fun subscribe(observer: Observer<in T>) {
        val source = if (onMain) upstream.observeOn(AndroidSchedulers.mainThread()) else upstream
        source.subscribe(object : Observer<T> {
            override fun onSubscribe(d: Disposable) {
                scope.bind(d)
                observer.onSubscribe(d)
            }
            override fun onNext(t: T) = observer.onNext(t)
            override fun onError(e: Throwable) = observer.onError(e)
            override fun onComplete() = observer.onComplete()
        })
    }
}

object RxLife {
    @JvmStatic
    fun <T : Any> to(owner: LifecycleOwner): ObservableConverter<T, ObservableLife<T>> =
        ObservableConverter { ObservableLife(it, LifecycleScope(owner), false) }

    @JvmStatic
    fun <T : Any> toMain(owner: LifecycleOwner): ObservableConverter<T, ObservableLife<T>> =
        ObservableConverter { ObservableLife(it, LifecycleScope(owner), true) }

    @JvmStatic
    fun <T : Any> to(view: View): ObservableConverter<T, ObservableLife<T>> =
        ObservableConverter { ObservableLife(it, ViewScope(view), false) }
}
