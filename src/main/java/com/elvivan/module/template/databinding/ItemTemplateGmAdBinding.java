/*
 * Binds the item_template_gm_ad layout, a LinearLayoutCompat with no bound children. Its root is
 * exposed twice, as rootView and as containerLayout. Inflation delegates to bind, which only
 * checks for null and casts.
 */
package com.elvivan.module.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.template.R;

public final class ItemTemplateGmAdBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat containerLayout;

  public ItemTemplateGmAdBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat containerLayout) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateGmAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateGmAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_template_gm_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateGmAdBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView, and casting null succeeds, so without this check the
    // binding would hold null in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as rootView; a root of another type throws ClassCastException here.
    LinearLayoutCompat containerLayout = (LinearLayoutCompat) rootView;

    return new ItemTemplateGmAdBinding((LinearLayoutCompat) rootView, containerLayout);
  }
}
