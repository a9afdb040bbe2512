/*
 * Binds the activity_musice_zone layout, a ConstraintLayout root with a BridgeWebView and a
 * ProgressBar. Both inflate overloads end in bind, which resolves the two children by id and
 * throws rather than return a binding with a null field.
 */
package com.elvivan.module.alritia.databinding;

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
import com.elvivan.module.alritia.R;

public final class ActivityMusiceZoneBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BridgeWebView webView;

  @NonNull
  public final ProgressBar waitingProgress;

  public ActivityMusiceZoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull BridgeWebView webView, @NonNull ProgressBar waitingProgress) {
    this.rootView = rootView;
    this.webView = webView;
    this.waitingProgress = waitingProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusiceZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusiceZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root, not the parent, comes back; a true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_musice_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusiceZoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The web view is checked first, so if both views are missing the error names bridge_web_view,
    // and waiting_progress is only looked up once the web view is found.
    missingId: {
      id = R.id.bridge_web_view;
      BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.waiting_progress;
      ProgressBar waitingProgress = ViewBindings.findChildViewById(rootView, id);
      if (waitingProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityMusiceZoneBinding((ConstraintLayout) rootView, webView, waitingProgress);
    }
    // The failing id becomes a resource name such as "<package>:id/bridge_web_view" for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
