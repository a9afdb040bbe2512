/*
 * Binds the app-update popup layout, a ConstraintLayout root with one Group, three image views,
 * three text views and a NumberProgressBar, and exposes each one as a final field. inflate builds
 * R.layout.popup_app_update and hands the root to bind. bind looks up the eight children by id in
 * a fixed order and constructs the binding only when every one is present. When a child is
 * missing, the lookup stops with a NullPointerException carrying the resource name of the first id
 * not found, so later ids are never searched.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

import me.charity.core.frame.NumberProgressBar;

public final class PopupAppUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group found under group_start_update. A Group applies its visibility to the
   * views it references rather than holding them as children.
   */
  @NonNull
  public final Group startUpdateGroup;

  /**
   * Bound from the start_update id, not from an id that matches this field's name.
   */
  @NonNull
  public final AppCompatImageView startUpdateImage;

  @NonNull
  public final AppCompatTextView startUpdateText;

  @NonNull
  public final AppCompatTextView updateContent;

  @NonNull
  public final AppCompatImageView updateImage;

  /**
   * Found under update_progress. findChildViewById returns the declared type, so a view of another
   * class under that id fails with ClassCastException when it is assigned.
   */
  @NonNull
  public final NumberProgressBar updateProgress;

  @NonNull
  public final AppCompatTextView updateVersionName;

  @NonNull
  public final AppCompatImageView xpopupClose;

  public PopupAppUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group startUpdateGroup, @NonNull AppCompatImageView startUpdateImage,
      @NonNull AppCompatTextView startUpdateText, @NonNull AppCompatTextView updateContent,
      @NonNull AppCompatImageView updateImage, @NonNull NumberProgressBar updateProgress,
      @NonNull AppCompatTextView updateVersionName, @NonNull AppCompatImageView xpopupClose) {
    this.rootView = rootView;
    this.startUpdateGroup = startUpdateGroup;
    this.startUpdateImage = startUpdateImage;
    this.startUpdateText = startUpdateText;
    this.updateContent = updateContent;
    this.updateImage = updateImage;
    this.updateProgress = updateProgress;
    this.updateVersionName = updateVersionName;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the root is added to it by hand.
   */
  @NonNull
  public static PopupAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root rather than the parent, and
    // bind always receives the layout's own top view.
    View root = inflater.inflate(R.layout.popup_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAppUpdateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The order of these lookups decides which id the error names: for example, if both
      // update_content and xpopup_close are absent, update_content is reported, because it is
      // checked first.
      id = R.id.group_start_update;
      Group startUpdateGroup = ViewBindings.findChildViewById(rootView, id);
      if (startUpdateGroup == null) {
        break missingId;
      }

      id = R.id.start_update;
      AppCompatImageView startUpdateImage = ViewBindings.findChildViewById(rootView, id);
      if (startUpdateImage == null) {
        break missingId;
      }

      id = R.id.start_update_text;
      AppCompatTextView startUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (startUpdateText == null) {
        break missingId;
      }

      id = R.id.update_content;
      AppCompatTextView updateContent = ViewBindings.findChildViewById(rootView, id);
      if (updateContent == null) {
        break missingId;
      }

      id = R.id.update_image;
      AppCompatImageView updateImage = ViewBindings.findChildViewById(rootView, id);
      if (updateImage == null) {
        break missingId;
      }

      id = R.id.update_progress;
      NumberProgressBar updateProgress = ViewBindings.findChildViewById(rootView, id);
      if (updateProgress == null) {
        break missingId;
      }

      id = R.id.update_version_name;
      AppCompatTextView updateVersionName = ViewBindings.findChildViewById(rootView, id);
      if (updateVersionName == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout at the top of popup_app_update; another root
      // class raises ClassCastException.
      return new PopupAppUpdateBinding((ConstraintLayout) rootView, startUpdateGroup,
          startUpdateImage, startUpdateText, updateContent, updateImage, updateProgress,
          updateVersionName, xpopupClose);
    }
    // Reached only through a break, so id holds the id whose lookup returned null; getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
