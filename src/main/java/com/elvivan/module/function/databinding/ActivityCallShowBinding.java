/*
 * Binds the call-show screen layout, whose ConstraintLayout root holds a background image, a close
 * image, a sliding tab strip, a recycler list, a "more" tab image, a title layout and a
 * ViewPager2. The inflate overloads build the tree from R.layout.activity_call_show and hand it to
 * bind. bind resolves the seven views one by one by id and builds the binding only when all of
 * them are found. If any is absent, it throws NullPointerException naming that id. The fields are
 * final, so callers reuse one instance for the screen's lifetime.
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

import me.charity.core.frame.XRecyclerView;
import me.charity.core.frame.tablayout.SlidingTabExLayout;

public final class ActivityCallShowBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. It is a separate object from titleLayout,
   * which is looked up by its own id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView callShowBg;

  @NonNull
  public final AppCompatImageView pageFinish;

  /**
   * Typed as SlidingTabExLayout. The tab strip in the layout must be that class, or the assignment
   * in bind fails when the found view is cast.
   */
  @NonNull
  public final SlidingTabExLayout slidingTabLayout;

  @NonNull
  public final XRecyclerView specialRecyclerView;

  @NonNull
  public final AppCompatImageView tabMore;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  public ActivityCallShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView callShowBg, @NonNull AppCompatImageView pageFinish,
      @NonNull SlidingTabExLayout slidingTabLayout, @NonNull XRecyclerView specialRecyclerView,
      @NonNull AppCompatImageView tabMore, @NonNull ConstraintLayout titleLayout,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.callShowBg = callShowBg;
    this.pageFinish = pageFinish;
    this.slidingTabLayout = slidingTabLayout;
    this.specialRecyclerView = specialRecyclerView;
    this.tabMore = tabMore;
    this.titleLayout = titleLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching: the root is returned detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation rather than passed to the inflater, so
    // the return value is always the layout's own root. A true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_call_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallShowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The label lets any failed lookup jump straight to the error path with id already set to the
    // view that was absent. Checks run in the order listed, so if both page_finish and tab_more
    // are absent, page_finish is the one reported.
    missingId: {
      id = R.id.call_show_bg;
      AppCompatImageView callShowBg = ViewBindings.findChildViewById(rootView, id);
      if (callShowBg == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      SlidingTabExLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.special_recycler_view;
      XRecyclerView specialRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (specialRecyclerView == null) {
        break missingId;
      }

      id = R.id.tab_more;
      AppCompatImageView tabMore = ViewBindings.findChildViewById(rootView, id);
      if (tabMore == null) {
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

      // Reached only when all seven lookups returned a view. The cast requires the bound view to
      // be a ConstraintLayout.
      return new ActivityCallShowBinding((ConstraintLayout) rootView, callShowBg, pageFinish,
          slidingTabLayout, specialRecyclerView, tabMore, titleLayout, viewPager2);
    }
    // getResourceName maps the numeric id to its full resource name, so a missing view_pager2
    // produces a message ending in id/view_pager2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
