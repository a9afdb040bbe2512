/*
 * Binds the item_two_member_package_style layout, which uses the same ids and view types as the
 * three-member package style, to eight typed fields. Both inflate overloads inflate the layout
 * without attaching it and then call bind. bind resolves each required child in turn and either
 * passes them all to the constructor or throws with the name of the first one it cannot find. As a
 * result, a constructed binding never holds a null field, and its root must be a ConstraintLayout.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;
import com.elvivan.module.common.widget.LightingAnimationView;

public final class ItemTwoMemberPackageStyleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView countDownText;

  @NonNull
  public final ConstraintLayout descLayout;

  @NonNull
  public final AppCompatTextView discountInfo;

  /**
   * Refers to the child with id lighting_animation_view, stored under a shorter field name than
   * its constructor parameter.
   */
  @NonNull
  public final LightingAnimationView lightingAnimation;

  @NonNull
  public final AppCompatTextView packageDiscountPrice;

  @NonNull
  public final AppCompatTextView packageLabel;

  @NonNull
  public final ConstraintLayout packageLayout;

  @NonNull
  public final AppCompatTextView packageTime;

  public ItemTwoMemberPackageStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView countDownText, @NonNull ConstraintLayout descLayout,
      @NonNull AppCompatTextView discountInfo, @NonNull LightingAnimationView lightingAnimationView,
      @NonNull AppCompatTextView packageDiscountPrice, @NonNull AppCompatTextView packageLabel,
      @NonNull ConstraintLayout packageLayout, @NonNull AppCompatTextView packageTime) {
    this.rootView = rootView;
    this.countDownText = countDownText;
    this.descLayout = descLayout;
    this.discountInfo = discountInfo;
    this.lightingAnimation = lightingAnimationView;
    this.packageDiscountPrice = packageDiscountPrice;
    this.packageLabel = packageLabel;
    this.packageLayout = packageLayout;
    this.packageTime = packageTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates detached and without a parent, so the root keeps only the
   * layout params it declares itself.
   */
  @NonNull
  public static ItemTwoMemberPackageStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTwoMemberPackageStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the inflated root itself and uses parent only
    // to create matching layout params. Attaching happens afterwards, and only then; if
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_two_member_package_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTwoMemberPackageStyleBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first and then searches below rootView. A null result breaks to the throw
    // below with id still pointing at the missing view. The first gap in this order stops the
    // search.
    missingId: {
      id = R.id.count_down_text;
      AppCompatTextView countDownText = ViewBindings.findChildViewById(rootView, id);
      if (countDownText == null) {
        break missingId;
      }

      id = R.id.desc_layout;
      ConstraintLayout descLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.discount_info;
      AppCompatTextView discountInfo = ViewBindings.findChildViewById(rootView, id);
      if (discountInfo == null) {
        break missingId;
      }

      id = R.id.lighting_animation_view;
      LightingAnimationView lightingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lightingAnimation == null) {
        break missingId;
      }

      id = R.id.package_discount_price;
      AppCompatTextView packageDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (packageDiscountPrice == null) {
        break missingId;
      }

      id = R.id.package_label;
      AppCompatTextView packageLabel = ViewBindings.findChildViewById(rootView, id);
      if (packageLabel == null) {
        break missingId;
      }

      id = R.id.package_layout;
      ConstraintLayout packageLayout = ViewBindings.findChildViewById(rootView, id);
      if (packageLayout == null) {
        break missingId;
      }

      id = R.id.package_time;
      AppCompatTextView packageTime = ViewBindings.findChildViewById(rootView, id);
      if (packageTime == null) {
        break missingId;
      }

      // All eight children were found at this point. The cast requires the inflated root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemTwoMemberPackageStyleBinding((ConstraintLayout) rootView, countDownText,
          descLayout, discountInfo, lightingAnimation, packageDiscountPrice, packageLabel,
          packageLayout, packageTime);
    }
    // Converts the failing id into its resource name, so the exception text names the view rather
    // than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
