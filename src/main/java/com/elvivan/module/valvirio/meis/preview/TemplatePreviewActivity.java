/*
 * Plays a template's preview video in a loop, sized to the template's aspect ratio, and starts the
 * download and install of its package when the clip button is tapped. The template is read from
 * the intent before layout and playback are set up, and a tap on the video toggles pause with a
 * hint icon. The clip tap goes through a storage permission aspect to startDownload, which creates
 * the progress dialog and hands the template to the presenter. The presenter then calls back
 * through the View2 methods here, either failing with a toast or navigating to material selection
 * with the clip list.
 */
package com.elvivan.module.valvirio.meis.preview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.elvivan.module.valvirio.R;
import com.elvivan.module.valvirio.bean.VideoTemplateBean;
import com.elvivan.module.valvirio.databinding.ActivityPreviewBinding;
import com.elvivan.module.valvirio.meis.mcutsame.bean.Template;
import com.elvivan.module.valvirio.meis.mcutsame.bean.TemplateClip;

import dialog.AppState;
import app.entry.FragmentMarker;
import app.ext.ArouterNavigator;
import app.preview.HiltMvpActivity;
import core.aop.Permissions;

import java.util.ArrayList;
import java.util.List;

import collection.CollectionListPresenter;

@FragmentMarker
@Route(path = "/anime/TemplatePreviewActivity")
public class TemplatePreviewActivity extends HiltMvpActivity<ActivityPreviewBinding, TemplatePreviewContract.View2, TemplatePreviewPresenter> implements
        TemplatePreviewContract.View2 {

    /**
     * Progress dialog, created lazily by startDownload; showProgress and setDownloadProgress use
     * it without a null check, so they rely on startDownload having run first.
     */
    public AppState mAppState;
    /**
     * Read from the "template" intent extra; when it is null no video plays and the video view
     * keeps its layout size.
     */
    public VideoTemplateBean template;
    /**
     * When true, the next rendering-start info event from the player is consumed and clears it;
     * while false those events are left unhandled.
     */
    public boolean renderingPending;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.black).init();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes playback on returning to the screen, whether it was paused by a tap or by
        // leaving.
        if (!getBinding().videoView.isPlaying()) {
            getBinding().videoView.start();
        }
    }

    public final void initData() {
        // The presenter's streaming context must exist before any loadTemplate call, since
        // installing goes through it.
        mPresenter.initStreamingContext();
        Intent intent = getIntent();
        if (intent != null) {
            template = (VideoTemplateBean) intent.getSerializableExtra("template");
        }
        // Runs after the template is read, because adjustVideoLayout returns early without one.
        adjustVideoLayout();
        initListener();
        if (template != null) {
            String videoUrl = template.getVideo_file_text();
            // An empty or null video URL leaves the view idle instead of starting playback.
            if (!TextUtils.isEmpty(videoUrl)) {
                getBinding().videoView.setVideoPath(videoUrl);
                getBinding().videoView.start();
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initListener() {
        getBinding().ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        getBinding().videoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the press toggles; move and up events are ignored, and returning false
                // leaves the event unconsumed.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (getBinding().videoView.isPlaying()) {
                        getBinding().videoView.pause();
                        getBinding().ivStopHint.setVisibility(View.VISIBLE);
                    } else {
                        getBinding().ivStopHint.setVisibility(View.GONE);
                        getBinding().videoView.start();
                    }
                }
                return false;
            }
        });

        getBinding().videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Set here because the info listener belongs to the prepared MediaPlayer rather
                // than the video view.
                mp.setOnInfoListener(new MediaPlayer.OnInfoListener() {
                    @Override
                    public boolean onInfo(MediaPlayer mp, int what, int extra) {
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START
                                && renderingPending) {
                            renderingPending = false;
                            return true;
                        }
                        return false;
                    }
                });
            }
        });

        getBinding().videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Restarting on completion makes the preview loop.
                getBinding().videoView.start();
            }
        });

        getBinding().tvClip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startDownload();
            }
        });
    }

    @Permissions(value = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE}, valueRemark = "以上权限仅用于下载视频模板素材")
    public void startDownload() {
        // Created once and reused across repeated taps, so every download shows the same dialog
        // instance.
        if (mAppState == null) {
            mAppState = new AppState(this);
        }
        // The presenter then drives the dialog through showProgress and setDownloadProgress,
        // ending in showInstallFail or navigateToMaterialSelect.
        mPresenter.loadTemplate(template);
    }

    /** What the permission aspect's closure (app.preview.PreviewActivityClosure) runs. */
    public static void showProgressAndLoad(TemplatePreviewActivity activity, org.aspectj.lang.JoinPoint joinPoint) {
        activity.startDownload();
    }

    @Override
    public void setDownloadProgress(int progress) {
        mAppState.setProgress(progress);
    }

    @Override
    public void showInstallFail() {
        // Failures can arrive before any dialog was shown, which dismissProgress tolerates through
        // its null and showing checks.
        dismissProgress();
        ToastUtils.showLong(R.string.install_fail);
    }

    @Override
    public void showProgress() {
        mAppState.show();
    }

    public void dismissProgress() {
        if (mAppState != null && mAppState.isShowing()) {
            // Progress is reset to 0 so a later download starts the bar from empty.
            mAppState.setProgress(0);
            mAppState.dismiss();
        }
    }

    /**
     * The template's height / width is used (the inverse of its aspect_ratio, width / height). For
     * example, on a 1080x1920 screen with ratio 1.5, screenRatio is about 1.78; since 1.5 < 1.78,
     * the view becomes 1080x1620. A template of unknown size keeps the layout's own size.
     */
    public final void adjustVideoLayout() {
        ViewGroup.LayoutParams layoutParams = getBinding().videoView.getLayoutParams();
        // A ratio of zero or below is rejected here because the ratio is divided into 1 just
        // below.
        if (layoutParams == null || template == null || template.getAspect_ratio() <= 0) {
            return;
        }
        float aspectRatio = 1 / template.getAspect_ratio();
        int screenWidth = ScreenUtils.getScreenWidth();
        int screenHeight = ScreenUtils.getScreenHeight();

        int heightByWidth = (int) (screenWidth * aspectRatio);
        int widthByHeight = (int) (screenHeight / aspectRatio);

        float screenRatio = screenHeight * 1.0f / screenWidth;
        // A video relatively wider than the screen fills the width, otherwise it fills the height.
        // With ratio 0.5 on 1080x1920, aspectRatio is 2, above 1.78, so the view becomes 960x1920.
        if (aspectRatio < screenRatio) {
            layoutParams.width = screenWidth;
            layoutParams.height = heightByWidth;
        } else {
            layoutParams.width = widthByHeight;
            layoutParams.height = screenHeight;
        }
        getBinding().videoView.setLayoutParams(layoutParams);
    }

    @Override
    public void navigateToMaterialSelect(String templateId, List<TemplateClip> clipList) {
        dismissProgress();
        // The preview bean is converted into the Template parcelable that the next screen reads
        // from the bundle.
        Template templateObj = CollectionListPresenter.toTemplate(template);
        Bundle bundle = new Bundle();
        bundle.putString("template.type", templateObj.getType());
        bundle.putString("template.id", templateId);
        bundle.putParcelable("template", templateObj);
        // The cast needs clipList to be an ArrayList, which the presenter's list is; any other
        // List type would throw ClassCastException here.
        bundle.putParcelableArrayList("template.clip.list", (ArrayList<TemplateClip>) clipList);
        ArouterNavigator.navigate(this, "/anime/MaterialSelectActivity", bundle);
    }
}
