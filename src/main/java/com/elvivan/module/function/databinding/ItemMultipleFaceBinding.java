/*
 * Binds the layout whose root is a single MultipleFaceView; inflate builds it and bind wraps that
 * root without looking up any children.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.function.R;
import com.elvivan.module.function.widget.MultipleFaceView;

public final class ItemMultipleFaceBinding implements ViewBinding {
  @NonNull
  public final MultipleFaceView rootView;

  /**
   * Holds the same object as rootView, so either field reaches the one view.
   */
  @NonNull
  public final MultipleFaceView faceView;

  public ItemMultipleFaceBinding(@NonNull MultipleFaceView rootView,
      @NonNull MultipleFaceView faceView) {
    this.rootView = rootView;
    this.faceView = faceView;
  }

  @Override
  @NonNull
  public MultipleFaceView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_multiple_face, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleFaceBinding bind(@NonNull View rootView) {
    // There is no child lookup here that would fail on null, so a null root is rejected
    // explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a MultipleFaceView.
    MultipleFaceView faceView = (MultipleFaceView) rootView;

    return new ItemMultipleFaceBinding((MultipleFaceView) rootView, faceView);
  }
}
