/*
 * Binds item_ai_photo_banner_category: a ConstraintLayout root with a RoundImageView, a
 * category_name text view, a category_selected image and a ConstraintLayout Group. inflate creates
 * the tree and passes it to bind. bind looks up the four views by ID in order and builds the
 * binding only when every one is found; otherwise it throws naming the first missing ID.
 */
package com.elvivan.module.photo.databinding;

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

import com.elvivan.module.photo.R;

import me.charity.core.frame.RoundImageView;

public final class ItemCalleRixBannerCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView categoryImage;

  @NonNull
  public final AppCompatTextView categoryName;

  @NonNull
  public final AppCompatImageView categorySelected;

  /**
   * A ConstraintLayout Group is a helper view whose visibility setting is applied to the views it
   * references. It is still looked up and required like an ordinary child.
   */
  @NonNull
  public final Group selectedGroup;

  public ItemCalleRixBannerCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView categoryImage, @NonNull AppCompatTextView categoryName,
      @NonNull AppCompatImageView categorySelected, @NonNull Group selectedGroup) {
    this.rootView = rootView;
    this.categoryImage = categoryImage;
    this.categoryName = categoryName;
    this.categorySelected = categorySelected;
    this.selectedGroup = selectedGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalleRixBannerCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalleRixBannerCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root and not the parent. A
    // non-null parent is needed only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ai_photo_banner_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalleRixBannerCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. For example, if only selected_group is missing, the first
    // three resolve, the fourth returns null and the exception names selected_group.
    missingId: {
      id = R.id.category_image;
      RoundImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.category_name;
      AppCompatTextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.category_selected;
      AppCompatImageView categorySelected = ViewBindings.findChildViewById(rootView, id);
      if (categorySelected == null) {
        break missingId;
      }

      id = R.id.selected_group;
      Group selectedGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectedGroup == null) {
        break missingId;
      }

      return new ItemCalleRixBannerCategoryBinding((ConstraintLayout) rootView, categoryImage,
          categoryName, categorySelected, selectedGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
