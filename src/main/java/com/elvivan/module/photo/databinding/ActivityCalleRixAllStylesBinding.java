/*
 * Gives typed access to the views of the all-styles screen layout. inflate turns the layout into a
 * view tree and hands it to bind. bind looks up the three required children by id and wraps them
 * with the root in one immutable holder. Callers use getRoot as the content view and the public
 * fields to wire the back button, the tab strip and the pager. A layout that lacks one of the ids
 * fails in bind, not later when a field is first used.
 */
package com.elvivan.module.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.module.photo.R;

import me.charity.core.frame.tablayout.SlidingTabLayout;

/** Binding of activity_ai_photo_all_styles: back button, style tabs and the pager of collections. */
public final class ActivityCalleRixAllStylesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityCalleRixAllStylesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView pageFinish, @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.pageFinish = pageFinish;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalleRixAllStylesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalleRixAllStylesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached (false), so the inflater returns the layout's own
    // root and not the parent. The addView below attaches it only when asked, and bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.activity_ai_photo_all_styles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalleRixAllStylesBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump to the error below, with id already holding
    // the id of the missing view. Only when all three are found does the method return from inside
    // it.
    missingId: {
      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }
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
      // The cast requires the layout's root to be a LinearLayoutCompat; a root of another type
      // throws ClassCastException here.
      return new ActivityCalleRixAllStylesBinding((LinearLayoutCompat) rootView, pageFinish,
          slidingTabLayout, viewPager2);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view, for example the one with id page_finish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
