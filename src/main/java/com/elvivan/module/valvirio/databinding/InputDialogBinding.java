/*
 * Gives typed access to the three required children of the input_dialog layout and to its
 * LinearLayout root. inflate creates the layout and calls bind, which looks up the cancel, ok and
 * user_input ids in that order. It throws a NullPointerException naming the first one that is
 * absent.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;

public final class InputDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  /**
   * The root cast to LinearLayout, so it is the same object as rootView and has no id of its own.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final Button okButton;

  @NonNull
  public final EditText userInput;

  public InputDialogBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull LinearLayout rootContainer, @NonNull Button okButton, @NonNull EditText userInput) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.rootContainer = rootContainer;
    this.okButton = okButton;
    this.userInput = userInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputDialogBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id to the exception below.
    int id;
    missingId: {
      // Only the first absent id is reported: if both cancel and ok are missing, the message names
      // cancel.
      id = R.id.cancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Casting the root needs no lookup; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.ok;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.user_input;
      EditText userInput = ViewBindings.findChildViewById(rootView, id);
      if (userInput == null) {
        break missingId;
      }

      return new InputDialogBinding((LinearLayout) rootView, cancelButton, rootContainer, okButton,
          userInput);
    }
    // id holds the failing lookup's id, since each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
