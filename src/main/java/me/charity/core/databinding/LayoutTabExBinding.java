/*
 * Wraps the layout_tab_ex view tree, a RelativeLayout root with left and right icons, a tap
 * container, a MsgView tip and a title text, in one holder of final references. Both inflate
 * overloads build the tree and pass it to bind. bind looks up the five children by id and either
 * returns the holder or throws, and it can also be used on a tree inflated elsewhere.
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

public final class LayoutTabExBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final LinearLayoutCompat tapLayout;

  @NonNull
  public final MsgView msgTip;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Stores the views as given without checking them; bind is the route that finds every one of
   * them under a single root.
   */
  public LayoutTabExBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView leftIcon, @NonNull AppCompatImageView rightIcon,
      @NonNull LinearLayoutCompat tapLayout, @NonNull MsgView msgTip,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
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
  public static LayoutTabExBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_ attributes are not turned into layout params, so
    // the caller supplies them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand because inflating with attach true
    // would return the parent, not the layout root that bind needs; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_tab_ex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabExBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_tab_icon_left;
      AppCompatImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.iv_tab_icon_right;
      AppCompatImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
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

      // The cast throws ClassCastException when the given root is not a RelativeLayout, even if
      // all five children were found.
      return new LayoutTabExBinding((RelativeLayout) rootView, leftIcon, rightIcon, tapLayout,
          msgTip, titleText);
    }
    // id still holds the id that failed, so a tree lacking only iv_tab_icon_right is reported by
    // that name, not the left icon's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
