/*
 * Binds the reward-video face-change popup layout, exposing its ConstraintLayout root,
 * reward_video_image, start_change and xpopup_close as final fields. inflate builds
 * R.layout.xpopup_change_face_by_reward_video and passes the root to bind. bind resolves the three
 * children in that order and constructs the binding only when every lookup succeeds. A missing
 * child stops the lookup at once with a NullPointerException that carries that child's resource
 * name.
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

import com.elvivan.module.function.R;

public final class XpopupChangeFaceByRewardVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView rewardVideoImage;

  /**
   * Bound from start_change as a text view, so the view with that id in this layout must be an
   * AppCompatTextView or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView startChange;

  @NonNull
  public final AppCompatImageView xpopupClose;

  public XpopupChangeFaceByRewardVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView rewardVideoImage, @NonNull AppCompatTextView startChange,
      @NonNull AppCompatImageView xpopupClose) {
    this.rootView = rootView;
    this.rewardVideoImage = rewardVideoImage;
    this.startChange = startChange;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupChangeFaceByRewardVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * directly.
   */
  @NonNull
  public static XpopupChangeFaceByRewardVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root and the parent only supplies
    // layout params; attaching, when requested, happens on the next line.
    View root = inflater.inflate(R.layout.xpopup_change_face_by_reward_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupChangeFaceByRewardVideoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The order fixes the reported id: if reward_video_image is absent, it is named even when
      // the other two are also missing.
      id = R.id.reward_video_image;
      AppCompatImageView rewardVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (rewardVideoImage == null) {
        break missingId;
      }

      id = R.id.start_change;
      AppCompatTextView startChange = ViewBindings.findChildViewById(rootView, id);
      if (startChange == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which fails with ClassCastException if the layout's
      // top view is another class.
      return new XpopupChangeFaceByRewardVideoBinding((ConstraintLayout) rootView, rewardVideoImage,
          startChange, xpopupClose);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
