// Stands in for RxHttp's ObservableCall / download observable, not served by the registry.
package rxhttp.wrapper.param

import android.os.Handler
import android.os.Looper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.IOException
import okhttp3.Call
import okhttp3.Response
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.parse.Parser

/** Sends the request and parses the response on subscription. */
internal fun execute(param: Param): Response {
    val call: Call = RxHttpPlugins.getOkHttpClient().newCall(param.buildRequest())
    return call.execute()
}

/**
 * One request per subscription: it runs on the IO scheduler and its result reaches the observer
 * on the main thread, where the app's consumers update their views.
 */
open class ObservableCall<T : Any>(private val param: Param, private val parser: Parser<T>) : Observable<T>() {
    override fun subscribeActual(observer: Observer<in T>) {
        // Unlike RxHttp, where the result stays on the thread that ran the request until the
        // caller adds observeOn, this always delivers it to the observer on the main thread.
        Observable.fromCallable { execute(param).use { parser.onParse(it) } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }
}

/**
 * Downloads the response body into a file and emits the file's path; progress goes to the
 * callback set with onProgress (on the download thread) or onMainProgress (on the main thread).
 */
open class ObservableDownload(private val param: Param, private val destPath: String) : Observable<String>() {
    private var progressConsumer: Consumer<Progress>? = null
    private var progressOnMain = false

    fun onProgress(consumer: Consumer<Progress>): ObservableDownload {
        progressConsumer = consumer
        progressOnMain = false
        return this
    }

    fun onMainProgress(consumer: Consumer<Progress>): ObservableDownload {
        progressConsumer = consumer
        progressOnMain = true
        return this
    }

    override fun subscribeActual(observer: Observer<in String>) {
        val consumer = progressConsumer
        val onMain = progressOnMain
        Observable.fromCallable { download(param, destPath) { p -> deliver(consumer, onMain, p) } }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    private fun deliver(consumer: Consumer<Progress>?, onMain: Boolean, p: Progress) {
        if (consumer == null) return
        if (onMain && Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post { consumer.accept(p) }
        } else {
            consumer.accept(p)
        }
    }

    companion object {
        /** Writes the body of the response to destPath and returns destPath. */
        @JvmStatic
        fun download(param: Param, destPath: String, progress: (Progress) -> Unit): String {
            execute(param).use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code} ${response.request.url}")
                val body = response.body ?: throw IOException("empty body ${response.request.url}")
                val total = body.contentLength()
                val file = File(destPath)
                file.parentFile?.mkdirs()
                var done = 0L
                var lastPercent = -1
                body.byteStream().use { input ->
                    file.outputStream().use { output ->
                        val buf = ByteArray(8192)
                        while (true) {
                            val n = input.read(buf)
                            if (n < 0) break
                            output.write(buf, 0, n)
                            done += n
                            val percent = if (total > 0) (done * 100 / total).toInt() else 0
                            if (percent != lastPercent) {
                                lastPercent = percent
                                progress(Progress(percent, done, total))
                            }
                        }
                    }
                }
                progress(Progress(100, done, if (total > 0) total else done))
            }
            return destPath
        }
    }
}
