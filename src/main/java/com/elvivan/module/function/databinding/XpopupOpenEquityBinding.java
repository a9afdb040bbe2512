/*
 * Holds typed references to the seven children of the xpopup_open_equity layout, including a
 * Guideline, and to its ConstraintLayout root. The inflate overloads build the tree from that
 * layout and pass it to bind. bind looks up each child by id in field order and stops at the first
 * missing one with an exception naming it. Otherwise it constructs the holder, whose getRoot
 * returns the root it was given.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

public final class XpopupOpenEquityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView equityContent;

  @NonNull
  public final AppCompatTextView equityEndDesc;

  @NonNull
  public final AppCompatImageView equityImage;

  /**
   * A Guideline is itself a View, so it is found and stored like the other children.
   */
  @NonNull
  public final Guideline guidePercent;

  @NonNull
  public final AppCompatImageView xpopupClose;

  @NonNull
  public final AppCompatImageView xpopupEnter;

  @NonNull
  public final AppCompatTextView xpopupTitle;

  public XpopupOpenEquityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView equityContent, @NonNull AppCompatTextView equityEndDesc,
      @NonNull AppCompatImageView equityImage, @NonNull Guideline guidePercent,
      @NonNull AppCompatImageView xpopupClose, @NonNull AppCompatImageView xpopupEnter,
      @NonNull AppCompatTextView xpopupTitle) {
    this.rootView = rootView;
    this.equityContent = equityContent;
    this.equityEndDesc = equityEndDesc;
    this.equityImage = equityImage;
    this.guidePercent = guidePercent;
    this.xpopupClose = xpopupClose;
    this.xpopupEnter = xpopupEnter;
    this.xpopupTitle = xpopupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupOpenEquityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupOpenEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params. The next lines
    // attach when asked, which throws NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.xpopup_open_equity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupOpenEquityBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so the code after this block knows which view was
    // missing without tracking it separately.
    missingId: {
      id = R.id.equity_content;
      AppCompatTextView equityContent = ViewBindings.findChildViewById(rootView, id);
      if (equityContent == null) {
        break missingId;
      }

      id = R.id.equity_end_desc;
      AppCompatTextView equityEndDesc = ViewBindings.findChildViewById(rootView, id);
      if (equityEndDesc == null) {
        break missingId;
      }

      id = R.id.equity_image;
      AppCompatImageView equityImage = ViewBindings.findChildViewById(rootView, id);
      if (equityImage == null) {
        break missingId;
      }

      id = R.id.guide_percent;
      // A view found under guide_percent that is not a Guideline throws ClassCastException here
      // instead of the missing-view error.
      Guideline guidePercent = ViewBindings.findChildViewById(rootView, id);
      if (guidePercent == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      id = R.id.xpopup_enter;
      AppCompatImageView xpopupEnter = ViewBindings.findChildViewById(rootView, id);
      if (xpopupEnter == null) {
        break missingId;
      }

      id = R.id.xpopup_title;
      AppCompatTextView xpopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (xpopupTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null; the root must be a ConstraintLayout
      // for this cast to succeed.
      return new XpopupOpenEquityBinding((ConstraintLayout) rootView, equityContent, equityEndDesc,
          equityImage, guidePercent, xpopupClose, xpopupEnter, xpopupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
