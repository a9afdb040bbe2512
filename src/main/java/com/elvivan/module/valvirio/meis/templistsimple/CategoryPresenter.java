/*
 * Fetches the template category list over HTTP for the tab screen and hands it to the attached
 * view. The request is bound to the view's lifecycle owner, so the callbacks only run while that
 * owner is alive. Errors are only logged, and the view then receives nothing.
 */
package com.elvivan.module.valvirio.meis.templistsimple;

import app.mvp.BasePresenter;
import com.blankj.utilcode.util.LogUtils;
import com.elvivan.module.valvirio.bean.CategoryBean;
import com.rxjava.rxlife.RxLife;
import http.request.HttpApi;
import inject.Inject;

import java.util.List;

public class CategoryPresenter extends BasePresenter<CategoryContract.View2> implements CategoryContract.Presenter2 {
    @Inject
    public CategoryPresenter(){}



    @Override
    public void loadCategories() {
        // The request must run while a view is attached, because getView() supplies the lifecycle
        // owner that scopes the subscription.
        HttpApi.newRequest(com.elvivan.module.valvirio.meis.MeisServer.base() + "/index/Qytemplate/videocategoryList")
                .asList(CategoryBean.class)
                .to(RxLife.to(getView().getLifecycleOwner()))
                .subscribe(this::handleCategories, CategoryPresenter::onNetworkError);
    }

    /**
     * This is the only failure handling: the error is written to the log and the view keeps
     * whatever tabs it already shows.
     */
    public static void onNetworkError(Throwable e) throws Throwable {
        LogUtils.eTag("我的网络请求", e.toString());
    }

    private void handleCategories(List<CategoryBean> list) throws Throwable {
        getView().showCategories(list);
    }
}
