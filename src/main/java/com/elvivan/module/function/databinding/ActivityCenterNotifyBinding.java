/*
 * Binds the activity_center_notify layout to typed fields: a FrameLayout root holding a close
 * image, a view named start_check and a VideoView from the common widget module. Either inflate
 * overload creates the layout and hands its root to bind, which looks up each child by id and
 * builds the holder, so callers use the fields instead of repeated lookups.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.widget.VideoView;
import com.elvivan.module.function.R;

public final class ActivityCenterNotifyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView finishActivity;

  @NonNull
  public final View startCheck;

  @NonNull
  public final VideoView videoPlayer;

  public ActivityCenterNotifyBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView finishActivity, @NonNull View startCheck,
      @NonNull VideoView videoPlayer) {
    this.rootView = rootView;
    this.finishActivity = finishActivity;
    this.startCheck = startCheck;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCenterNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCenterNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params while
    // inflate still returns the layout's own root; attaching here would return the parent, and
    // bind would search the wrong view. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_center_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCenterNotifyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so if start_check is absent the block exits with id still set to
    // R.id.start_check and video_player is never searched.
    missingId: {
      id = R.id.finish_activity;
      AppCompatImageView finishActivity = ViewBindings.findChildViewById(rootView, id);
      if (finishActivity == null) {
        break missingId;
      }

      id = R.id.start_check;
      View startCheck = ViewBindings.findChildViewById(rootView, id);
      if (startCheck == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new ActivityCenterNotifyBinding((FrameLayout) rootView, finishActivity, startCheck,
          videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
