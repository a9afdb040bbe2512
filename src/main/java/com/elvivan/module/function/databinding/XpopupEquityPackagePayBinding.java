/*
 * Binds eleven required child views of the equity package pay popup to final typed fields. These
 * are two payment-option texts with their layouts, a countdown layout with minute, second and
 * millis texts, a start text, and a close and an image view. inflate creates the tree and calls
 * bind. bind looks each child up by ID in a fixed order and throws on the first one absent, so
 * every field of a returned binding is non-null. The constructor's parameter order differs from
 * the field declaration order, which matters to any code that constructs a binding directly.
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

public final class XpopupEquityPackagePayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView aliPay;

  @NonNull
  public final LinearLayoutCompat aliPayLayout;

  @NonNull
  public final LinearLayoutCompat countDownLayout;

  @NonNull
  public final AppCompatTextView countDownMillis;

  @NonNull
  public final AppCompatTextView countDownMin;

  @NonNull
  public final AppCompatTextView countDownSec;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView startPay;

  @NonNull
  public final AppCompatTextView wxPay;

  @NonNull
  public final LinearLayoutCompat wxPayLayout;

  /**
   * Parameter order is not field order: close and image come last here, after wxPayLayout,
   * although they are declared after countDownSec. Positional arguments must follow this list.
   */
  public XpopupEquityPackagePayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView aliPay, @NonNull LinearLayoutCompat aliPayLayout,
      @NonNull LinearLayoutCompat countDownLayout, @NonNull AppCompatTextView countDownMillis,
      @NonNull AppCompatTextView countDownMin, @NonNull AppCompatTextView countDownSec,
      @NonNull AppCompatTextView startPay, @NonNull AppCompatTextView wxPay,
      @NonNull LinearLayoutCompat wxPayLayout, @NonNull AppCompatImageView close,
      @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.aliPay = aliPay;
    this.aliPayLayout = aliPayLayout;
    this.countDownLayout = countDownLayout;
    this.countDownMillis = countDownMillis;
    this.countDownMin = countDownMin;
    this.countDownSec = countDownSec;
    this.close = close;
    this.image = image;
    this.startPay = startPay;
    this.wxPay = wxPay;
    this.wxPayLayout = wxPayLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupEquityPackagePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupEquityPackagePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads layout params from parent. Attaching happens in the next step, so
    // the value returned to bind is the inflated root. A true attachToParent with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.xpopup_equity_package_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupEquityPackagePayBinding bind(@NonNull View rootView) {
    // The eleven lookups run in ID order, from ali_pay through xpopup_image. Each one overwrites
    // id before searching, so a failure always reports the earliest missing view in that order.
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

      id = R.id.count_down_layout;
      LinearLayoutCompat countDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (countDownLayout == null) {
        break missingId;
      }

      id = R.id.count_down_millis;
      AppCompatTextView countDownMillis = ViewBindings.findChildViewById(rootView, id);
      if (countDownMillis == null) {
        break missingId;
      }

      id = R.id.count_down_min;
      AppCompatTextView countDownMin = ViewBindings.findChildViewById(rootView, id);
      if (countDownMin == null) {
        break missingId;
      }

      id = R.id.count_down_sec;
      AppCompatTextView countDownSec = ViewBindings.findChildViewById(rootView, id);
      if (countDownSec == null) {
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

      // Here xpopup_close is bound as an image view. A view under this ID of another type would
      // fail the typed assignment with a ClassCastException.
      id = R.id.xpopup_close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.xpopup_image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The argument list mirrors the constructor: rootView, then aliPay through wxPayLayout, then
      // close and image. Swapping two views of the same type, such as countDownMin and
      // countDownSec, would still compile but would bind the wrong views. The cast requires a
      // ConstraintLayout root.
      return new XpopupEquityPackagePayBinding((ConstraintLayout) rootView, aliPay, aliPayLayout,
          countDownLayout, countDownMillis, countDownMin, countDownSec, startPay, wxPay,
          wxPayLayout, close, image);
    }
    // Example: if every view but count_down_sec is present, lookups stop at the sixth ID, and the
    // message ends with the resource name for count_down_sec.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
