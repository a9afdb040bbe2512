/*
 * Declares the preview pager of call shows and everything it can trigger. Paging goes through
 * loadVideoPageList, loadVideoPreviewList or loadVideoPreviewListById and ends in onPageData. The
 * face requests checkFaceImage, verifyFace, uploadFaceVideo and setFaceData report through
 * onFaceFileUpdated, onFaceFileReplaced and onChangeFaceTaskReady. downloadVideo reports
 * onDataRequestFinished and onProgress, then onVideoDownloaded or onCallShowSetFailed.
 */
package contract;

import android.app.Activity;
import app.mvp.BaseView;
import app.mvp.Presenter2;
import com.elvivan.module.common.bean.CallShowAppGuideBean;
import com.elvivan.module.common.bean.ChangeFaceTaskBean;
import com.elvivan.module.common.bean.CheckMemberBean;
import com.elvivan.module.common.bean.ReloadingBean;
import com.elvivan.module.function.bean.ReloadingExtraServiceBuyStateBean;
import com.elvivan.module.function.bean.ReloadingMultitypeBean;
import java.io.File;
import java.util.List;

/**
 * The call-show preview: pages of call shows, collecting, the face picked for a custom call show,
 * purchase and member checks, the face tasks, and the download of a call-show video to set.
 */
public class CallShowPreviewContract {
    public interface CallShowView extends BaseView {
        /** A page before or after the shown ones; null when loading failed. */
        void onPageData(List<ReloadingMultitypeBean> data, boolean hasPrevious, boolean hasNext);

        void onAppGuideLoaded(CallShowAppGuideBean callShowAppGuideBean);

        /** The face passed the person check. */
        void onFaceFileReplaced(File selectedFile);

        /** The face image passed the compliance check (nails: the server's reply). */
        void onFaceFileUpdated(String nails, File selectedFile);

        /** The face task made on the server; null when none was made. */
        void onChangeFaceTaskReady(ChangeFaceTaskBean changeFaceTaskBean);

        /**
         * Lets the presenter reach the hosting Activity through the view.
         */
        Activity getActivity();

        void onBuyStateLoaded(ReloadingExtraServiceBuyStateBean buyStateBean);

        /** The collected state of the item at position changed. */
        void onItemStateChanged(int position);

        void onCheckMember(CheckMemberBean checkMemberBean);

        /** The download of the call-show video started. */
        void onDataRequestFinished();

        void onProgress(int progress);

        void onVideoDownloaded();

        void onCallShowSetFailed();
    }

    public interface Presenter extends Presenter2<CallShowView> {
        /**
         * Here page is a long, unlike the Int pages used by the other lists.
         */
        void loadVideoPageList(int type, long id, int status, long page);

        void resetRetryTotalCount();

        void loadDownloadGuide();

        void loadVideoPreviewList(long cid, int type, int status);

        void verifyFace(String bizToken, String imageData, File faceFile);

        void checkFaceImage(File image);

        void checkPurchased(long id);

        void uploadFaceVideo(File image, long id);

        /**
         * The position travels with the request so that onItemStateChanged can name the item to
         * refresh.
         */
        void toggleCollection(int position, ReloadingBean reloadingBean);

        void loadVideoPreviewListById(long cid, long id, int status);

        /**
         * Takes four values together: the face files with their ids, plus a project id and a model
         * id.
         */
        void setFaceData(List<String> faceFileList, List<String> faceIdList, String projectId, String modelId);

        void checkMembership();

        void downloadVideo(long requestId, String downloadUrl);
    }
}
