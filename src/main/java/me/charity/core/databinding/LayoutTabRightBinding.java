/*
 * Wraps the layout_tab_right view tree, a RelativeLayout root with one icon, a tap container, a
 * MsgView tip and a title text, in a holder of final references. Either inflate overload builds
 * the tree and hands it to bind, which resolves the four children by id or throws naming the first
 * one absent.
 */
package me.charity.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.charity.core.R;
import me.charity.core.frame.tablayout.widget.MsgView;

public final class LayoutTabRightBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayoutCompat tapLayout;

  @NonNull
  public final MsgView msgTip;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Stores the views unchecked; bind is the route that ties them all to one root.
   */
  public LayoutTabRightBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull LinearLayoutCompat tapLayout,
      @NonNull MsgView msgTip, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.icon = icon;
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
  public static LayoutTabRightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not turned into layout params, so the
    // caller must set them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout root rather than the parent;
    // the view is then added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_tab_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabRightBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_tab_icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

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

      // The root is cast to RelativeLayout, so binding a tree with a different root type throws
      // ClassCastException.
      return new LayoutTabRightBinding((RelativeLayout) rootView, icon, tapLayout, msgTip,
          titleText);
    }
    // id holds whichever lookup failed; for example a tree with an icon but no ll_tap is reported
    // under ll_tap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
