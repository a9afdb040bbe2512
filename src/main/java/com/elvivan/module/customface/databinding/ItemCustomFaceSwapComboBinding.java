/*
 * Gives typed access to the item_custom_face_swap_combo layout: a ConstraintLayout root holding a
 * check view, an inner ConstraintLayout and three text views for name, price and tag. inflate
 * creates the tree and calls bind. bind resolves check_view, combo_layout, combo_name, combo_price
 * and combo_tag in that order, and throws NullPointerException with the resource name of the first
 * one it cannot find. An instance from bind therefore carries all six views.
 */
package com.elvivan.module.customface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.customface.R;

public final class ItemCustomFaceSwapComboBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget carrying the id check_view is accepted without a cast
   * failure.
   */
  @NonNull
  public final View checkView;

  /**
   * A separate ConstraintLayout from rootView, found through the id combo_layout.
   */
  @NonNull
  public final ConstraintLayout comboLayout;

  @NonNull
  public final AppCompatTextView comboName;

  @NonNull
  public final AppCompatTextView comboPrice;

  @NonNull
  public final AppCompatTextView comboTag;

  public ItemCustomFaceSwapComboBinding(@NonNull ConstraintLayout rootView,
      @NonNull View checkView, @NonNull ConstraintLayout comboLayout,
      @NonNull AppCompatTextView comboName, @NonNull AppCompatTextView comboPrice,
      @NonNull AppCompatTextView comboTag) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.comboLayout = comboLayout;
    this.comboName = comboName;
    this.comboPrice = comboPrice;
    this.comboTag = comboTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomFaceSwapComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomFaceSwapComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is fine unless attachToParent is true, in which case addView throws.
    View root = inflater.inflate(R.layout.item_custom_face_swap_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomFaceSwapComboBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. If both check_view and combo_tag are absent, the
    // first check breaks, so only check_view is reported.
    int id;
    missingId: {
      id = R.id.check_view;
      View checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.combo_layout;
      ConstraintLayout comboLayout = ViewBindings.findChildViewById(rootView, id);
      if (comboLayout == null) {
        break missingId;
      }

      id = R.id.combo_name;
      AppCompatTextView comboName = ViewBindings.findChildViewById(rootView, id);
      if (comboName == null) {
        break missingId;
      }

      id = R.id.combo_price;
      AppCompatTextView comboPrice = ViewBindings.findChildViewById(rootView, id);
      if (comboPrice == null) {
        break missingId;
      }

      id = R.id.combo_tag;
      AppCompatTextView comboTag = ViewBindings.findChildViewById(rootView, id);
      if (comboTag == null) {
        break missingId;
      }

      // The cast of the root throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new ItemCustomFaceSwapComboBinding((ConstraintLayout) rootView, checkView, comboLayout,
          comboName, comboPrice, comboTag);
    }
    // getResourceName turns the int id into the package:id/name form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
