/*
 * Gives typed access to the nine required children of the xpopup_high_price_guidance_center
 * layout, with the same field names, types and IDs as the bottom guidance binding. Inflating
 * builds the tree and hands its root to bind. bind finds the children in a fixed order and either
 * constructs the binding or throws for the first missing one.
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

public final class XpopupHighPriceGuidanceCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView aliPay;

  @NonNull
  public final LinearLayoutCompat aliPayLayout;

  @NonNull
  public final AppCompatTextView countDownText;

  @NonNull
  public final AppCompatImageView guideImage;

  @NonNull
  public final AppCompatTextView startPay;

  @NonNull
  public final AppCompatTextView startPayLifetimeCard;

  @NonNull
  public final AppCompatTextView wxPay;

  @NonNull
  public final LinearLayoutCompat wxPayLayout;

  @NonNull
  public final AppCompatImageView xpopupClose;

  /**
   * Stores references without validation. Only bind ensures that each one was found in the layout.
   */
  public XpopupHighPriceGuidanceCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView aliPay, @NonNull LinearLayoutCompat aliPayLayout,
      @NonNull AppCompatTextView countDownText, @NonNull AppCompatImageView guideImage,
      @NonNull AppCompatTextView startPay, @NonNull AppCompatTextView startPayLifetimeCard,
      @NonNull AppCompatTextView wxPay, @NonNull LinearLayoutCompat wxPayLayout,
      @NonNull AppCompatImageView xpopupClose) {
    this.rootView = rootView;
    this.aliPay = aliPay;
    this.aliPayLayout = aliPayLayout;
    this.countDownText = countDownText;
    this.guideImage = guideImage;
    this.startPay = startPay;
    this.startPayLifetimeCard = startPayLifetimeCard;
    this.wxPay = wxPay;
    this.wxPayLayout = wxPayLayout;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attaching, so the root
   * receives no parent-derived layout params.
   */
  @NonNull
  public static XpopupHighPriceGuidanceCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupHighPriceGuidanceCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the return value is the layout root
    // itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.xpopup_high_price_guidance_center, parent, false);
    if (attachToParent) {
      // A null parent throws here, so only request attaching when a parent is passed.
      parent.addView(root);
    }
    // If bind throws, the root may already sit in parent.
    return bind(root);
  }

  @NonNull
  public static XpopupHighPriceGuidanceCenterBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource ID for the error message.
    int id;
    // The labeled block gives one exit for all nine failures. Each step records its ID in id, and
    // a break jumps to the error code with that ID.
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

      id = R.id.count_down_text;
      AppCompatTextView countDownText = ViewBindings.findChildViewById(rootView, id);
      if (countDownText == null) {
        break missingId;
      }

      id = R.id.guide_image;
      AppCompatImageView guideImage = ViewBindings.findChildViewById(rootView, id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.start_pay;
      AppCompatTextView startPay = ViewBindings.findChildViewById(rootView, id);
      if (startPay == null) {
        break missingId;
      }

      id = R.id.start_pay_lifetime_card;
      AppCompatTextView startPayLifetimeCard = ViewBindings.findChildViewById(rootView, id);
      if (startPayLifetimeCard == null) {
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

      // All nine views were found. The cast fails with ClassCastException unless the layout root
      // is a ConstraintLayout.
      return new XpopupHighPriceGuidanceCenterBinding((ConstraintLayout) rootView, aliPay,
          aliPayLayout, countDownText, guideImage, startPay, startPayLifetimeCard, wxPay,
          wxPayLayout, xpopupClose);
    }
    // getResourceName gives the readable name of the ID that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
