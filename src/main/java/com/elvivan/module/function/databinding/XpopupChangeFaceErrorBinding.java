/*
 * Binds the four required child views of the change-face error popup layout to typed final fields,
 * so callers reach them without their own lookups. Either inflate overload builds the view tree
 * and passes its root to bind, which looks up each child by ID and constructs the binding. bind
 * can also be called directly on a tree inflated elsewhere. The fields are set once in the
 * constructor and never point at other views afterwards.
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

public final class XpopupChangeFaceErrorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView errorMessage;

  @NonNull
  public final AppCompatTextView close;

  @NonNull
  public final AppCompatImageView errorImage;

  @NonNull
  public final AppCompatTextView title;

  public XpopupChangeFaceErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView errorMessage, @NonNull AppCompatTextView close,
      @NonNull AppCompatImageView errorImage, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.close = close;
    this.errorImage = errorImage;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupChangeFaceErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupChangeFaceErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because inflating with attach set to true returns the parent
    // rather than the new root, and bind needs the root. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.xpopup_change_face_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupChangeFaceErrorBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the first
    // required view that was not found.
    int id;
    missingId: {
      id = R.id.error_message;
      AppCompatTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatTextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.xpopup_error_image;
      AppCompatImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.xpopup_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, so bind accepts
      // only a root of this layout's type.
      return new XpopupChangeFaceErrorBinding((ConstraintLayout) rootView, errorMessage, close,
          errorImage, title);
    }
    // Example: if error_message is present but xpopup_close is absent, the lookups stop at the
    // second step and the message ends with the full resource name for xpopup_close, in
    // package:id/xpopup_close form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
