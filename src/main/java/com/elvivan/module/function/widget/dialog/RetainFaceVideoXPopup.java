/*
 * Centered popup that plays a looping video over a cover image and offers a close button and a
 * confirm button. Video URLs may be set before or after creation: setupPlayer does nothing until
 * onCreate binds the views and then calls it, and setVideo calls it again. Both buttons ask the
 * listener, and its boolean result decides whether the popup dismisses; with no listener set,
 * either button dismisses. onShow resumes playback, and pausePlayer and stopPlayer pause it.
 */
package com.elvivan.module.function.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.elvivan.module.common.util.MMKVUtil;
import com.elvivan.module.common.widget.TxVodPlayer;
import com.elvivan.module.function.R;
import com.elvivan.module.function.databinding.XpopupRetainFaceVideoBinding;
import com.lxj.xpopup.core.CenterPopupView;

public class RetainFaceVideoXPopup extends CenterPopupView {

    public String coverUrl;
    public String videoUrl;
    public OnRetainViewClickListener retainClickListener;
    public XpopupRetainFaceVideoBinding binding;

    public RetainFaceVideoXPopup(@NonNull Context context) {
        super(context);
    }

    public interface OnRetainViewClickListener {

        boolean onCancelRetain();

        boolean onRetainConfirm();
    }

    public void pausePlayer() {
        if (binding != null) {
            binding.videoPlayer.pause();
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        if (binding != null) {
            // Guarded because the binding is only made in onCreate.
            binding.videoPlayer.resume();
        }
    }

    public void stopPlayer() {
        if (binding != null) {
            // Same effect as pausePlayer: playback is paused, not released, so a later onShow can
            // resume it.
            binding.videoPlayer.pause();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Block screen capture unless the user is VIP or ad-free
        if (!MMKVUtil.isVIPUser() && !MMKVUtil.isNoAdUser()) {
            getHostWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }

        binding = XpopupRetainFaceVideoBinding.bind(getPopupImplView());

        setupPlayer();

        binding.close.setOnClickListener(v -> onCloseButtonClick(v));
        binding.startVip.setOnClickListener(v -> onRetainButtonClick(v));
    }

    @Override
    public int getMaxWidth() {
        return 0;
    }

    @Override
    public int getMaxHeight() {
        return 0;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_retain_face_video;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        setOnRetainViewClickListener(null);
    }

    public void setOnRetainViewClickListener(OnRetainViewClickListener retainClickListener) {
        this.retainClickListener = retainClickListener;
    }

    public void setVideo(String coverUrl, String videoUrl) {
        this.coverUrl = coverUrl;
        this.videoUrl = videoUrl;
        setupPlayer();
    }

    public final void setupPlayer() {
        if (binding != null) {
            // Each call installs a new TxVodPlayer, so calling setVideo after creation swaps in a
            // fresh player instead of reusing the old one.
            binding.videoPlayer.setTXVodPlayer(new TxVodPlayer(getContext()));
            binding.videoPlayer.setLoop(true);
            binding.videoPlayer.setThumb(coverUrl);
            binding.videoPlayer.play(videoUrl, true);
        }
    }

    private void onRetainButtonClick(View view) {
        if (retainClickListener == null) {
            dismiss();
        } else {
            // The listener's result controls dismissal: true closes the popup, and false leaves it
            // showing.
            if (retainClickListener.onRetainConfirm()) {
                dismiss();
            }
        }
    }

    private void onCloseButtonClick(View view) {
        if (retainClickListener == null) {
            dismiss();
        } else {
            // Same rule as the confirm button: only a true result from onCancelRetain dismisses.
            if (retainClickListener.onCancelRetain()) {
                dismiss();
            }
        }
    }

}
