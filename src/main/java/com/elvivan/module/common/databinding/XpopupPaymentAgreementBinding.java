/*
 * Wraps the payment agreement popup's views: the close icon, web view, progress bar and next-step
 * text. The constructor is private, so callers get an instance only from inflate or bind. rootView
 * is private too, so the root is reached through getRoot.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.elvivan.module.common.R;

/**
 * Holds the views of the xpopup_payment_agreement layout, looked up by id once in bind().
 */
public final class XpopupPaymentAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView startNextStep;

  private XpopupPaymentAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close,
      @NonNull WebView webView,
      @NonNull ProgressBar progressBar,
      @NonNull TextView startNextStep) {
    this.rootView = rootView;
    this.close = close;
    this.webView = webView;
    this.progressBar = progressBar;
    this.startNextStep = startNextStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupPaymentAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupPaymentAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand afterwards, so bind always receives the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.xpopup_payment_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupPaymentAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the order close, web_view, waiting_progress, start_next_step. The block
    // is left at the first null, so if both web_view and start_next_step are absent, only web_view
    // is reported.
    missingId: {
      id = R.id.xpopup_close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }
      id = R.id.web_view;
      // findChildViewById searches the root's descendants, not the root itself. If the id belongs
      // to a view of another type, the cast in the assignment fails with ClassCastException.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }
      id = R.id.waiting_progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.start_next_step;
      TextView startNextStep = ViewBindings.findChildViewById(rootView, id);
      if (startNextStep == null) {
        break missingId;
      }
      return new XpopupPaymentAgreementBinding((ConstraintLayout) rootView, close, webView, progressBar, startNextStep);
    }
    // getResourceName turns the saved id into its package:id/entry name, which gives the message
    // its readable part.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
