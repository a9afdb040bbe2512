/*
 * Keeps typed references to the fragment_image_template layout: a LinearLayoutCompat root holding
 * a SlidingTabLayout and a ViewPager2. The inflate overloads build the tree and pass its root to
 * bind. bind looks up both children by id and returns a new instance, or throws naming the first
 * view not found.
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

public final class FragmentImageTemplateBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentImageTemplateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout params; it is attached afterwards if asked, and
    // then the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_image_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageTemplateBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so a break leaves it naming the missing view; the tab layout is
    // checked first.
    missingId: {
      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      // The viewPager field is filled from the id view_pager2, so the field name and id differ.
      id = R.id.view_pager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast unchecked to LinearLayoutCompat, so a root of another type throws
      // ClassCastException.
      return new FragmentImageTemplateBinding((LinearLayoutCompat) rootView, slidingTabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
