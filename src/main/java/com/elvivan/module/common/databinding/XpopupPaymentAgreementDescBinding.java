/*
 * Wraps the views of the payment agreement description popup: a close icon, six text views for the
 * renewal details, and the next-step text. The constructor is private, so an instance comes only
 * from inflate or bind. bind either finds all eight views or throws, so there is never a partly
 * filled binding.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.elvivan.module.common.R;

/**
 * Holds the views of the xpopup_payment_agreement_desc layout, looked up by id once in bind().
 */
public final class XpopupPaymentAgreementDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final TextView startOnTrial;

  @NonNull
  public final TextView renewalRemind;

  @NonNull
  public final TextView automaticRenewal;

  @NonNull
  public final TextView renewalTime;

  @NonNull
  public final TextView renewalDesc;

  @NonNull
  public final TextView startNextStep;

  /**
   * Stores the views unchanged; the only caller is bind, which reaches it only after every lookup
   * has succeeded.
   */
  private XpopupPaymentAgreementDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close,
      @NonNull TextView currentTime,
      @NonNull TextView startOnTrial,
      @NonNull TextView renewalRemind,
      @NonNull TextView automaticRenewal,
      @NonNull TextView renewalTime,
      @NonNull TextView renewalDesc,
      @NonNull TextView startNextStep) {
    this.rootView = rootView;
    this.close = close;
    this.currentTime = currentTime;
    this.startOnTrial = startOnTrial;
    this.renewalRemind = renewalRemind;
    this.automaticRenewal = automaticRenewal;
    this.renewalTime = renewalTime;
    this.renewalDesc = renewalDesc;
    this.startNextStep = startNextStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupPaymentAgreementDescBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupPaymentAgreementDescBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; when attachToParent is true the view is added afterwards, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.xpopup_payment_agreement_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupPaymentAgreementDescBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits at the first null lookup, with id holding that view's id; reaching
    // its end means all eight views were found. For example, if renewal_time is missing, the five
    // views checked before it are found and its lookup returns null. The error then names
    // renewal_time, and renewal_desc and start_next_step are never looked up.
    missingId: {
      id = R.id.xpopup_close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }
      id = R.id.current_time;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }
      id = R.id.start_on_trial;
      TextView startOnTrial = ViewBindings.findChildViewById(rootView, id);
      if (startOnTrial == null) {
        break missingId;
      }
      id = R.id.renewal_remind;
      TextView renewalRemind = ViewBindings.findChildViewById(rootView, id);
      if (renewalRemind == null) {
        break missingId;
      }
      id = R.id.automatic_renewal;
      TextView automaticRenewal = ViewBindings.findChildViewById(rootView, id);
      if (automaticRenewal == null) {
        break missingId;
      }
      id = R.id.renewal_time;
      TextView renewalTime = ViewBindings.findChildViewById(rootView, id);
      if (renewalTime == null) {
        break missingId;
      }
      id = R.id.renewal_desc;
      TextView renewalDesc = ViewBindings.findChildViewById(rootView, id);
      if (renewalDesc == null) {
        break missingId;
      }
      id = R.id.start_next_step;
      TextView startNextStep = ViewBindings.findChildViewById(rootView, id);
      if (startNextStep == null) {
        break missingId;
      }
      // Casting the root assumes the layout's top element is a ConstraintLayout.
      return new XpopupPaymentAgreementDescBinding((ConstraintLayout) rootView, close, currentTime, startOnTrial, renewalRemind, automaticRenewal, renewalTime, renewalDesc, startNextStep);
    }
    // The NullPointerException carries the view's resource name, so the message tells which view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
