/*
 * Turns the picked clip and its limits from the launch intent into a start and an end time, then
 * gathers style and gender before asking the presenter to start generation. onCreate caps endTrim
 * at the video's metadata length. Clicks reach dispatchClick, which requests styles, opens the
 * gender popup or calls startMake. The presenter replies through the view callbacks, and
 * onMakeStarted stores the task id before it opens the making screen and finishes. All trim values
 * are in microseconds.
 */
package com.elvivan.module.valvirio.meis.videoclip;

import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.BundleKt;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvivan.module.common.bean.AIDMDBBean;
import com.elvivan.module.valvirio.R;
import com.elvivan.module.valvirio.bean.AidmStyleBean;
import com.elvivan.module.valvirio.databinding.ActivtyVideoClipBinding;
import com.elvivan.module.valvirio.widget.ClipSexXPopup;
import com.elvivan.module.valvirio.widget.StyleAidmXPopup;
import com.lxj.xpopup.XPopup;

import org.aspectj.lang.JoinPoint;

import java.util.List;

import app.data.LocalDataRepository;
import app.ext.ArouterNavigator;
import app.valvirio.contract.ValviRioCreationContract;
import app.valvirio.presenter.ValviRioCreationPresenter;
import app.videoclip.di.VideoClipBaseActivity;
import core.aop.SingleClick;
import kotlin.Pair;
import toast.ToastUtils2;

/**
 * The clip step of the AI anime video (opened from the AI anime page with the picked "videoPath",
 * "startTrim" and "videoLimit" in microseconds and the chosen "style_bean"): the part of the video
 * that is made (at most videoLimit from startTrim), the style and the gender are chosen, then the
 * video is uploaded and the task started; its id is kept in the task table and the making screen
 * follows.
 */
@Route(path = "/anime/VideoClipActivity")
public class VideoClipActivity extends VideoClipBaseActivity<ActivtyVideoClipBinding, ValviRioCreationContract.View, ValviRioCreationPresenter> implements ValviRioCreationContract.View {

    /**
     * Filled by ActivityCImpl's inject for this screen with the application's single
     * LocalDataRepository; it is used only after the make has started.
     */
    public LocalDataRepository repository;

