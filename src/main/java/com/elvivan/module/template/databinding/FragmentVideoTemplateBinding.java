/*
 * Binds the fragment_video_template layout, whose LinearLayoutCompat root holds a SlidingTabLayout
 * and a ViewPager2. Both inflate overloads funnel into bind. bind searches for the two children by
 * id, tab layout first, and builds the binding only when both exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.elvivan.module.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.module.template.R;

import me.charity.core.frame.tablayout.SlidingTabLayout;

public final class FragmentVideoTemplateBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  public FragmentVideoTemplateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null because it is used only for layout params here. addView runs only when
    // attachToParent is true, so attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoTemplateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // This line is reached only after both lookups succeed; the root must be a
      // LinearLayoutCompat or the cast throws.
      return new FragmentVideoTemplateBinding((LinearLayoutCompat) rootView, slidingTabLayout,
          viewPager2);
    }
    // If the tab layout is missing, the pager is never looked up, so the message names only
    // sliding_tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
