/*
 * Wraps the xpopup_immersive_preview_guide layout and exposes only its ConstraintLayout root, with
 * no child views to look up. Both inflate overloads delegate to bind, which checks only that the
 * root is non-null and of the right type.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.function.R;

public final class XpopupImmersivePreviewGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public XpopupImmersivePreviewGuideBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupImmersivePreviewGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupImmersivePreviewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_immersive_preview_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupImmersivePreviewGuideBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this check alone turns a null root into a
    // NullPointerException. Without it, the cast would accept null and the binding would hold a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new XpopupImmersivePreviewGuideBinding((ConstraintLayout) rootView);
  }
}
