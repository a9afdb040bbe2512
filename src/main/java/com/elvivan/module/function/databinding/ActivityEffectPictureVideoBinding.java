/*
 * Binds the activity_effect_picture_video layout: a ConstraintLayout root holding a close image, a
 * start_change text view and a VideoView from the common widget module. The two inflate overloads
 * funnel into bind, which finds the three children by id in a fixed order and constructs the
 * holder, or throws naming the first absent id.
 */
package com.elvivan.module.function.databinding;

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

import com.elvivan.module.common.widget.VideoView;
import com.elvivan.module.function.R;

public final class ActivityEffectPictureVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final AppCompatTextView startChange;

  @NonNull
  public final VideoView videoPlayer;

  public ActivityEffectPictureVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView pageFinish, @NonNull AppCompatTextView startChange,
      @NonNull VideoView videoPlayer) {
    this.rootView = rootView;
    this.pageFinish = pageFinish;
    this.startChange = startChange;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEffectPictureVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEffectPictureVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the view detached so the returned root is the layout itself; addView then
    // attaches it when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_effect_picture_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEffectPictureVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With page_finish found and start_change missing, id equals R.id.start_change at the break,
    // so the message names start_change even if video_player would also be missing.
    missingId: {
      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.start_change;
      AppCompatTextView startChange = ViewBindings.findChildViewById(rootView, id);
      if (startChange == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; binding a view of another root type
      // throws ClassCastException before any holder exists.
      return new ActivityEffectPictureVideoBinding((ConstraintLayout) rootView, pageFinish,
          startChange, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
