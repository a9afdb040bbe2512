/*
 * Binds the message popup layout's root and its four text views, so callers reach them as fields
 * instead of calling findViewById. Both inflate paths end in bind, which looks up every view once
 * and builds the binding. The fields are final, so a binding always reflects the view tree it was
 * built from.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

/**
 * Bindings for xpopup_message: a title, a message and two buttons (cancel, submit). All four are
 * required, and bind throws if any is absent.
 */
public final class XpopupMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView submitButton;

  @NonNull
  public final AppCompatTextView titleText;

  public XpopupMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView cancelButton, @NonNull AppCompatTextView contentText,
      @NonNull AppCompatTextView submitButton, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.contentText = contentText;
    this.submitButton = submitButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root; passing
    // attachToParent to inflate would return the parent instead, and bind would then search the
    // wrong tree.
    View root = inflater.inflate(R.layout.xpopup_message, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupMessageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so the first missing view leaves its own id behind; a
    // break then skips the remaining lookups and the return.
    missingId: {
      id = R.id.xpopup_cancel;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.message_content;
      AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.xpopup_submit;
      AppCompatTextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.xpopup_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root fails here
      // with ClassCastException.
      return new XpopupMessageBinding((ConstraintLayout) rootView, cancelButton, contentText,
          submitButton, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
