/*
 * Binds activity_reloading_search, a ConstraintLayout screen with a text input, a cancel text,
 * history and hot-search titles, a history clear icon, a LabelsView and an XRecyclerView. Both
 * inflate overloads end in bind, which runs eight ID lookups in a fixed order. The last ID tried
 * is kept in a local so a missing view can be reported by name. The constructor only assigns, and
 * the fields are final, so a binding keeps the same views once created.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.elvivan.module.function.R;

import me.charity.core.frame.XRecyclerView;

public final class ActivityReloadingSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final XRecyclerView hotSearchRecyclerView;

  @NonNull
  public final AppCompatTextView hotSearchTitle;

  @NonNull
  public final LabelsView labelsView;

  @NonNull
  public final AppCompatTextView searchCancel;

  @NonNull
  public final AppCompatImageView searchHistoryClear;

  @NonNull
  public final AppCompatTextView searchHistoryTitle;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final LinearLayoutCompat searchLayout;

  /**
   * Nine parameters map one to one onto the fields in the same order. Swapping two of the same
   * type, such as the three AppCompatTextViews, would compile but bind the wrong view.
   */
  public ActivityReloadingSearchBinding(@NonNull ConstraintLayout root,
      @NonNull XRecyclerView hotSearchRecyclerView, @NonNull AppCompatTextView hotSearchTitle,
      @NonNull LabelsView labelsView, @NonNull AppCompatTextView searchCancel,
      @NonNull AppCompatImageView searchHistoryClear, @NonNull AppCompatTextView searchHistoryTitle,
      @NonNull AppCompatEditText searchInput, @NonNull LinearLayoutCompat searchLayout) {
    this.root = root;
    this.hotSearchRecyclerView = hotSearchRecyclerView;
    this.hotSearchTitle = hotSearchTitle;
    this.labelsView = labelsView;
    this.searchCancel = searchCancel;
    this.searchHistoryClear = searchHistoryClear;
    this.searchHistoryTitle = searchHistoryTitle;
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityReloadingSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root is neither attached nor given parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReloadingSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation; attaching is left to the branch below.
    View root = inflater.inflate(R.layout.activity_reloading_search, parent, false);
    // Callers passing true must also pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReloadingSearchBinding bind(@NonNull View rootView) {
    // On the first missing view, the block is left with its ID still in "id".
    int id;
    // Each step sets id before its lookup so a break leaves it at the view that failed. With
    // search_cancel absent, hotSearchRecyclerView, hotSearchTitle and labelsView are found first
    // and the message names search_cancel.
    missingId: {
      id = R.id.hot_search_recycler_view;
      XRecyclerView hotSearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hotSearchRecyclerView == null) {
        break missingId;
      }

      id = R.id.hot_search_title;
      AppCompatTextView hotSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotSearchTitle == null) {
        break missingId;
      }

      id = R.id.labels_view;
      // LabelsView comes from an outside library; it is found by ID like the AndroidX views, and a
      // type mismatch under labels_view fails at this assignment.
      LabelsView labelsView = ViewBindings.findChildViewById(rootView, id);
      if (labelsView == null) {
        break missingId;
      }

      id = R.id.search_cancel;
      AppCompatTextView searchCancel = ViewBindings.findChildViewById(rootView, id);
      if (searchCancel == null) {
        break missingId;
      }

      id = R.id.search_history_clear;
      AppCompatImageView searchHistoryClear = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryClear == null) {
        break missingId;
      }

      id = R.id.search_history_title;
      AppCompatTextView searchHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryTitle == null) {
        break missingId;
      }

      id = R.id.search_input;
      AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_layout;
      // searchLayout is searched for among the descendants like the others rather than being taken
      // from the root.
      LinearLayoutCompat searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new ActivityReloadingSearchBinding((ConstraintLayout) rootView, hotSearchRecyclerView,
          hotSearchTitle, labelsView, searchCancel, searchHistoryClear, searchHistoryTitle,
          searchInput, searchLayout);
    }
    // Builds a message of the form "Missing required view with ID: package:id/entry".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
