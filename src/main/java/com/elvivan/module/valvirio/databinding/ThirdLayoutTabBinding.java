/*
 * Binds the third_layout_tab layout: a RelativeLayout root holding a MsgView under rtv_msg_tip and
 * a TextView under tv_tab_title. inflate builds the tree and passes it to bind, which looks up
 * both ids and fails with the resource name of the first one missing.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;
import com.elvivan.module.valvirio.meis.base.third.tablayout.widget.MsgView;

public final class ThirdLayoutTabBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MsgView rtvMsgTip;

  @NonNull
  public final TextView tvTabTitle;

  public ThirdLayoutTabBinding(@NonNull RelativeLayout rootView, @NonNull MsgView rtvMsgTip,
      @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.rtvMsgTip = rtvMsgTip;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThirdLayoutTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThirdLayoutTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.third_layout_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true the root comes back already added to parent, so callers must not
    // add it again; adding a view that already has a parent throws IllegalStateException.
    return bind(root);
  }

  @NonNull
  public static ThirdLayoutTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rtv_msg_tip;
      MsgView rtvMsgTip = ViewBindings.findChildViewById(rootView, id);
      if (rtvMsgTip == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so calling bind on a tree whose root is not a
      // RelativeLayout throws ClassCastException after both lookups succeed.
      return new ThirdLayoutTabBinding((RelativeLayout) rootView, rtvMsgTip, tvTabTitle);
    }
    // getResourceName turns the numeric id into its package-qualified name, ending in
    // id/rtv_msg_tip or id/tv_tab_title, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
