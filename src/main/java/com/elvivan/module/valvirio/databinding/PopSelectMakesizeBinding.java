/*
 * Binds the pop_select_makesize layout to eleven Button children, and its LinearLayout root also
 * serves as the container field. bind looks the buttons up one after another in a fixed order and
 * builds the binding only once all eleven are found. The container needs no lookup because it is
 * the root itself. The inflate methods inflate the layout, optionally add it to a parent and
 * return bind's result.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;

public final class PopSelectMakesizeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each button field holds the view with the same-named id. The constructor assigns them by
   * position, so the argument order must match its parameter list.
   */
  @NonNull
  public final Button button16v9;

  @NonNull
  public final Button button18v9;

  @NonNull
  public final Button button1v1;

  @NonNull
  public final Button button21v9;

  @NonNull
  public final Button button3v4;

  @NonNull
  public final Button button4v3;

  @NonNull
  public final Button button6v7;

  @NonNull
  public final Button button7v6;

  @NonNull
  public final Button button9v16;

  @NonNull
  public final Button button9v18;

  @NonNull
  public final Button button9v21;

  /**
   * Always the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final LinearLayout container;

  public PopSelectMakesizeBinding(@NonNull LinearLayout rootView, @NonNull Button button16v9,
      @NonNull Button button18v9, @NonNull Button button1v1, @NonNull Button button21v9,
      @NonNull Button button3v4, @NonNull Button button4v3, @NonNull Button button6v7,
      @NonNull Button button7v6, @NonNull Button button9v16, @NonNull Button button9v18,
      @NonNull Button button9v21, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.button16v9 = button16v9;
    this.button18v9 = button18v9;
    this.button1v1 = button1v1;
    this.button21v9 = button21v9;
    this.button3v4 = button3v4;
    this.button4v3 = button4v3;
    this.button6v7 = button6v7;
    this.button7v6 = button7v6;
    this.button9v16 = button9v16;
    this.button9v18 = button9v18;
    this.button9v21 = button9v21;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectMakesizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectMakesizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root the parent's layout
    // params. Attaching happens only in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_select_makesize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectMakesizeBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that after a break it still holds the id that failed.
    // For instance, if button3v4 is absent, the first four lookups succeed and the message names
    // button3v4.
    int id;
    missingId: {
      id = R.id.button16v9;
      Button button16v9 = ViewBindings.findChildViewById(rootView, id);
      if (button16v9 == null) {
        break missingId;
      }

      id = R.id.button18v9;
      Button button18v9 = ViewBindings.findChildViewById(rootView, id);
      if (button18v9 == null) {
        break missingId;
      }

      id = R.id.button1v1;
      Button button1v1 = ViewBindings.findChildViewById(rootView, id);
      if (button1v1 == null) {
        break missingId;
      }

      id = R.id.button21v9;
      Button button21v9 = ViewBindings.findChildViewById(rootView, id);
      if (button21v9 == null) {
        break missingId;
      }

      id = R.id.button3v4;
      Button button3v4 = ViewBindings.findChildViewById(rootView, id);
      if (button3v4 == null) {
        break missingId;
      }

      id = R.id.button4v3;
      Button button4v3 = ViewBindings.findChildViewById(rootView, id);
      if (button4v3 == null) {
        break missingId;
      }

      id = R.id.button6v7;
      Button button6v7 = ViewBindings.findChildViewById(rootView, id);
      if (button6v7 == null) {
        break missingId;
      }

      id = R.id.button7v6;
      Button button7v6 = ViewBindings.findChildViewById(rootView, id);
      if (button7v6 == null) {
        break missingId;
      }

      id = R.id.button9v16;
      Button button9v16 = ViewBindings.findChildViewById(rootView, id);
      if (button9v16 == null) {
        break missingId;
      }

      id = R.id.button9v18;
      Button button9v18 = ViewBindings.findChildViewById(rootView, id);
      if (button9v18 == null) {
        break missingId;
      }

      id = R.id.button9v21;
      Button button9v21 = ViewBindings.findChildViewById(rootView, id);
      if (button9v21 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root is reused as the container rather
      // than looked up by id.
      LinearLayout container = (LinearLayout) rootView;

      return new PopSelectMakesizeBinding((LinearLayout) rootView, button16v9, button18v9,
          button1v1, button21v9, button3v4, button4v3, button6v7, button7v6, button9v16, button9v18,
          button9v21, container);
    }
    // getResourceName yields the qualified name of the failing id, so the NullPointerException
    // message identifies which button the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
