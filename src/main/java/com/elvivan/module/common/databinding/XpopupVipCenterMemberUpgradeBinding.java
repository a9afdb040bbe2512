/*
 * Binds the views of the xpopup_vip_center_member_upgrade layout to typed final fields, so callers
 * can use them without looking them up again. Either inflate overload builds the view tree and
 * passes it to bind. bind finds each required child by id and creates the instance through the
 * constructor, and it can also be called on a tree inflated elsewhere. Every field is set once in
 * the constructor and never changes, and getRoot returns the root that was passed in.
 */
package com.elvivan.module.common.databinding;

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

import com.elvivan.module.common.R;

public final class XpopupVipCenterMemberUpgradeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout upgradeRoot;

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
   * bind calls this only after each of its seven lookups has returned a non-null view.
   */
  public XpopupVipCenterMemberUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView aliPay, @NonNull LinearLayoutCompat aliPayLayout,
      @NonNull AppCompatImageView memberUpgradeImage, @NonNull AppCompatTextView startUpgrade,
      @NonNull AppCompatTextView wxPay, @NonNull LinearLayoutCompat wxPayLayout,
      @NonNull AppCompatImageView xpopupClose) {
    this.upgradeRoot = rootView;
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
    return upgradeRoot;
  }

  @NonNull
  public static XpopupVipCenterMemberUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root gets no layout params from a container
    // until a caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupVipCenterMemberUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params can be built from it, but attaching is left
    // to the addView below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.xpopup_vip_center_member_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupVipCenterMemberUpgradeBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, and a failed lookup breaks out with it unchanged. The error
    // below therefore names the first missing view in this order: ali_pay, ali_pay_layout,
    // member_upgrade_image, start_upgrade, wx_pay, wx_pay_layout, xpopup_close.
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

      // The root is cast to ConstraintLayout, so a tree with a different root type fails here with
      // a ClassCastException even when all seven children were found.
      return new XpopupVipCenterMemberUpgradeBinding((ConstraintLayout) rootView, aliPay,
          aliPayLayout, memberUpgradeImage, startUpgrade, wxPay, wxPayLayout, xpopupClose);
    }
    // Turns the int id into its resource name, so a layout without wx_pay_layout reports that name
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
