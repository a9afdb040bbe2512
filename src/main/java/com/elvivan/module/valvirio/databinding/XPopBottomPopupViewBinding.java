/*
 * Binds the x_pop_bottom_popup_view layout, whose root view is the SmartDragLayout exposed both as
 * root and as dragLayout. inflate creates the view and hands it to bind, which needs no child
 * lookups and only checks for null and casts.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.valvirio.R;
import com.elvivan.module.valvirio.meis.base.third.pop.widget.SmartDragLayout;

public final class XPopBottomPopupViewBinding implements ViewBinding {
  @NonNull
  public final SmartDragLayout root;

  @NonNull
  public final SmartDragLayout dragLayout;

  public XPopBottomPopupViewBinding(@NonNull SmartDragLayout root,
      @NonNull SmartDragLayout dragLayout) {
    this.root = root;
    this.dragLayout = dragLayout;
  }

  @Override
  @NonNull
  public SmartDragLayout getRoot() {
    return root;
  }

  @NonNull
  public static XPopBottomPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XPopBottomPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.x_pop_bottom_popup_view, parent, false);
    // Attaching by hand requires parent to be non-null and keeps the returned root as the inflated
    // view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XPopBottomPopupViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException; a SmartDragLayout becomes both fields.
    SmartDragLayout dragLayout = (SmartDragLayout) rootView;

    return new XPopBottomPopupViewBinding((SmartDragLayout) rootView, dragLayout);
  }
}
