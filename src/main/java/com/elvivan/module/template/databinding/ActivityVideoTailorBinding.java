/*
 * Keeps typed references to the views of the activity_video_tailor layout. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up seven required child views by id,
 * then either wraps them with the root in a new instance or throws naming the first id it could
 * not find. All fields are final and set once, so an instance only ever reflects the tree it was
 * bound to.
 */
package com.elvivan.module.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.meicam.TailorView;
import com.elvivan.module.template.R;
import com.meicam.sdk.NvsLiveWindowExt;

public final class ActivityVideoTailorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView clipTimeLimit;

  @NonNull
  public final Group groupTailor;

  @NonNull
  public final AppCompatImageView playVideo;

  @NonNull
  public final NvsLiveWindowExt liveWindow;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final AppCompatTextView startCut;

  @NonNull
  public final TailorView tailorView;

  public ActivityVideoTailorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView clipTimeLimit, @NonNull Group groupTailor,
      @NonNull AppCompatImageView playVideo, @NonNull NvsLiveWindowExt liveWindow,
      @NonNull ConstraintLayout llBottom, @NonNull AppCompatTextView startCut,
      @NonNull TailorView tailorView) {
    this.rootView = rootView;
    this.clipTimeLimit = clipTimeLimit;
    this.groupTailor = groupTailor;
    this.playVideo = playVideo;
    this.liveWindow = liveWindow;
    this.llBottom = llBottom;
    this.startCut = startCut;
    this.tailorView = tailorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoTailorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoTailorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given: the parent still supplies layout
    // params for the root, and attaching separately below means bind always gets the layout's own
    // root, not the parent.
    View root = inflater.inflate(R.layout.activity_video_tailor, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoTailorBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so after a break id still holds the view that was
    // not found; with several views missing, the first one checked in this order is reported.
    missingId: {
      id = R.id.clip_time_limit;
      AppCompatTextView clipTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (clipTimeLimit == null) {
        break missingId;
      }

      id = R.id.group_tailor;
      Group groupTailor = ViewBindings.findChildViewById(rootView, id);
      if (groupTailor == null) {
        break missingId;
      }

      // The field playVideo is filled from the id iv_play_video, so renaming either side must keep
      // this pairing.
      id = R.id.iv_play_video;
      AppCompatImageView playVideo = ViewBindings.findChildViewById(rootView, id);
      if (playVideo == null) {
        break missingId;
      }

      id = R.id.live_window;
      NvsLiveWindowExt liveWindow = ViewBindings.findChildViewById(rootView, id);
      if (liveWindow == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.start_cut;
      AppCompatTextView startCut = ViewBindings.findChildViewById(rootView, id);
      if (startCut == null) {
        break missingId;
      }

      id = R.id.tailor_view;
      TailorView tailorView = ViewBindings.findChildViewById(rootView, id);
      if (tailorView == null) {
        break missingId;
      }

      // The root is cast unchecked, so a layout whose root is not a ConstraintLayout fails here
      // with a ClassCastException.
      return new ActivityVideoTailorBinding((ConstraintLayout) rootView, clipTimeLimit,
          groupTailor, playVideo, liveWindow, llBottom, startCut, tailorView);
    }
    // Converts the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
