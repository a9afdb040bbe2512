/*
 * Gives typed access to the views of activity_reloading_video_make_success: a ConstraintLayout
 * root holding a VideoView, several image and text views, and four LinearLayoutCompat rows.
 * Callers either inflate the layout through one of the two inflate methods or pass an existing
 * tree to bind. Both paths end in bind, which looks up fourteen child ids in a fixed order and
 * fails at the first one that is absent. Once built, the binding only holds final references and
 * does no further lookups.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.widget.VideoView;
import com.elvivan.module.function.R;

public final class ActivityReloadingVideoMakeSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayoutCompat changeAnimate;

  @NonNull
  public final View maskView;

  @NonNull
  public final ConstraintLayout menuLayout;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final AppCompatTextView remakeCallShow;

  @NonNull
  public final AppCompatTextView remakeWallPager;

  @NonNull
  public final AppCompatTextView saveCustomSwapVideo;

  @NonNull
  public final LinearLayoutCompat saveVideo;

  @NonNull
  public final LinearLayoutCompat setCallShow;

  @NonNull
  public final LinearLayoutCompat setWallPager;

  @NonNull
  public final AppCompatTextView shareLabel;

  @NonNull
  public final LinearLayoutCompat shareVideo;

  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final AppCompatImageView videoWatermark;

  /**
   * Stores the given views without any null or type checks, so a binding built here directly,
   * rather than through bind, has only the guarantees its caller provides.
   */
  public ActivityReloadingVideoMakeSuccessBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayoutCompat changeAnimate, @NonNull View maskView,
      @NonNull ConstraintLayout menuLayout, @NonNull AppCompatImageView pageFinish,
      @NonNull AppCompatTextView remakeCallShow, @NonNull AppCompatTextView remakeWallPager,
      @NonNull AppCompatTextView saveCustomSwapVideo, @NonNull LinearLayoutCompat saveVideo,
      @NonNull LinearLayoutCompat setCallShow, @NonNull LinearLayoutCompat setWallPager,
      @NonNull AppCompatTextView shareLabel, @NonNull LinearLayoutCompat shareVideo,
      @NonNull VideoView videoPlayer, @NonNull AppCompatImageView videoWatermark) {
    this.root = root;
    this.changeAnimate = changeAnimate;
    this.maskView = maskView;
    this.menuLayout = menuLayout;
    this.pageFinish = pageFinish;
    this.remakeCallShow = remakeCallShow;
    this.remakeWallPager = remakeWallPager;
    this.saveCustomSwapVideo = saveCustomSwapVideo;
    this.saveVideo = saveVideo;
    this.setCallShow = setCallShow;
    this.setWallPager = setWallPager;
    this.shareLabel = shareLabel;
    this.shareVideo = shareVideo;
    this.videoPlayer = videoPlayer;
    this.videoWatermark = videoWatermark;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout, so callers get the root without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityReloadingVideoMakeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReloadingVideoMakeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters from it.
    // Attachment is done by hand below, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_reloading_video_make_success, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReloadingVideoMakeSuccessBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // Each lookup assigns id before searching, so after a break id holds the id that failed. If
    // change_animate and mask_view are found but menu_layout is not, the block exits with id equal
    // to R.id.menu_layout and the lookups after it never run.
    missingId: {
      id = R.id.change_animate;
      // findChildViewById searches the descendants of rootView and returns null when the id is
      // absent. The result is cast to the local variable's type, so a view of another class throws
      // ClassCastException here instead of breaking out.
      LinearLayoutCompat changeAnimate = ViewBindings.findChildViewById(rootView, id);
      if (changeAnimate == null) {
        break missingId;
      }

      id = R.id.mask_view;
      View maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      ConstraintLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.remake_call_show;
      AppCompatTextView remakeCallShow = ViewBindings.findChildViewById(rootView, id);
      if (remakeCallShow == null) {
        break missingId;
      }

      id = R.id.remake_wall_pager;
      AppCompatTextView remakeWallPager = ViewBindings.findChildViewById(rootView, id);
      if (remakeWallPager == null) {
        break missingId;
      }

      id = R.id.save_custom_swap_video;
      AppCompatTextView saveCustomSwapVideo = ViewBindings.findChildViewById(rootView, id);
      if (saveCustomSwapVideo == null) {
        break missingId;
      }

      id = R.id.save_video;
      LinearLayoutCompat saveVideo = ViewBindings.findChildViewById(rootView, id);
      if (saveVideo == null) {
        break missingId;
      }

      id = R.id.set_call_show;
      LinearLayoutCompat setCallShow = ViewBindings.findChildViewById(rootView, id);
      if (setCallShow == null) {
        break missingId;
      }

      id = R.id.set_wall_pager;
      LinearLayoutCompat setWallPager = ViewBindings.findChildViewById(rootView, id);
      if (setWallPager == null) {
        break missingId;
      }

      id = R.id.share_label;
      AppCompatTextView shareLabel = ViewBindings.findChildViewById(rootView, id);
      if (shareLabel == null) {
        break missingId;
      }

      id = R.id.share_video;
      LinearLayoutCompat shareVideo = ViewBindings.findChildViewById(rootView, id);
      if (shareVideo == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.video_watermark;
      AppCompatImageView videoWatermark = ViewBindings.findChildViewById(rootView, id);
      if (videoWatermark == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The root cast throws ClassCastException if
      // the layout's top view is not a ConstraintLayout.
      return new ActivityReloadingVideoMakeSuccessBinding((ConstraintLayout) rootView,
          changeAnimate, maskView, menuLayout, pageFinish, remakeCallShow, remakeWallPager,
          saveCustomSwapVideo, saveVideo, setCallShow, setWallPager, shareLabel, shareVideo,
          videoPlayer, videoWatermark);
    }
    // Runs only after a break, and turns the numeric id into its resource name in
    // package:type/entry form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
