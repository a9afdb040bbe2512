/*
 * Binds the item_hair_style_selector row, which has a container, a picture and a title. inflate
 * builds the tree from the layout and calls bind. bind finds the three views by id below the root
 * in field order and wraps them with the root. The first id that is not found stops the lookup,
 * and its resource name is put into the thrown exception, so a caller never gets a binding with a
 * missing view.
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
 * Holds the views of the item_hair_style_selector layout. Every field is non-null once bind returns, because
 * bind throws instead of returning a partial binding.
 */
public final class ItemHairStyleSelectorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout hairStyleContainer;

  @NonNull
  public final AppCompatImageView hairStyleImage;

  @NonNull
  public final AppCompatTextView hairStyleTitle;

  private ItemHairStyleSelectorBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout hairStyleContainer, @NonNull AppCompatImageView hairStyleImage, @NonNull AppCompatTextView hairStyleTitle) {
    this.rootView = rootView;
    this.hairStyleContainer = hairStyleContainer;
    this.hairStyleImage = hairStyleImage;
    this.hairStyleTitle = hairStyleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHairStyleSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHairStyleSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params without attaching; attaching is done by addView below,
    // so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hair_style_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHairStyleSelectorBinding bind(@NonNull View rootView) {
    int id;
    // On a miss, id still holds the id that failed, and the code after the block turns it into a
    // resource name for the message.
    missingId: {
      id = R.id.item_selector;
      // The field names do not match the ids: hairStyleContainer is item_selector and
      // hairStyleTitle is hair_style_name. The lookup searches only below rootView, so
      // item_selector must be a descendant and not the root itself.
      ConstraintLayout hairStyleContainer = ViewBindings.findChildViewById(rootView, id);
      if (hairStyleContainer == null) {
        break missingId;
      }

      id = R.id.hair_style_image;
      AppCompatImageView hairStyleImage = ViewBindings.findChildViewById(rootView, id);
      if (hairStyleImage == null) {
        break missingId;
      }

      id = R.id.hair_style_name;
      AppCompatTextView hairStyleTitle = ViewBindings.findChildViewById(rootView, id);
      if (hairStyleTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws here instead of
      // producing a binding.
      return new ItemHairStyleSelectorBinding((ConstraintLayout) rootView, hairStyleContainer, hairStyleImage, hairStyleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
