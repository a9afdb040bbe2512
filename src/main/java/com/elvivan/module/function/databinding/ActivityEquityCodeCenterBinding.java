/*
 * Binds the activity_equity_code_center layout: a ConstraintLayout root with a banner image, an
 * AppCompatEditText for input and a text view named open_equity. inflate creates the tree, and
 * bind finds each child by id and returns the holder. The holder keeps only these final references
 * and no other state.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

public final class ActivityEquityCodeCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView equityCodeBanner;

  @NonNull
  public final AppCompatEditText equityInput;

  @NonNull
  public final AppCompatTextView openEquity;

  public ActivityEquityCodeCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView equityCodeBanner, @NonNull AppCompatEditText equityInput,
      @NonNull AppCompatTextView openEquity) {
    this.rootView = rootView;
    this.equityCodeBanner = equityCodeBanner;
    this.equityInput = equityInput;
    this.openEquity = openEquity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquityCodeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquityCodeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; attachToRoot false keeps the return value the
    // ConstraintLayout root that bind casts.
    View root = inflater.inflate(R.layout.activity_equity_code_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquityCodeCenterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups go banner, input, then open_equity; if equity_code_banner is present but
    // equity_input is absent, id holds R.id.equity_input when the block exits, and open_equity is
    // never searched.
    missingId: {
      id = R.id.equity_code_banner;
      AppCompatImageView equityCodeBanner = ViewBindings.findChildViewById(rootView, id);
      if (equityCodeBanner == null) {
        break missingId;
      }

      id = R.id.equity_input;
      AppCompatEditText equityInput = ViewBindings.findChildViewById(rootView, id);
      if (equityInput == null) {
        break missingId;
      }

      id = R.id.open_equity;
      AppCompatTextView openEquity = ViewBindings.findChildViewById(rootView, id);
      if (openEquity == null) {
        break missingId;
      }

      return new ActivityEquityCodeCenterBinding((ConstraintLayout) rootView, equityCodeBanner,
          equityInput, openEquity);
    }
    // getResourceName maps the failing id back to its full resource name for the message; the
    // exception type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
