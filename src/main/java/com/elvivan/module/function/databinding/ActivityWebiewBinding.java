/*
 * Wraps the activity_webiew layout in a holder exposing its ConstraintLayout root, a ProgressBar
 * and a BridgeWebView as final fields, the same ids the share-user holder binds. Each inflate
 * overload builds the tree and passes it to bind, which requires both children before constructing
 * the holder.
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

public final class ActivityWebiewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar waitingProgress;

  @NonNull
  public final BridgeWebView webView;

  public ActivityWebiewBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityWebiewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebiewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webiew, parent, false);
    // attachToParent true with a null parent fails, since addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebiewBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup exits the block with id still set to that view, so web_view is tried
    // only after waiting_progress is found.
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

      return new ActivityWebiewBinding((ConstraintLayout) rootView, waitingProgress, webView);
    }
    // getResourceName converts the failing id to package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
