/*
 * Wraps the activity_set_wall_pager_vip_remind layout in a holder exposing its ConstraintLayout
 * root and six required child views as final fields. Each inflate overload builds the view tree
 * and hands it to bind, which resolves every child by id before the constructor runs. A missing
 * child stops binding with an exception rather than leaving a null field.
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

public final class ActivitySetWallPagerVipRemindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mobileDate;

  @NonNull
  public final AppCompatTextView mobileTime;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final AppCompatTextView startVipCenter;

  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final AppCompatTextView vipRemindContent;

  public ActivitySetWallPagerVipRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mobileDate, @NonNull AppCompatTextView mobileTime,
      @NonNull AppCompatImageView pageFinish, @NonNull AppCompatTextView startVipCenter,
      @NonNull VideoView videoPlayer, @NonNull AppCompatTextView vipRemindContent) {
    this.rootView = rootView;
    this.mobileDate = mobileDate;
    this.mobileTime = mobileTime;
    this.pageFinish = pageFinish;
    this.startVipCenter = startVipCenter;
    this.videoPlayer = videoPlayer;
    this.vipRemindContent = vipRemindContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetWallPagerVipRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without parent layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetWallPagerVipRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to derive layout params; attaching is left to the
    // addView call below.
    View root = inflater.inflate(R.layout.activity_set_wall_pager_vip_remind, parent, false);
    if (attachToParent) {
      // Callers asking to attach must pass a parent, since it is dereferenced here without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetWallPagerVipRemindBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order from mobile_date to vip_remind_content, and the block exits
    // at the first null, so with both mobile_time and start_vip_center missing the message names
    // mobile_time.
    missingId: {
      id = R.id.mobile_date;
      AppCompatTextView mobileDate = ViewBindings.findChildViewById(rootView, id);
      if (mobileDate == null) {
        break missingId;
      }

      id = R.id.mobile_time;
      AppCompatTextView mobileTime = ViewBindings.findChildViewById(rootView, id);
      if (mobileTime == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.start_vip_center;
      AppCompatTextView startVipCenter = ViewBindings.findChildViewById(rootView, id);
      if (startVipCenter == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.vip_remind_content;
      AppCompatTextView vipRemindContent = ViewBindings.findChildViewById(rootView, id);
      if (vipRemindContent == null) {
        break missingId;
      }

      return new ActivitySetWallPagerVipRemindBinding((ConstraintLayout) rootView, mobileDate,
          mobileTime, pageFinish, startVipCenter, videoPlayer, vipRemindContent);
    }
    // getResourceName turns the failing integer id into its package:type/name string; the
    // NullPointerException here signals an absent view, not a null argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
