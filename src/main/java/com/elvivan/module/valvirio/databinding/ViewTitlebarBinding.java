/*
 * Wraps the view_titlebar layout so callers reach its back, forward and text views through final
 * fields instead of repeated lookups. Callers either inflate the layout, which hands the new view
 * to bind, or pass an already inflated view to bind directly. bind looks up each required child by
 * id and fails with the resource name of the first one it cannot find, so a binding exists only
 * when every field is filled.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;

public final class ViewTitlebarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final ImageView backLayoutImageView;

  @NonNull
  public final RelativeLayout forwardLayout;

  /**
   * Same object as root, since bind fills both from the one root view.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final TextView textCenter;

  @NonNull
  public final TextView textRight;

  public ViewTitlebarBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout backLayout,
      @NonNull ImageView backLayoutImageView, @NonNull RelativeLayout forwardLayout,
      @NonNull RelativeLayout rootContainer, @NonNull TextView textCenter,
      @NonNull TextView textRight) {
    this.root = root;
    this.backLayout = backLayout;
    this.backLayoutImageView = backLayoutImageView;
    this.forwardLayout = forwardLayout;
    this.rootContainer = rootContainer;
    this.textCenter = textCenter;
    this.textRight = textRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root layout parameters are not applied and the view
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps the returned root as the inflated view
    // itself, while parent is still used to build its layout parameters; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitlebarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.backLayout;
      RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.back_layout_imageView;
      ImageView backLayoutImageView = ViewBindings.findChildViewById(rootView, id);
      if (backLayoutImageView == null) {
        break missingId;
      }

      id = R.id.forwardLayout;
      RelativeLayout forwardLayout = ViewBindings.findChildViewById(rootView, id);
      if (forwardLayout == null) {
        break missingId;
      }

      // The root view must itself be a RelativeLayout, or this cast throws ClassCastException.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.text_center;
      TextView textCenter = ViewBindings.findChildViewById(rootView, id);
      if (textCenter == null) {
        break missingId;
      }

      id = R.id.text_right;
      TextView textRight = ViewBindings.findChildViewById(rootView, id);
      if (textRight == null) {
        break missingId;
      }

      return new ViewTitlebarBinding((RelativeLayout) rootView, backLayout, backLayoutImageView,
          forwardLayout, rootContainer, textCenter, textRight);
    }
    // Reached only through a break, with id naming the first missing view, for example
    // R.id.forwardLayout when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
