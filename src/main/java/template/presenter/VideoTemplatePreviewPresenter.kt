/*
 * Prepares video templates for preview and editing, and feeds the preview screen with paged
 * template lists, collection toggles and downloaded preview videos. Every list request goes
 * through applyAdsAndShow, which wraps each item and may insert ad placeholder entries before
 * handing the list to the view. prepareTemplate sets the shared path fields and the selected bean,
 * and hasTemplateFiles, installAssetPackage4 and TemplateDownloadConsumer all read them, so it
 * must run first. It tries an existing template directory, then a saved zip, then a download.
 * Installation registers this presenter as the asset package manager's callback, and
 * onFinishAssetPackageInstallation turns replaceable footages into a sorted clip list for the
 * view.
 */
package template.presenter

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ZipUtils
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.StorageUtil
import com.elvivan.module.template.bean.CustomNvsTemplateFootageCorrespondingClipInfo
import com.elvivan.module.template.bean.VideoTemplateADBean
import com.elvivan.module.template.bean.VideoTemplateBean
import com.elvivan.module.template.bean.VideoTemplateClipBean
import com.meicam.sdk.NvsAssetPackageManager
import com.meicam.sdk.NvsStreamingContext
import com.rxjava.rxlife.life
import app.compile.VideoTemplateUtil
import contract.VideoTemplatePreviewContract
import http.request.HttpApi
import io.reactivex.rxjava3.functions.Consumer
import java.io.File
import java.io.IOException
import app.mvp.BasePresenter
import app.network.ApiErrorMapper
import javax.inject.Inject

/**
 * 视频模板预览展示
 */
class VideoTemplatePreviewPresenter @Inject constructor() : BasePresenter<VideoTemplatePreviewContract.View>(), VideoTemplatePreviewContract.Presenter, NvsAssetPackageManager.AssetPackageManagerCallback {

    /**
     * Used with !! in the install steps, so a null instance throws there.
     */
    private val streamingContext by lazy { NvsStreamingContext.getInstance() }
    /**
     * Set at the start of prepareTemplate, and read by installAssetPackage4, which would throw if
     * it ran before any prepareTemplate call.
     */
    private lateinit var videoTemplateBean: VideoTemplateBean
    /**
     * Directory returned by StorageUtil for the template file name; cleared and refilled whenever
     * the files in it are incomplete.
     */
    private var templateDir = ""
    private var templateFilePath = ""//.template模板文件路径
    private var licensePath = ""//.lic授权文件路径

    /**
     * Sends id with fixed type 2, state 1 and page size 30; a success goes through
     * applyAdsAndShow, and any error shows an empty list with no paging.
     */
    override fun loadPreviewPage(id: Long, type: Int) {
        val request = HttpApi.postForm("/index/memberupgrade/previewPageVdAndTpnew")
            .addParam("id", id)
            .addParam("type", 2)
            .addParam("state", 1)
            .addParam("limit", 30)
            .asPagingResponse(VideoTemplateBean::class.java)
        // The subscription is bound to the view's lifecycle owner, so results arriving after the
        // view is gone are not delivered.
        request.life(view.getLifecycleOwner()).subscribe({
            applyAdsAndShow(it.data, it.hasprepage, it.hasnextpage)
        }, {
            view.showTemplates(null, false, false)
        })
    }

