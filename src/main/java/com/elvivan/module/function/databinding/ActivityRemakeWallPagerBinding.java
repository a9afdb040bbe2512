/*
 * Gives typed access to the views of activity_remake_wall_pager: a ConstraintLayout root with a
 * nested ConstraintLayout, an image view, an XRecyclerView, a text view and a VideoView. Each
 * inflate overload inflates that layout and hands the tree to bind, which looks up the five child
 * ids in a fixed order and throws on the first that is absent. A binding returned by bind
 * therefore holds a view for each field.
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

import me.charity.core.frame.XRecyclerView;

public final class ActivityRemakeWallPagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout bottomControlLayout;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView startMakeWallPager;

  @NonNull
  public final VideoView videoPlayer;

  /**
   * Copies references only. The views are neither checked nor moved, so the binding and the view
   * tree share the same objects.
   */
  public ActivityRemakeWallPagerBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout bottomControlLayout, @NonNull AppCompatImageView pageFinish,
      @NonNull XRecyclerView recyclerView, @NonNull AppCompatTextView startMakeWallPager,
      @NonNull VideoView videoPlayer) {
    this.root = root;
    this.bottomControlLayout = bottomControlLayout;
    this.pageFinish = pageFinish;
    this.recyclerView = recyclerView;
    this.startMakeWallPager = startMakeWallPager;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRemakeWallPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, without layout parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemakeWallPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this point the parent only supplies layout parameters. Attachment, when requested,
    // happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_remake_wall_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemakeWallPagerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // If every lookup passes up to start_make_wall_pager and that one fails, id still equals
    // R.id.start_make_wall_pager when the block is left. video_player is then not searched, and
    // the error names start_make_wall_pager.
    missingId: {
      id = R.id.bottom_control_layout;
      ConstraintLayout bottomControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomControlLayout == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.start_make_wall_pager;
      AppCompatTextView startMakeWallPager = ViewBindings.findChildViewById(rootView, id);
      if (startMakeWallPager == null) {
        break missingId;
      }

      id = R.id.video_player;
      // The generic lookup casts to VideoView on assignment, so a view of another type under
      // video_player throws ClassCastException rather than reaching the missing-id path.
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new ActivityRemakeWallPagerBinding((ConstraintLayout) rootView, bottomControlLayout,
          pageFinish, recyclerView, startMakeWallPager, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
