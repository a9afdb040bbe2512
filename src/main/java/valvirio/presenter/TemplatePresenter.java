/*
 * Loads the template list from the server and prepares one chosen template for editing.
 * prepareTemplate looks for a directory holding .template and .lic files and uses them if present;
 * otherwise it unzips a cached zip, and failing that it downloads the zip. Each of these paths
 * ends in installAssetPackage2, and the install result reaches onFinishAssetPackageInstallation,
 * which turns the package's replaceable footages into a sorted TemplateClip list for the view.
 * prepareTemplate sets templateBean and the three path fields, and the later steps read them, so
 * it must run first.
 */
package valvirio.presenter;

import http.request.HttpApi;

import download.DownloadProgress;

import app.mvp.BasePresenter;
import app.mvp.BaseView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.blankj.utilcode.util.LogUtils;
import com.elvivan.module.valvirio.bean.VideoTemplateBean;
import com.elvivan.module.valvirio.meis.mcutsame.bean.TemplateClip;
import com.elvivan.module.common.util.StorageUtil;
import com.meicam.sdk.NvsAssetPackageManager;
import com.meicam.sdk.NvsStreamingContext;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class TemplatePresenter extends BasePresenter<contract.TemplateContract.View> implements contract.TemplateContract.Presenter, NvsAssetPackageManager.AssetPackageManagerCallback {
    /**
     * These stay empty until prepareTemplate fills them, and isTemplateFilesReady requires all
     * three to exist.
     */
    public String templateDir = "";
    public String templatePath = "";
    public String licensePath = "";
    public NvsStreamingContext streamingContext = NvsStreamingContext.getInstance();
    public VideoTemplateBean templateBean;

    @inject.Inject
    public TemplatePresenter() {
    }

    /**
     * Lets the anonymous progress Consumer in prepareTemplate reach the view.
     */
    public static BaseView getPresenterView(TemplatePresenter templatePresenter) {
        return templatePresenter.getView();
    }

    private void hideLoading() throws Throwable {
        getView().hideLoading();
    }

    private void onDownloadError(Throwable th) throws Throwable {
        LogUtils.eTag("有些问题", "==4444==" + th.toString());
        getView().showLoadFailed();
    }

    private void onListLoaded(List list) throws Throwable {
        ((contract.TemplateContract.View) getView()).onTemplateListLoaded(list);
    }

    /**
     * A failed list load reaches the view as a null list rather than through a separate error
     * callback.
     */
    private void onLoadFailed(Throwable th) throws Throwable {
        ((contract.TemplateContract.View) getView()).onTemplateListLoaded(null);
    }

    // Retries the request after five seconds.
    public static ObservableSource retryDelay(Observable observable) throws Throwable {
        // Each error notification from retryWhen is held back five seconds before the request is
        // resubscribed, and nothing in this chain limits how many retries happen.
        return observable.delay(5L, TimeUnit.SECONDS);
    }

    /**
     * The Disposable is not used; subscribing only shows an empty info message.
     */
    private void showProgress(Disposable disposable) throws Throwable {
        getView().showInfo("");
    }

    /**
     * str is the final zip path and str2 the template name. The downloaded file takes the name
     * after the last slash in str, so ".../abc.zip" becomes "abc.zip". The zip is then unzipped
     * into the template directory. If any of the three files is still missing, both the directory
     * and the zip are deleted so the next attempt downloads again.
     */
    private void unzipAndInstall(String str, String str2, String downloadedPath) throws Throwable {
        FileUtils.rename(downloadedPath, str.substring(str.lastIndexOf("/") + 1));
        ZipUtils.unzipFile(str, StorageUtil.prepareVideoTemplateFile(str2));
        if (isTemplateFilesReady()) {
            installAssetPackage2();
            return;
        }
        LogUtils.eTag("有些问题", "==3333==");
        getView().showLoadFailed();
        FileUtils.delete(this.templateDir);
        FileUtils.delete(str);
    }

    @Override // contract.TemplateContract.Presenter
    public void loadTemplateList() {
        // observeOn comes before doFinally and subscribe, so hideLoading and both result handlers
        // run on the main thread. RxLife ties the subscription to the view's lifecycle owner.
        HttpApi.apiRequest("/index/painting_new/get_animation_template_list").asList(VideoTemplateBean.class)
                .doOnSubscribe(disposable -> showProgress(disposable)).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading()).retryWhen(observable -> retryDelay(observable))
                .to(RxLife.to(getView().getLifecycleOwner()))
                .subscribe(list -> onListLoaded(list), th -> onLoadFailed(th));
    }

    public final void installAssetPackage2() {
        // Any earlier install of the same package is removed first. Uninstall, install and the
        // callback all use the same package type code 13.
        this.streamingContext.getAssetPackageManager().uninstallAssetPackage(this.templateBean.getVideo_template_filename(), 13);
        // The callback must be registered before the install so that results reported later reach
        // this presenter.
        this.streamingContext.getAssetPackageManager().setCallbackInterface(this);
        StringBuilder sb = new StringBuilder();
        // sb is handed to the SDK to fill, and its text becomes the package id passed on to the
        // result handler.
        int installAssetPackage = this.streamingContext.getAssetPackageManager().installAssetPackage(this.templatePath, this.licensePath, 13, false, sb);
        // For return code 0 or 2 the result handler is called directly here; for any other code
        // this method does nothing more.
        if (installAssetPackage == 0 || 2 == installAssetPackage) {
            onFinishAssetPackageInstallation(sb.toString(), this.templatePath, 13, installAssetPackage);
        }
    }

    /**
     * Passes only a bare name: new File(name).getName() equals name only when there is no
     * directory part, so "a/b" gives "b" and is rejected, as are "." and "..".
     */
    private static boolean isPlainFileName(String name) {
        return !".".equals(name) && !"..".equals(name) && name.equals(new File(name).getName());
    }

    public final boolean isTemplateFilesReady() {
        return FileUtils.isFileExists(this.templateDir) && FileUtils.isFileExists(this.templatePath) && FileUtils.isFileExists(this.licensePath);
    }

    @Override // com.meicam.sdk.NvsAssetPackageManager.AssetPackageManagerCallback
    public void onFinishAssetPackageInstallation(String str, String str2, int i2, int i3) {
        // Accepts the same two codes as installAssetPackage2; any other code reports failure.
        if (i3 == 0 || 2 == i3) {
            // An empty footage list for the package id counts as a failure.
            List<footage.Footage> footages = engine.PlayerEngine.getInstance().getFootageList(str);
            if (footages.isEmpty()) {
                getView().showLoadFailed();
                return;
            }
            ArrayList arrayList = new ArrayList();
            // The group index starts at -1 and rises once for each replaceable footage with two or
            // more clips. For footages A with 3 clips, B with 1 and C with 2, A's clips get group
            // 0 and are replaceable, B's single clip keeps group 0 and is not, and C's clips get
            // group 1 and are replaceable.
            int i4 = -1;
            for (footage.Footage footage : footages) {
                if (footage.canReplace) {
                    ArrayList arrayList2 = footage.correspondingClipInfos;
                    boolean z2 = false;
                    if (!util.ListUtils.isEmpty(arrayList2) && arrayList2.size() >= 2) {
                        i4++;
                        z2 = true;
                    }
                    Iterator it = arrayList2.iterator();
                    while (it.hasNext()) {
                        NvsAssetPackageManager.NvsTemplateFootageCorrespondingClipInfo nvsTemplateFootageCorrespondingClipInfo = (NvsAssetPackageManager.NvsTemplateFootageCorrespondingClipInfo) it.next();
                        // Duration is outpoint minus inpoint, and trim duration is trimOut minus
                        // trimIn; the rest is copied from the clip info or its footage.
                        arrayList.add(new TemplateClip().setDuration(nvsTemplateFootageCorrespondingClipInfo.outpoint - nvsTemplateFootageCorrespondingClipInfo.inpoint).setTrimDuration(nvsTemplateFootageCorrespondingClipInfo.trimOut - nvsTemplateFootageCorrespondingClipInfo.trimIn).setInPoint(nvsTemplateFootageCorrespondingClipInfo.inpoint).setNeedReverse(nvsTemplateFootageCorrespondingClipInfo.needReverse).setTrackIndex(nvsTemplateFootageCorrespondingClipInfo.trackIndex).setType(footage.type).setReplaceable(z2).setGroupIndex(i4).setClipIndex(nvsTemplateFootageCorrespondingClipInfo.clipIndex).setTimelineIndex(footage.getClipIndexInTimelineList()).setTimelineTrackIndex(footage.getClipTrackIndexInTimelineList()).setFootageId(footage.id));
                    }
                }
            }
            // The order comes from TemplateClip's own comparison.
            Collections.sort(arrayList);
            ((contract.TemplateContract.View) getView()).onTemplateClipsReady(str, arrayList);
            return;
        }
        getView().showLoadFailed();
    }

    @Override // com.meicam.sdk.NvsAssetPackageManager.AssetPackageManagerCallback
    public void onFinishAssetPackageUpgrading(String str, String str2, int i2, int i3) {
        // An upgrade result is always reported to the view as a load failure.
        getView().showLoadFailed();
    }

    @Override // contract.TemplateContract.Presenter
    public void prepareTemplate(VideoTemplateBean videoTemplateBean) {
        // templateBean is stored before the name is checked, because installAssetPackage2 later
        // reads the filename from it.
        this.templateBean = videoTemplateBean;
        String video_template_file_text = videoTemplateBean.getVideo_template_file_text();
        String video_template_filename = this.templateBean.getVideo_template_filename();
        // An empty name, or one with a path part, stops here before any path is built from it.
        if (StringUtils.isEmpty(video_template_filename) || !isPlainFileName(video_template_filename)) {
            LogUtils.eTag("有些问题", "==1111==");
            getView().showLoadFailed();
            return;
        }
        this.templateDir = StorageUtil.prepareVideoTemplateFile(video_template_filename);
        // For the name "abc" this gives templateDir/abc.template and templateDir/abc.lic.
        this.templatePath = this.templateDir + File.separator + video_template_filename + ".template";
        this.licensePath = this.templateDir + File.separator + video_template_filename + ".lic";
        if (isTemplateFilesReady()) {
            installAssetPackage2();
            return;
        }
        // An incomplete directory is cleared before the cached zip is unzipped into it.
        FileUtils.delete(this.templateDir);
        String str = StorageUtil.getVideoTemplateDir() + video_template_filename + ".zip";
        if (FileUtils.isFileExists(str)) {
            try {
                ZipUtils.unzipFile(str, this.templateDir);
                if (isTemplateFilesReady()) {
                    installAssetPackage2();
                    return;
                }
            } catch (IOException e) {
                // An unzip IOException falls through to deleting the cache and downloading again.
                LogUtils.eTag("有些问题", e.toString());
            }
        }
        // Reached when no cached zip exists, unzipping threw, or the files are still incomplete
        // after unzipping, so the directory and zip are both cleared.
        FileUtils.delete(this.templateDir);
        FileUtils.delete(str);
        // The download URL must be non-empty and end in "zip", or the view is told the load
        // failed.
        if (StringUtils.isEmpty(video_template_file_text) || !video_template_file_text.endsWith("zip")) {
            LogUtils.eTag("有些问题", "==2222==");
            getView().showLoadFailed();
            return;
        }
        // The download goes to a temp name, and any leftover file there from an earlier attempt is
        // deleted first.
        String str2 = StorageUtil.getVideoTemplateDir() + File.separator + "temp_" + video_template_filename + ".zip";
        FileUtils.delete(str2);
        getView().showDownloading();
        // Progress values go straight to the view. On success unzipAndInstall gets the final zip
        // path str, which the download is renamed to.
        HttpApi.download(video_template_file_text).toFile(str2).onProgress(new Consumer<DownloadProgress>() {
            @Override
            public void accept(DownloadProgress progress) throws Throwable {
                ((contract.TemplateContract.View) TemplatePresenter.getPresenterView(TemplatePresenter.this))
                        .onDownloadProgress(progress.getProgress());
            }
        }).to(RxLife.to(getView().getLifecycleOwner()))
                .subscribe(downloadedPath -> unzipAndInstall(str, video_template_filename, downloadedPath), th -> onDownloadError(th));
    }
}
