/*
 * Keeps typed references to the eleven required views of the activity_video_template_editing
 * layout, plus its root. The inflate overloads build the view tree and pass its root to bind. bind
 * finds each child by id in a fixed order and builds the instance only when every lookup succeeds.
 * Otherwise it throws a NullPointerException naming the missing id. Fields are final and assigned
 * once in the constructor.
 */
package com.elvivan.module.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.template.R;
import com.meicam.sdk.NvsLiveWindowExt;

import me.charity.core.frame.XRecyclerView;

public final class ActivityVideoTemplateEditingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomControlLayout;

  @NonNull
  public final XRecyclerView clipRecyclerView;

  @NonNull
  public final NvsLiveWindowExt liveWindow;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final AppCompatTextView videoDuration;

  @NonNull
  public final AppCompatTextView videoExport;

  @NonNull
  public final AppCompatTextView videoPlayDuration;

  @NonNull
  public final View videoPlayView;

  @NonNull
  public final AppCompatSeekBar videoSeekBar;

  @NonNull
  public final View viewLine;

  /**
   * Assigns the views as given; bind is the path that checks each one is present before calling
   * this.
   */
  public ActivityVideoTemplateEditingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomControlLayout, @NonNull XRecyclerView clipRecyclerView,
      @NonNull NvsLiveWindowExt liveWindow, @NonNull AppCompatImageView pageFinish,
      @NonNull ConstraintLayout titleBar, @NonNull AppCompatTextView videoDuration,
      @NonNull AppCompatTextView videoExport, @NonNull AppCompatTextView videoPlayDuration,
      @NonNull View videoPlayView, @NonNull AppCompatSeekBar videoSeekBar, @NonNull View viewLine) {
    this.rootView = rootView;
    this.bottomControlLayout = bottomControlLayout;
    this.clipRecyclerView = clipRecyclerView;
    this.liveWindow = liveWindow;
    this.pageFinish = pageFinish;
    this.titleBar = titleBar;
    this.videoDuration = videoDuration;
    this.videoExport = videoExport;
    this.videoPlayDuration = videoPlayDuration;
    this.videoPlayView = videoPlayView;
    this.videoSeekBar = videoSeekBar;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoTemplateEditingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoTemplateEditingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but never attaching here lets the root take layout params from it, while
    // bind still receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_video_template_editing, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent makes this call fail.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoTemplateEditingBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so when a lookup returns null and breaks out, id
    // holds exactly that view's id for the message below.
    missingId: {
      id = R.id.bottom_control_layout;
      ConstraintLayout bottomControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomControlLayout == null) {
        break missingId;
      }

      id = R.id.clip_recycler_view;
      XRecyclerView clipRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (clipRecyclerView == null) {
        break missingId;
      }

      // The liveWindow field is filled from the id nvs_live_window, not live_window as in the
      // tailor layout.
      id = R.id.nvs_live_window;
      NvsLiveWindowExt liveWindow = ViewBindings.findChildViewById(rootView, id);
      if (liveWindow == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.video_duration;
      AppCompatTextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      id = R.id.video_export;
      AppCompatTextView videoExport = ViewBindings.findChildViewById(rootView, id);
      if (videoExport == null) {
        break missingId;
      }

      id = R.id.video_play_duration;
      AppCompatTextView videoPlayDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayDuration == null) {
        break missingId;
      }

      // videoPlayView and viewLine are typed only as View, so any view type carrying these ids
      // satisfies the lookup.
      id = R.id.video_play_view;
      View videoPlayView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayView == null) {
        break missingId;
      }

      id = R.id.video_seek_bar;
      AppCompatSeekBar videoSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (videoSeekBar == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast without a check; a layout whose root is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityVideoTemplateEditingBinding((ConstraintLayout) rootView,
          bottomControlLayout, clipRecyclerView, liveWindow, pageFinish, titleBar, videoDuration,
          videoExport, videoPlayDuration, videoPlayView, videoSeekBar, viewLine);
    }
    // getResourceName maps the int id back to its package-qualified name, so the error shows which
    // view was absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
