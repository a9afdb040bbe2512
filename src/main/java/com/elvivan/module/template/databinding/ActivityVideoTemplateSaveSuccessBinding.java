/*
 * Keeps typed references to the activity_video_template_save_success layout: its ConstraintLayout
 * root, a text view and a VideoView. The inflate overloads build the tree and hand the root to
 * bind. bind looks up both children by id and either builds the instance or throws naming the
 * first one missing.
 */
package com.elvivan.module.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.widget.VideoView;
import com.elvivan.module.template.R;

public final class ActivityVideoTemplateSaveSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView backHome;

  @NonNull
  public final VideoView videoPlayer;

  public ActivityVideoTemplateSaveSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView backHome, @NonNull VideoView videoPlayer) {
    this.rootView = rootView;
    this.backHome = backHome;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoTemplateSaveSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoTemplateSaveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens separately so
    // bind receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_video_template_save_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoTemplateSaveSuccessBinding bind(@NonNull View rootView) {
    int id;
    // back_home is checked before video_player, so if both are missing the message names
    // back_home.
    missingId: {
      id = R.id.back_home;
      AppCompatTextView backHome = ViewBindings.findChildViewById(rootView, id);
      if (backHome == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root is cast unchecked, so a non-ConstraintLayout root throws ClassCastException.
      return new ActivityVideoTemplateSaveSuccessBinding((ConstraintLayout) rootView, backHome,
          videoPlayer);
    }
    // Turns the missing numeric id into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
