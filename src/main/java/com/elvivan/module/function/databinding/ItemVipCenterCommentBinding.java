/*
 * Binds the item_vip_center_comment layout: a ConstraintLayout root holding two text views and a
 * rounded image. bind looks the three children up in a fixed order (count, image, name) and stops
 * at the first missing one, so the exception names only that view even if others are also absent.
 * Both inflate overloads inflate the layout and then delegate to bind.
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

import me.charity.core.frame.RoundImageView;

public final class ItemVipCenterCommentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Resolved from the iv_evaluate_count id; the field names drop the iv_ prefix the resource ids
   * carry, so search for the id form when tracing the XML.
   */
  @NonNull
  public final AppCompatTextView evaluateCount;

  @NonNull
  public final RoundImageView evaluateImg;

  @NonNull
  public final AppCompatTextView evaluateName;

  public ItemVipCenterCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView evaluateCount, @NonNull RoundImageView evaluateImg,
      @NonNull AppCompatTextView evaluateName) {
    this.rootView = rootView;
    this.evaluateCount = evaluateCount;
    this.evaluateImg = evaluateImg;
    this.evaluateName = evaluateName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipCenterCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCenterCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_center_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCenterCommentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // findChildViewById searches below rootView, so a view carrying this id elsewhere in the
      // window does not satisfy the lookup.
      id = R.id.iv_evaluate_count;
      AppCompatTextView evaluateCount = ViewBindings.findChildViewById(rootView, id);
      if (evaluateCount == null) {
        break missingId;
      }

      id = R.id.iv_evaluate_img;
      RoundImageView evaluateImg = ViewBindings.findChildViewById(rootView, id);
      if (evaluateImg == null) {
        break missingId;
      }

      id = R.id.iv_evaluate_name;
      AppCompatTextView evaluateName = ViewBindings.findChildViewById(rootView, id);
      if (evaluateName == null) {
        break missingId;
      }

      // All three lookups have succeeded by this point, so every constructor argument is non-null.
      return new ItemVipCenterCommentBinding((ConstraintLayout) rootView, evaluateCount, evaluateImg,
          evaluateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
