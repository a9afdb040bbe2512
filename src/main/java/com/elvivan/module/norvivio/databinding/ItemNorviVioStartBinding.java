/*
 * Binds the start-page item row, whose layout is item_hair_paint_start even though the class name
 * differs. inflate builds the tree and calls bind. bind looks up the picture and then the title
 * below the root and wraps them with the root. A missing view stops the lookup, and the id of that
 * view is reported in the exception, so every field is set once a binding is returned.
 */
package com.elvivan.module.norvivio.databinding;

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
import com.elvivan.module.norvivio.R;

/**
 * Holds the views of the item_hair_paint_start layout. Every field is non-null once bind returns, because
 * bind throws instead of returning a partial binding.
 */
public final class ItemNorviVioStartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView hairStyleImage;

  @NonNull
  public final AppCompatTextView titleText;

  private ItemNorviVioStartBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView hairStyleImage, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.hairStyleImage = hairStyleImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNorviVioStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNorviVioStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; attaching happens in addView below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hair_paint_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNorviVioStartBinding bind(@NonNull View rootView) {
    int id;
    // Example: with hair_style_image present and hair_style_name absent, the second break leaves
    // id set to hair_style_name, which is what the message names.
    missingId: {
      id = R.id.hair_style_image;
      AppCompatImageView hairStyleImage = ViewBindings.findChildViewById(rootView, id);
      if (hairStyleImage == null) {
        break missingId;
      }

      id = R.id.hair_style_name;
      // titleText is looked up under the id hair_style_name, not under a title id.
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemNorviVioStartBinding((ConstraintLayout) rootView, hairStyleImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
