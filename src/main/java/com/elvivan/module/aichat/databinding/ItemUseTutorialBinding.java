/*
 * Gives typed access to item_use_tutorial, a layout made of a single text view. inflate builds it
 * and bind casts the root, storing the same instance as rootView and useTutorialTitle. No id
 * lookup happens, so the only failures are a null root or a wrongly typed root.
 */
package com.elvivan.module.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.aichat.R;

public final class ItemUseTutorialBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView useTutorialTitle;

  public ItemUseTutorialBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView useTutorialTitle) {
    this.rootView = rootView;
    this.useTutorialTitle = useTutorialTitle;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUseTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies layout params during inflation. The root is attached
   * afterwards, and only if attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ItemUseTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_use_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUseTutorialBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the root is an AppCompatTextView.
    AppCompatTextView useTutorialTitle = (AppCompatTextView) rootView;

    return new ItemUseTutorialBinding((AppCompatTextView) rootView, useTutorialTitle);
  }
}
