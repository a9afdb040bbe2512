/*
 * Binds the xpopup_custom_face_swap_combo layout, keeping eight required child views plus its
 * ConstraintLayout root in public final fields. inflate builds the view tree and hands it to bind.
 * bind resolves every child by id in a fixed order and constructs the binding only once all eight
 * are found. The fields never change after construction, so a caller keeps one instance per
 * inflated view and reads the views from it.
 */
package com.elvivan.module.customface.databinding;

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

import com.elvivan.module.customface.R;

import me.charity.core.frame.XRecyclerView;

/**
 * A view binding for the 'xpopup_custom_face_swap_combo' layout file. Each UI element in the
 * layout file is represented as a field in this class.
 */
public final class XpopupCustomFaceSwapComboBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot and used as the search root for every child
   * lookup in bind.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * The 'ali_pay' UI element.
   */
  @NonNull
  public final AppCompatTextView aliPay;

  /**
   * The 'ali_pay_check' UI element.
   */
  @NonNull
  public final View aliPayCheck;

  /**
   * The 'ali_pay_layout' UI element.
   */
  @NonNull
  public final LinearLayoutCompat aliPayLayout;

  /**
   * The 'recycler_view' UI element.
   */
  @NonNull
  public final XRecyclerView recyclerView;

  /**
   * The 'start_pay' UI element.
   */
  @NonNull
  public final AppCompatTextView startPay;

  /**
   * The 'wx_pay' UI element.
   */
  @NonNull
  public final AppCompatTextView wxPay;

  /**
   * The 'wx_pay_check' UI element.
   */
  @NonNull
  public final View wxPayCheck;

  /**
   * The 'wx_pay_layout' UI element.
   */
  @NonNull
  public final LinearLayoutCompat wxPayLayout;

  /**
   * Stores the views as given without checking them. bind supplies views that all come from one
   * inflated tree.
   */
  public XpopupCustomFaceSwapComboBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView aliPay, @NonNull View aliPayCheck,
      @NonNull LinearLayoutCompat aliPayLayout, @NonNull XRecyclerView recyclerView,
      @NonNull AppCompatTextView startPay, @NonNull AppCompatTextView wxPay,
      @NonNull View wxPayCheck, @NonNull LinearLayoutCompat wxPayLayout) {
    this.root = root;
    this.aliPay = aliPay;
    this.aliPayCheck = aliPayCheck;
    this.aliPayLayout = aliPayLayout;
    this.recyclerView = recyclerView;
    this.startPay = startPay;
    this.wxPay = wxPay;
    this.wxPayCheck = wxPayCheck;
    this.wxPayLayout = wxPayLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent and no attaching, leaving the caller to place the returned root view.
   */
  @NonNull
  public static XpopupCustomFaceSwapComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to LayoutInflater so the root takes layout parameters suited to it, but
   * attaching is always false there. The view is added with addView only when attachToParent is
   * true, which then needs a non-null parent.
   */
  @NonNull
  public static XpopupCustomFaceSwapComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_custom_face_swap_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupCustomFaceSwapComboBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in declaration order, ali_pay first and wx_pay_layout last. The first
    // one not found ends the search, so a layout lacking both ali_pay_check and start_pay reports
    // only ali_pay_check.
    missingId: {
      id = R.id.ali_pay;
      AppCompatTextView aliPay = ViewBindings.findChildViewById(rootView, id);
      if (aliPay == null) {
        break missingId;
      }

      id = R.id.ali_pay_check;
      View aliPayCheck = ViewBindings.findChildViewById(rootView, id);
      if (aliPayCheck == null) {
        break missingId;
      }

      id = R.id.ali_pay_layout;
      LinearLayoutCompat aliPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (aliPayLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.wx_pay_check;
      View wxPayCheck = ViewBindings.findChildViewById(rootView, id);
      if (wxPayCheck == null) {
        break missingId;
      }

      id = R.id.wx_pay_layout;
      LinearLayoutCompat wxPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxPayLayout == null) {
        break missingId;
      }

      return new XpopupCustomFaceSwapComboBinding((ConstraintLayout) rootView, aliPay, aliPayCheck,
          aliPayLayout, recyclerView, startPay, wxPay, wxPayCheck, wxPayLayout);
    }
    // getResourceName turns the recorded int id into its package:id/name form, so the message
    // points at the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
