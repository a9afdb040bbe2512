/*
 * Binds the call-show management layout: a ConstraintLayout root with a close image, a
 * SlidingTabLayout, a title layout and a ViewPager2. inflate builds the tree from
 * R.layout.activity_call_show_manage and passes it to bind. bind finds the four views by id, or
 * throws with the name of the first one it cannot locate. The resulting binding holds final
 * references to that one tree.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.module.function.R;

import me.charity.core.frame.tablayout.SlidingTabLayout;

public final class ActivityCallShowManageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView pageFinish;

  /**
   * Uses the plain SlidingTabLayout type, so the view with this id must be that class for the
   * lookup result to be assigned.
   */
  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  public ActivityCallShowManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView pageFinish, @NonNull SlidingTabLayout slidingTabLayout,
      @NonNull ConstraintLayout titleLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.pageFinish = pageFinish;
    this.slidingTabLayout = slidingTabLayout;
    this.titleLayout = titleLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallShowManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach set to false, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallShowManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself. When
    // attachToParent is true, the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_call_show_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallShowManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Setting id before every lookup means the error path below always knows which of the four
    // views was missing. Only the first absent one, in this order, is reported.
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

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Built only after all four views are found. The bound view must be a ConstraintLayout for
      // this cast to succeed.
      return new ActivityCallShowManageBinding((ConstraintLayout) rootView, pageFinish,
          slidingTabLayout, titleLayout, viewPager2);
    }
    // Converts the failed id to its resource name. A missing title_layout yields a message ending
    // in id/title_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
