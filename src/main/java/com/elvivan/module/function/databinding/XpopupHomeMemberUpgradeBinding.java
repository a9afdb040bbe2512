/*
 * Binds the xpopup_home_member_upgrade layout and keeps typed, final references to its
 * ConstraintLayout root and seven children. Those children are two AppCompatImageViews, three
 * AppCompatTextViews and two LinearLayoutCompat containers. Both inflate overloads inflate the
 * layout and delegate to bind, and bind may also be called on an existing view. bind resolves the
 * children in a fixed order and throws at the first missing id, so a constructed binding has no
 * null fields.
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

public final class XpopupHomeMemberUpgradeBinding implements ViewBinding {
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

  public XpopupHomeMemberUpgradeBinding(@NonNull ConstraintLayout rootView,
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
  public static XpopupHomeMemberUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupHomeMemberUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds the root detached; the addView below attaches it only when
    // attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.xpopup_home_member_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupHomeMemberUpgradeBinding bind(@NonNull View rootView) {
    // Seven lookups share this one id variable, and each lookup reassigns it first. If
    // wx_pay_layout were the first missing view, the five earlier lookups would have succeeded and
    // id would hold wx_pay_layout when the block is left. That makes it the name in the exception.
    int id;
    missingId: {
      id = R.id.ali_pay;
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

      // Argument order must follow the constructor's parameter list exactly. The pairs of text
      // views, image views and linear layouts share types, so a swap compiles silently.
      return new XpopupHomeMemberUpgradeBinding((ConstraintLayout) rootView, aliPay, aliPayLayout,
          memberUpgradeImage, startUpgrade, wxPay, wxPayLayout, xpopupClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
