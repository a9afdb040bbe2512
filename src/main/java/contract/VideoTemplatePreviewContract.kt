/*
 * Declares the preview screen's contract. The presenter pages templates in from a collection, a
 * face category or a search, toggles a template's collection, makes one ready and downloads a
 * preview video. The view hears each outcome through its abstract on*, update* and navigate*
 * callbacks. The show*, play* and notify* defaults only forward to those callbacks, so
 * implementers override the abstract ones.
 */
package contract

import app.mvp.BaseView
import com.elvivan.module.template.bean.VideoTemplateADBean
import com.elvivan.module.template.bean.VideoTemplateBean
import com.elvivan.module.template.bean.VideoTemplateClipBean

/**
 * Video template preview: more pages of templates, collecting, downloading and installing a
 * template (then on to picking media), saving the preview video.
 */
interface VideoTemplatePreviewContract {
    interface View : BaseView {
        /**
         * hasPrePage and hasNextPage tell the view whether more pages exist before and after this
         * list. The list itself may be null.
         */
        fun onDataLoaded(videoTemplateADBeans: List<VideoTemplateADBean>?, hasPrePage: Boolean, hasNextPage: Boolean)
        fun onCollectionChanged(position: Int)
        fun onDownloadStart()
        fun updateDownloadProgress(progress: Int)
        fun onDownloadFailed()
        fun navigateToMaterialSelect(packageId: String, videoTemplateClipList: List<VideoTemplateClipBean>)
        fun onExportStart()
        fun updateExportProgress(progress: Int)
        fun onVideoSaved(videoDesPath: String)
        fun onVideoSaveFailed()

        fun showTemplates(list: List<VideoTemplateADBean>?, hasPrePage: Boolean, hasNextPage: Boolean) =
            onDataLoaded(list, hasPrePage, hasNextPage)
        fun notifyItemChanged(position: Int) = onCollectionChanged(position)
        /**
         * A collection error goes to the base view's showError rather than to a callback of its
         * own.
         */
        fun showCollectionError(msg: String) = showError(msg)
        fun showTemplateDownloading() = onDownloadStart()
        fun updateProgress(progress: Int) = updateDownloadProgress(progress)
        fun showPrepareFailed() = onDownloadFailed()
        fun showTemplateInfo(packageId: String, clipList: List<VideoTemplateClipBean>) =
            navigateToMaterialSelect(packageId, clipList)
        fun showVideoDownloading() = onExportStart()
        fun playVideo(path: String) = onVideoSaved(path)
        fun showVideoUrlError() = onVideoSaveFailed()
    }

    interface Presenter {
        fun loadPreviewPage(id: Long, type: Int)
        /**
         * This is the same request as loadPreviewPage, with the same id and type.
         */
        fun loadCollectionPreviewTemplates(id: Long, type: Int) = loadPreviewPage(id, type)
        fun loadFacePreviewTemplates(cid: Long, id: Long, state: Int, hotWeigh: Int, weigh: Int)
        fun loadSearchPreviewTemplates(id: Long, search: String?, state: Int, hotWeigh: Int, weigh: Int)
        fun toggleCollection(position: Int, bean: VideoTemplateBean)
        fun prepareTemplate(bean: VideoTemplateBean)
        fun downloadVideoFile(url: String?)
    }
}
