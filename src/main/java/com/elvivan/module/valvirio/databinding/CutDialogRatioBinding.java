/*
 * Binds the ratio dialog layout: a close image, a title text and a recycler view, plus
 * ratioLayout, which is the root itself. bind looks up the three children in order, reuses the
 * root for ratioLayout, and throws naming the first missing id. inflate only builds the tree
 * before calling bind.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;

public final class CutDialogRatioBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * Holds the same object as rootView; bind sets it from the root rather than finding it by
   * lookup.
   */
  @NonNull
  public final RelativeLayout ratioLayout;

  @NonNull
  public final RecyclerView ratioRecyclerView;

  @NonNull
  public final TextView titleText;

  public CutDialogRatioBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeButton,
      @NonNull RelativeLayout ratioLayout, @NonNull RecyclerView ratioRecyclerView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.ratioLayout = ratioLayout;
    this.ratioRecyclerView = ratioRecyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CutDialogRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CutDialogRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, since inflation never attaches. The manual
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cut_dialog_ratio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CutDialogRatioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so this step leaves id alone. A later
      // failure still reports the child that was being searched for.
      RelativeLayout ratioLayout = (RelativeLayout) rootView;

      id = R.id.rvRatio;
      RecyclerView ratioRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ratioRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new CutDialogRatioBinding((RelativeLayout) rootView, closeButton, ratioLayout,
          ratioRecyclerView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
