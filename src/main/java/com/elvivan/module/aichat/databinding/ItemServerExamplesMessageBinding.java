/*
 * Binds item_server_examples_message, a layout whose root is a single text view, so no child
 * lookup is needed. bind only casts the root, and the same object is stored as both rootView and
 * examplesTitle.
 */
package com.elvivan.module.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.elvivan.module.aichat.R;

public final class ItemServerExamplesMessageBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView examplesTitle;

  public ItemServerExamplesMessageBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView examplesTitle) {
    this.rootView = rootView;
    this.examplesTitle = examplesTitle;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServerExamplesMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached so the text view itself is the return value; attaching by hand needs a
   * non-null parent.
   */
  @NonNull
  public static ItemServerExamplesMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_server_examples_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServerExamplesMessageBinding bind(@NonNull View rootView) {
    // Explicit check because the parameter annotation does not stop a null argument at runtime;
    // the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not an AppCompatTextView.
    AppCompatTextView examplesTitle = (AppCompatTextView) rootView;

    return new ItemServerExamplesMessageBinding((AppCompatTextView) rootView, examplesTitle);
  }
}
