/*
 * Binds the views of the activity_custom_face_swap_cropping layout: a ConstraintLayout root with
 * an NvsLiveWindowExt surface, a TailorView, a play image, two text views and a second
 * ConstraintLayout. inflate builds the tree and passes it to bind. bind looks up each id in turn
 * and either returns an instance with every field set, or throws NullPointerException naming the
 * first id it could not find.
 */
package com.elvivan.module.customface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.customface.R;
import com.elvivan.module.meicam.TailorView;
import com.meicam.sdk.NvsLiveWindowExt;

public final class ActivityCustomFaceSwapCroppingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomControlLayout;

  @NonNull
  public final AppCompatTextView extractVideo;

  /**
   * Found through the id iv_play_video, which does not match the field name.
   */
  @NonNull
  public final AppCompatImageView playVideoImage;

  /**
   * Found through the id nvs_live_window, so search the layout for that id rather than for the
   * field name.
   */
  @NonNull
  public final NvsLiveWindowExt liveWindow;

  @NonNull
  public final AppCompatTextView selectVideoClip;

  @NonNull
  public final TailorView tailorView;

  public ActivityCustomFaceSwapCroppingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomControlLayout, @NonNull AppCompatTextView extractVideo,
      @NonNull AppCompatImageView playVideoImage, @NonNull NvsLiveWindowExt liveWindow,
      @NonNull AppCompatTextView selectVideoClip, @NonNull TailorView tailorView) {
    this.rootView = rootView;
    this.bottomControlLayout = bottomControlLayout;
    this.extractVideo = extractVideo;
    this.playVideoImage = playVideoImage;
    this.liveWindow = liveWindow;
    this.selectVideoClip = selectVideoClip;
    this.tailorView = tailorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomFaceSwapCroppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomFaceSwapCroppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater derive layout params; adding the view happens next. That
    // step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_custom_face_swap_cropping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomFaceSwapCroppingBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw below can name the view that was missing.
    int id;
    // Breaking out skips the return and reaches the throw.
    missingId: {
      id = R.id.bottom_control_layout;
      ConstraintLayout bottomControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomControlLayout == null) {
        break missingId;
      }

      id = R.id.extract_video;
      AppCompatTextView extractVideo = ViewBindings.findChildViewById(rootView, id);
      if (extractVideo == null) {
        break missingId;
      }

      id = R.id.iv_play_video;
      AppCompatImageView playVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (playVideoImage == null) {
        break missingId;
      }

      id = R.id.nvs_live_window;
      NvsLiveWindowExt liveWindow = ViewBindings.findChildViewById(rootView, id);
      if (liveWindow == null) {
        break missingId;
      }

      id = R.id.select_video_clip;
      AppCompatTextView selectVideoClip = ViewBindings.findChildViewById(rootView, id);
      if (selectVideoClip == null) {
        break missingId;
      }

      id = R.id.tailor_view;
      TailorView tailorView = ViewBindings.findChildViewById(rootView, id);
      if (tailorView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast still throws ClassCastException if the
      // root is another layout type.
      return new ActivityCustomFaceSwapCroppingBinding((ConstraintLayout) rootView,
          bottomControlLayout, extractVideo, playVideoImage, liveWindow, selectVideoClip,
          tailorView);
    }
    // For example, if only tailor_view is absent, the five earlier lookups pass, id ends as
    // R.id.tailor_view, and the message ends in id/tailor_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
