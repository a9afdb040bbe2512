/*
 * Gives typed access to a layout whose root is a single AppCompatTextView. Both inflate overloads
 * create the view tree and pass its root to bind. bind casts the root and stores it, and getRoot
 * returns that same view.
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

public final class ItemMultipleUserFaceEmptyBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  public ItemMultipleUserFaceEmptyBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleUserFaceEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleUserFaceEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so it returns the layout's own root instead
    // of parent, while parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_multiple_user_face_empty, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleUserFaceEmptyBinding bind(@NonNull View rootView) {
    // Null is rejected with a NullPointerException named "rootView" before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemMultipleUserFaceEmptyBinding((AppCompatTextView) rootView);
  }
}
