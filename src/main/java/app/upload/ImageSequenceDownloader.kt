/*
 * Downloads a list of image URLs into numbered PNG files in a frames folder and reports the
 * outcome through a DownloadListener. startDownload empties the folder, runs one download per URL
 * at once, and calls onSuccess when all finish or onFailed on the first error. saveImage and
 * downloadWithRetry each fetch one image instead, record its path by index, and share
 * successCount, failCount and totalCount, calling the listener once the two counters add up to
 * totalCount. Only startDownload sets totalCount and framesDir, and every subscription casts
 * context to LifecycleOwner.
 */
package app.upload

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.elvivan.module.common.util.StorageUtil
import com.rxjava.rxlife.life
import http.request.ApiObservable
import http.request.RxHttpEntry
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import java.io.File

class ImageSequenceDownloader (private var context: Context){
    /**
     * Saved file paths by image index, padded with empty strings by setPagePath.
     */
    private val pagePaths: MutableList<String> = ArrayList()
    private var successCount = 0
    private var failCount = 0
    private var totalCount = 0
    private var listener:DownloadListener?=null;
    private var framesDir: String? = null
    interface DownloadListener{
        fun onFailed(framesDir: String)
        fun onSuccess(framesDir:String)
    }
    fun setListener(listener: DownloadListener?) {
        this.listener = listener
    }

    fun getListener(): DownloadListener? {
        return listener
    }

    fun startDownload(imagePaths: List<String>, listener: DownloadListener?) {
        totalCount = imagePaths.size
        this.listener = listener
        framesDir = StorageUtil.getFramesDir()+"frames/"
        prepareDirectory(framesDir!!)
        val downList = ArrayList<ApiObservable<String>>()
        for ((i, imagePath) in imagePaths.withIndex()) {
            // URL number i is written to framesDir plus i plus ".png", so the third URL becomes
            // frames/2.png, and any old file with that name is removed first.
            val filePath = framesDir+i+".png"
            FileUtils.delete(filePath)
            val obs = RxHttpEntry.get(imagePath).toDownloadObservable(filePath)
            downList.add(obs)
        }
        // onComplete comes only after every merged download completes, while the first error ends
        // the stream, so this subscription calls either onSuccess or onFailed, not both.
        val requestDelay = Observable.merge(downList)
        requestDelay.life(context as LifecycleOwner)
            .subscribe(Consumer {
                //回调执行只是为了等待上述队列所走的请求执行完毕
            }, Consumer {
                //失败
                this.listener?.onFailed(framesDir!!)
            }, Action {
                //当所有的请求走完了，在执行接下来的流程
                this.listener?.onSuccess(framesDir!!)
            })

    }

    fun saveImage(url:String,index:Int){
        val filePath = framesDir+index+".png"
        if (FileUtils.isFileExists(filePath)) {
            FileUtils.delete(filePath)
        }
        val observable: Observable<String> =
            // Three attempts, as in downloadWithRetry, before the image counts as failed.
            RxHttpEntry.get(url).toDownloadObservable(filePath).retry(2)
        observable.life(context as LifecycleOwner).subscribe(object:Consumer<String>{
            @Synchronized
            override fun accept(t: String) {
                successCount++
                setPagePath(index, t)
                // The listener fires only when the last image finishes: with totalCount 3, two
                // successes then a failure give onFailed, but a failure then two successes give
                // onSuccess.
                val isFinish = successCount + failCount == totalCount
                LogUtils.d("图片集合下载中：图片总数："+pagePaths.size +"  当前："+successCount + "   " +failCount+"  "+isFinish)
                if(isFinish){
                    LogUtils.d("图片集合：111111")
                    if(listener!=null){
                        listener?.onSuccess(framesDir!!)
                    }
                }
            }
        }, Consumer {
            failCount++
            if (successCount + failCount == totalCount) {
                listener?.onFailed(framesDir!!)
            }
        })
    }

    /** 需要准备的帧文件夹 */
    fun prepareDirectory(path: String):Boolean{
        var ret = true
        if(TextUtils.isEmpty(path)){
            return false
        }
        // An empty path returns false. mkdir creates only the last folder, and an existing path
        // that is a plain file is left alone with true returned.
        var file= File(path)
        if(!file.exists()){
            ret = file.mkdir();
        }else{
            if (!file.isDirectory) return ret;
            if (file.listFiles()!=null) {
                val list: Array<File> = file.listFiles()
                var i = 0
                val z = list.size
                while (i < z) {
                    // File.delete fails on a non-empty subfolder, which makes ret false, but the
                    // loop still goes on to the remaining entries.
                    ret = ret and list[i].delete()
                    i++
                }
            }
        }
        return ret
    }

    @Synchronized
    private fun setPagePath(index: Int, path: String) {
        // Padding lets indexes arrive out of order: index 3 on an empty list adds four entries,
        // then fills slot 3.
        while (pagePaths.size <= index) {
            pagePaths.add("")
        }
        pagePaths[index] = path
    }

    // 重试机制
    fun downloadWithRetry(url: String, index: Int, retryCount: Int) {
        // retryCount is the number of attempts left, so a call with 3 makes at most three
        // downloads before the image counts as failed.
        if (retryCount == 0) {
            failCount++
            if ((successCount + failCount) == totalCount) {
                listener?.onFailed(framesDir!!)
            }
            return
        }
        // Saved in the download-picture folder under a name taken from the URL, not in framesDir.
        val filePath = StorageUtil.getDownloadPictureDir()+ StorageUtil.getFileNameFromUrl(url)
        if (FileUtils.isFileExists(filePath)) {
            FileUtils.delete(filePath)
        }
        val observable = RxHttpEntry.get(url)
            .toDownloadObservable(filePath)
        observable.life(context as LifecycleOwner).subscribe(Consumer { result ->
            successCount++
            setPagePath(index, result)
            if (successCount + failCount == totalCount) {
                listener?.onSuccess(framesDir!!)
            }
        }, Consumer {
            // Each error starts a fresh attempt with one fewer try.
            downloadWithRetry(url, index, retryCount - 1)
        })
    }
}
