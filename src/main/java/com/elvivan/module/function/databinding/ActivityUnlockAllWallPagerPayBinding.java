/*
 * Wraps the activity_unlock_all_wall_pager_pay layout in a holder exposing its ConstraintLayout
 * root and eleven required children as final fields. Each inflate overload builds the tree and
 * hands it to bind, which looks up every child by id in a fixed order and constructs the holder
 * only after all eleven are found. A Group and two plain View fields sit alongside the text,
 * image, layout and video views.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.widget.VideoView;
import com.elvivan.module.function.R;

public final class ActivityUnlockAllWallPagerPayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView aliPay;

  /**
   * Typed as plain View, so any view class carrying ali_pay_check binds here.
   */
  @NonNull
  public final View aliPayCheck;

  @NonNull
  public final LinearLayoutCompat aliPayLayout;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility sets that of the views
   * it references.
   */
  @NonNull
  public final Group groupPay;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final AppCompatTextView setWallPager;

  @NonNull
  public final AppCompatTextView startPay;

  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final AppCompatTextView wxPay;

  /**
   * Also a plain View, binding whatever view class carries wx_pay_check.
   */
  @NonNull
  public final View wxPayCheck;

  @NonNull
  public final LinearLayoutCompat wxPayLayout;

  public ActivityUnlockAllWallPagerPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView aliPay, @NonNull View aliPayCheck,
      @NonNull LinearLayoutCompat aliPayLayout, @NonNull Group groupPay,
      @NonNull AppCompatImageView pageFinish, @NonNull AppCompatTextView setWallPager,
      @NonNull AppCompatTextView startPay, @NonNull VideoView videoPlayer,
      @NonNull AppCompatTextView wxPay, @NonNull View wxPayCheck,
      @NonNull LinearLayoutCompat wxPayLayout) {
    this.rootView = rootView;
    this.aliPay = aliPay;
    this.aliPayCheck = aliPayCheck;
    this.aliPayLayout = aliPayLayout;
    this.groupPay = groupPay;
    this.pageFinish = pageFinish;
    this.setWallPager = setWallPager;
    this.startPay = startPay;
    this.videoPlayer = videoPlayer;
    this.wxPay = wxPay;
    this.wxPayCheck = wxPayCheck;
    this.wxPayLayout = wxPayLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnlockAllWallPagerPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnlockAllWallPagerPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_unlock_all_wall_pager_pay, parent, false);
    // When this flag is true, parent must be non-null, as addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnlockAllWallPagerPayBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order from ali_pay to wx_pay_layout and stop at the first null, leaving
    // id on that view; if group_pay and wx_pay are both absent, only group_pay is reported.
    missingId: {
      id = R.id.ali_pay;
      AppCompatTextView aliPay = ViewBindings.findChildViewById(rootView, id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.ali_pay_check;
      View aliPayCheck = ViewBindings.findChildViewById(rootView, id);
      if (aliPayCheck == null) {
        break missingId;
      }

      id = R.id.ali_pay_layout;
      LinearLayoutCompat aliPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (aliPayLayout == null) {
        break missingId;
      }

      id = R.id.group_pay;
      // findChildViewById is generic over its result type, so a view under group_pay that is not a
      // Group fails with ClassCastException at this assignment rather than returning null.
      Group groupPay = ViewBindings.findChildViewById(rootView, id);
      if (groupPay == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.set_wall_pager;
      AppCompatTextView setWallPager = ViewBindings.findChildViewById(rootView, id);
      if (setWallPager == null) {
        break missingId;
      }

      id = R.id.start_pay;
      AppCompatTextView startPay = ViewBindings.findChildViewById(rootView, id);
      if (startPay == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.wx_pay;
      AppCompatTextView wxPay = ViewBindings.findChildViewById(rootView, id);
      if (wxPay == null) {
        break missingId;
      }

      id = R.id.wx_pay_check;
      View wxPayCheck = ViewBindings.findChildViewById(rootView, id);
      if (wxPayCheck == null) {
        break missingId;
      }

      id = R.id.wx_pay_layout;
      LinearLayoutCompat wxPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxPayLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new ActivityUnlockAllWallPagerPayBinding((ConstraintLayout) rootView, aliPay,
          aliPayCheck, aliPayLayout, groupPay, pageFinish, setWallPager, startPay, videoPlayer,
          wxPay, wxPayCheck, wxPayLayout);
    }
    // getResourceName yields the package:type/name form of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
