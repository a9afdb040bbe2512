/*
 * Binds the item_video_template row: a ConstraintLayout root, also exposed as containerLayout,
 * holding two AppCompatImageView labels, a one_key_make text, a description, a RoundImageView and
 * a name. inflate adds the row to a parent only on request and then calls bind, which resolves the
 * six children by id in a fixed order. A binding is returned only when all six exist. Otherwise
 * bind throws a NullPointerException whose message gives the resource name of the first missing
 * id.
 */
package com.elvivan.module.template.databinding;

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

import com.elvivan.module.template.R;

import me.charity.core.frame.RoundImageView;

public final class ItemVideoTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final AppCompatImageView labelTimeFree;

  @NonNull
  public final AppCompatImageView labelVip;

  @NonNull
  public final AppCompatTextView oneKeyMake;

  @NonNull
  public final AppCompatTextView templateDesc;

  @NonNull
  public final RoundImageView templateImage;

  @NonNull
  public final AppCompatTextView templateName;

  public ItemVideoTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull AppCompatImageView labelTimeFree,
      @NonNull AppCompatImageView labelVip, @NonNull AppCompatTextView oneKeyMake,
      @NonNull AppCompatTextView templateDesc, @NonNull RoundImageView templateImage,
      @NonNull AppCompatTextView templateName) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.labelTimeFree = labelTimeFree;
    this.labelVip = labelVip;
    this.oneKeyMake = oneKeyMake;
    this.templateDesc = templateDesc;
    this.templateImage = templateImage;
    this.templateName = templateName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching is done by addView below. That way the
    // root handed to bind is always the row itself, never the parent.
    View root = inflater.inflate(R.layout.item_video_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoTemplateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The container is the root cast, not found by id, so it cannot trigger the missing-view
      // error.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // Lookup order matters only for the error. For example, with label_vip and template_name
      // both absent, id is label_vip when the block is left, and later views are never searched.
      id = R.id.label_time_free;
      AppCompatImageView labelTimeFree = ViewBindings.findChildViewById(rootView, id);
      if (labelTimeFree == null) {
        break missingId;
      }

      id = R.id.label_vip;
      AppCompatImageView labelVip = ViewBindings.findChildViewById(rootView, id);
      if (labelVip == null) {
        break missingId;
      }

      id = R.id.one_key_make;
      AppCompatTextView oneKeyMake = ViewBindings.findChildViewById(rootView, id);
      if (oneKeyMake == null) {
        break missingId;
      }

      id = R.id.template_desc;
      AppCompatTextView templateDesc = ViewBindings.findChildViewById(rootView, id);
      if (templateDesc == null) {
        break missingId;
      }

      id = R.id.template_image;
      RoundImageView templateImage = ViewBindings.findChildViewById(rootView, id);
      if (templateImage == null) {
        break missingId;
      }

      id = R.id.template_name;
      AppCompatTextView templateName = ViewBindings.findChildViewById(rootView, id);
      if (templateName == null) {
        break missingId;
      }

      // The arguments follow the constructor order, with the root passed both as rootView and as
      // containerLayout.
      return new ItemVideoTemplateBinding((ConstraintLayout) rootView, containerLayout,
          labelTimeFree, labelVip, oneKeyMake, templateDesc, templateImage, templateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
