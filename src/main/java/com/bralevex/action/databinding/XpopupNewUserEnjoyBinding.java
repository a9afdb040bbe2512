/*
 * Gives typed access to the nine child views of the xpopup_new_user_enjoy layout. Among them are
 * three countdown text views, a LinearLayoutCompat, a nested ConstraintLayout and two image views.
 * Both inflate overloads load the layout and hand the root to bind. bind checks every child by id
 * in a fixed order and throws at the first missing one, so an instance never carries a null field.
 */
package com.bralevex.action.databinding;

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

import com.bralevex.action.R;

public final class XpopupNewUserEnjoyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView countDownMillis;

  @NonNull
  public final AppCompatTextView countDownMin;

  @NonNull
  public final AppCompatTextView countDownSec;

  /**
   * Typed as LinearLayoutCompat. If the view with this id has another class, the assignment in
   * bind fails with a ClassCastException rather than reaching the null check.
   */
  @NonNull
  public final LinearLayoutCompat newUserEnjoyCountDownLayout;

  @NonNull
  public final AppCompatTextView newUserEnjoyLabel;

  @NonNull
  public final AppCompatTextView startPay;

  /**
   * A second ConstraintLayout, separate from rootView, found by id inside the root rather than
   * being the root itself.
   */
  @NonNull
  public final ConstraintLayout startPayLayout;

  @NonNull
  public final AppCompatImageView xpopupClose;

  @NonNull
  public final AppCompatImageView xpopupImage;

  /**
   * Arguments must come in this exact order. Several of them share the type AppCompatTextView or
   * AppCompatImageView, so a swap would still compile and would bind the wrong widget.
   */
  public XpopupNewUserEnjoyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView countDownMillis, @NonNull AppCompatTextView countDownMin,
      @NonNull AppCompatTextView countDownSec,
      @NonNull LinearLayoutCompat newUserEnjoyCountDownLayout,
      @NonNull AppCompatTextView newUserEnjoyLabel, @NonNull AppCompatTextView startPay,
      @NonNull ConstraintLayout startPayLayout, @NonNull AppCompatImageView xpopupClose,
      @NonNull AppCompatImageView xpopupImage) {
    this.rootView = rootView;
    this.countDownMillis = countDownMillis;
    this.countDownMin = countDownMin;
    this.countDownSec = countDownSec;
    this.newUserEnjoyCountDownLayout = newUserEnjoyCountDownLayout;
    this.newUserEnjoyLabel = newUserEnjoyLabel;
    this.startPay = startPay;
    this.startPayLayout = startPayLayout;
    this.xpopupClose = xpopupClose;
    this.xpopupImage = xpopupImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupNewUserEnjoyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is neither attached nor given
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupNewUserEnjoyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here. addView below does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.xpopup_new_user_enjoy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupNewUserEnjoyBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check skips the return and leaves id at the failed lookup. For example, if
    // count_down_min is absent, count_down_sec and the later views are never searched and the
    // message names count_down_min.
    missingId: {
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

      id = R.id.new_user_enjoy_count_down_layout;
      LinearLayoutCompat newUserEnjoyCountDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (newUserEnjoyCountDownLayout == null) {
        break missingId;
      }

      id = R.id.new_user_enjoy_label;
      AppCompatTextView newUserEnjoyLabel = ViewBindings.findChildViewById(rootView, id);
      if (newUserEnjoyLabel == null) {
        break missingId;
      }

      id = R.id.start_pay;
      AppCompatTextView startPay = ViewBindings.findChildViewById(rootView, id);
      if (startPay == null) {
        break missingId;
      }

      id = R.id.start_pay_layout;
      ConstraintLayout startPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (startPayLayout == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      id = R.id.xpopup_image;
      AppCompatImageView xpopupImage = ViewBindings.findChildViewById(rootView, id);
      if (xpopupImage == null) {
        break missingId;
      }

      return new XpopupNewUserEnjoyBinding((ConstraintLayout) rootView, countDownMillis,
          countDownMin, countDownSec, newUserEnjoyCountDownLayout, newUserEnjoyLabel, startPay,
          startPayLayout, xpopupClose, xpopupImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
