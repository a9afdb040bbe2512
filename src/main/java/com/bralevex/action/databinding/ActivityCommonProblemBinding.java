/*
 * Gives typed access to the common-problem layout: its root ConstraintLayout, a ProgressBar and a
 * BridgeWebView. inflate builds the view tree and passes it to bind. bind looks up each child by
 * id and either builds the binding or throws, so no field of a built binding is null.
 */
package com.bralevex.action.databinding;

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
import com.bralevex.action.R;

public final class ActivityCommonProblemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ProgressBar waitingProgress;

  @NonNull
  public final BridgeWebView webView;

  public ActivityCommonProblemBinding(@NonNull ConstraintLayout root,
      @NonNull ProgressBar waitingProgress, @NonNull BridgeWebView webView) {
    this.root = root;
    this.waitingProgress = waitingProgress;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCommonProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root joins it through the addView below,
    // and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_common_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonProblemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the one that failed; if waiting_progress
    // is found but web_view is not, the exception message names web_view.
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

      return new ActivityCommonProblemBinding((ConstraintLayout) rootView, waitingProgress,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
