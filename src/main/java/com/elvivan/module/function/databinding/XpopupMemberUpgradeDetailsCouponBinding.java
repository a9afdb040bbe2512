/*
 * Holds typed references to the seven child views of the xpopup_member_upgrade_details_coupon
 * layout and to its ConstraintLayout root. Either inflate overload builds the view tree from that
 * layout and hands it to bind. bind looks up each child by id and passes the results to the
 * constructor, and it can also be called on a tree inflated elsewhere. After construction no
 * further lookups happen, so the fields stay tied to that one tree.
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

import com.elvivan.module.function.R;

public final class XpopupMemberUpgradeDetailsCouponBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView aliPay;

  @NonNull
  public final LinearLayoutCompat aliPayLayout;

  @NonNull
  public final AppCompatImageView memberUpgradeImage;

  @NonNull
  public final AppCompatTextView startUpgrade;

  @NonNull
  public final AppCompatTextView wxPay;

  @NonNull
  public final LinearLayoutCompat wxPayLayout;

  @NonNull
  public final AppCompatImageView xpopupClose;

  /**
   * Stores the views without checks; bind is the path that confirms each one exists before calling
   * this.
   */
  public XpopupMemberUpgradeDetailsCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView aliPay, @NonNull LinearLayoutCompat aliPayLayout,
      @NonNull AppCompatImageView memberUpgradeImage, @NonNull AppCompatTextView startUpgrade,
      @NonNull AppCompatTextView wxPay, @NonNull LinearLayoutCompat wxPayLayout,
      @NonNull AppCompatImageView xpopupClose) {
    this.rootView = rootView;
    this.aliPay = aliPay;
    this.aliPayLayout = aliPayLayout;
    this.memberUpgradeImage = memberUpgradeImage;
    this.startUpgrade = startUpgrade;
    this.wxPay = wxPay;
    this.wxPayLayout = wxPayLayout;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupMemberUpgradeDetailsCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupMemberUpgradeDetailsCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params for that container, while false
    // keeps the root detached. That way root is always the layout's own root and not the parent,
    // and any attaching is done by hand below.
    View root = inflater.inflate(R.layout.xpopup_member_upgrade_details_coupon, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupMemberUpgradeDetailsCouponBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so after a break it still names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.ali_pay;
      // Lookups stop at the first failure. For example, if ali_pay is found but ali_pay_layout is
      // not, the exception names ali_pay_layout and the later ids go unchecked.
      AppCompatTextView aliPay = ViewBindings.findChildViewById(rootView, id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.ali_pay_layout;
      LinearLayoutCompat aliPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (aliPayLayout == null) {
        break missingId;
      }

      id = R.id.member_upgrade_image;
      AppCompatImageView memberUpgradeImage = ViewBindings.findChildViewById(rootView, id);
      if (memberUpgradeImage == null) {
        break missingId;
      }

      id = R.id.start_upgrade;
      AppCompatTextView startUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (startUpgrade == null) {
        break missingId;
      }

      id = R.id.wx_pay;
      AppCompatTextView wxPay = ViewBindings.findChildViewById(rootView, id);
      if (wxPay == null) {
        break missingId;
      }

      id = R.id.wx_pay_layout;
      LinearLayoutCompat wxPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxPayLayout == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new XpopupMemberUpgradeDetailsCouponBinding((ConstraintLayout) rootView, aliPay,
          aliPayLayout, memberUpgradeImage, startUpgrade, wxPay, wxPayLayout, xpopupClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