    private String videoPath;
    private long startTrim;
    /**
     * Set once in onCreate as min(duration, startTrim + videoLimit); it is 0 when the duration
     * could not be read.
     */
    private long endTrim;
    private AidmStyleBean styleBean;
    /**
     * Stays 0 until a gender is picked. Labels exist only for 1 and 2, and startMake refuses 0.
     */
    private int sex;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleName("视频裁剪");
        videoPath = getIntent().getStringExtra("videoPath");
        startTrim = longExtra("startTrim", 0L);
        long videoLimit = longExtra("videoLimit", 15_000_000L);
        styleBean = (AidmStyleBean) getIntent().getSerializableExtra("style_bean");
        long durationUs = videoDurationUs(videoPath);
        // Example: a 20 s video is 20,000,000 µs. With startTrim 3,000,000 and limit 15,000,000,
        // endTrim is min(20,000,000, 18,000,000) = 18,000,000. With startTrim 10,000,000 it is
        // 20,000,000, a 10 s clip.
        endTrim = Math.min(durationUs, startTrim + videoLimit);
        // Whole seconds by integer division, so 15,900,000 µs shows as 15.
        getBinding().activityTailorTextLimit.setText("已选取" + (endTrim - startTrim) / 1_000_000L + "s");
        showStyle();
        setOnClickListeners(getBinding().constraintModule, getBinding().constraintSex, getBinding().startMake);
    }

    /** The AI anime page puts startTrim as an Int and videoLimit as a Long. */
    private long longExtra(String key, long def) {
        // Reads the raw value because getLongExtra returns the default for a value stored as an
        // Int. Any Number is widened to long; a missing key, missing extras or any other type
        // gives def.
        Object value = getIntent().getExtras() == null ? null : getIntent().getExtras().get(key);
        return value instanceof Number ? ((Number) value).longValue() : def;
    }

    private static long videoDurationUs(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The duration metadata is milliseconds as text, and multiplying by 1000 gives
            // microseconds: "20000" becomes 20,000,000. A missing value or any failure, such as an
            // unreadable path or non-numeric text, gives 0.
            return ms == null ? 0L : Long.parseLong(ms) * 1000L;
        } catch (Exception e) {
            return 0L;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    private void showStyle() {
        getBinding().txtModule.setText(styleBean == null ? "" : styleBean.getTitle());
    }

    /** The click body; the click aspect's closure (VideoClipInvoker) runs it too. */
    public static void dispatchClick(VideoClipActivity activity, View v, JoinPoint joinPoint) {
        int id = v.getId();
        if (id == R.id.constraint_module) {
            activity.presenter().loadStyles();
        } else if (id == R.id.constraint_sex) {
            ClipSexXPopup popup = new ClipSexXPopup(activity);
            popup.setData(activity.sex);
            popup.setListener(sex -> {
                activity.sex = sex;
                // Any value other than 1 or 2 clears the label, and startMake still refuses 0.
                activity.getBinding().txtSex.setText(sex == 1 ? "男生" : sex == 2 ? "女生" : "");
                popup.dismiss();
            });
            new XPopup.Builder(activity).asCustom(popup).show();
        } else if (id == R.id.start_make) {
            activity.startMake();
        }
    }

    @Override
    @SingleClick
    public void onClick(@NonNull View v) {
        dispatchClick(this, v, null);
    }

    private ValviRioCreationPresenter presenter() {
        return getPresenter();
    }

    /**
     * The checks run in the order style, gender, range, and the first failure shows its toast and
     * stops. The endTrim <= startTrim check also covers an unreadable video, where endTrim is 0.
     */
    private void startMake() {
        if (styleBean == null) {
            ToastUtils2.show("请先选择动画风格");
            return;
        }
        if (sex == 0) {
            ToastUtils2.show("请选择性别");
            return;
        }
        if (endTrim <= startTrim) {
            ToastUtils2.show("视频获取失败");
            return;
        }
        getPresenter().makeVideo(videoPath, startTrim, endTrim, styleBean.getId(), sex);
    }

    @Override
    public void onStylesLoaded(@NonNull List<? extends AidmStyleBean> styles) {
        // An empty list opens no picker and keeps the current style.
        if (styles.isEmpty()) return;
        StyleAidmXPopup popup = new StyleAidmXPopup(this);
        popup.setSelectBean(styleBean == null ? styles.get(0) : styleBean);
        // Copied into a new ArrayList, so the popup holds its own list rather than the
        // presenter's.
        popup.setStyleBeanList(new java.util.ArrayList<>(styles));
        popup.setListener(bean -> {
            styleBean = bean;
            showStyle();
        });
        new XPopup.Builder(this).asCustom(popup).show();
    }

    @Override
    public void onMakeStarted(@NonNull String taskId, @NonNull String videoUrl) {
        AIDMDBBean bean = new AIDMDBBean();
        bean.setTask_id(taskId);
        // The task row holds only the id. Navigation and finish() happen only after the save
        // succeeds; on an error a toast is shown and the user stays on this screen.
        repository.saveTask(bean).subscribe(id -> {
            ArouterNavigator.navigateFromActivity(this, "/anime/ValviRioMakingActivity", BundleKt.bundleOf(
                    new Pair<>("task_id", taskId),
                    new Pair<>("videoPath", videoPath)));
            finish();
        }, error -> ToastUtils2.show("数据异常，请稍后再试"));
    }

    @Override
    public void onMakeResult(int status, @Nullable String video) {
    }

    @Override
    public void onMakeFailed(@Nullable String msg) {
        ToastUtils2.show(msg);
    }
}
