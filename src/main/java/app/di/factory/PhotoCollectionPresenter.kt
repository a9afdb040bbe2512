/*
 * Reads, saves and deletes photo collection records through the injected LocalDataRepository,
 * which must be injected before any method runs. Saving and deleting first show a blocking alert
 * and hide it when the repository call ends, whether it succeeds or fails. Deleting also removes
 * each item's local file, but only after the record is gone, and then tells the view.
 */
package app.di.factory

import callerix.mvp.CollectionContract
import app.data.LocalDataRepository
import app.mvp.BasePresenter
import com.blankj.utilcode.util.FileUtils
import com.elvivan.module.common.bean.CalleRixCollectionBean
import com.rxjava.rxlife.life
import javax.inject.Inject

/**
 * AI 写真 作品集 详情 Presenter：读取、保存与删除本地记录。
 */
class PhotoCollectionPresenter @Inject constructor() :
    BasePresenter<CollectionContract.CollectionView>(),
    CollectionContract.CollectionPresenter {

    /**
     * The repository is field-injected, so using the presenter before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appRoom: LocalDataRepository

    /**
     * No error handler is given, so the view is not told when the lookup fails.
     */
    override fun loadCollection(id: Long) {
        appRoom.getPhotoCollection(id).life(view.getLifecycleOwner())
            .subscribe { view.showCollection(it) }
    }

    /** Persists the given collection; null is ignored. */
    override fun saveCollection(bean: CalleRixCollectionBean?) {
        if (bean == null) return
        view.showAlert("请稍后", false)
        appRoom.insertPhotoCollection(bean).life(view.getLifecycleOwner())
            .subscribe(
                {
                    view.hideLoading()
                },
                {
                    view.hideLoading()
                },
            )
    }

    /**
     * Removes the collection record and, on success, deletes its local files
     * before notifying the view.
     */
    override fun deleteCollection(bean: CalleRixCollectionBean?) {
        if (bean == null) {
            view.showError("删除失败")
            return
        }
        view.showAlert("请稍后", false)
        appRoom.deletePhotoCollection(bean).life(view.getLifecycleOwner())
            .subscribe(
                {
                    view.hideLoading()
                    // Files are deleted only after the record is removed; a null list skips this
                    // step.
                    bean.list?.forEach { FileUtils.delete(it.localDesPath) }
                    view.showDeleted()
                },
                {
                    view.hideLoading()
                    view.showError("删除失败")
                },
            )
    }
}
