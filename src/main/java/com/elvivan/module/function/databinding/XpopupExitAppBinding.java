/*
 * Holds typed references to the views of the xpopup_exit_app layout: a ConstraintLayout root, a
 * LinearLayoutCompat ad container and four AppCompatTextViews. Callers either inflate the layout
 * through one of the two inflate overloads, both of which end in bind, or pass an already inflated
 * view straight to bind. bind looks up each required child by id and throws before any instance is
 * built if one is absent. So every field of a constructed binding is non-null and stays fixed for
 * the binding's lifetime.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

public final class XpopupExitAppBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat adContainerView;

  @NonNull
  public final AppCompatTextView exitApp;

  @NonNull
  public final AppCompatTextView exitCancel;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView xpopupTitle;

  public XpopupExitAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat adContainerView, @NonNull AppCompatTextView exitApp,
      @NonNull AppCompatTextView exitCancel, @NonNull AppCompatTextView message,
      @NonNull AppCompatTextView xpopupTitle) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
    this.exitApp = exitApp;
    this.exitCancel = exitCancel;
    this.message = message;
    this.xpopupTitle = xpopupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater nothing to build the root's layout params against, so the
    // root's own layout attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupExitAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets a non-null parent supply LayoutParams for the root without
    // adding it; the addView below attaches it only when asked, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.xpopup_exit_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupExitAppBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, so a break out of the labeled block leaves
    // it naming exactly the view that was missing. Lookups run in the order shown, so with both
    // exit_app and message absent only exit_app is reported.
    int id;
    missingId: {
      id = R.id.ad_container_view;
      LinearLayoutCompat adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      id = R.id.exit_app;
      AppCompatTextView exitApp = ViewBindings.findChildViewById(rootView, id);
      if (exitApp == null) {
        break missingId;
      }

      id = R.id.exit_cancel;
      AppCompatTextView exitCancel = ViewBindings.findChildViewById(rootView, id);
      if (exitCancel == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.xpopup_title;
      AppCompatTextView xpopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (xpopupTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout, for
      // example when bind is given a view from another layout.
      return new XpopupExitAppBinding((ConstraintLayout) rootView, adContainerView, exitApp,
          exitCancel, message, xpopupTitle);
    }
    // getResourceName turns the int id into its package:id/name form, such as one ending in
    // id/ad_container_view, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
