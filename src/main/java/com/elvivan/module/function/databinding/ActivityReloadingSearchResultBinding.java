/*
 * Binds activity_reloading_search_result: a ConstraintLayout root with a search row (input, cancel
 * text and their layout) plus a SmartRefreshLayout and an XRecyclerView. inflate delegates to
 * bind, which resolves the five children by ID and throws on the first one absent. The views are
 * exposed as public final fields set once by the constructor.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.charity.core.frame.XRecyclerView;

public final class ActivityReloadingSearchResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView searchCancel;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final LinearLayoutCompat searchLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  public ActivityReloadingSearchResultBinding(@NonNull ConstraintLayout root,
      @NonNull XRecyclerView recyclerView, @NonNull AppCompatTextView searchCancel,
      @NonNull AppCompatEditText searchInput, @NonNull LinearLayoutCompat searchLayout,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.searchCancel = searchCancel;
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityReloadingSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the view is returned detached and without container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReloadingSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that container while the
    // attach step below stays explicit.
    View root = inflater.inflate(R.layout.activity_reloading_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReloadingSearchResultBinding bind(@NonNull View rootView) {
    // On the first missing view, the block is left with its ID still in "id".
    int id;
    // Lookups run recycler_view, search_cancel, search_input, search_layout, smart_refresh_layout.
    // A layout lacking both search_input and smart_refresh_layout reports search_input.
    missingId: {
      id = R.id.recycler_view;
      // findChildViewById searches the descendants of rootView, so a view nested inside another
      // child, such as the refresh layout, is still found.
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_cancel;
      AppCompatTextView searchCancel = ViewBindings.findChildViewById(rootView, id);
      if (searchCancel == null) {
        break missingId;
      }

      id = R.id.search_input;
      AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayoutCompat searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new ActivityReloadingSearchResultBinding((ConstraintLayout) rootView, recyclerView,
          searchCancel, searchInput, searchLayout, smartRefreshLayout);
    }
    // The numeric id is turned into its resource name so the exception points at the missing
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