    /**
     * Three stages in order: files already extracted, then re-extracting a saved zip, then
     * downloading the zip; each stage ends in installAssetPackage4 or a failure shown on the view.
     */
    override fun prepareTemplate(bean: VideoTemplateBean) {
        videoTemplateBean = bean
        val templateUrl = bean.video_template_file_text
        val fileName = videoTemplateBean.video_template_filename
        // The file name builds every path below, so without it nothing can be located.
        if (StringUtils.isEmpty(fileName)) {
            view.showPrepareFailed()
            return
        }
        templateDir = StorageUtil.prepareVideoTemplateFile(fileName!!)
        // For a file name "abc" this gives "<templateDir>/abc.template" and
        // "<templateDir>/abc.lic".
        templateFilePath = "${templateDir}${File.separator}${fileName}.template"
        licensePath = "${templateDir}${File.separator}${fileName}.lic"

        if (hasTemplateFiles()) {
            installAssetPackage4()
            return
        }

        //尝试在模板路径下重新解压一次
        FileUtils.delete(templateDir)
        // The directory was just deleted, so unzipping the saved archive starts from an empty
        // target.
        val archivePath = StorageUtil.getVideoTemplateDir() + "${fileName}.zip"
        if (FileUtils.isFileExists(archivePath)) {
            // An unzip error is only logged; the hasTemplateFiles check below decides the outcome.
            try {
                ZipUtils.unzipFile(archivePath, templateDir)
            } catch (e: IOException) {
                LogUtils.e(e)
            }
            if (hasTemplateFiles()) {
                installAssetPackage4()
                return
            }
        }

        //删除已下载文件（压缩包）
        FileUtils.delete(templateDir)
        // Both the extracted directory and the archive are removed, so a broken archive is not
        // reused by a later call.
        FileUtils.delete(archivePath)

        // Only URLs ending in "zip" are downloaded.
        if (StringUtils.isEmpty(templateUrl) || !templateUrl!!.endsWith("zip")) {
            view.showPrepareFailed()
            return
        }

        // The download goes to a "temp_" name, so an interrupted download never sits under the
        // archive name that the second stage reuses.
        val tempPath = StorageUtil.getVideoTemplateDir() + "${File.separator}temp_${fileName}.zip"
        //删除临时文件
        FileUtils.delete(tempPath)

        view.showTemplateDownloading()
        val request = HttpApi.download(templateUrl)
            .downloadTo(tempPath)
            .onProgress {
                view.updateProgress(it.progress)
            }
        // The consumer receives the downloaded file path; a download error shows the prepare
        // failure.
        request.life(view.getLifecycleOwner())
            .subscribe(TemplateDownloadConsumer(archivePath, fileName, this), { view.showPrepareFailed() })
    }

    /**
     * 安装视频模板资源包
     */
    private fun installAssetPackage4() {
        // Any package installed under the same file name is removed first, so the install below
        // starts fresh.
        streamingContext!!.assetPackageManager.uninstallAssetPackage(videoTemplateBean.video_template_filename, 13)
        // Registered before installing so that manager callbacks reach this presenter.
        streamingContext!!.assetPackageManager.setCallbackInterface(this)
        val packageId = StringBuilder()
        //13：模板资源包类型；结果 0 或 2 视为安装成功
        val result = streamingContext!!.assetPackageManager.installAssetPackage(templateFilePath, licensePath, 13, false, packageId)
        // Results 0 and 2 are passed straight on to the completion handler; other results take no
        // action in this method.
        if (result == 0 || result == 2) {
            onFinishAssetPackageInstallation(packageId.toString(), templateFilePath, 13, result)
        }
    }

    /**
     * Returns true only when the directory, the .template file and the .lic file all exist.
     */
    private fun hasTemplateFiles(): Boolean {
        //模板目录、.template 与 .lic 文件均存在
        if (FileUtils.isFileExists(templateDir) && FileUtils.isFileExists(templateFilePath) && FileUtils.isFileExists(licensePath)) {
            return true
        }
        return false
    }

    /**
     * Forwards every argument plus page size 30, and handles the result the same way as
     * loadPreviewPage.
     */
    override fun loadFacePreviewTemplates(cid: Long, id: Long, state: Int, hotWeigh: Int, weigh: Int) {
        val request = HttpApi.postForm("/index/face/previewPageVideoTp")
            .addParam("cid", cid)
            .addParam("id", id)
            .addParam("state", state)
            .addParam("hot_weigh", hotWeigh)
            .addParam("weigh", weigh)
            .addParam("limit", 30)
            .asPagingResponse(VideoTemplateBean::class.java)
        request.life(view.getLifecycleOwner()).subscribe({
            applyAdsAndShow(it.data, it.hasprepage, it.hasnextpage)
        }, {
            view.showTemplates(null, false, false)
        })
    }

