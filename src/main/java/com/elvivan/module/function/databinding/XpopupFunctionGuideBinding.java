/*
 * Binds the xpopup_function_guide layout, a ConstraintLayout root with two AppCompatImageViews,
 * and keeps all three as final fields. Both inflate overloads inflate the layout and delegate to
 * bind, which checks each child by id in a fixed order. A failed check throws a
 * NullPointerException naming the missing id, so no binding is built with a null view.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

public final class XpopupFunctionGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView guideImage;

  @NonNull
  public final AppCompatImageView xpopupClose;

  public XpopupFunctionGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView guideImage, @NonNull AppCompatImageView xpopupClose) {
    this.rootView = rootView;
    this.guideImage = guideImage;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupFunctionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupFunctionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without being attached; the addView below attaches it only when
    // attachToParent is true, so parent must be non-null then.
    View root = inflater.inflate(R.layout.xpopup_function_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupFunctionGuideBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it still holds the failed one.
    // guide_image is checked first, so if both views are missing only guide_image is named.
    int id;
    missingId: {
      id = R.id.guide_image;
      AppCompatImageView guideImage = ViewBindings.findChildViewById(rootView, id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      // Both image views share a type, so swapping these two arguments would still compile but
      // bind each field to the other view.
      return new XpopupFunctionGuideBinding((ConstraintLayout) rootView, guideImage, xpopupClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
