/*
 * Takes a chosen position and VIP package and makes them into a payment request on the activity.
 * It passes the package id, grade, equity code id and payment method.
 */
package com.elvivan.module.common.activity

import com.elvivan.module.common.bean.VIPPackageBean
import kotlin.jvm.internal.Lambda
import toast.ToastUtils2

class PackageSelectionHandler(private val activity: VIPCenterActivity) :
    Lambda<Unit>(2), (Int, VIPPackageBean?) -> Unit {
    override fun invoke(p1: Int, p2: VIPPackageBean?) {
        this.onPackageSelected(p1, p2)
    }

    fun onPackageSelected(position: Int, bean: VIPPackageBean?) {
        // A null package can't be paid for, so the user sees an error toast and the activity
        // finishes with false.
        if (bean == null) {
            ToastUtils2.showToast("数据异常，请稍后再试")
            activity.finishWithResult(false)
            return
        }
        // The list position is passed as the pay type. The equity code id is null when
        // extended_text is null.
        activity.startPaymentRequest(
            payType = position,
            packageId = bean.id,
            packageGrade = bean.grade,
            equityCodeId = bean.extended_text?.equity_code_id,
            packagePaymentMethod = bean.package_payment_method,
        )
    }
}
