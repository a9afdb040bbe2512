/*
 * Loads lists of ReloadingBean items from two form endpoints and hands them to the
 * SpecialContracts view. Each reply's data field goes through ReversedTextCodec and is then parsed
 * by Gson as a JSON list. Both loaders wrap the beans in ReloadingMultitypeBean and may insert -2
 * marker items, starting at MMKVUtil.insertPosition and then every insertInterval slots.
 * loadSpecialList ends in showSpecialPaging, while loadSpecialPage goes through showReloadingList,
 * which also reports where a given business id sits once the markers are in.
 */
package reloading.presenter

import app.mvp.BasePresenter
import app.network.ApiErrorMapper
import app.alritia.contract.SpecialContracts
import com.blankj.utilcode.util.GsonUtils
import com.elvivan.module.common.bean.EncodeDataBean
import com.elvivan.module.common.bean.ReloadingBean
import com.elvivan.module.common.util.MMKVUtil
import com.elvivan.module.common.util.ReversedTextCodec
import com.elvivan.module.function.bean.ReloadingMultitypeBean
import com.rxjava.rxlife.life
import http.request.HttpApi
import io.reactivex.rxjava3.functions.Consumer
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import me.charity.core.base.mvp.BasePagingBean

class ReloadingListPresenter @javax.inject.Inject constructor() : BasePresenter<SpecialContracts.View2>(), SpecialContracts.Presenter2 {

    /**
     * The opt-in is needed because typeOf<EncodeDataBean>().javaType is marked experimental in the
     * standard library.
     */
    @OptIn(ExperimentalStdlibApi::class)
    override fun loadSpecialList(type: Int, cid: Long, page: Int) {
        // A cid of -2 is sent as cid 0 with is_new 1, and any other cid is sent unchanged with
        // is_new 0. For example, cid 7 becomes cid=7 and is_new=0.
        val isNew: Int
        val cidValue: Long
        if (cid == -2L) {
            cidValue = 0L
            isNew = 1
        } else {
            cidValue = cid
            isNew = 0
        }
        HttpApi.postForm("/index/facespecial/getVideoList")
            .add("cid", cidValue)
            .add("type", type)
            .add("is_new", isNew)
            .add("page", page)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>(typeOf<EncodeDataBean>().javaType)
            .life(view.lifecycleOwner)
            .subscribe(Consumer { resp ->
                val decoded = ReversedTextCodec.decodeReversed(resp.data)
                val list = GsonUtils.fromJson<List<ReloadingBean>?>(decoded, object : com.google.gson.reflect.TypeToken<List<ReloadingBean?>?>() { }.type)
                // A null or empty parse reaches the view as showSpecialPaging(null), and so does a
                // failed request (see the error consumer below).
                if (list.isNullOrEmpty()) {
                    view.showSpecialPaging(null)
                } else {
                    var mutableList = list
                        .map { ReloadingMultitypeBean(reloadingBean = it) }
                        .toMutableList()

                    // 满足条件时按起始位置和间隔插入 -2 类型的条目
                    if (MMKVUtil.vipCenterPackageShowStyleDelegate && mutableList.isNotEmpty()) {
                        // Markers are added only when insertPosition is below size - 1, so three
                        // items with a position of 2 get none. Trace with position 1, interval 2
                        // and items a to e: the markers land at 1, 3 and 5, giving
                        // a,M,b,M,c,M,d,e. The loop's end is read once, from the size after the
                        // first insert, so later inserts never extend the scan.
                        if (MMKVUtil.insertPosition < mutableList.size - 1) {
                            mutableList.add(MMKVUtil.insertPosition, ReloadingMultitypeBean(-2))
                            var k = MMKVUtil.insertPosition + MMKVUtil.insertInterval
                            for (x in MMKVUtil.insertPosition until mutableList.size) {
                                if (x == k) {
                                    mutableList.add(x, ReloadingMultitypeBean(-2))
                                    k = MMKVUtil.insertInterval + x
                                }
                            }
                        }
                    }

                    val pageBean = BasePagingBean<ReloadingMultitypeBean>()
                    pageBean.data = mutableList
                    pageBean.nothing = resp.nothing

                    view.showSpecialPaging(pageBean)
                }
            }, Consumer {
                view.showSpecialPaging(null)
            })
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun loadSpecialPage(type: Int, cid: Long, id: Long) {
        view.showInfo("请稍后")
        HttpApi.postForm("/index/facespecial/previewPage")
            .add("type", type)
            .add("cid", cid)
            .add("state", 1)
            .add("id", id)
            .add("limit", 30)
            .toObservableResponse<EncodeDataBean>(typeOf<EncodeDataBean>().javaType)
            .life(view.lifecycleOwner)
            .subscribe(Consumer { resp ->
                view.hideLoading()
                // Unlike loadSpecialList, the parsed list is not checked for null or empty. It
                // goes straight on with the reply's paging flags.
                val mutableList: List<ReloadingBean> =
                    GsonUtils.fromJson(
                        ReversedTextCodec.decodeReversed(resp.data),
                        object : com.google.gson.reflect.TypeToken<List<ReloadingBean?>?>() { }.type
                    )
               showReloadingList(id,  mutableList, resp.hasprepage, resp.hasnextpage)
            }, Consumer {
                view.hideLoading()
                view.showError(ApiErrorMapper.toMessage(it))
            })
    }

    /**
     * Wraps the beans and places markers the same way as loadSpecialList. It then tells the view
     * the position, in the final list, of the bean whose customBusinessId equals businessId.
     */
    fun showReloadingList(businessId: Long, mutableList: List<ReloadingBean>, hasprepage: Boolean, hasnextpage: Boolean) {
        // The map result is cast to a mutable list so the markers can be inserted in place.
        var switchPest = mutableList.map { ReloadingMultitypeBean(reloadingBean = it) } as MutableList<ReloadingMultitypeBean>

        // Uses the same marker placement as the list load, but this one is gated by
        // isAdInsertEnabled().
        if (MMKVUtil.isAdInsertEnabled() && switchPest.isNotEmpty()) {
            if (MMKVUtil.insertPosition < switchPest.size - 1) {
                switchPest.add(MMKVUtil.insertPosition, ReloadingMultitypeBean(-2))
                var k = MMKVUtil.insertPosition + MMKVUtil.insertInterval
                for (x in MMKVUtil.insertPosition until switchPest.size) {
                    if (x == k) {
                        switchPest.add(x, ReloadingMultitypeBean(-2))
                        k = MMKVUtil.insertInterval + x
                    }
                }
            }
        }
        // 计算 customBusinessId 对应的位置
        var index = switchPest.indexOfFirst { it?.reloadingBean?.customBusinessId == businessId }
        // The index counts marker items too: in the a to e trace above, d ends up at 6, not 3. If
        // no bean matches, the view is given position 0.
        if (index == -1) index = 0
        view.showSpecialList(index, switchPest, hasprepage, hasnextpage)
    }
}
