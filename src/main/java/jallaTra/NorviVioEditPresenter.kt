/*
 * Checks membership status for a type by posting to the member check endpoint. A loading alert
 * shows while the request runs, and the request is tied to the view's lifecycle owner. On success,
 * the result and the caller's position go back to the view. On error, nothing is reported beyond
 * hiding the alert.
 */
package jallaTra

import com.elvivan.module.common.bean.CheckMemberBean
import com.rxjava.rxlife.life
import norvivio.contract.CheckMemberContract
import app.mvp.BasePresenter
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toObservableResponse
import javax.inject.Inject

class NorviVioEditPresenter @Inject constructor() :
    BasePresenter<CheckMemberContract.CheckMemberView>(), CheckMemberContract.CheckMemberPresenter {

    /**
     * 检查用户会员状态
     */
    override fun checkMember(type: String, position: Int) {
        view.showAlert("Tony老师造型中", false)
        val observable = RxHttp.postForm("/index/member/checkMember")
            .add("type", type)
            .toObservableResponse<CheckMemberBean>()
        // hideLoading is called from both the success and the error handler.
        observable.life(view.getLifecycleOwner()).subscribe({ bean: CheckMemberBean ->
            view.hideLoading()
            // position is passed back unchanged next to the result.
            view.showCheckResult(bean, position)
        }, {
            view.hideLoading()
        })
    }

}
