/*
 * Binds the tab item layout, whose root is a single AppCompatTextView with no children to look up;
 * inflate builds it and bind wraps that root.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.function.R;

public final class ItemFaceMoreTabBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  /**
   * Holds the same object as rootView, so text set through either field shows in the one view.
   */
  @NonNull
  public final AppCompatTextView tabText;

  public ItemFaceMoreTabBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tabText) {
    this.rootView = rootView;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaceMoreTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaceMoreTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_face_more_tab, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaceMoreTabBinding bind(@NonNull View rootView) {
    // There is no child lookup here that would fail on a null root, so the null case is rejected
    // explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an AppCompatTextView.
    AppCompatTextView tabText = (AppCompatTextView) rootView;

    return new ItemFaceMoreTabBinding((AppCompatTextView) rootView, tabText);
  }
}
