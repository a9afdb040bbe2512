/*
 * Binds the x_pop_center_popup_view layout, whose FrameLayout root view is also exposed as
 * contentLayout. inflate builds the view and passes it to bind, which checks for null and casts
 * without looking up any child.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.valvirio.R;

public final class XPopCenterPopupViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout contentLayout;

  public XPopCenterPopupViewBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout contentLayout) {
    this.root = root;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static XPopCenterPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XPopCenterPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null; adding the view here keeps the returned
    // root as the inflated view.
    View root = inflater.inflate(R.layout.x_pop_center_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XPopCenterPopupViewBinding bind(@NonNull View rootView) {
    // Without this check a null would pass both casts and give a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout contentLayout = (FrameLayout) rootView;

    return new XPopCenterPopupViewBinding((FrameLayout) rootView, contentLayout);
  }
}
