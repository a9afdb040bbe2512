/*
 * Wraps the layout_tab_left view tree, a RelativeLayout root holding one icon, a tap container, a
 * MsgView tip and a title text, in a holder of final references. The inflate overloads create the
 * tree and delegate to bind, which finds the four children by id and throws when one is absent.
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

public final class LayoutTabLeftBinding implements ViewBinding {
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
   * No checks are made here; passing views from different trees gives a holder whose fields do not
   * belong together.
   */
  public LayoutTabLeftBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutTabLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params from the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root for bind, while the parent
    // still shapes its layout params; attaching then requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_tab_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabLeftBinding bind(@NonNull View rootView) {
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

      // A root that is not a RelativeLayout fails here with ClassCastException.
      return new LayoutTabLeftBinding((RelativeLayout) rootView, icon, tapLayout, msgTip,
          titleText);
    }
    // Because lookups stop at the first miss, only the first absent id in the order icon, tap,
    // tip, title is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
