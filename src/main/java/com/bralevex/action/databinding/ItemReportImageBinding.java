/*
 * Wraps the item_report_image layout, a ConstraintLayout root holding two image views, and exposes
 * both children as typed fields. The inflate overloads load the layout and pass the root to bind.
 * bind looks up the children by id and throws if either is absent, so every field of an instance
 * is non-null.
 */
package com.bralevex.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevex.action.R;

import me.charity.core.frame.RoundImageView;

public final class ItemReportImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView removeReportImage;

  @NonNull
  public final RoundImageView reportImage;

  public ItemReportImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView removeReportImage, @NonNull RoundImageView reportImage) {
    this.rootView = rootView;
    this.removeReportImage = removeReportImage;
    this.reportImage = reportImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the root take layout params that fit that parent
    // without being added to it. addView does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_report_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.remove_report_image;
      AppCompatImageView removeReportImage = ViewBindings.findChildViewById(rootView, id);
      if (removeReportImage == null) {
        break missingId;
      }

      id = R.id.report_image;
      RoundImageView reportImage = ViewBindings.findChildViewById(rootView, id);
      if (reportImage == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemReportImageBinding((ConstraintLayout) rootView, removeReportImage,
          reportImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
