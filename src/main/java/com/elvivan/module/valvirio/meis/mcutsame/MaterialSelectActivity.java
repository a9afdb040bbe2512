/*
 * Lets the user pick one media item for each replaceable template clip and turns the picks into an
 * exported video. onCreate reads the template id and clip list from the intent, creates the single
 * media page and installs an interceptor that caps picks at the clip count, keeping the counter
 * label in step. On next, compose pairs clip i with pick i, asks the engine for a timeline built
 * from the template with those footages, and compiles it to a new file. The activity registers
 * itself as the compile callback, opens the preview screen when the compile completes, and clears
 * the callbacks when it is destroyed.
 */
package com.elvivan.module.valvirio.meis.mcutsame;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.elvivan.module.common.util.StorageUtil;
import com.elvivan.module.valvirio.R;
import com.elvivan.module.valvirio.databinding.ActivityTemplateMaterialBinding;
import com.elvivan.module.valvirio.meis.base.bean.MediaData;
import com.elvivan.module.valvirio.meis.mcutsame.bean.TemplateClip;
import com.elvivan.module.valvirio.meis.mcutsame.fragment.MediaFragment;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;

import java.util.ArrayList;
import java.util.List;

import app.ext.ArouterNavigator;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import me.charity.core.base.activity.BaseBindingActivity;

/**
 * The cut-same media pick, opened by the template preview with "template.id" (the installed
 * template) and "template.clip.list" (its replaceable clips). It hosts the media page, lets one
 * item be picked per clip and, on next, lays the picks into the template's timeline, exports it and
 * shows the video on the video preview screen.
 */
