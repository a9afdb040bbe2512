/*
 * Wraps the discount-retain popup's views: the close and retain images, the two payment-method
 * areas, the pay button and three countdown texts for minutes, seconds and milliseconds. bind
 * finds all of them in one pass under the root or throws. The private constructor leaves inflate
 * and bind as the only ways to build one.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.elvivan.module.common.R;

/**
 * Holds the views of the xpopup_vip_center_discount_retain layout, looked up by id once in bind().
 */
public final class XpopupVipCenterDiscountRetainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView xpopupClose;

  @NonNull
  public final ImageView retainImage;

  /**
   * Typed as plain View, so whatever view carries wx_pay_layout binds, with no type check beyond
   * View; aliPayLayout below works the same way.
   */
  @NonNull
  public final View wxPayLayout;

  @NonNull
  public final View aliPayLayout;

  @NonNull
  public final TextView payButton;

  /**
   * Minutes, seconds and milliseconds are three separate texts, so each part of the countdown is
   * set on its own.
   */
  @NonNull
  public final TextView minuteText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView milliText;

  private XpopupVipCenterDiscountRetainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView xpopupClose,
      @NonNull ImageView retainImage,
      @NonNull View wxPayLayout,
      @NonNull View aliPayLayout,
      @NonNull TextView payButton,
      @NonNull TextView minuteText,
      @NonNull TextView secondText,
      @NonNull TextView milliText) {
    this.rootView = rootView;
    this.xpopupClose = xpopupClose;
    this.retainImage = retainImage;
    this.wxPayLayout = wxPayLayout;
    this.aliPayLayout = aliPayLayout;
    this.payButton = payButton;
    this.minuteText = minuteText;
    this.secondText = secondText;
    this.milliText = milliText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupVipCenterDiscountRetainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupVipCenterDiscountRetainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent only when asked, so bind sees the layout root; a true
    // flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.xpopup_vip_center_discount_retain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupVipCenterDiscountRetainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first one that returns null stops the block with id
    // still naming that view. For instance, if count_down_sec is missing, the error names
    // count_down_sec even when count_down_millis is missing too.
    missingId: {
      id = R.id.xpopup_close;
      ImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }
      id = R.id.retain_image;
      ImageView retainImage = ViewBindings.findChildViewById(rootView, id);
      if (retainImage == null) {
        break missingId;
      }
      id = R.id.wx_pay_layout;
      View wxPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxPayLayout == null) {
        break missingId;
      }
      id = R.id.ali_pay_layout;
      View aliPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (aliPayLayout == null) {
        break missingId;
      }
      id = R.id.start_pay;
      // The start_pay id is bound as payButton; if that id belongs to a view that is not a
      // TextView, the cast in the assignment throws ClassCastException instead of the missing-view
      // error.
      TextView payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }
      id = R.id.count_down_min;
      TextView minuteText = ViewBindings.findChildViewById(rootView, id);
      if (minuteText == null) {
        break missingId;
      }
      id = R.id.count_down_sec;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }
      id = R.id.count_down_millis;
      TextView milliText = ViewBindings.findChildViewById(rootView, id);
      if (milliText == null) {
        break missingId;
      }
      return new XpopupVipCenterDiscountRetainBinding((ConstraintLayout) rootView, xpopupClose, retainImage, wxPayLayout, aliPayLayout, payButton, minuteText, secondText, milliText);
    }
    // Runs only when a lookup failed, because the block's last statement returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
