/*
 * Gives typed access to the views of activity_reloading_video_save_success: a ConstraintLayout
 * root with a title bar of two image views and a text view, plus a SmartRefreshLayout and an
 * XRecyclerView. Both inflate methods inflate the layout and call bind, which resolves six child
 * ids in order and throws on the first one missing. bind can also wrap a tree inflated elsewhere.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.charity.core.frame.XRecyclerView;

public final class ActivityReloadingVideoSaveSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView backHome;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final AppCompatTextView pageTitle;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Only assigns fields. bind is where the presence and types of the views are checked.
   */
  public ActivityReloadingVideoSaveSuccessBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView backHome, @NonNull AppCompatImageView pageFinish,
      @NonNull AppCompatTextView pageTitle, @NonNull XRecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ConstraintLayout titleLayout) {
    this.root = root;
    this.backHome = backHome;
    this.pageFinish = pageFinish;
    this.pageTitle = pageTitle;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityReloadingVideoSaveSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReloadingVideoSaveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root take layout parameters generated
    // by the parent while staying detached. When attachToParent is true the root is then added
    // explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reloading_video_save_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReloadingVideoSaveSuccessBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // If back_home and page_finish are present but page_title is absent, the break leaves id at
    // R.id.page_title, so the error names page_title and recycler_view and the later ids are never
    // looked up.
    missingId: {
      id = R.id.back_home;
      AppCompatImageView backHome = ViewBindings.findChildViewById(rootView, id);
      if (backHome == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.page_title;
      AppCompatTextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The lookup casts to XRecyclerView through the generic return type, so a different view
      // class under this id fails with ClassCastException instead of a missing-view error.
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root is not cast until here, so a top view other than a ConstraintLayout throws
      // ClassCastException only after all six lookups have succeeded.
      return new ActivityReloadingVideoSaveSuccessBinding((ConstraintLayout) rootView, backHome,
          pageFinish, pageTitle, recyclerView, smartRefreshLayout, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
