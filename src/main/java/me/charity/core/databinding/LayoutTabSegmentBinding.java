/*
 * Wraps the layout_tab_segment view tree, a RelativeLayout root with a tap container, a MsgView
 * tip and a title text but no icon, in a holder of final references. The inflate overloads create
 * the tree and pass it to bind, which finds the three children by id or throws.
 */
package me.charity.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.charity.core.R;
import me.charity.core.frame.tablayout.widget.MsgView;

public final class LayoutTabSegmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat tapLayout;

  @NonNull
  public final MsgView msgTip;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Takes the views unchecked; bind is the route that finds them all under one root.
   */
  public LayoutTabSegmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat tapLayout, @NonNull MsgView msgTip,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.tapLayout = tapLayout;
    this.msgTip = msgTip;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no layout params until the caller
    // adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the layout root for bind; attachToParent true then
    // adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tab_segment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabSegmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ll_tap;
      LinearLayoutCompat tapLayout = ViewBindings.findChildViewById(rootView, id);
      if (tapLayout == null) {
        break missingId;
      }

      id = R.id.rtv_msg_tip;
      MsgView msgTip = ViewBindings.findChildViewById(rootView, id);
      if (msgTip == null) {
        break missingId;
      }

      id = R.id.tv_tab_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, after all three lookups
      // have succeeded.
      return new LayoutTabSegmentBinding((RelativeLayout) rootView, tapLayout, msgTip, titleText);
    }
    // The message names the first id in the order tap, tip, title that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
