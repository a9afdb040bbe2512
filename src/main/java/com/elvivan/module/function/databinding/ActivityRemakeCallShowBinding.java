/*
 * Gives typed access to the views of activity_remake_call_show: a ConstraintLayout root holding a
 * VideoView, an XRecyclerView, an image view, a text view and a nested ConstraintLayout. Inflation
 * comes first, and both inflate overloads end in bind, which checks five child ids one after
 * another and throws naming the first absent id.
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

public final class ActivityRemakeCallShowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout bottomControlLayout;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView startMakeCallShow;

  @NonNull
  public final VideoView videoPlayer;

  /**
   * Does not validate its arguments. Instances whose views are guaranteed non-null come from bind.
   */
  public ActivityRemakeCallShowBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout bottomControlLayout, @NonNull AppCompatImageView pageFinish,
      @NonNull XRecyclerView recyclerView, @NonNull AppCompatTextView startMakeCallShow,
      @NonNull VideoView videoPlayer) {
    this.root = root;
    this.bottomControlLayout = bottomControlLayout;
    this.pageFinish = pageFinish;
    this.recyclerView = recyclerView;
    this.startMakeCallShow = startMakeCallShow;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRemakeCallShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not derived from any
    // container and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemakeCallShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_remake_call_show, parent, false);
    // Attaching is left to this explicit addView so that inflation with a parent never attaches. A
    // null parent together with attachToParent set to true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemakeCallShowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // If a view is found under bottom_control_layout but none under page_finish, the block exits
    // with id set to R.id.page_finish. The message then reports page_finish, and later ids such as
    // video_player are never checked.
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

      id = R.id.start_make_call_show;
      AppCompatTextView startMakeCallShow = ViewBindings.findChildViewById(rootView, id);
      if (startMakeCallShow == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new ActivityRemakeCallShowBinding((ConstraintLayout) rootView, bottomControlLayout,
          pageFinish, recyclerView, startMakeCallShow, videoPlayer);
    }
    // getResourceName turns the id into a package:type/entry string. This runs only on the break
    // path, since success returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
