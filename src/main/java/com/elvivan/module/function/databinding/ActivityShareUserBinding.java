/*
 * Wraps the activity_share_user layout in a holder exposing its ConstraintLayout root, a
 * ProgressBar and a BridgeWebView as final fields. Each inflate overload builds the tree and
 * passes it to bind, which requires both children before constructing the holder.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.elvivan.module.function.R;

public final class ActivityShareUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar waitingProgress;

  @NonNull
  public final BridgeWebView webView;

  public ActivityShareUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar waitingProgress, @NonNull BridgeWebView webView) {
    this.rootView = rootView;
    this.waitingProgress = waitingProgress;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false yields parent-based layout params without attaching the root;
    // addView below attaches it on request.
    View root = inflater.inflate(R.layout.activity_share_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareUserBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits at the first lookup that returns null, leaving id on that view, so
    // a missing waiting_progress is reported before web_view is even tried.
    missingId: {
      id = R.id.waiting_progress;
      ProgressBar waitingProgress = ViewBindings.findChildViewById(rootView, id);
      if (waitingProgress == null) {
        break missingId;
      }

      id = R.id.web_view;
      BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ActivityShareUserBinding((ConstraintLayout) rootView, waitingProgress, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
