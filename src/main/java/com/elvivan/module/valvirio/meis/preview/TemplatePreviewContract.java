/*
 * Declares both sides of the template preview MVP pair: the view shows download progress, install
 * failure and navigation, and the presenter offers loadTemplate.
 */
package com.elvivan.module.valvirio.meis.preview;

import com.elvivan.module.valvirio.bean.VideoTemplateBean;
import com.elvivan.module.valvirio.meis.mcutsame.bean.TemplateClip;

import java.util.List;

import mvp.BasePresenter2;
import app.mvp.BaseView;

public class TemplatePreviewContract {

    public interface View2 extends BaseView {
        /**
         * 显示素材下载的进度
         */
        void showProgress();

        /**
         * 设置素材下载的进度
         */
        void setDownloadProgress(int progress);

        /**
         * 素材包安装失败
         */
        void showInstallFail();

        /**
         * 素材包安装成功，跳转素材选择界面
         */
        void navigateToMaterialSelect(String packageId, List<TemplateClip> clipList);

    }

    public interface Presenter2 extends BasePresenter2<View2> {

        /**
         * Starts resolving and installing the template's package; results come back only through
         * View2.
         */
        void loadTemplate(VideoTemplateBean videoTemplate);

    }
}
