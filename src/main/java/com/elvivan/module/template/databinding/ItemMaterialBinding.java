/*
 * Binds the item_material layout, a ConstraintLayout row containing two AppCompatTextViews and a
 * RoundImageView. inflate optionally adds the inflated row to a parent and then delegates to bind.
 * bind resolves item_checked, material_image and video_duration by id and throws on the first one
 * that is absent. The root is exposed only as rootView, with no separate container field.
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

public final class ItemMaterialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView itemChecked;

  @NonNull
  public final RoundImageView materialImage;

  @NonNull
  public final AppCompatTextView videoDuration;

  public ItemMaterialBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView itemChecked, @NonNull RoundImageView materialImage,
      @NonNull AppCompatTextView videoDuration) {
    this.rootView = rootView;
    this.itemChecked = itemChecked;
    this.materialImage = materialImage;
    this.videoDuration = videoDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the row afterwards lets the parent's layout
    // params apply. It also makes bind receive the row's own root: inflating attached would return
    // the parent instead.
    View root = inflater.inflate(R.layout.item_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_checked;
      AppCompatTextView itemChecked = ViewBindings.findChildViewById(rootView, id);
      if (itemChecked == null) {
        break missingId;
      }

      id = R.id.material_image;
      RoundImageView materialImage = ViewBindings.findChildViewById(rootView, id);
      if (materialImage == null) {
        break missingId;
      }

      id = R.id.video_duration;
      AppCompatTextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      // All three lookups have succeeded at this point; the root cast still expects a
      // ConstraintLayout.
      return new ItemMaterialBinding((ConstraintLayout) rootView, itemChecked, materialImage,
          videoDuration);
    }
    // id holds the id of the lookup that failed. For example, it is video_duration when only the
    // duration text is missing, because the two earlier lookups passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
