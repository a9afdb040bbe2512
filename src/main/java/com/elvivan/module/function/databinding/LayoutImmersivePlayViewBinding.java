/*
 * Binds the layout_immersive_play_view layout: a ConstraintLayout root with a ProgressBar, a
 * start-play image and a video thumbnail image. The inflate overloads inflate the layout, add it
 * to the parent only when asked, and call bind. bind resolves loading, start_play and video_thumb
 * in that order and throws a NullPointerException naming the first id absent.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

public final class LayoutImmersivePlayViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final AppCompatImageView startPlay;

  @NonNull
  public final AppCompatImageView videoThumb;

  public LayoutImmersivePlayViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loading, @NonNull AppCompatImageView startPlay,
      @NonNull AppCompatImageView videoThumb) {
    this.rootView = rootView;
    this.loading = loading;
    this.startPlay = startPlay;
    this.videoThumb = videoThumb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImmersivePlayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller must attach rootView to a parent before it can be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImmersivePlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_immersive_play_view, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException,
      // despite the Nullable annotation on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImmersivePlayViewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.start_play;
      AppCompatImageView startPlay = ViewBindings.findChildViewById(rootView, id);
      if (startPlay == null) {
        break missingId;
      }

      id = R.id.video_thumb;
      AppCompatImageView videoThumb = ViewBindings.findChildViewById(rootView, id);
      if (videoThumb == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new LayoutImmersivePlayViewBinding((ConstraintLayout) rootView, loading, startPlay,
          videoThumb);
    }
    // Example: loading found and start_play missing leaves id at start_play, so the message
    // carries its full resource name and video_thumb is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
