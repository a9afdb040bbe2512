/*
 * Wraps the inflated item_three_member_package_style layout and keeps direct references to eight
 * of its child views, so callers read them as fields instead of looking each one up. The inflate
 * overloads inflate the layout and pass its root to bind; bind can also be called alone on a view
 * that is already inflated. bind looks up each child by id in a fixed order and hands the results
 * to the constructor. If any id is absent it throws, so no instance is created, which means every
 * field of a returned binding is non-null. The layout root must be a ConstraintLayout.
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

public final class ItemThreeMemberPackageStyleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView countDownText;

  @NonNull
  public final ConstraintLayout descLayout;

  @NonNull
  public final AppCompatTextView discountInfo;

  /**
   * Bound to the view with id lighting_animation_view; the field name drops the View suffix that
   * both the id and the constructor parameter carry.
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

  public ItemThreeMemberPackageStyleBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Returns the same ConstraintLayout that bind received, which is the layout's top-level view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static ItemThreeMemberPackageStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThreeMemberPackageStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the parent's type
    // without adding the view, and inflate then returns the layout's own root rather than the
    // parent, which is what bind expects. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_three_member_package_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThreeMemberPackageStyleBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break out of this labelled block leaves id holding
    // the view that was not found. Because the lookups run in this order, only the first absent id
    // is reported.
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

      // Reached only when all eight lookups found a view; the cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ItemThreeMemberPackageStyleBinding((ConstraintLayout) rootView, countDownText,
          descLayout, discountInfo, lightingAnimation, packageDiscountPrice, packageLabel,
          packageLayout, packageTime);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, for example
    // ending in id/desc_layout, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
