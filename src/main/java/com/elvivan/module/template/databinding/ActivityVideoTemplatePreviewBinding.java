/*
 * Wraps the activity_video_template_preview layout, whose root is itself the only bound view, a
 * ViewPager2. The inflate overloads build the tree and pass its root to bind. bind does no child
 * lookups; it only checks for null and casts.
 */
package com.elvivan.module.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.module.template.R;

public final class ActivityVideoTemplatePreviewBinding implements ViewBinding {
  @NonNull
  public final ViewPager2 rootView;

  @NonNull
  public final ViewPager2 pager;

  public ActivityVideoTemplatePreviewBinding(@NonNull ViewPager2 rootView,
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
  public static ActivityVideoTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_template_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoTemplatePreviewBinding bind(@NonNull View rootView) {
    // Without any id lookup, this explicit check is what turns a null root into a
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // pager and rootView end up as the same object; a root of any other type throws
    // ClassCastException.
    ViewPager2 pager = (ViewPager2) rootView;

    return new ActivityVideoTemplatePreviewBinding((ViewPager2) rootView, pager);
  }
}
