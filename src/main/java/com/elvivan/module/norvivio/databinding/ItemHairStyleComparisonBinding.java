/*
 * Binds the item_hair_style_comparison row. inflate builds the view tree from the layout and
 * passes it to bind, which looks up the picture and the delete view by id and wraps them with the
 * root. A row holder can keep one binding and use these fields instead of repeating lookups.
 * Lookups run in field order and stop at the first missing id, whose resource name goes into the
 * thrown exception.
 */
package com.elvivan.module.norvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.norvivio.R;

/**
 * Holds the views of the item_hair_style_comparison layout. Every field is non-null once bind returns, because
 * bind throws instead of returning a partial binding.
 */
public final class ItemHairStyleComparisonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView hairStyleImage;

  @NonNull
  public final AppCompatImageView deleteButton;

  private ItemHairStyleComparisonBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView hairStyleImage, @NonNull AppCompatImageView deleteButton) {
    this.rootView = rootView;
    this.hairStyleImage = hairStyleImage;
    this.deleteButton = deleteButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHairStyleComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHairStyleComparisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take its layout params from it, while false keeps the inflater
    // from attaching it; attaching is done by addView below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_hair_style_comparison, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHairStyleComparisonBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id that failed, so the
    // code after the block can name it. For example, a layout without hair_style_del passes the
    // first lookup and reports hair_style_del.
    missingId: {
      id = R.id.hair_style_image;
      AppCompatImageView hairStyleImage = ViewBindings.findChildViewById(rootView, id);
      if (hairStyleImage == null) {
        break missingId;
      }

      id = R.id.hair_style_del;
      AppCompatImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemHairStyleComparisonBinding((ConstraintLayout) rootView, hairStyleImage, deleteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
