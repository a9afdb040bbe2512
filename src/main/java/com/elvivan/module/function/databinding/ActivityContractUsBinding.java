/*
 * Wraps the activity_contract_us layout, whose root is itself a BridgeWebView, so rootView and
 * webView point to the same object and bind does no child lookup.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.elvivan.module.function.R;

public final class ActivityContractUsBinding implements ViewBinding {
  @NonNull
  public final BridgeWebView rootView;

  @NonNull
  public final BridgeWebView webView;

  public ActivityContractUsBinding(@NonNull BridgeWebView rootView,
      @NonNull BridgeWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public BridgeWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the web view, not the parent, reaches the cast in bind.
    View root = inflater.inflate(R.layout.activity_contract_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractUsBinding bind(@NonNull View rootView) {
    // No findChildViewById call runs here to fail on a null root, so the check is explicit; a root
    // of another type fails instead at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    BridgeWebView webView = (BridgeWebView) rootView;

    return new ActivityContractUsBinding((BridgeWebView) rootView, webView);
  }
}
