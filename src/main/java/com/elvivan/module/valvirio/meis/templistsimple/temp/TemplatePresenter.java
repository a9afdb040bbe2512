/*
 * Loads one page of video templates for a category and passes the paging result to the attached
 * view. The request is bound to the view's lifecycle, and failures are only logged.
 */
package com.elvivan.module.valvirio.meis.templistsimple.temp;

import app.mvp.BasePresenter;
import com.blankj.utilcode.util.LogUtils;
import com.elvivan.module.valvirio.bean.VideoTemplateBean;
import com.rxjava.rxlife.RxLife;
import http.request.HttpApi;
import me.charity.core.base.mvp.BasePagingBean;
import inject.Inject;

public class TemplatePresenter extends BasePresenter<TemplateContract.View2> implements TemplateContract.Presenter2 {
    @Inject
    public TemplatePresenter(){}

    @Override
    public void loadPage(int pageNumber, int categoryId) {
        // The category, page number and a fixed limit of 10 are sent as form fields. The base
        // fragment supplies the page number.
        HttpApi.newFormRequest(com.elvivan.module.valvirio.meis.MeisServer.base() + "/index/Qytemplate/videoTemplateListNew")
                .add("category_id", categoryId)
                .add("page", pageNumber)
                .add("limit", 10)
                .asPaging(VideoTemplateBean.class)
                .to(RxLife.to(getView().getLifecycleOwner()))
                .subscribe(this::handlePage, TemplatePresenter::onNetworkError);
    }

    public static void onNetworkError(Throwable e) throws Throwable {
        LogUtils.eTag("我的网络请求", e.toString());
    }

    /**
     * The whole paging bean is passed through unchanged, and the view's base class decides whether
     * to append or replace the data.
     */
    private void handlePage(BasePagingBean page) throws Throwable {
        LogUtils.eTag("我的网络请求", "111234567!!!");
        getView().showPage(page);
    }
}