@Route(path = "/anime/MaterialSelectActivity")
public class MaterialSelectActivity extends BaseBindingActivity<ActivityTemplateMaterialBinding>
        implements GeneratedComponentManagerHolder, NvsStreamingContext.CompileCallback, NvsStreamingContext.CompileCallback2 {

    public String templateId;
    /**
     * Never null after onCreate: a missing extra becomes an empty list, which compose then turns
     * away with a toast.
     */
    public ArrayList<TemplateClip> clipList;
    public MediaFragment mediaFragment;
    /**
     * The timeline the engine created in the last compose; each compose replaces it.
     */
    public NvsTimeline timeline;
    /**
     * Set by compose before compiling and read by onCompileCompleted to tell the preview screen
     * which file to open; a later compose overwrites it.
     */
    public String outputPath;
    /**
     * Created on first use by componentManager and then reused, so generatedComponent always goes
     * through the same manager.
     */
    private ActivityComponentManager componentManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        templateId = getIntent().getStringExtra("template.id");
        // The order of this list decides which pick replaces which footage in compose.
        clipList = getIntent().getParcelableArrayListExtra("template.clip.list");
        if (clipList == null) {
            clipList = new ArrayList<>();
        }
        getBinding().titleBar.setTitle(R.string.selectMedia);
        getBinding().nextText.setOnClickListener(this);
        // Shows zero picks out of the clip count before anything has been picked.
        updateSelectedNum(0);
        Bundle bundle = new Bundle();
        bundle.putInt("media.type", 0);
        // The cast expects the route to give a MediaFragment; this same instance is also the
        // pager's only page.
        mediaFragment = (MediaFragment) ArouterNavigator.navigate(this, "/anime/MediaFragment", bundle);
        // One pick per clip: a tap on a picked item unpicks it (the media page hands such taps
        // here and does nothing itself), and a new pick is let through while fewer items than clips
        // are picked.
        mediaFragment.setInterceptor(item -> {
            // Counted before this tap is applied, so it is the number of picks already made.
            int count = selectedMedia().size();
            if (item.isSelected()) {
                item.setChecked(false);
                // The presenter's list changes before the count is read again, so the label shows
                // the size after removal; for example, 3 picked and one unpicked shows 2.
                mediaFragment.mPresenter.removeSelected(item);
                updateSelectedNum(selectedMedia().size());
                return true;
            }
            // With 3 clips and 3 picks, a fourth new pick returns false. With an empty clip list,
            // every new pick is refused.
            if (count >= clipList.size()) {
                return false;
            }
            // The page has not added this item yet, so the label shows count + 1.
            updateSelectedNum(count + 1);
            return true;
        });
        // A pager with one page that always returns the same fragment; this behaviour flag resumes
        // only the page being shown.
        getBinding().selectMediaPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return mediaFragment;
            }

            @Override
            public int getCount() {
                return 1;
            }
        });
    }

    @Override
    public boolean useDefaultLayout() {
        return false;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_next) {
            compose();
        }
    }

    /**
     * Never returns null: a presenter that is not ready, or a null list, gives a new empty list,
     * so callers can call size() directly.
     */
    public List<MediaData> selectedMedia() {
        List<MediaData> selected = mediaFragment.mPresenter == null ? null : mediaFragment.mPresenter.getSelectedMedia();
        return selected == null ? new ArrayList<>() : selected;
    }

    public void updateSelectedNum(int count) {
        // Fills the label with the current count and the clip count, for example 2 of 5.
        getBinding().selectedNum.setText(getString(R.string.selected_material_num_hint, count, clipList.size()));
    }

    /** Clip i takes the i-th picked item; the timeline of the template is exported to a new file. */
    public void compose() {
        List<MediaData> selected = selectedMedia();
        // Needs at least one clip and at least as many picks as clips. The loop below uses only
        // the first clipList.size() picks.
        if (clipList.isEmpty() || selected.size() < clipList.size()) {
            ToastUtils.showShort(R.string.please_add_material);
            return;
        }
        ArrayList<NvsStreamingContext.templateFootageInfo> infos = new ArrayList<>();
        // Pairs by position: with clips A and B and picks x and y, A's footage is replaced by x
        // and B's by y, in the order of the presenter's list.
        for (int i = 0; i < clipList.size(); i++) {
            NvsStreamingContext.templateFootageInfo info = new NvsStreamingContext.templateFootageInfo();
            info.footageId = clipList.get(i).getFootageId();
            info.filePath = selected.get(i).getPath();
            infos.add(info);
        }
        NvsStreamingContext streamingContext = NvsStreamingContext.getInstance();
        // Builds the timeline from the installed template named by templateId, with each listed
        // footage replaced by its picked file.
        timeline = streamingContext.createTimeline(templateId, infos);
        // A null timeline ends here with a toast, before any callback is registered or any file
        // name is made.
        if (timeline == null) {
            ToastUtils.showShort(R.string.install_fail);
            return;
        }
        // The millisecond timestamp gives each export a file name of its own.
        outputPath = StorageUtil.getDownloadVideoDir() + "CUT_SAME_" + System.currentTimeMillis() + ".mp4";
        // Both callbacks are set before compiling, so completion and failure reports reach this
        // activity.
        streamingContext.setCompileCallback(this);
        streamingContext.setCompileCallback2(this);
        // Compiles the whole timeline, from 0 to its duration, at the 720 resolution grade and
        // high bitrate. A false return means the compile did not start, and it goes down the same
        // path as a compile failure.
        if (!streamingContext.compileTimeline(timeline, 0, timeline.getDuration(), outputPath,
                NvsStreamingContext.COMPILE_VIDEO_RESOLUTION_GRADE_720, NvsStreamingContext.COMPILE_BITRATE_GRADE_HIGH, 0)) {
            onCompileFailed(timeline);
        }
    }

    @Override
    public void onCompileCompleted(NvsTimeline timeline, boolean isCancelled) {
        // A cancelled compile opens nothing.
        if (isCancelled) {
            return;
        }
        Bundle bundle = new Bundle();
        // Passes the path of the file just written to the preview screen under "videoPath".
        bundle.putString("videoPath", outputPath);
        ArouterNavigator.navigate(this, "/anime/VideoPreviewActivity", bundle, true);
    }

    @Override
    public void onCompileFailed(NvsTimeline timeline) {
        // The same toast covers a failure the engine reports and a compile that never started.
        ToastUtils.showShort(R.string.asset_loadfailed);
    }

    /**
     * Left empty: only completion and failure are acted on.
     */
    @Override
    public void onCompileFinished(NvsTimeline timeline) {
    }

    @Override
    public void onCompileProgress(NvsTimeline timeline, int progress) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears both callbacks so the engine no longer refers to this activity once it is gone;
        // the null check covers a missing engine instance.
        NvsStreamingContext streamingContext = NvsStreamingContext.getInstance();
        if (streamingContext != null) {
            streamingContext.setCompileCallback(null);
            streamingContext.setCompileCallback2(null);
        }
    }

    @Override
    public GeneratedComponentManager<?> componentManager() {
        if (componentManager == null) {
            componentManager = new ActivityComponentManager(this);
        }
        return componentManager;
    }

    @Override
    public Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
