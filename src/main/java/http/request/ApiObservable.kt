/*
 * Wraps an Observable so that all requests share one return type. Subscribing forwards straight to
 * the wrapped source, and a download also keeps its ObservableDownload so progress can be hooked
 * on.
 */
package http.request

import download.DownloadProgress
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Consumer
import rxhttp.wrapper.param.ObservableDownload

/**
 * The Observable that every app request returns: one request per subscription. For a download it
 * also takes a progress callback, called on the main thread.
 */
open class ApiObservable<T> internal constructor(
    private val source: Observable<T & Any>,
    private val download: ObservableDownload? = null
) : Observable<T & Any>() {

    /**
     * Every subscription goes to the source again, so each one sends its own request.
     */
    override fun subscribeActual(observer: Observer<in T & Any>) {
        source.subscribe(observer)
    }

    /** Download progress goes to `consumer`; ignored for requests that are not downloads. */
    fun onProgress(consumer: Consumer<DownloadProgress>): ApiObservable<T> {
        // The library's progress is copied into a DownloadProgress. For a request that is not a
        // download, nothing is registered.
        download?.onMainProgress { p -> consumer.accept(DownloadProgress(p.progress, p.currentSize, p.totalSize)) }
        return this
    }

    /** The same as onProgress. */
    fun asDownload(consumer: Consumer<DownloadProgress>): ApiObservable<T> = onProgress(consumer)
}