    /**
     * A collection value of 0 calls the add endpoint; any other value calls the delete endpoint.
     * On success the local flag is flipped and only the row at position is refreshed.
     */
    override fun toggleCollection(position: Int, bean: VideoTemplateBean) {
        view.showToast("请稍后")
        if (bean.collection == 0) {
            val request = HttpApi.postForm("/index/memberupgrade/addCollection")
                .addParam("temp_id", bean.id)
                .addParam("type", 2)
                .asResponse(String::class.java)
            request.life(view.getLifecycleOwner()).subscribe({
                view.hideLoading()
                bean.collection = 1
                view.notifyItemChanged(position)
            }, {
                view.hideLoading()
                ApiErrorMapper.toMessage(it)
            })
        } else {
            val request = HttpApi.postForm("/index/memberupgrade/delCollection")
                .addParam("temp_id", bean.id)
                .addParam("type", 2)
                .asResponse(String::class.java)
            request.life(view.getLifecycleOwner()).subscribe({
                view.hideLoading()
                bean.collection = 0
                view.notifyItemChanged(position)
            }, {
                view.hideLoading()
                // Only this branch shows the mapped error text on the view.
                view.showCollectionError(ApiErrorMapper.toMessage(it))
            })
        }
    }

    /**
     * Forwards id, search and both weights with state fixed to 1 and page size 30.
     */
    override fun loadSearchPreviewTemplates(id: Long, search: String?, state: Int, hotWeigh: Int, weigh: Int) {
        val request = HttpApi.postForm("/index/memberupgrade/previewVideo")
            .addParam("id", id)
            .addParam("search", search)
            .addParam("state", 1)
            .addParam("hot_weigh", hotWeigh)
            .addParam("weigh", weigh)
            .addParam("limit", 30)
            .asPagingResponse(VideoTemplateBean::class.java)
        request.life(view.getLifecycleOwner()).subscribe({
            applyAdsAndShow(it.data, it.hasprepage, it.hasnextpage)
        }, {
            view.showTemplates(null, false, false)
        })
    }

    /**
     * 完成视频模板资源安装
     */
    override fun onFinishAssetPackageInstallation(packageName: String?, packagePath: String?, type: Int, result: Int) {
        // Like installAssetPackage4, results 0 and 2 are treated as success.
        if (result == 0 || result == 2) {
            val descList = VideoTemplateUtil.loadTemplateFootages(streamingContext, packageName)
            // A template with no footage descriptions has nothing to edit, so it is reported as a
            // failure.
            if (descList.isEmpty()) {
                view.showPrepareFailed()
                return
            }
            val clipList = ArrayList<VideoTemplateClipBean>()
            // Footages A (3 clips), B (1 clip) and C (2 clips) give A group 0 with hasGroup true,
            // B groupIndex 0 with hasGroup false, and C group 1.
            var groupIndex = -1//素材组索引 从0开始，与template clips对应
            for (footageDesc in descList) {
                //只检出可替换项
                if (!footageDesc.canReplace) {
                    continue
                }
                val correspondingClipInfoList = ArrayList<CustomNvsTemplateFootageCorrespondingClipInfo>()
                for (info in footageDesc.correspondingClipInfos) {
                    val footageCorrespondingClipInfo = CustomNvsTemplateFootageCorrespondingClipInfo()
                    footageCorrespondingClipInfo.nvsTemplateFootageCorrespondingClipInfo = info
                    correspondingClipInfoList.add(footageCorrespondingClipInfo)
                }

                //后续用：如有多个相同视频需要一起替换
                var hasGroup = false
                // Only a footage that maps to two or more clips forms a group and advances the
                // index.
                if (correspondingClipInfoList.isNotEmpty() && correspondingClipInfoList.size >= 2) {
                    hasGroup = true
                    groupIndex++
                }

                for (corresponding in correspondingClipInfoList) {
                    val item = VideoTemplateClipBean()
                    // For example, inpoint 1000 and outpoint 4000 give a duration of 3000.
                    item.duration = corresponding.outpoint - corresponding.inpoint //素材片段原始时长
                    item.trimDuration = corresponding.trimOut - corresponding.trimIn //素材片段被截取后的时长（吸附模式下）
                    item.inPoint = corresponding.inpoint
                    item.needReverse = corresponding.needReverse
                    item.trackIndex = corresponding.trackIndex
                    item.type = footageDesc.type
                    item.hasGroup = hasGroup
                    item.groupIndex = groupIndex
                    item.clipIndex = corresponding.clipIndex
                    item.clipIndexInTimelineList.clear()
                    // Copied from the footage, so every clip of one footage carries the same
                    // timeline lists.
                    item.clipIndexInTimelineList.addAll(footageDesc.clipIndexInTimelineList)
                    item.clipTrackIndexInTimelineList.clear()
                    item.clipTrackIndexInTimelineList.addAll(footageDesc.clipTrackIndexInTimelineList)
                    //用模板素材原始id（不可变）
                    item.footageId = footageDesc.id
                    clipList.add(item)
                }
            }
            // Uses the natural ordering of VideoTemplateClipBean, so the view gets clips in that
            // order rather than footage order.
            clipList.sort()
            view.showTemplateInfo(packageName!!, clipList)
        } else {
            view.showPrepareFailed()
        }
    }

