/*
 * Keeps typed references to the root ConstraintLayout of the activity_my_call_show_preview layout
 * and to four views inside it: an image view, two text views and a VideoView. inflate passes the
 * inflated root to bind. bind checks page_finish, remake, set_call_show and video_player in that
 * order and builds the object only when all four exist.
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

public final class ActivityMyCallShowPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final AppCompatTextView remake;

  @NonNull
  public final AppCompatTextView setCallShow;

  /**
   * videoPlayer uses the VideoView class from com.elvivan.module.common.widget, not
   * android.widget.VideoView, so its methods are those of that class.
   */
  @NonNull
  public final VideoView videoPlayer;

  public ActivityMyCallShowPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView pageFinish, @NonNull AppCompatTextView remake,
      @NonNull AppCompatTextView setCallShow, @NonNull VideoView videoPlayer) {
    this.rootView = rootView;
    this.pageFinish = pageFinish;
    this.remake = remake;
    this.setCallShow = setCallShow;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCallShowPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCallShowPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root that bind expects; parent only
    // supplies layout params until it is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_call_show_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCallShowPreviewBinding bind(@NonNull View rootView) {
    // When a lookup returns null, the break jumps past the constructor with id still set. If only
    // video_player is missing, the three earlier lookups succeed and the exception names
    // video_player.
    int id;
    missingId: {
      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.remake;
      AppCompatTextView remake = ViewBindings.findChildViewById(rootView, id);
      if (remake == null) {
        break missingId;
      }

      id = R.id.set_call_show;
      AppCompatTextView setCallShow = ViewBindings.findChildViewById(rootView, id);
      if (setCallShow == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown after all four lookups succeed.
      return new ActivityMyCallShowPreviewBinding((ConstraintLayout) rootView, pageFinish, remake,
          setCallShow, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
