/*
 * Fetches partner-centre data from the member endpoints and forwards each parsed result to a
 * UserProfileView callback. Every method sends one request bound to the view's lifecycle owner and
 * turns failures into a message with ApiErrorMapper before calling showError. All methods except
 * loadPartnerTeam show a waiting message first and call hideLoading in both the success and
 * failure branches, so the indicator is cleared however the request ends.
 */
package app.mine.presenter

import app.feature.UserProfileContract
import app.mvp.BasePresenter
import app.network.ApiErrorMapper
import com.elvivan.module.common.bean.UserInfoBean
import com.elvivan.module.function.bean.PartnerProfitBean
import com.elvivan.module.function.bean.PartnerTeamBean
import http.request.HttpApi
import http.request.toObservableResponse
import com.rxjava.rxlife.life
import javax.inject.Inject

class PartnerCenterPresenter @Inject constructor() : BasePresenter<UserProfileContract.UserProfileView>(),
    UserProfileContract.UserProfilePresenter {

    /**
     * teamType is sent unchanged as the type field, and the parsed PartnerTeamBean goes straight
     * to showPartnerTeam.
     */
    override fun loadPartnerPage(teamType: Int) {
        view.showInfo("请稍后")

        HttpApi.postForm("/index/member/myTeam")
            .add("type", teamType)
            .toObservableResponse<PartnerTeamBean>()
            .life(view.lifecycleOwner)
            .subscribe({
                view.hideLoading()
                view.showPartnerTeam(it)
            }, {
                view.hideLoading()
                view.showError(ApiErrorMapper.getErrorMessage(it))
            })
    }

    /**
     * profitType is sent as the type field, and the parsed PartnerProfitBean is passed to
     * showPartnerProfit.
     */
    override fun loadPartnerProfit(profitType: Int) {
        view.showInfo("请稍后")

        HttpApi.postForm("/index/member/myIncome")
            .add("type", profitType)
            .toObservableResponse<PartnerProfitBean>()
            .life(view.lifecycleOwner)
            .subscribe({
                view.hideLoading()

                view.showPartnerProfit(it)
            }, {
                view.hideLoading()
                view.showError(ApiErrorMapper.getErrorMessage(it))
            })
    }

    /**
     * Posts authCode to the wxBinding endpoint. The returned string is not read; success only
     * triggers showPartnerEmpty.
     */
    override fun copyPartnerCode(authCode: String?) {
        view.showInfo("请稍后")

        HttpApi.postForm("/index/memberconfig/wxBinding")
            .add("authCode", authCode)
            .toObservableResponse<String>()
            .life(view.lifecycleOwner)
            .subscribe({
                view.hideLoading()

                view.showPartnerEmpty()
            }, {
                view.hideLoading()
                view.showError(ApiErrorMapper.getErrorMessage(it))
            })
    }

    /**
     * Unlike the other methods, this one shows no waiting message and calls no hideLoading. Its
     * result from getMemberSpecial goes to showUserInfo.
     */
    override fun loadPartnerTeam() {
        HttpApi.get("/index/member/getMemberSpecial")
            .toObservableResponse<UserInfoBean>()
            .life(view.lifecycleOwner)
            .subscribe({
                view.showUserInfo(it)
            }, {
                view.showError(ApiErrorMapper.getErrorMessage(it))
            })
    }

    /**
     * Reads an Int from the withdraw endpoint and passes it to showPartnerLevel.
     */
    override fun loadUserInfo() {
        view.showInfo("请稍后")

        HttpApi.get("/index/member/withdraw")
            .toObservableResponse<Int>()
            .life(view.lifecycleOwner)
            .subscribe({
                view.hideLoading()
                view.showPartnerLevel(it)
            }, {
                view.hideLoading()
                view.showError(ApiErrorMapper.getErrorMessage(it))
            })
    }

}
