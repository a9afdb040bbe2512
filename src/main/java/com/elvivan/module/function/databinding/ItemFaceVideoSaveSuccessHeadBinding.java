/*
 * Gives typed access to the head view shown after a video is saved, with two VideoView players,
 * two LottieAnimationView views and two text views under a ConstraintLayout root. The inflate
 * overloads build the layout and send the root to bind. bind looks up all six children and builds
 * the binding only if every one exists; otherwise it throws naming the first missing id.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elvivan.module.common.widget.VideoView;
import com.elvivan.module.function.R;

public final class ItemFaceVideoSaveSuccessHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final VideoView callShowVideoPlayer;

  @NonNull
  public final AppCompatTextView moreVideoFace;

  /**
   * Typed as LottieAnimationView, so animation calls can be made on it without casting.
   */
  @NonNull
  public final LottieAnimationView startMakeCallShow;

  @NonNull
  public final LottieAnimationView startMakeWallPager;

  @NonNull
  public final AppCompatTextView videoSaveSuccess;

  @NonNull
  public final VideoView wallPagerVideoPlayer;

  public ItemFaceVideoSaveSuccessHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoView callShowVideoPlayer, @NonNull AppCompatTextView moreVideoFace,
      @NonNull LottieAnimationView startMakeCallShow,
      @NonNull LottieAnimationView startMakeWallPager, @NonNull AppCompatTextView videoSaveSuccess,
      @NonNull VideoView wallPagerVideoPlayer) {
    this.rootView = rootView;
    this.callShowVideoPlayer = callShowVideoPlayer;
    this.moreVideoFace = moreVideoFace;
    this.startMakeCallShow = startMakeCallShow;
    this.startMakeWallPager = startMakeWallPager;
    this.videoSaveSuccess = videoSaveSuccess;
    this.wallPagerVideoPlayer = wallPagerVideoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaceVideoSaveSuccessHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaceVideoSaveSuccessHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if asked for, happens through
    // addView below, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_face_video_save_success_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaceVideoSaveSuccessHeadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this block with id holding the view that was not found; for
    // example, if call_show_video_player and more_video_face are found but start_make_call_show is
    // not, the message names start_make_call_show and the remaining lookups are skipped.
    missingId: {
      id = R.id.call_show_video_player;
      // Returns null when no view under the root has this id; a view with this id but another
      // class fails the implicit cast instead.
      VideoView callShowVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (callShowVideoPlayer == null) {
        break missingId;
      }

      id = R.id.more_video_face;
      AppCompatTextView moreVideoFace = ViewBindings.findChildViewById(rootView, id);
      if (moreVideoFace == null) {
        break missingId;
      }

      id = R.id.start_make_call_show;
      LottieAnimationView startMakeCallShow = ViewBindings.findChildViewById(rootView, id);
      if (startMakeCallShow == null) {
        break missingId;
      }

      id = R.id.start_make_wall_pager;
      LottieAnimationView startMakeWallPager = ViewBindings.findChildViewById(rootView, id);
      if (startMakeWallPager == null) {
        break missingId;
      }

      id = R.id.video_save_success;
      AppCompatTextView videoSaveSuccess = ViewBindings.findChildViewById(rootView, id);
      if (videoSaveSuccess == null) {
        break missingId;
      }

      id = R.id.wall_pager_video_player;
      VideoView wallPagerVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (wallPagerVideoPlayer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws; all six children are non-null
      // here.
      return new ItemFaceVideoSaveSuccessHeadBinding((ConstraintLayout) rootView,
          callShowVideoPlayer, moreVideoFace, startMakeCallShow, startMakeWallPager,
          videoSaveSuccess, wallPagerVideoPlayer);
    }
    // Only reached through a break; the resource name makes the message readable instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