    /**
     * An upgrade completion is always reported to the view as a failure.
     */
    override fun onFinishAssetPackageUpgrading(packageName: String?, packagePath: String?, type: Int, result: Int) {
        view.showPrepareFailed()
    }

    /**
     * With 10 items, defaultAdPosition 2 and adInterval 5, a marker goes in at 2 (size 11) and
     * next becomes 7. The loop range was fixed at 11 when it started, so another marker goes in at
     * 7 and the loop ends. Markers end up at 2 and 7.
     */
    private fun applyAdsAndShow(list: List<VideoTemplateBean>?, hasPrePage: Boolean, hasNextPage: Boolean) {
        if (list.isNullOrEmpty()) {
            view.showTemplates(null, false, false)
            return
        }
        val finalList = ArrayList<VideoTemplateADBean>()//临时的
        list!!.forEach {
            finalList.add(VideoTemplateADBean(it))
        }
        //有广告
        if (MMKVUtil.isAdInsertEnabled() && finalList.isNotEmpty()) {
            // Ads are inserted only if the first position lies before the last item; for 10 items
            // that means a position of 8 or less.
            if (MMKVUtil.defaultAdPosition < (finalList.size - 1)) {
                finalList.add(MMKVUtil.defaultAdPosition, VideoTemplateADBean(-2))
                var next = MMKVUtil.defaultAdPosition + MMKVUtil.adInterval
                for (i in MMKVUtil.defaultAdPosition until finalList.size) {
                    if (i == next) {
                        finalList.add(i, VideoTemplateADBean(-2))
                        next = MMKVUtil.adInterval + i
                    }
                }
            }
        }
        view.showTemplates(finalList, hasPrePage, hasNextPage)
    }

    override fun downloadVideoFile(url: String?) {
        if (url.isNullOrEmpty()) {
            view.showVideoUrlError()
            return
        }
        view.showVideoDownloading()
        // An older file at the same path is deleted so the download writes a fresh copy.
        val path = StorageUtil.getDownloadVideoDir() + StorageUtil.getFileNameFromUrl(url)
        if (FileUtils.isFileExists(path)) {
            FileUtils.delete(path)
        }
        val request = HttpApi.download(url)
            .downloadTo(path)
            .onProgress {
                view.updateProgress(it.progress)
            }
        request.life(view.getLifecycleOwner()).subscribe({
            // Receives the download result, which is passed on to the view for playback.
            view.playVideo(it)
        }, {
            view.showVideoUrlError()
        })
    }

    /**
     * 模板下载后 解压并安装
     */
    private class TemplateDownloadConsumer(private val zipPath: String, private val templateFileName: String, private val presenter: VideoTemplatePreviewPresenter) : Consumer<String> {

        override fun accept(t: String) {
            unzipAndInstall(t)
        }

        private fun unzipAndInstall(downloadedPath: String) {
            // The temp file is renamed to the archive's own file name within its directory, e.g.
            // "temp_abc.zip" becomes "abc.zip", so it then matches zipPath.
            val zipName = zipPath.substring(zipPath.lastIndexOf("/") + 1)
            FileUtils.rename(downloadedPath, zipName)
            //解压到目标目录
            ZipUtils.unzipFile(zipPath, StorageUtil.prepareVideoTemplateFile(templateFileName))
            // Reuses the presenter's paths set by prepareTemplate to check the extracted files.
            if (presenter.hasTemplateFiles()) {
                presenter.installAssetPackage4()
                return
            }
            //下载的文件异常
            presenter.view.showPrepareFailed()
            // Clearing both the directory and the archive makes the next prepareTemplate call fall
            // through to a fresh download.
            FileUtils.delete(presenter.templateDir)
            FileUtils.delete(zipPath)
        }

    }

}
