/*
 * Binds the base_video_view layout, a FrameLayout holding a thumbnail image and a
 * TXCloudVideoView, to typed fields. Both inflate overloads end in bind, which looks up the two
 * children in order and throws with the resource name of the first one it cannot find.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class BaseVideoViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView thumbImage;

  /**
   * Resolved under this binding's own root, so views with the video_player id in other layouts do
   * not clash with it.
   */
  @NonNull
  public final TXCloudVideoView videoPlayer;

  public BaseVideoViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView thumbImage, @NonNull TXCloudVideoView videoPlayer) {
    this.rootView = rootView;
    this.thumbImage = thumbImage;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; with attachToParent true it must be non-null,
    // because addView is then called on it directly.
    View root = inflater.inflate(R.layout.base_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseVideoViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.thumb_image;
      AppCompatImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.video_player;
      TXCloudVideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails this cast with
      // ClassCastException after both lookups succeed.
      return new BaseVideoViewBinding((FrameLayout) rootView, thumbImage, videoPlayer);
    }
    // id still holds the failing lookup, for example R.id.video_player when the thumbnail resolved
    // but the player did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
