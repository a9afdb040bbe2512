/*
 * Binds a popup layout with an image and a close button to typed fields, so callers can reach both
 * views without doing their own lookups. Both inflate methods inflate the layout and end in bind,
 * and a root that is already inflated can go straight to bind. bind finds each child by id and
 * returns a binding only when both are present; otherwise it throws a NullPointerException that
 * names the first id it could not find.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

public final class XpopupRecallMemberEquityReceiveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView equityImage;

  /**
   * The parameters come in the order bind finds the views, image before close, which differs from
   * the order the fields are declared in.
   */
  public XpopupRecallMemberEquityReceiveBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView equityImage, @NonNull AppCompatImageView close) {
    this.root = root;
    this.equityImage = equityImage;
    this.close = close;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static XpopupRecallMemberEquityReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupRecallMemberEquityReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attaching is forced off here and done by hand
    // below, so when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.xpopup_recall_member_equity_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupRecallMemberEquityReceiveBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so that a missing view can be named in the exception.
    int id;
    // The lookups run in a fixed order: if both views are absent, the block is left at
    // equity_image and close is never searched.
    missingId: {
      id = R.id.equity_image;
      AppCompatImageView equityImage = ViewBindings.findChildViewById(rootView, id);
      if (equityImage == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing view is reported before any
      // ClassCastException from a root that is not a ConstraintLayout.
      return new XpopupRecallMemberEquityReceiveBinding((ConstraintLayout) rootView, equityImage,
          close);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
