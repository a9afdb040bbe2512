/*
 * Binds the views of the xpopup_vip_open_remind layout to final fields for its root and five
 * children. An inflate call creates the tree and hands it to bind, which finds each child by id
 * and builds the instance through the constructor. bind can also be used on a tree that is already
 * inflated. Each field is assigned once, and getRoot returns the root view stored in remindRoot.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

public final class XpopupVipOpenRemindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout remindRoot;

  @NonNull
  public final AppCompatTextView remindContent;

  @NonNull
  public final AppCompatTextView startFree;

  @NonNull
  public final AppCompatImageView vipBackImage;

  @NonNull
  public final AppCompatImageView vipOpen;

  @NonNull
  public final AppCompatImageView xpopupClose;

  /**
   * bind calls this only after the five lookups have all returned non-null views.
   */
  public XpopupVipOpenRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView remindContent, @NonNull AppCompatTextView startFree,
      @NonNull AppCompatImageView vipBackImage, @NonNull AppCompatImageView vipOpen,
      @NonNull AppCompatImageView xpopupClose) {
    this.remindRoot = rootView;
    this.remindContent = remindContent;
    this.startFree = startFree;
    this.vipBackImage = vipBackImage;
    this.vipOpen = vipOpen;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return remindRoot;
  }

  @NonNull
  public static XpopupVipOpenRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the root's layout params come only
    // from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupVipOpenRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because inflation never attaches. Attaching is
    // done by addView when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.xpopup_vip_open_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupVipOpenRemindBinding bind(@NonNull View rootView) {
    // id tracks the id being looked up. A failed lookup breaks out with it unchanged, so the error
    // names the first missing view in the order remind_content, start_free, vip_back_image,
    // vip_open, xpopup_close.
    int id;
    missingId: {
      id = R.id.remind_content;
      AppCompatTextView remindContent = ViewBindings.findChildViewById(rootView, id);
      if (remindContent == null) {
        break missingId;
      }

      id = R.id.start_free;
      AppCompatTextView startFree = ViewBindings.findChildViewById(rootView, id);
      if (startFree == null) {
        break missingId;
      }

      id = R.id.vip_back_image;
      AppCompatImageView vipBackImage = ViewBindings.findChildViewById(rootView, id);
      if (vipBackImage == null) {
        break missingId;
      }

      id = R.id.vip_open;
      AppCompatImageView vipOpen = ViewBindings.findChildViewById(rootView, id);
      if (vipOpen == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      // Casting the root requires the layout to have a ConstraintLayout at its top. Otherwise a
      // ClassCastException is thrown here after all children were found.
      return new XpopupVipOpenRemindBinding((ConstraintLayout) rootView, remindContent, startFree,
          vipBackImage, vipOpen, xpopupClose);
    }
    // Converts the missing id to its resource name so the message names the view rather than
    // giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
