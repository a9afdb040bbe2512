/*
 * Pages through the device's local media for the view. loadMedia builds a PictureSelector loader
 * filtered by media type and asks it for all albums. loadFolderMedia then requests one page from
 * the first album. MediaResultListener wraps that page in a BasePagingBean for view.showMedia, and
 * a missing album list yields showMedia(null) instead.
 */
package template.presenter

import com.blankj.utilcode.util.ActivityUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.entity.LocalMediaFolder
import com.luck.picture.lib.interfaces.OnQueryDataResultListener
import com.luck.picture.lib.loader.IBridgeMediaLoader
import contract.LocalMediaContract
import inject.Inject
import me.charity.core.base.mvp.BasePagingBean
import app.mvp.BasePresenter

class LocalMediaPresenter @Inject constructor()
    : BasePresenter<LocalMediaContract.View>(), LocalMediaContract.Presenter {

    companion object {
        /**
         * Page size for loadPageMediaData; a page shorter than this marks the end of the data.
         */
        const val pageSize = 60
    }

    override fun loadMedia(mediaType: Int, pageNum: Int) {
        val mLoader = PictureSelector.create(ActivityUtils.getTopActivity())
            .dataSource(
                when (mediaType) {
                    // mediaType 1 selects videos only, 2 selects images only, and any other value
                    // selects all media.
                    1 -> {
                        SelectMimeType.ofVideo()
                    }

                    2 -> {
                        SelectMimeType.ofImage()
                    }

                    else -> {
                        SelectMimeType.ofAll()
                    }
                }
            )
            .buildMediaLoader()
        mLoader.loadAllAlbum { folders ->
            loadFolderMedia(mLoader, pageNum, folders)
        }
    }

    // Loads one page of media from the first album folder
    private fun loadFolderMedia(mLoader: IBridgeMediaLoader, pageNum: Int, folders: MutableList<LocalMediaFolder>?) {
        // A null list, an empty list or a null first folder all report no media without querying.
        if (folders.isNullOrEmpty() || folders[0] == null) {
            view.showMedia(null)
        } else {
            mLoader.loadPageMediaData(folders[0].getBucketId(), pageNum, pageSize, MediaResultListener(this))
        }
    }

    class MediaResultListener(val presenter: LocalMediaPresenter)
        : OnQueryDataResultListener<LocalMedia>() {
        override fun onComplete(result: ArrayList<LocalMedia>, isHasMore: Boolean) {
            presenter.view.showMedia(BasePagingBean<LocalMedia>().apply {
                data = result
                // Example: 45 results give 45 < 60, so nothing is true and no later page is
                // expected, while exactly 60 results leave it false.
                nothing = result.size < pageSize
            })
        }
    }
}
