/*
 * Downloads a remote file to local storage and reports progress and the outcome through the view.
 * Type 1 targets a new timestamped mp4 in the video download directory. Type 2 builds an APK path
 * from the URL's file name, and if a parsable APK already exists there it launches or installs
 * that app instead of downloading. The download is bound to the view's lifecycle owner through
 * rxlife. Progress goes to showProgress on the main thread, the saved path goes to showError4, and
 * any failure calls showLoading.
 */
package app.image2

import rxhttp.wrapper.param.RxHttp
import app.contract.ExportContract
import app.mvp.BasePresenter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.TimeUtils
import com.elvivan.module.common.util.StorageUtil
import com.rxjava.rxlife.life
import java.io.File
import javax.inject.Inject

class FileDownloadPresenter @Inject constructor(
) : BasePresenter<ExportContract.View2>(), ExportContract.Presenter2 {

    override fun exportFile(type: Int, url: String?) {
        // A null or empty URL calls showLoading and returns before any path is built or request is
        // made.
        if (url.isNullOrEmpty()) {
            getView().showLoading()
            return
        }
        var path = when (type) {
            1 -> {
                // Current millis in the name make each call a distinct file, such as
                // face_video_<millis>.mp4. The delete below only clears a same-millisecond
                // collision.
                val filename = "face_video_${TimeUtils.getNowMills()}.mp4"
                val videoPath = StorageUtil.getDownloadVideoDir() + filename
                if (FileUtils.isFileExists(videoPath)) {
                    FileUtils.delete(videoPath)
                }
                videoPath
            }

            2 -> {
                val apkPath = "${StorageUtil.getApkDir()}${File.separator}${StorageUtil.getFileNameFromUrl(url)}"
                // Refuses a URL whose file name would resolve outside the APK directory, for
                // example through "..", and returns without downloading.
                if (!isInsideDir("${StorageUtil.getApkDir()}", apkPath)) {
                    getView().showLoading()
                    return
                }
                // 安装包已存在：已安装则直接打开，否则安装
                if (FileUtils.isFileExists(apkPath) && AppUtils.getApkInfo(apkPath) != null) {
                    val info = AppUtils.getApkInfo(apkPath)!!
                    if (AppUtils.isAppInstalled(info.packageName)) {
                        AppUtils.launchApp(info.packageName)
                    } else {
                        AppUtils.installApp(apkPath)
                    }
                    return
                }
                // Reached when the file is missing or is not a parsable APK. Any such leftover is
                // removed before the download writes to this path.
                FileUtils.delete(apkPath)
                apkPath
            }

            else -> null
        }

        getView().hideLoading5()
        RxHttp.get(url)
            .toDownloadObservable(path!!)
            .onMainProgress { getView().showProgress(it.progress) }.let {
                it.life(getView().getLifecycleOwner())
                    .subscribe({ filePath ->
                        getView().showError4(filePath)
                    }, { _ ->
                        getView().showLoading()
                    })
            }
    }

    /**
     * Both paths are canonicalised, so ".." segments are resolved before comparing. Only direct
     * children pass: dir/sub/a.apk has parent dir/sub, not dir, and returns false.
     */
    private fun isInsideDir(dir: String, path: String): Boolean {
        val base = File(dir).canonicalFile
        val target = File(path).canonicalFile
        return target.parentFile == base
    }
}
