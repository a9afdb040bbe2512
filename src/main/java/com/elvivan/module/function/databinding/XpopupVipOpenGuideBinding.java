/*
 * Binds the xpopup_vip_open_guide layout: a ConstraintLayout root holding text views and
 * LinearLayoutCompat containers named ali_pay, ali_pay_layout, wx_pay and wx_pay_layout, plus a
 * guide image, an XRecyclerView for packages, a payment agreement text with a checkbox view and a
 * description image, a start-pay text and a close image. inflate builds the tree and passes its
 * root to bind. bind looks up all eleven children by ID in field order and returns a binding
 * holding them, or throws NullPointerException naming the first absent ID.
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

import me.charity.core.frame.XRecyclerView;

public final class XpopupVipOpenGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView aliPay;

  @NonNull
  public final LinearLayoutCompat aliPayLayout;

  @NonNull
  public final AppCompatImageView guideImage;

  @NonNull
  public final XRecyclerView packageRecyclerView;

  @NonNull
  public final AppCompatTextView paymentAgreement;

  @NonNull
  public final View paymentAgreementCheckbox;

  @NonNull
  public final AppCompatImageView paymentAgreementDesc;

  @NonNull
  public final AppCompatTextView startPay;

  @NonNull
  public final AppCompatTextView wxPay;

  @NonNull
  public final LinearLayoutCompat wxPayLayout;

  @NonNull
  public final AppCompatImageView xpopupClose;

  public XpopupVipOpenGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView aliPay, @NonNull LinearLayoutCompat aliPayLayout,
      @NonNull AppCompatImageView guideImage, @NonNull XRecyclerView packageRecyclerView,
      @NonNull AppCompatTextView paymentAgreement, @NonNull View paymentAgreementCheckbox,
      @NonNull AppCompatImageView paymentAgreementDesc, @NonNull AppCompatTextView startPay,
      @NonNull AppCompatTextView wxPay, @NonNull LinearLayoutCompat wxPayLayout,
      @NonNull AppCompatImageView xpopupClose) {
    this.rootView = rootView;
    this.aliPay = aliPay;
    this.aliPayLayout = aliPayLayout;
    this.guideImage = guideImage;
    this.packageRecyclerView = packageRecyclerView;
    this.paymentAgreement = paymentAgreement;
    this.paymentAgreementCheckbox = paymentAgreementCheckbox;
    this.paymentAgreementDesc = paymentAgreementDesc;
    this.startPay = startPay;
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
  public static XpopupVipOpenGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupVipOpenGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, not parent; parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.xpopup_vip_open_guide, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupVipOpenGuideBinding bind(@NonNull View rootView) {
    // id is updated before every lookup, so a break leaves it holding the ID that was not found.
    int id;
    // Each null lookup breaks out of this block, jumping past the return to the throw below, and
    // no later lookup runs.
    missingId: {
      id = R.id.ali_pay;
      AppCompatTextView aliPay = ViewBindings.findChildViewById(rootView, id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.ali_pay_layout;
      // findChildViewById is generic, so the view is cast to the declared type on assignment. A
      // view of another class under this ID throws ClassCastException rather than breaking.
      LinearLayoutCompat aliPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (aliPayLayout == null) {
        break missingId;
      }

      id = R.id.guide_image;
      AppCompatImageView guideImage = ViewBindings.findChildViewById(rootView, id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.package_recycler_view;
      // The view under package_recycler_view must be an XRecyclerView or a subclass of it.
      XRecyclerView packageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (packageRecyclerView == null) {
        break missingId;
      }

      id = R.id.payment_agreement;
      AppCompatTextView paymentAgreement = ViewBindings.findChildViewById(rootView, id);
      if (paymentAgreement == null) {
        break missingId;
      }

      id = R.id.payment_agreement_checkbox;
      // Typed as plain View, so any view class under this ID is accepted.
      View paymentAgreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (paymentAgreementCheckbox == null) {
        break missingId;
      }

      id = R.id.payment_agreement_desc;
      AppCompatImageView paymentAgreementDesc = ViewBindings.findChildViewById(rootView, id);
      if (paymentAgreementDesc == null) {
        break missingId;
      }

      id = R.id.start_pay;
      AppCompatTextView startPay = ViewBindings.findChildViewById(rootView, id);
      if (startPay == null) {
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

      // Reached only after all eleven lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new XpopupVipOpenGuideBinding((ConstraintLayout) rootView, aliPay, aliPayLayout,
          guideImage, packageRecyclerView, paymentAgreement, paymentAgreementCheckbox,
          paymentAgreementDesc, startPay, wxPay, wxPayLayout, xpopupClose);
    }
    // Example: if ali_pay and ali_pay_layout exist but guide_image does not, id is
    // R.id.guide_image and the message ends with a name of the form package:id/guide_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
