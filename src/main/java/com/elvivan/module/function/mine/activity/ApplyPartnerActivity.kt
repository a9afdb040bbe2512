/*
 * Sends the name, mobile and remark typed into the form to the presenter when the contact button
 * is clicked. When the presenter reports success through onSubmitSuccess, the screen shows a toast
 * and closes. The companion's submitApplication lets outside code run the same submit path as a
 * click.
 */
package com.elvivan.module.function.mine.activity

import android.os.Bundle
import android.view.View
import app.entry.FragmentMarker
import contract.ApplyPartnerContract
import app.mine.presenter.ApplyPartnerPresenter
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvivan.module.function.databinding.ActivityApplyPartnerBinding
import core.aop.SingleClick
import ToastHelper.ToastUtils2

@Route(path = "/function/mine/ApplyPartnerActivity")
@FragmentMarker
class ApplyPartnerActivity :
    Hilt_ApplyPartnerActivity<ActivityApplyPartnerBinding, ApplyPartnerContract.View, ApplyPartnerPresenter>(),
    ApplyPartnerContract.View {

    fun initView() {
        // Only this view gets the listener, so onClick submits on any click without checking the
        // view id.
        setClickListeners(binding.contractUs)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitleName("我想合作")
        initView()
    }

    @SingleClick
    override fun onClick(v: View) {
        // The field texts are passed exactly as typed, with no trimming or checks in this class.
        presenter.submit(
            binding.nameInput.text.toString(),
            binding.mobileInput.text.toString(),
            binding.remarkInput.text.toString(),
        )
    }

    override fun onSubmitSuccess() {
        ToastUtils2.show("信息提交成功，我们会尽快联系您~")
        // The toast is shown before finish, so the message stays visible after the screen closes.
        finish()
    }

    companion object {
        /** What the click aspect's closure (ApplyPartnerActivityClickInvoker) runs. */
        @JvmStatic
        fun submitApplication(target: ApplyPartnerActivity, view: View, joinPoint: org.aspectj.lang.JoinPoint?) = target.onClick(view)
    }
}
