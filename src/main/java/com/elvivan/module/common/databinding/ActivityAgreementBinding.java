/*
 * Binds the agreement screen layout, a ConstraintLayout holding a progress bar and a bridge web
 * view, to typed fields. inflate builds the view tree and hands it to bind. bind looks up each
 * required child by id and throws, naming the resource, for the first child it cannot find.
 */
package com.elvivan.module.common.databinding;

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
import com.elvivan.module.common.R;

public final class ActivityAgreementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar waitingProgress;

  @NonNull
  public final BridgeWebView webView;

  public ActivityAgreementBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params, while attaching is done by hand below.
    // A caller passing true must give a non-null parent.
    View root = inflater.inflate(R.layout.activity_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // Children are checked in field order. A break skips the return with id still holding the
    // missing view's id: if waiting_progress exists but web_view does not, the error names
    // web_view.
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityAgreementBinding((ConstraintLayout) rootView, waitingProgress, webView);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
