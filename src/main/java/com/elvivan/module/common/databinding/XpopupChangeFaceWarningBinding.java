/*
 * Binds the xpopup_change_face_warning layout, keeping its ConstraintLayout root and five required
 * children: message and title text views, a close text view, an exit image and a warning image.
 * inflate inflates the layout detached and passes the root to bind. bind looks up each child in
 * order and either builds the binding or throws, naming the first absent id.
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

public final class XpopupChangeFaceWarningBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView messageContent;

  /**
   * Unlike the close control in the other popups, this one is a text view; the image-based control
   * in this layout is xpopupExit.
   */
  @NonNull
  public final AppCompatTextView xpopupClose;

  @NonNull
  public final AppCompatImageView xpopupExit;

  @NonNull
  public final AppCompatTextView xpopupTitle;

  /**
   * Bound to id xpopup_waring_image; the field follows the spelling of that id.
   */
  @NonNull
  public final AppCompatImageView xpopupWaringImage;

  public XpopupChangeFaceWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView messageContent, @NonNull AppCompatTextView xpopupClose,
      @NonNull AppCompatImageView xpopupExit, @NonNull AppCompatTextView xpopupTitle,
      @NonNull AppCompatImageView xpopupWaringImage) {
    this.rootView = rootView;
    this.messageContent = messageContent;
    this.xpopupClose = xpopupClose;
    this.xpopupExit = xpopupExit;
    this.xpopupTitle = xpopupTitle;
    this.xpopupWaringImage = xpopupWaringImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupChangeFaceWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupChangeFaceWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params without attaching, so bind receives the layout root
    // rather than parent. Attaching with a null parent fails at addView.
    View root = inflater.inflate(R.layout.xpopup_change_face_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupChangeFaceWarningBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup id is reassigned, so a break leaves the id of the missing view for the
    // message below. Lookups stop at the first gap.
    missingId: {
      id = R.id.message_content;
      AppCompatTextView messageContent = ViewBindings.findChildViewById(rootView, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatTextView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      id = R.id.xpopup_exit;
      AppCompatImageView xpopupExit = ViewBindings.findChildViewById(rootView, id);
      if (xpopupExit == null) {
        break missingId;
      }

      id = R.id.xpopup_title;
      AppCompatTextView xpopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (xpopupTitle == null) {
        break missingId;
      }

      id = R.id.xpopup_waring_image;
      AppCompatImageView xpopupWaringImage = ViewBindings.findChildViewById(rootView, id);
      if (xpopupWaringImage == null) {
        break missingId;
      }

      // All five children are present here. The root must be a ConstraintLayout, otherwise the
      // cast throws ClassCastException.
      return new XpopupChangeFaceWarningBinding((ConstraintLayout) rootView, messageContent,
          xpopupClose, xpopupExit, xpopupTitle, xpopupWaringImage);
    }
    // Turns the id into a readable resource name such as one ending in id/xpopup_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
