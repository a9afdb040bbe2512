/*
 * Lets the user file a report with a reason, a mobile number and up to four chosen images, shown
 * in a three-column grid. initView wires up the adapter and inflates an add-image footer.
 * pickImage and the remove-click handler keep that footer in sync through updateAddButton. onClick
 * checks the inputs in a fixed order and, when all of them pass, shows a loading popup and
 * finishes after a delay.
 */
package com.bralevex.action.mine.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.entry.FragmentMarker
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.RegexUtils
import ToastHelper.ToastUtils2
import com.bralevex.action.R
import com.bralevex.action.databinding.ActivityUserReportBinding
import com.bralevex.action.databinding.ItemAddReportImageBinding
import com.elvivan.aipaint.mine.adapter.UserReportAdapter
import com.elvivan.module.common.util.PictureSelectorUtil
import core.aop.SingleClick
import javax.inject.Inject

@FragmentMarker
@Route(path = "/app/mine/UserReportActivity")
class UserReportActivity:Hilt_UserReportActivity<ActivityUserReportBinding>()  {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleName("举报")
        initView()
    }

    /**
     * Holds the chosen image paths; its data size drives both validation and whether the add
     * footer is shown.
     */
    @Inject
    lateinit var mUserReportAdapter: UserReportAdapter

    /**
     * Footer view holding the add-image button; it must be inflated in initView before
     * updateAddButton first adds it.
     */
    lateinit var mAddReportImageBinding: ItemAddReportImageBinding

    fun initView(){

        binding.run{
            setClickListeners(startReport)

            recyclerView.layoutManager = GridLayoutManager(this@UserReportActivity,3)
            // Any child click on an item removes that image, then updateAddButton brings the
            // footer back once the count is below four.
            mUserReportAdapter.setOnItemChildClickListener{_,_,position->
                mUserReportAdapter.removeAt(position)
                updateAddButton()
            }
            recyclerView.adapter = mUserReportAdapter

            // Inflated against recyclerView for layout params but not attached, so the adapter can
            // take it as its footer.
            mAddReportImageBinding = ItemAddReportImageBinding.inflate(LayoutInflater.from(this@UserReportActivity),recyclerView,false).apply {
                setClickListeners(addReportImage)
            }

            // Called once here so the footer appears while the list is still empty.
            updateAddButton()
        }
    }

    @SingleClick
    override fun onClick(v: View) {
        when(v.id){
            R.id.start_report -> {
                val reason = binding.reasonInput.text
                val mobile = binding.mobileInput.text
                // Checks stop at the first failure: empty reason, reason under 10 characters, no
                // images, then an invalid mobile number. E.g. a 12-character reason with one image
                // and a bad number shows only the number message.
                if (reason == null || reason.isEmpty()){
                    ToastUtils2.showToast("请输入你的原因")
                }else if (reason.length < 10){
                    ToastUtils2.showToast("举报原因不得少于10个字")
                }else if (mUserReportAdapter.data.size == 0){
                    ToastUtils2.showToast("请至少上传一张涉及图片")
                }else if (!RegexUtils.isMobileExact(mobile)){
                    ToastUtils2.showToast("请输入正确的手机号")
                }else{

                    showLoadingPopup("正在提交", false)
                    // No request is sent; the submission only waits before reporting success
                    Handler(Looper.getMainLooper()).postDelayed({

                        // After 3000 ms on the main thread the popup closes, a success toast shows
                        // and the activity finishes.
                        dismissLoading()
                        ToastUtils2.showToast("提交成功")
                        finish()
                    }, 3000L)
                }
            }

            R.id.add_report_image -> pickImage()
        }
    }

    fun pickImage(){
        PictureSelectorUtil.startGallery(this){ desPath ->
            if (FileUtils.isFileExists(desPath)){
                mUserReportAdapter.addData(desPath)
                updateAddButton()
            }else{
                ToastUtils2.showToast("添加失败")
            }
        }
    }

    // The add-image footer is removed once four images are chosen
    fun updateAddButton(){
        if (mUserReportAdapter.data.size == 4){
            mUserReportAdapter.removeAllFooterView()
        }else{
            // The hasFooterLayout guard stops the same view being added twice when this runs
            // repeatedly below four.
            if (mUserReportAdapter.hasFooterLayout().not()){
                // Lets the footer show while the list is empty, e.g. at start with zero images.
                mUserReportAdapter.footerWithEmptyEnable = true
                mUserReportAdapter.addFooterView(mAddReportImageBinding.root)
            }
        }
    }
}
