/*
 * Binds the activity_ring_member_subscribe layout, a ConstraintLayout root holding a
 * BridgeWebView, two AppCompatImageViews and a ProgressBar, exposed as final fields. Both inflate
 * overloads build the view tree and hand it to bind. bind looks up each child by id and throws if
 * any is absent, so a returned binding has every field set.
 */
package com.elvivan.module.alritia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.elvivan.module.alritia.R;

public final class ActivityAlriTiaSubscribeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BridgeWebView webView;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final AppCompatImageView statusImage;

  @NonNull
  public final ProgressBar waitingProgress;

  public ActivityAlriTiaSubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BridgeWebView webView, @NonNull AppCompatImageView pageFinish,
      @NonNull AppCompatImageView statusImage, @NonNull ProgressBar waitingProgress) {
    this.rootView = rootView;
    this.webView = webView;
    this.pageFinish = pageFinish;
    this.statusImage = statusImage;
    this.waitingProgress = waitingProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlriTiaSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlriTiaSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout's own root, not the parent; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_ring_member_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlriTiaSubscribeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The ids are checked in field order, so only the first missing one is reported; e.g. if
    // page_finish is absent, id still holds R.id.page_finish when control leaves the block, and
    // status_image is never looked up.
    missingId: {
      id = R.id.bridge_web_view;
      BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.status_image;
      AppCompatImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.waiting_progress;
      ProgressBar waitingProgress = ViewBindings.findChildViewById(rootView, id);
      if (waitingProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityAlriTiaSubscribeBinding((ConstraintLayout) rootView, webView,
          pageFinish, statusImage, waitingProgress);
    }
    // getResourceName gives the full "package:id/name" form, so the message reads like "Missing
    // required view with ID: <package>:id/page_finish".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
