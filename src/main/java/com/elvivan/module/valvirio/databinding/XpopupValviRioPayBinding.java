/*
 * Binds the xpopup_ai_anime_pay layout, a ConstraintLayout root holding the views aliPay,
 * aliPayLayout, startPay, wxPay and wxPayLayout. inflate creates the view and passes it to bind,
 * which looks up each of the five children by id in a fixed order. The first lookup that returns
 * null ends the search, and bind throws with that id's resource name, so a returned binding always
 * has every field set.
 */
package com.elvivan.module.valvirio.databinding;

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

import com.elvivan.module.valvirio.R;

public final class XpopupValviRioPayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView aliPay;

  @NonNull
  public final LinearLayoutCompat aliPayLayout;

  @NonNull
  public final AppCompatTextView startPay;

  @NonNull
  public final AppCompatTextView wxPay;

  @NonNull
  public final LinearLayoutCompat wxPayLayout;

  public XpopupValviRioPayBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView aliPay, @NonNull LinearLayoutCompat aliPayLayout,
      @NonNull AppCompatTextView startPay, @NonNull AppCompatTextView wxPay,
      @NonNull LinearLayoutCompat wxPayLayout) {
    this.root = root;
    this.aliPay = aliPay;
    this.aliPayLayout = aliPayLayout;
    this.startPay = startPay;
    this.wxPay = wxPay;
    this.wxPayLayout = wxPayLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static XpopupValviRioPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupValviRioPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the view is added to parent, which
    // must be non-null, and the inflated root, not parent, is passed to bind.
    View root = inflater.inflate(R.layout.xpopup_ai_anime_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupValviRioPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Order matters for the error: if both ali_pay and wx_pay are absent, the message names
      // ali_pay because its check runs first.
      id = R.id.ali_pay;
      AppCompatTextView aliPay = ViewBindings.findChildViewById(rootView, id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.ali_pay_layout;
      LinearLayoutCompat aliPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (aliPayLayout == null) {
        break missingId;
      }

      id = R.id.start_pay;
      AppCompatTextView startPay = ViewBindings.findChildViewById(rootView, id);
      if (startPay == null) {
        break missingId;
      }

      id = R.id.wx_pay;
      AppCompatTextView wxPay = ViewBindings.findChildViewById(rootView, id);
      if (wxPay == null) {
        break missingId;
      }

      id = R.id.wx_pay_layout;
      LinearLayoutCompat wxPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxPayLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a ConstraintLayout, or this
      // cast throws ClassCastException.
      return new XpopupValviRioPayBinding((ConstraintLayout) rootView, aliPay, aliPayLayout,
          startPay, wxPay, wxPayLayout);
    }
    // id holds the id whose lookup failed, for example R.id.start_pay when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
