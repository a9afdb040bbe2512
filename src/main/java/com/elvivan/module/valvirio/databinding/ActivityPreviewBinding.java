/*
 * Binds the activity_preview layout. inflate builds the view tree, and bind finds the back image,
 * the stop-hint image, the clip text and the VideoView under its root, then returns a binding that
 * holds them. A missing id stops the lookups and throws a NullPointerException naming it.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;

public final class ActivityPreviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivStopHint;

  @NonNull
  public final TextView tvClip;

  /**
   * Only the reference is kept here; nothing in this class sets a source or starts playback.
   */
  @NonNull
  public final VideoView videoView;

  public ActivityPreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivStopHint, @NonNull TextView tvClip, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivStopHint = ivStopHint;
    this.tvClip = tvClip;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id tried, so a break sends the failing one to the message below. Lookups
    // run in the order iv_back, iv_stop_hint, tv_clip, video_view.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_stop_hint;
      ImageView ivStopHint = ViewBindings.findChildViewById(rootView, id);
      if (ivStopHint == null) {
        break missingId;
      }

      id = R.id.tv_clip;
      TextView tvClip = ViewBindings.findChildViewById(rootView, id);
      if (tvClip == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityPreviewBinding((RelativeLayout) rootView, ivBack, ivStopHint, tvClip,
          videoView);
    }
    // Converts the numeric id to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
