// Stands in for RxLife's Kotlin extensions (com.rxjava.rxlife.life / lifeOnMain), not served by
// the registry.
package com.rxjava.rxlife

import android.view.View
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.core.Observable

fun <T : Any> Observable<T>.life(owner: LifecycleOwner): ObservableLife<T> =
    ObservableLife(this, LifecycleScope(owner), false)

fun <T : Any> Observable<T>.lifeOnMain(owner: LifecycleOwner): ObservableLife<T> =
    ObservableLife(this, LifecycleScope(owner), true)

fun <T : Any> Observable<T>.life(view: View): ObservableLife<T> =
    ObservableLife(this, ViewScope(view), false)

fun <T : Any> Observable<T>.life(scope: Scope): ObservableLife<T> =
    ObservableLife(this, scope, false)
