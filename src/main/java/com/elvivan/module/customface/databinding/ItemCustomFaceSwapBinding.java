/*
 * Binds the item_custom_face_swap layout. Its only view is a RoundImageView root, which both
 * fields point to.
 */
package com.elvivan.module.customface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.customface.R;

import me.charity.core.frame.RoundImageView;

public final class ItemCustomFaceSwapBinding implements ViewBinding {
  @NonNull
  public final RoundImageView rootView;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final RoundImageView image;

  public ItemCustomFaceSwapBinding(@NonNull RoundImageView rootView,
      @NonNull RoundImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public RoundImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomFaceSwapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomFaceSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_custom_face_swap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomFaceSwapBinding bind(@NonNull View rootView) {
    // Casting null does not fail in Java, so this check keeps a null root from reaching the
    // constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a RoundImageView.
    RoundImageView image = (RoundImageView) rootView;

    return new ItemCustomFaceSwapBinding((RoundImageView) rootView, image);
  }
}
