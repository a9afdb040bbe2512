/*
 * Binds the item_vip_rotation_image layout, whose root is itself the single RoundImageView it
 * exposes. The inflate overloads inflate detached and call bind, which casts the root instead of
 * searching children. As a result, rootView and rotationImage are the same object.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.common.R;

import me.charity.core.frame.RoundImageView;

public final class ItemVipRotationImageBinding implements ViewBinding {
  @NonNull
  public final RoundImageView rootView;

  /**
   * Same instance as rootView, because the layout consists of this one view.
   */
  @NonNull
  public final RoundImageView rotationImage;

  public ItemVipRotationImageBinding(@NonNull RoundImageView rootView,
      @NonNull RoundImageView rotationImage) {
    this.rootView = rootView;
    this.rotationImage = rotationImage;
  }

  @Override
  @NonNull
  public RoundImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipRotationImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipRotationImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vip_rotation_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipRotationImageBinding bind(@NonNull View rootView) {
    // With no child lookups here, this is the only guard against a null root; casting null
    // succeeds in Java and would otherwise yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a RoundImageView.
    RoundImageView rotationImage = (RoundImageView) rootView;

    return new ItemVipRotationImageBinding((RoundImageView) rootView, rotationImage);
  }
}
