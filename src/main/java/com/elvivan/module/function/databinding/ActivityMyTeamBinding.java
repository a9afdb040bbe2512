/*
 * Keeps typed references to the root ConstraintLayout of the activity_my_team layout and to four
 * views inside it: a SlidingTabLayout, a text view, a plain View and a ViewPager2. inflate passes
 * the inflated root to bind. bind looks up the four ids in order and builds the object only when
 * all are found, throwing otherwise.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.module.function.R;

import me.charity.core.frame.tablayout.SlidingTabLayout;

public final class ActivityMyTeamBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final AppCompatTextView timeSelect;

  /**
   * timeSelectView is typed as plain View, so only View methods are reachable without a cast,
   * whatever class the layout declares for it.
   */
  @NonNull
  public final View timeSelectView;

  @NonNull
  public final ViewPager2 viewPager2;

  public ActivityMyTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull AppCompatTextView timeSelect,
      @NonNull View timeSelectView, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.slidingTabLayout = slidingTabLayout;
    this.timeSelect = timeSelect;
    this.timeSelectView = timeSelectView;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root that bind needs rather than parent.
    // Attaching is done by hand and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTeamBinding bind(@NonNull View rootView) {
    // id survives the labeled block, so the throw below can report it. If time_select_view is the
    // first id not found, the message names it and view_pager2 is never looked up.
    int id;
    missingId: {
      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.time_select;
      AppCompatTextView timeSelect = ViewBindings.findChildViewById(rootView, id);
      if (timeSelect == null) {
        break missingId;
      }

      id = R.id.time_select_view;
      View timeSelectView = ViewBindings.findChildViewById(rootView, id);
      if (timeSelectView == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new ActivityMyTeamBinding((ConstraintLayout) rootView, slidingTabLayout, timeSelect,
          timeSelectView, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
