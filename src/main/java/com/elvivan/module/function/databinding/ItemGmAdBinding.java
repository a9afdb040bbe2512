/*
 * Binds the ad item layout, whose root is a LinearLayoutCompat with no looked-up children; inflate
 * builds it and bind wraps that root.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.function.R;

public final class ItemGmAdBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Points to the same object as rootView, so views added to it go straight into the root.
   */
  @NonNull
  public final LinearLayoutCompat adView;

  public ItemGmAdBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat adView) {
    this.rootView = rootView;
    this.adView = adView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGmAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGmAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gm_ad, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, as addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGmAdBinding bind(@NonNull View rootView) {
    // bind does no child lookup that would fail on null, so a null root is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayoutCompat.
    LinearLayoutCompat adView = (LinearLayoutCompat) rootView;

    return new ItemGmAdBinding((LinearLayoutCompat) rootView, adView);
  }
}
