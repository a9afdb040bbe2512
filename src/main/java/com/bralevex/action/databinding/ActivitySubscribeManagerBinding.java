/*
 * Binds the activity_subscribe_manager layout: inflate builds the view tree and passes its root to
 * bind, which finds a ProgressBar and a BridgeWebView by id and wraps them with the root. Lookups
 * run in order, waiting_progress then web_view, and the first that returns null ends bind with a
 * NullPointerException naming that id. The root must be a ConstraintLayout for the final cast to
 * succeed.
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

public final class ActivitySubscribeManagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar waitingProgress;

  @NonNull
  public final BridgeWebView webView;

  public ActivitySubscribeManagerBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivitySubscribeManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflated root is returned; attaching, which needs a non-null
    // parent, is done by addView below.
    View root = inflater.inflate(R.layout.activity_subscribe_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeManagerBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the lookup that failed; if both views are missing,
    // waiting_progress is the one reported.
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

      // Reached only when both lookups returned non-null views.
      return new ActivitySubscribeManagerBinding((ConstraintLayout) rootView, waitingProgress,
          webView);
    }
    // Resolves the failing int id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
