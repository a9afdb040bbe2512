/*
 * Binds the views of the VIP-open reminder popup layout to typed fields. The inflate methods build
 * the layout, and bind then looks up each required child by ID. If any child is missing, no
 * binding is built and an exception names the missing resource.
 */
package com.elvivan.module.aichat.databinding;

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

import com.elvivan.module.aichat.R;

public final class XpopupChatVipOpenRemindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView remindImage;

  @NonNull
  public final AppCompatTextView startVipCenter;

  @NonNull
  public final AppCompatImageView xpopupClose;

  public XpopupChatVipOpenRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView remindImage, @NonNull AppCompatTextView startVipCenter,
      @NonNull AppCompatImageView xpopupClose) {
    this.rootView = rootView;
    this.remindImage = remindImage;
    this.startVipCenter = startVipCenter;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupChatVipOpenRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupChatVipOpenRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent. The root is added afterwards, which means a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.xpopup_chat_vip_open_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupChatVipOpenRemindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order. Each failure breaks out with id still holding that view's ID,
    // so the error names the first missing view.
    missingId: {
      id = R.id.remind_image;
      AppCompatImageView remindImage = ViewBindings.findChildViewById(rootView, id);
      if (remindImage == null) {
        break missingId;
      }

      id = R.id.start_vip_center;
      AppCompatTextView startVipCenter = ViewBindings.findChildViewById(rootView, id);
      if (startVipCenter == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new XpopupChatVipOpenRemindBinding((ConstraintLayout) rootView, remindImage,
          startVipCenter, xpopupClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
