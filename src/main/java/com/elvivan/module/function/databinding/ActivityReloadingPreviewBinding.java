/*
 * Wraps the activity_reloading_preview layout, whose top-level view is itself a ViewPager2, so no
 * child lookup is needed. inflate parses the layout and passes it to bind. bind casts the root
 * once and stores it in both fields.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.module.function.R;

public final class ActivityReloadingPreviewBinding implements ViewBinding {
  @NonNull
  public final ViewPager2 root;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityReloadingPreviewBinding(@NonNull ViewPager2 root,
      @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return root;
  }

  @NonNull
  public static ActivityReloadingPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReloadingPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reloading_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReloadingPreviewBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the ID lookups other bindings use; the message
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // root and viewPager refer to the same object; a root of any other type throws
    // ClassCastException here.
    ViewPager2 viewPager = (ViewPager2) rootView;

    return new ActivityReloadingPreviewBinding((ViewPager2) rootView, viewPager);
  }
}
