/*
 * Gives typed access to a layout whose only view is a DoubleSidedImageView. bind casts that view
 * and stores it in both rootView and root, and getRoot returns it.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.function.R;
import com.elvivan.module.function.widget.DoubleSidedImageView;

public final class ItemPictureStyleBinding implements ViewBinding {
  @NonNull
  public final DoubleSidedImageView rootView;

  @NonNull
  public final DoubleSidedImageView root;

  public ItemPictureStyleBinding(@NonNull DoubleSidedImageView rootView,
      @NonNull DoubleSidedImageView root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public DoubleSidedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the DoubleSidedImageView itself; attaching is
    // done afterwards only on request.
    View root = inflater.inflate(R.layout.item_picture_style, parent, false);
    // A null parent with attachToParent true fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureStyleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has no children to look up, so root is the same object as rootView. A root of
    // another class throws ClassCastException.
    DoubleSidedImageView root = (DoubleSidedImageView) rootView;

    return new ItemPictureStyleBinding((DoubleSidedImageView) rootView, root);
  }
}
