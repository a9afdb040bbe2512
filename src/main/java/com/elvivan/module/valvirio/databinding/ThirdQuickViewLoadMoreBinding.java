/*
 * Binds the third_quick_view_load_more layout: a FrameLayout root with six required children,
 * namely three container views, a progress bar and two text views. The static inflate methods
 * build the tree and route it through bind. bind resolves the six ids one after another and builds
 * the binding only when all are found. The fields are final and set once, so a binding stays tied
 * to the single view tree it was made from.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;

public final class ThirdQuickViewLoadMoreBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The container fields are declared with the exact classes that the lookups in bind assign to
   * them. A view of another class under these ids fails that assignment with ClassCastException.
   */
  @NonNull
  public final FrameLayout loadMoreLoadEndView;

  @NonNull
  public final FrameLayout loadMoreLoadFailView;

  @NonNull
  public final LinearLayout loadMoreLoadingView;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView tvPrompt;

  public ThirdQuickViewLoadMoreBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loadMoreLoadEndView, @NonNull FrameLayout loadMoreLoadFailView,
      @NonNull LinearLayout loadMoreLoadingView, @NonNull ProgressBar loadingProgress,
      @NonNull TextView loadingText, @NonNull TextView tvPrompt) {
    this.rootView = rootView;
    this.loadMoreLoadEndView = loadMoreLoadEndView;
    this.loadMoreLoadFailView = loadMoreLoadFailView;
    this.loadMoreLoadingView = loadMoreLoadingView;
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
    this.tvPrompt = tvPrompt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThirdQuickViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThirdQuickViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is handed to the inflater only for layout params. attachToRoot is false here so that
    // the explicit addView below is the sole attach step.
    View root = inflater.inflate(R.layout.third_quick_view_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThirdQuickViewLoadMoreBinding bind(@NonNull View rootView) {
    int id;
    // There are six lookups in fixed order, from load_more_load_end_view to tv_prompt. For
    // example, if load_more_loading_view and tv_prompt were both absent, the block exits at
    // load_more_loading_view and only that id is reported.
    missingId: {
      id = R.id.load_more_load_end_view;
      FrameLayout loadMoreLoadEndView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadEndView == null) {
        break missingId;
      }

      id = R.id.load_more_load_fail_view;
      FrameLayout loadMoreLoadFailView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadFailView == null) {
        break missingId;
      }

      id = R.id.load_more_loading_view;
      LinearLayout loadMoreLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreLoadingView == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new ThirdQuickViewLoadMoreBinding((FrameLayout) rootView, loadMoreLoadEndView,
          loadMoreLoadFailView, loadMoreLoadingView, loadingProgress, loadingText, tvPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
