/*
 * Binds the xpopup_gender_select layout, exposing its ConstraintLayout root, three
 * AppCompatTextViews and one close AppCompatImageView as final fields. The two inflate overloads
 * inflate the layout and then call bind, which can also be used on a view inflated elsewhere. bind
 * checks the four children one by one and throws at the first missing id. So a constructed binding
 * has every field non-null.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

public final class XpopupGenderSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView becomeBoy;

  @NonNull
  public final AppCompatTextView becomeGirl;

  @NonNull
  public final AppCompatTextView startChange;

  @NonNull
  public final AppCompatImageView xpopupClose;

  public XpopupGenderSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView becomeBoy, @NonNull AppCompatTextView becomeGirl,
      @NonNull AppCompatTextView startChange, @NonNull AppCompatImageView xpopupClose) {
    this.rootView = rootView;
    this.becomeBoy = becomeBoy;
    this.becomeGirl = becomeGirl;
    this.startChange = startChange;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupGenderSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupGenderSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; the manual addView below does so only when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.xpopup_gender_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupGenderSelectBinding bind(@NonNull View rootView) {
    // Lookups run in the order become_boy, become_girl, start_change, xpopup_close. With, say,
    // become_girl and xpopup_close both missing, id still holds become_girl at the break, and only
    // that one is reported.
    int id;
    missingId: {
      id = R.id.become_boy;
      AppCompatTextView becomeBoy = ViewBindings.findChildViewById(rootView, id);
      if (becomeBoy == null) {
        break missingId;
      }

      id = R.id.become_girl;
      AppCompatTextView becomeGirl = ViewBindings.findChildViewById(rootView, id);
      if (becomeGirl == null) {
        break missingId;
      }

      id = R.id.start_change;
      AppCompatTextView startChange = ViewBindings.findChildViewById(rootView, id);
      if (startChange == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      // The three text views share a type, so an argument placed in the wrong position here would
      // compile but wire the wrong view to a field.
      return new XpopupGenderSelectBinding((ConstraintLayout) rootView, becomeBoy, becomeGirl,
          startChange, xpopupClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
