/*
 * Keeps typed references to the root ConstraintLayout of the activity_member_upgrade layout and to
 * seventeen views inside it. Among them are a title bar, price texts, image views, a Group, and
 * two layouts each holding a text and a check view. inflate turns the layout into views and passes
 * the root to bind. bind looks up all seventeen ids one after another and builds the object only
 * when every lookup succeeds, throwing otherwise. Nothing here changes any view; text, visibility
 * and listeners are left to code that holds the fields.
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

import com.hjq.bar.TitleBar;
import com.elvivan.module.function.R;

public final class ActivityMemberUpgradeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView aliPay;

  /**
   * aliPayCheck is typed as plain View, so only View methods are reachable without a cast,
   * whatever class the layout declares; wxPayCheck is declared the same way.
   */
  @NonNull
  public final View aliPayCheck;

  @NonNull
  public final LinearLayoutCompat aliPayLayout;

  /**
   * groupUpgrade is a ConstraintLayout Group, and ConstraintLayout applies the Group's visibility
   * to every view it references. Setting the visibility of a referenced view directly can
   * therefore be overridden by the Group.
   */
  @NonNull
  public final Group groupUpgrade;

  @NonNull
  public final AppCompatImageView memberUpgradeComment;

  @NonNull
  public final AppCompatImageView memberUpgradeEquity;

  @NonNull
  public final AppCompatImageView memberUpgradeImage;

  @NonNull
  public final AppCompatTextView memberUpgradePrice;

  @NonNull
  public final ConstraintLayout memberUpgradePriceLayout;

  @NonNull
  public final AppCompatTextView memberUpgradePriceLeft;

  @NonNull
  public final AppCompatTextView memberUpgradePriceRight;

  @NonNull
  public final AppCompatTextView memberUpgradeTip;

  @NonNull
  public final AppCompatTextView startUpgrade;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView wxPay;

  @NonNull
  public final View wxPayCheck;

  @NonNull
  public final LinearLayoutCompat wxPayLayout;

  /**
   * Stores the views as given without checking them; only bind guarantees that each one was found
   * in the tree under rootView.
   */
  public ActivityMemberUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView aliPay, @NonNull View aliPayCheck,
      @NonNull LinearLayoutCompat aliPayLayout, @NonNull Group groupUpgrade,
      @NonNull AppCompatImageView memberUpgradeComment,
      @NonNull AppCompatImageView memberUpgradeEquity,
      @NonNull AppCompatImageView memberUpgradeImage, @NonNull AppCompatTextView memberUpgradePrice,
      @NonNull ConstraintLayout memberUpgradePriceLayout,
      @NonNull AppCompatTextView memberUpgradePriceLeft,
      @NonNull AppCompatTextView memberUpgradePriceRight,
      @NonNull AppCompatTextView memberUpgradeTip, @NonNull AppCompatTextView startUpgrade,
      @NonNull TitleBar titleBar, @NonNull AppCompatTextView wxPay, @NonNull View wxPayCheck,
      @NonNull LinearLayoutCompat wxPayLayout) {
    this.rootView = rootView;
    this.aliPay = aliPay;
    this.aliPayCheck = aliPayCheck;
    this.aliPayLayout = aliPayLayout;
    this.groupUpgrade = groupUpgrade;
    this.memberUpgradeComment = memberUpgradeComment;
    this.memberUpgradeEquity = memberUpgradeEquity;
    this.memberUpgradeImage = memberUpgradeImage;
    this.memberUpgradePrice = memberUpgradePrice;
    this.memberUpgradePriceLayout = memberUpgradePriceLayout;
    this.memberUpgradePriceLeft = memberUpgradePriceLeft;
    this.memberUpgradePriceRight = memberUpgradePriceRight;
    this.memberUpgradeTip = memberUpgradeTip;
    this.startUpgrade = startUpgrade;
    this.titleBar = titleBar;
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
  public static ActivityMemberUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation creates no layout params for the root, so its layout_width and
    // layout_height take effect only once the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the returned object, so bind receives the layout
    // root, and parent, if any, is used only for layout params. The view is then added to parent
    // by hand, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_member_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberUpgradeBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so a break carries the failing id to the
    // throw below. For instance, if every view up to member_upgrade_tip is present but
    // start_upgrade is not, id equals R.id.start_upgrade and the exception names it. title_bar and
    // the later ids are never checked.
    int id;
    missingId: {
      id = R.id.ali_pay;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // Its result is cast to the declared type, so a view with the right id but a different class
      // fails with ClassCastException rather than reaching the null check.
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

      id = R.id.group_upgrade;
      Group groupUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (groupUpgrade == null) {
        break missingId;
      }

      id = R.id.member_upgrade_comment;
      AppCompatImageView memberUpgradeComment = ViewBindings.findChildViewById(rootView, id);
      if (memberUpgradeComment == null) {
        break missingId;
      }

      id = R.id.member_upgrade_equity;
      AppCompatImageView memberUpgradeEquity = ViewBindings.findChildViewById(rootView, id);
      if (memberUpgradeEquity == null) {
        break missingId;
      }

      id = R.id.member_upgrade_image;
      AppCompatImageView memberUpgradeImage = ViewBindings.findChildViewById(rootView, id);
      if (memberUpgradeImage == null) {
        break missingId;
      }

      id = R.id.member_upgrade_price;
      AppCompatTextView memberUpgradePrice = ViewBindings.findChildViewById(rootView, id);
      if (memberUpgradePrice == null) {
        break missingId;
      }

      id = R.id.member_upgrade_price_layout;
      ConstraintLayout memberUpgradePriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (memberUpgradePriceLayout == null) {
        break missingId;
      }

      id = R.id.member_upgrade_price_left;
      AppCompatTextView memberUpgradePriceLeft = ViewBindings.findChildViewById(rootView, id);
      if (memberUpgradePriceLeft == null) {
        break missingId;
      }

      id = R.id.member_upgrade_price_right;
      AppCompatTextView memberUpgradePriceRight = ViewBindings.findChildViewById(rootView, id);
      if (memberUpgradePriceRight == null) {
        break missingId;
      }

      id = R.id.member_upgrade_tip;
      AppCompatTextView memberUpgradeTip = ViewBindings.findChildViewById(rootView, id);
      if (memberUpgradeTip == null) {
        break missingId;
      }

      id = R.id.start_upgrade;
      AppCompatTextView startUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (startUpgrade == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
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

      // The root is cast to ConstraintLayout, so a tree whose root is another class throws
      // ClassCastException even when all seventeen children were found.
      return new ActivityMemberUpgradeBinding((ConstraintLayout) rootView, aliPay, aliPayCheck,
          aliPayLayout, groupUpgrade, memberUpgradeComment, memberUpgradeEquity, memberUpgradeImage,
          memberUpgradePrice, memberUpgradePriceLayout, memberUpgradePriceLeft,
          memberUpgradePriceRight, memberUpgradeTip, startUpgrade, titleBar, wxPay, wxPayCheck,
          wxPayLayout);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable;
    // this line is reached only through one of the breaks above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
