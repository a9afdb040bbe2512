/*
 * Binds the xpopup_user_retain layout: a LinearLayoutCompat root with exit, start and title text
 * views. inflate builds the tree and hands the root to bind, which finds the three children by ID
 * and wraps them with the root in a new binding.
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

public final class XpopupUserRetainBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView exitApp;

  @NonNull
  public final AppCompatTextView startApp;

  @NonNull
  public final AppCompatTextView xpopupTitle;

  public XpopupUserRetainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView exitApp, @NonNull AppCompatTextView startApp,
      @NonNull AppCompatTextView xpopupTitle) {
    this.rootView = rootView;
    this.exitApp = exitApp;
    this.startApp = startApp;
    this.xpopupTitle = xpopupTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupUserRetainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupUserRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; the
    // attach step below is separate.
    View root = inflater.inflate(R.layout.xpopup_user_retain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupUserRetainBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks here to the throw, and id was set just before that lookup, so the
    // error names it.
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

      // xpopup_title is checked last, so it is reported only when exit_app and start_app were both
      // found.
      id = R.id.xpopup_title;
      AppCompatTextView xpopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (xpopupTitle == null) {
        break missingId;
      }

      return new XpopupUserRetainBinding((LinearLayoutCompat) rootView, exitApp, startApp,
          xpopupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric ID into package:id/name form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
