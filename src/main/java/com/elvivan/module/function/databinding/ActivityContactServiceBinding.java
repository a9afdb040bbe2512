/*
 * Binds the activity_contact_service layout: a ConstraintLayout root with a waiting ProgressBar
 * and a BridgeWebView from the jsbridge library. inflate creates the layout and passes its root to
 * bind, which resolves both children by id; the resulting object only holds the references for the
 * screen that uses it.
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

public final class ActivityContactServiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar waitingProgress;

  @NonNull
  public final BridgeWebView webView;

  public ActivityContactServiceBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityContactServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here, and addView runs afterwards so the returned root
    // is the layout itself and not the parent.
    View root = inflater.inflate(R.layout.activity_contact_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactServiceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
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

      return new ActivityContactServiceBinding((ConstraintLayout) rootView, waitingProgress,
          webView);
    }
    // getResourceName turns the failing int id into its full resource name for the message, for
    // example one ending in id/web_view when only the progress bar was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
