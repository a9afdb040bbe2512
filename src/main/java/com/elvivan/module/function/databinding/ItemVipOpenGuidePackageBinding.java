/*
 * Binds the item_vip_open_guide_package layout, exposing its ConstraintLayout root, three text
 * views and an inner ConstraintLayout found by the package_layout id. Inflation goes through
 * inflate, which creates the view tree, optionally adds it to a parent and then calls bind. bind
 * resolves the four children in declaration order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

public final class ItemVipOpenGuidePackageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView discountInfo;

  @NonNull
  public final AppCompatTextView packageDiscountPrice;

  /**
   * A nested ConstraintLayout found by id, a different object from rootView even though both share
   * the type.
   */
  @NonNull
  public final ConstraintLayout packageLayout;

  @NonNull
  public final AppCompatTextView packageTime;

  public ItemVipOpenGuidePackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView discountInfo, @NonNull AppCompatTextView packageDiscountPrice,
      @NonNull ConstraintLayout packageLayout, @NonNull AppCompatTextView packageTime) {
    this.rootView = rootView;
    this.discountInfo = discountInfo;
    this.packageDiscountPrice = packageDiscountPrice;
    this.packageLayout = packageLayout;
    this.packageTime = packageTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipOpenGuidePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipOpenGuidePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards keeps one code path for both
    // cases; the parent still supplies layout params when present.
    View root = inflater.inflate(R.layout.item_vip_open_guide_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipOpenGuidePackageBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.discount_info;
      AppCompatTextView discountInfo = ViewBindings.findChildViewById(rootView, id);
      if (discountInfo == null) {
        break missingId;
      }

      id = R.id.package_discount_price;
      AppCompatTextView packageDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (packageDiscountPrice == null) {
        break missingId;
      }

      id = R.id.package_layout;
      // findChildViewById is generic and the type is fixed by this assignment, so a view under
      // package_layout that is not a ConstraintLayout fails here with ClassCastException rather
      // than returning null.
      ConstraintLayout packageLayout = ViewBindings.findChildViewById(rootView, id);
      if (packageLayout == null) {
        break missingId;
      }

      id = R.id.package_time;
      AppCompatTextView packageTime = ViewBindings.findChildViewById(rootView, id);
      if (packageTime == null) {
        break missingId;
      }

      return new ItemVipOpenGuidePackageBinding((ConstraintLayout) rootView, discountInfo,
          packageDiscountPrice, packageLayout, packageTime);
    }
    // Example: if discount_info and package_discount_price resolve but package_layout does not, id
    // is left at package_layout and its full resource name goes into the message; package_time is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
