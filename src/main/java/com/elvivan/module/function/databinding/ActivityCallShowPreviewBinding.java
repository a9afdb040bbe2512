/*
 * Binds a layout whose only element is a ViewPager2, built by inflating
 * R.layout.activity_call_show_preview or by wrapping an existing pager. No ids are looked up,
 * because the root itself is the view exposed.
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

public final class ActivityCallShowPreviewBinding implements ViewBinding {
  @NonNull
  public final ViewPager2 rootView;

  @NonNull
  public final ViewPager2 pager;

  /**
   * rootView and pager both end up holding the same ViewPager2 object when built through bind.
   */
  public ActivityCallShowPreviewBinding(@NonNull ViewPager2 rootView,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallShowPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallShowPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the pager to parent only when attachToParent is true;
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_call_show_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallShowPreviewBinding bind(@NonNull View rootView) {
    // Explicit null check, since no lookup here would otherwise fail first; the exception message
    // is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the pager itself. A view of any other type throws ClassCastException here.
    ViewPager2 pager = (ViewPager2) rootView;

    return new ActivityCallShowPreviewBinding((ViewPager2) rootView, pager);
  }
}
