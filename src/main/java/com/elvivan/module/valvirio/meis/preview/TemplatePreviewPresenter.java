/*
 * Finds a template's package and license on local storage, trying an unpacked folder, then a
 * cached zip, then a download, and installs the package into the Meicam streaming context. After a
 * successful install it turns the package's replaceable footage into a sorted TemplateClip list
 * and passes it to the view for navigation, while failures report through showInstallFail.
 * loadTemplate sets the shared path fields that isTemplateReady, installAssetPackage3 and the
 * install callback read, so it must run first, and initStreamingContext must run before any
 * install.
 */
package com.elvivan.module.valvirio.meis.preview;

import app.mvp.BasePresenter;

import download.DownloadProgress;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.elvivan.module.valvirio.bean.VideoTemplateBean;
import com.elvivan.module.valvirio.meis.mcutsame.bean.TemplateClip;
import com.elvivan.module.common.util.StorageUtil;
import com.meicam.sdk.NvsAssetPackageManager;
import com.meicam.sdk.NvsStreamingContext;
import com.rxjava.rxlife.RxLife;
import engine.PlayerEngine;
import footage.Footage;
import http.request.HttpApi;
import inject.Inject;
import util.ListUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TemplatePreviewPresenter extends BasePresenter<TemplatePreviewContract.View2>
        implements TemplatePreviewContract.Presenter2,
        NvsAssetPackageManager.AssetPackageManagerCallback {

    /**
     * Must be set by initStreamingContext before installAssetPackage3 runs.
     */
    public NvsStreamingContext streamingContext;
    /**
     * templateDir, templatePath and licensePath are recomputed by each loadTemplate call and read
     * by isTemplateReady and the install step.
     */
    public String templateDir = "";
    public VideoTemplateBean videoTemplate;
    public String templatePath = "";
    public String licensePath = "";

    @Inject
    public TemplatePreviewPresenter() {
    }

    public void initStreamingContext() {
        streamingContext = NvsStreamingContext.getInstance();
    }

    @Override
    public void loadTemplate(VideoTemplateBean videoTemplate) {
        // videoTemplate must be non-null; it is kept because the install step uninstalls by its
        // filename.
        this.videoTemplate = videoTemplate;
        String video_template_file_text = videoTemplate.getVideo_template_file_text();
        String video_template_filename = this.videoTemplate.getVideo_template_filename();
        // Without a filename no local paths can be built, so the load fails at once.
        if (StringUtils.isEmpty(video_template_filename)) {
            LogUtils.eTag("有些问题", "==1111==");
            getView().showInstallFail();
            return;
        }
        templateDir = StorageUtil.prepareVideoTemplateFile(video_template_filename);
        // For filename "abc" the package is templateDir/abc.template and its license
        // templateDir/abc.lic.
        templatePath = templateDir + File.separator + video_template_filename + ".template";
        licensePath = templateDir + File.separator + video_template_filename + ".lic";

        // First tier: a folder already holding both files is installed without touching the
        // network.
        if (isTemplateReady()) {
            installAssetPackage3();
            return;
        }

        // Second tier: any partial folder is removed before unpacking the cached zip, so stale
        // files cannot satisfy isTemplateReady.
        FileUtils.delete(templateDir);
        String templateZip = StorageUtil.getVideoTemplateDir() + video_template_filename
                + ".zip";
        if (FileUtils.isFileExists(templateZip)) {
            try {
                ZipUtils.unzipFile(templateZip, templateDir);
            } catch (IOException e) {
                LogUtils.eTag("有些问题", "==unzip==" + e.toString());
            }
            if (isTemplateReady()) {
                installAssetPackage3();
                return;
            }
        }

        // Both the folder and the cached zip are removed so the download starts from nothing.
        FileUtils.delete(templateDir);
        FileUtils.delete(templateZip);
        // Only a URL ending in "zip" is downloaded; anything else fails the load.
        if (StringUtils.isEmpty(video_template_file_text) || !video_template_file_text.endsWith(
                "zip")) {
            LogUtils.eTag("有些问题", "==2222==");
            getView().showInstallFail();
            return;
        }

        // The download goes to a temp_ prefixed name, so the cached zip name only appears once
        // onDownloadFinished renames a finished file.
        String targetZipPath = StorageUtil.getVideoTemplateDir()
                + File.separator + "temp_" + video_template_filename + ".zip";
        FileUtils.delete(targetZipPath);
        getView().showProgress();
        // RxLife ties the request to the view's lifecycle owner so it is disposed along with it;
        // each progress event is forwarded to setDownloadProgress.
        HttpApi.get(video_template_file_text)
                .toDownload(targetZipPath)
                .onProgress(this::onDownloadProgress)
                .to(RxLife.to(getView().getLifecycleOwner()))
                .subscribe(
                        targetPath -> onDownloadFinished(templateZip, video_template_filename,
                                targetPath), this::onDownloadError);
    }

    public final boolean isTemplateReady() {
        return FileUtils.isFileExists(templateDir) && FileUtils.isFileExists(
                templatePath) && FileUtils.isFileExists(licensePath);
    }

    private void onDownloadProgress(DownloadProgress downloadProgress) throws Throwable {
        getView().setDownloadProgress(downloadProgress.getProgress());
    }

    private void onDownloadFinished(String templateZip, String zipFileName, String targetPath)
            throws Throwable {
        // The cached zip's file name is its last path segment; for ".../abc.zip" this is
        // "abc.zip".
        String zipName = templateZip.substring(templateZip.lastIndexOf("/") + 1);
        FileUtils.rename(targetPath, zipName);
        ZipUtils.unzipFile(templateZip, StorageUtil.prepareVideoTemplateFile(zipFileName));
        if (isTemplateReady()) {
            installAssetPackage3();
        } else {
            LogUtils.eTag("有些问题", "==3333==");
            getView().showInstallFail();
            // A zip that unpacks without both files is deleted, so a later attempt skips the
            // cached-zip tier and downloads again.
            FileUtils.delete(templateDir);
            FileUtils.delete(templateZip);
        }
    }

    private void onDownloadError(Throwable t) throws Throwable {
        LogUtils.eTag("有些问题", "==4444==" + t.toString());
        getView().showInstallFail();
    }

    public final void installAssetPackage3() {
        // asset package type of the video template
        int type = 13;
        // Any earlier install under the same filename is removed first so the package installs
        // fresh, and the callback is registered before installing so the manager can report back.
        streamingContext.getAssetPackageManager().uninstallAssetPackage(
                videoTemplate.getVideo_template_filename(), type);
        streamingContext.getAssetPackageManager().setCallbackInterface(this);
        StringBuilder sb = new StringBuilder();
        int ret = streamingContext.getAssetPackageManager().installAssetPackage(templatePath,
                licensePath, type, false, sb);
        // Return codes 0 and 2 are passed straight to the finish callback along with the package
        // id written into sb; for other codes this method does nothing further.
        if (ret == 0 || ret == 2) {
            onFinishAssetPackageInstallation(sb.toString(), templatePath, type, ret);
        }
    }

    @Override
    public void onFinishAssetPackageInstallation(String packageId, String packagePath, int type,
                                                 int result) {
        // Only results 0 and 2 go on to build the clip list; any other result reports failure.
        if (result != 0 && result != 2) {
            getView().showInstallFail();
            return;
        }
        int tempIndex = -1;
        List<Footage> footageList = PlayerEngine.getInstance()
                .getFootageList(packageId);
        // A package without footage has nothing to replace, so it counts as failed.
        if (footageList.isEmpty()) {
            getView().showInstallFail();
            return;
        }
        boolean isGroup;
        List<TemplateClip> clipList = new ArrayList<>();
        // Footage with two or more clip infos is a group and bumps tempIndex, so groups are
        // numbered 0, 1, 2 in order; single-clip footage is not marked replaceable and carries the
        // latest group index, or -1 before the first group. E.g. replaceable footages A (1 clip),
        // B (3), C (2) give A index -1, B's three clips index 0 and C's two index 1.
        for (Footage footage : footageList) {
            if (!footage.canReplace) {
                continue;
            }
            ArrayList<NvsAssetPackageManager.NvsTemplateFootageCorrespondingClipInfo> clipInfoList = footage.correspondingClipInfos;
            if (!ListUtils.isEmpty(clipInfoList) && clipInfoList.size() >= 2) {
                isGroup = true;
                tempIndex++;
            } else {
                isGroup = false;
            }
            for (NvsAssetPackageManager.NvsTemplateFootageCorrespondingClipInfo clipInfo : clipInfoList) {
                // Duration is outpoint minus inpoint and trim duration is trimOut minus trimIn,
                // both taken from the clip info.
                TemplateClip templateClip = new TemplateClip().setDuration(
                                clipInfo.outpoint - clipInfo.inpoint)
                        .setTrimDuration(clipInfo.trimOut - clipInfo.trimIn)
                        .setInPoint(clipInfo.inpoint)
                        .setNeedReverse(clipInfo.needReverse)
                        .setTrackIndex(clipInfo.trackIndex)
                        .setType(footage.type)
                        .setReplaceable(isGroup)
                        .setGroupIndex(tempIndex)
                        .setClipIndex(clipInfo.clipIndex)
                        .setTimelineIndex(footage.getClipIndexInTimelineList())
                        .setTimelineTrackIndex(footage.getClipTrackIndexInTimelineList())
                        .setFootageId(footage.id);
                clipList.add(templateClip);
            }
        }
        // Sorting uses TemplateClip's own natural ordering, and the view receives the list in that
        // order.
        Collections.sort(clipList);
        getView().navigateToMaterialSelect(packageId, clipList);
    }

    @Override
    public void onFinishAssetPackageUpgrading(String packageId, String packagePath, int type,
                                              int result) {
        // Upgrades are not handled; any upgrade result is reported as an install failure.
        getView().showInstallFail();
    }
}
