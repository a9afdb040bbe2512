/*
 * Drives the team screen with two independent requests, each tied to the view's lifecycle: a GET
 * for share information and a form POST for paged team members. loadTeamPage wraps its request in
 * a wait message and hideLoading, while loadTeamMemberDetail shows no loading state.
 */
package app.mine.presenter

import app.feature.TeamInfoContract
import app.mvp.BasePresenter
import app.network.ApiErrorMapper
import com.elvivan.module.function.bean.MyTeamInfoBean
import com.elvivan.module.function.bean.ShareInfoBean
import com.rxjava.rxlife.life
import http.request.HttpApi
import javax.inject.Inject
import rxhttp.wrapper.utils.javaTypeOf

class MyTeamListPresenter@Inject constructor() :
    BasePresenter<TeamInfoContract.TeamInfoView>(), TeamInfoContract.TeamInfoPresenter {
    /**
     * type is never sent to the server. It is only echoed back to the view together with the share
     * data.
     */
    override fun loadTeamPage(type: Int) {
        view.showInfo("请稍后")
        HttpApi.get("/index/member/h5RegisterCode")
            .toObservableResponse<ShareInfoBean>(javaTypeOf<ShareInfoBean>())
            // 绑定生命周期
            .life(view.getLifecycleOwner())
            .subscribe({ bean ->
                view.hideLoading()
                view.showShareInfo(type,bean)
            }, { t ->
                view.hideLoading()
                view.showError(ApiErrorMapper.toErrorMessage(t))
            })
    }

    /**
     * memberType and timeType are sent as form fields, pages are fixed at 30 rows, and results are
     * parsed as paging data of MyTeamInfoBean.
     */
    override fun loadTeamMemberDetail(pageNum: Int, memberType: Int, timeType: Int) {
        HttpApi.postForm("/index/member/myTeamListsNew")
            .add("type", memberType)
            .add("timeType", timeType)
            .add("page", pageNum)
            .add("limit", 30)
            .toObservablePaging(MyTeamInfoBean::class.java)
            // 绑定生命周期
            .life(view.getLifecycleOwner())
            .subscribe({
                // The error branch below passes null instead of a page and never shows the
                // throwable.
                view.showTeamPage(it)
            }, { t: Throwable? ->
                view.showTeamPage(null)
            })
    }

}
