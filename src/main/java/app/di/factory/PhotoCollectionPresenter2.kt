/*
 * Loads the current user's photo collections from a local repository in pages of 30 and deletes
 * single collections, reporting each result to the list view. Both calls bind their streams to the
 * view's lifecycle owner.
 */
package app.di.factory

import callerix.mvp.CollectionListContract
import app.data.LocalDataRepository
import app.mvp.BasePresenter
import com.elvivan.module.common.bean.CalleRixCollectionBean
import com.elvivan.module.common.util.MMKVUtil
import com.rxjava.rxlife.life
import javax.inject.Inject
import me.charity.core.base.mvp.BasePagingBean

// 列表 Presenter
class PhotoCollectionPresenter2 @Inject constructor() :
    BasePresenter<CollectionListContract.View>(),
    CollectionListContract.Presenter {

    /**
     * This field is injected, so it must be set before either method runs; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mElviVanRoom: LocalDataRepository

    /**
     * 从数据库分页加载照片合集
     */
    override fun loadPhotoCollections(pageIndex: Int) {

        mElviVanRoom.getPhotoCollections(MMKVUtil.getUserId(), pageIndex, 30)
            .life(view.lifecycleOwner).subscribe({ list ->
                val pageData = BasePagingBean<CalleRixCollectionBean>()
                // A short page marks the end of the data. With 30 rows, more remain to load; with
                // 12 or 0 rows, isNothing is set.
                pageData.isNothing = list.isEmpty() || list.size < 30
                pageData.data = list.toMutableList()
                // 显示照片合集
                view.showCollections(pageData)
            }, { error ->
                view.showCollections(null)
            })
    }

    /**
     * A null bean is rejected before any loading alert is shown, so no hideLoading call is needed.
     */
    override fun deletePhotoCollection(photoCollectionData: CalleRixCollectionBean?) {
        if (photoCollectionData == null) {
            view.showError("删除失败")
            return
        }
        view.showAlert("请稍后", false)
        // On success the same bean is handed back, so the view can remove that entry.
        mElviVanRoom.deletePhotoCollection(photoCollectionData)
            .life(view.lifecycleOwner).subscribe({
                // 隐藏 loading
                view.hideLoading()
                // 显示删除结果
                view.showDeleted(photoCollectionData)
            }, {
                // 隐藏 loading
                view.hideLoading()
                // 显示删除失败
                view.showError("删除失败")
            })
    }
}
