/*
 * Declares the template screen's contract. loadTemplateList answers through onTemplateListLoaded.
 * The work of prepareTemplate is reported through showDownloading, onDownloadProgress,
 * onTemplateClipsReady and showLoadFailed.
 */
package contract;

import com.elvivan.module.valvirio.bean.VideoTemplateBean;
import com.elvivan.module.valvirio.meis.mcutsame.bean.TemplateClip;

import java.util.List;

import app.mvp.BaseView;

/**
 * The AI anime video's templates (TemplatePresenter): the template list, and one template made
 * ready (downloaded, unpacked, installed in the engine) with its replaceable clips. Written from the
 * presenter and the screen that implements the view.
 */
public interface TemplateContract {
    interface View extends BaseView {
        /** The templates; null when they could not be loaded. */
        void onTemplateListLoaded(List<VideoTemplateBean> templateList);

        /** The installed template (its package id) and its replaceable clips, in order. */
        void onTemplateClipsReady(String templateId, List<TemplateClip> clips);

        /** A template download begins. */
        void showDownloading();

        /** Download progress, 0 to 100. */
        void onDownloadProgress(int progress);

        /** The template could not be downloaded, unpacked or installed. */
        void showLoadFailed();
    }

    interface Presenter {
        void loadTemplateList();

        /**
         * Takes the whole bean of the template to make ready. The ready template comes back keyed
         * by its package id, templateId, not by the bean.
         */
        void prepareTemplate(VideoTemplateBean videoTemplateBean);
    }
}
