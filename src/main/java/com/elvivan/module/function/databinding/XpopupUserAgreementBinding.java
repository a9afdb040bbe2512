/*
 * Binds the xpopup_user_agreement layout: a LinearLayoutCompat root with text views for exiting,
 * starting, the agreement content and a title. inflate creates the view tree and passes its root
 * to bind. bind searches beneath the root for each ID and returns a binding whose final fields
 * hold the four views.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

public final class XpopupUserAgreementBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView exitApp;

  @NonNull
  public final AppCompatTextView startApp;

  @NonNull
  public final AppCompatTextView userAgreementContent;

  @NonNull
  public final AppCompatTextView xpopupTitle;

  public XpopupUserAgreementBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView exitApp, @NonNull AppCompatTextView startApp,
      @NonNull AppCompatTextView userAgreementContent, @NonNull AppCompatTextView xpopupTitle) {
    this.rootView = rootView;
    this.exitApp = exitApp;
    this.startApp = startApp;
    this.userAgreementContent = userAgreementContent;
    this.xpopupTitle = xpopupTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated layout itself, while parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.xpopup_user_agreement, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupUserAgreementBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks to the throw below, and id then still holds that lookup's ID,
    // so the message names the first view missing in this order.
    missingId: {
      id = R.id.exit_app;
      AppCompatTextView exitApp = ViewBindings.findChildViewById(rootView, id);
      if (exitApp == null) {
        break missingId;
      }

      id = R.id.start_app;
      AppCompatTextView startApp = ViewBindings.findChildViewById(rootView, id);
      if (startApp == null) {
        break missingId;
      }

      id = R.id.user_agreement_content;
      AppCompatTextView userAgreementContent = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementContent == null) {
        break missingId;
      }

      id = R.id.xpopup_title;
      AppCompatTextView xpopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (xpopupTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat.
      return new XpopupUserAgreementBinding((LinearLayoutCompat) rootView, exitApp, startApp,
          userAgreementContent, xpopupTitle);
    }
    // Example: with start_app absent, id is R.id.start_app and the message ends with its resource
    // name, of the form package:id/start_app.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
