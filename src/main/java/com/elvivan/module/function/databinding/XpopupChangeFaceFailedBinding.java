/*
 * Binds the close text, failed image and title of the change-face failed popup layout to final
 * typed fields. The inflate overloads create the view tree and delegate to bind. bind resolves the
 * three children in order and throws on the first one that is absent, so a binding is only ever
 * returned with every field non-null.
 */
package com.elvivan.module.function.databinding;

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

import com.elvivan.module.function.R;

public final class XpopupChangeFaceFailedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView close;

  @NonNull
  public final AppCompatImageView failedImage;

  @NonNull
  public final AppCompatTextView title;

  public XpopupChangeFaceFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView close, @NonNull AppCompatImageView failedImage,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.failedImage = failedImage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupChangeFaceFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupChangeFaceFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params. Attaching is left to the next step,
    // so the value handed to bind is always the inflated root.
    View root = inflater.inflate(R.layout.xpopup_change_face_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupChangeFaceFailedBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id before it runs, which keeps the error message tied to whichever
    // view was missing first.
    int id;
    missingId: {
      id = R.id.xpopup_close;
      AppCompatTextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.xpopup_failed_image;
      AppCompatImageView failedImage = ViewBindings.findChildViewById(rootView, id);
      if (failedImage == null) {
        break missingId;
      }

      id = R.id.xpopup_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The constructor takes the views positionally, so the argument order here must match its
      // parameter order. Casting a root that is not a ConstraintLayout throws.
      return new XpopupChangeFaceFailedBinding((ConstraintLayout) rootView, close, failedImage,
          title);
    }
    // getResourceName turns the numeric ID back into its package:id/name string for the message.
    // An ID the resources cannot resolve would raise a resource-not-found exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
