/*
 * Binds the item_image_template layout, a ConstraintLayout row holding a RoundImageView, a
 * template_name text and a one_key_make text. bind takes the root itself as containerLayout. It
 * then finds the three children in a fixed order (one_key_make, template_image, template_name) and
 * returns a binding only if all are present. inflate can attach the row to a parent, but both
 * overloads return what bind builds.
 */
package com.elvivan.module.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.template.R;

import me.charity.core.frame.RoundImageView;

public final class ItemImageTemplateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final AppCompatTextView oneKeyMake;

  @NonNull
  public final RoundImageView templateImage;

  @NonNull
  public final AppCompatTextView templateName;

  public ItemImageTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull AppCompatTextView oneKeyMake,
      @NonNull RoundImageView templateImage, @NonNull AppCompatTextView templateName) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.oneKeyMake = oneKeyMake;
    this.templateImage = templateImage;
    this.templateName = templateName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageTemplateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // containerLayout is the root view cast, not a child lookup, so it never sets id. In a
      // binding from bind it is the same view as rootView.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // Lookups run in this order, so when several views are missing the error names the earliest.
      // For example, one_key_make is reported before template_name.
      id = R.id.one_key_make;
      AppCompatTextView oneKeyMake = ViewBindings.findChildViewById(rootView, id);
      if (oneKeyMake == null) {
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

      return new ItemImageTemplateBinding((ConstraintLayout) rootView, containerLayout, oneKeyMake,
          templateImage, templateName);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
