/*
 * Holds the views of the activity_custom_face_swap_preview layout under a ConstraintLayout root: a
 * list, a video player, a title bar and the start_make text view. Both inflate overloads lead to
 * bind. bind checks recycler_view, start_make, title_bar and video_player in that order and throws
 * on the first that is absent, so an instance it returns has no null field.
 */
package com.elvivan.module.customface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.elvivan.module.common.widget.VideoView;
import com.elvivan.module.customface.R;

import me.charity.core.frame.XRecyclerView;

public final class ActivityCustomFaceSwapPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView startMake;

  @NonNull
  public final TitleBar titleBar;

  /**
   * This VideoView is the module's own widget from the common package, not
   * android.widget.VideoView, so its methods are the ones that class defines.
   */
  @NonNull
  public final VideoView videoPlayer;

  public ActivityCustomFaceSwapPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull XRecyclerView recyclerView, @NonNull AppCompatTextView startMake,
      @NonNull TitleBar titleBar, @NonNull VideoView videoPlayer) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.startMake = startMake;
    this.titleBar = titleBar;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomFaceSwapPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomFaceSwapPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as true with a null parent throws at addView. Otherwise the caller
    // adds the view itself.
    View root = inflater.inflate(R.layout.activity_custom_face_swap_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomFaceSwapPreviewBinding bind(@NonNull View rootView) {
    int id;
    // If video_player is missing, the three earlier lookups succeed, the fourth breaks with id set
    // to R.id.video_player, and the message ends in id/video_player.
    missingId: {
      id = R.id.recycler_view;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.start_make;
      AppCompatTextView startMake = ViewBindings.findChildViewById(rootView, id);
      if (startMake == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's root is not a ConstraintLayout.
      return new ActivityCustomFaceSwapPreviewBinding((ConstraintLayout) rootView, recyclerView,
          startMake, titleBar, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
