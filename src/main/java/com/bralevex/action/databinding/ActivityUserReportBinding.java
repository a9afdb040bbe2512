/*
 * Binds the activity_user_report layout by finding two AppCompatEditText inputs, an XRecyclerView
 * and an AppCompatTextView under fixed ids. inflate builds the tree and hands its root to bind;
 * bind can also be called on a tree inflated elsewhere. Lookups run in the order mobile_input,
 * reason_input, recycler_view, start_report, and the first missing one ends the call with a
 * NullPointerException naming it, after which the ConstraintLayout root is cast and all views go
 * to the constructor.
 */
package com.bralevex.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevex.action.R;

import me.charity.core.frame.XRecyclerView;

/**
 * Instances are meant to come from inflate or bind, which check every id; the public constructor
 * trusts whatever it is given.
 */
public final class ActivityUserReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText mobileInput;

  @NonNull
  public final AppCompatEditText reasonInput;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView startReport;

  public ActivityUserReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText mobileInput, @NonNull AppCompatEditText reasonInput,
      @NonNull XRecyclerView recyclerView, @NonNull AppCompatTextView startReport) {
    this.rootView = rootView;
    this.mobileInput = mobileInput;
    this.reasonInput = reasonInput;
    this.recyclerView = recyclerView;
    this.startReport = startReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, only supplies layout params here; attaching happens below so the
    // returned view is the root itself.
    View root = inflater.inflate(R.layout.activity_user_report, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserReportBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so breaking out leaves the failing id in place for the
    // message.
    missingId: {
      // mobile_input is looked up within this layout's tree only, so the same id in another layout
      // does not interfere.
      id = R.id.mobile_input;
      AppCompatEditText mobileInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.reason_input;
      AppCompatEditText reasonInput = ViewBindings.findChildViewById(rootView, id);
      if (reasonInput == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.start_report;
      AppCompatTextView startReport = ViewBindings.findChildViewById(rootView, id);
      if (startReport == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityUserReportBinding((ConstraintLayout) rootView, mobileInput, reasonInput,
          recyclerView, startReport);
    }
    // Example: if only reason_input is absent, mobile_input passes, the break occurs at
    // reason_input, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
