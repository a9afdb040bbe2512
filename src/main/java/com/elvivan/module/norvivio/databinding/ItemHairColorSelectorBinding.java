/*
 * Gives each hair colour list item typed access to its item_selector container, colour image and
 * name text. inflate builds the item_hair_color_selector tree and passes its top view to bind.
 * bind resolves the three views by id, in field order, and throws on the first one it cannot find.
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
 * Holds the views of the item_hair_color_selector layout. Every field is non-null once bind returns, because
 * bind throws instead of returning a partial binding.
 */
public final class ItemHairColorSelectorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout selectedView;

  @NonNull
  public final AppCompatImageView hairColorImage;

  @NonNull
  public final AppCompatTextView titleText;

  private ItemHairColorSelectorBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout selectedView, @NonNull AppCompatImageView hairColorImage, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.selectedView = selectedView;
    this.hairColorImage = hairColorImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHairColorSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHairColorSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item layout's top view is returned because attach is false here; addView attaches it
    // afterwards only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_hair_color_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHairColorSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field and id names differ: item_selector becomes selectedView and, below, hair_color_name
      // becomes titleText.
      id = R.id.item_selector;
      ConstraintLayout selectedView = ViewBindings.findChildViewById(rootView, id);
      if (selectedView == null) {
        break missingId;
      }

      id = R.id.hair_color_image;
      AppCompatImageView hairColorImage = ViewBindings.findChildViewById(rootView, id);
      if (hairColorImage == null) {
        break missingId;
      }

      id = R.id.hair_color_name;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The item layout's top view must be a ConstraintLayout for this cast.
      return new ItemHairColorSelectorBinding((ConstraintLayout) rootView, selectedView, hairColorImage, titleText);
    }
    // getResourceName gives the package:type/entry name, so a missing hair_color_image ends the
    // message with id/hair_color_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
