/*
 * Fetches one page of 30 album collections for the given cid and passes it to the view, which
 * receives null when the request fails.
 */
package app.di.factory

import callerix.mvp.PagedCollectionContract
import app.mvp.BasePresenter
import com.elvivan.module.common.bean.CalleRixCollectionBean
import com.rxjava.rxlife.life
import http.request.HttpApi
import javax.inject.Inject

/**
 * AI 写真 作品集 分页列表 Presenter。
 */
class PhotoAlbumListPresenter @Inject constructor() :
    BasePresenter<PagedCollectionContract.PagedCollectionView>(),
    PagedCollectionContract.PagedCollectionPresenter {

    /**
     * The page size is fixed at 30, and the caller chooses the page numbering.
     */
    override fun loadAlbumPage(cid: Long, page: Int) {
        HttpApi.get("/index/Photoalbum/photoAlbumList")
            .add("cid", cid)
            .add("page", page)
            .add("limit", 30)
            .toPagingObservable(CalleRixCollectionBean::class.java)
            .life(view.getLifecycleOwner())
            .subscribe(
                {
                    view.showPage(it)
                },
                {
                    // A failure is not reported as an error; the view gets a null page instead.
                    view.showPage(null)
                },
            )
    }
}
