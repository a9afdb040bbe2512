/*
 * Holds typed references to the root ConstraintLayout and the five child views of the
 * item_aidm_hot_layout layout, so callers can reach them without doing their own lookups. Both
 * inflate overloads end in bind. bind searches for each child by id and either builds the binding
 * or throws an error naming the first id it could not find. The constructor only stores the views
 * it is given and checks nothing.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;

public final class ItemAidmHotLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView headerImage;

  @NonNull
  public final ImageView heartImage;

  @NonNull
  public final TextView hotNum;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final TextView title;

  public ItemAidmHotLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView headerImage, @NonNull ImageView heartImage,
      @NonNull TextView hotNum, @NonNull ImageFilterView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.heartImage = heartImage;
    this.hotNum = hotNum;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that was passed to bind, not a copy or a new lookup.
    return rootView;
  }

  @NonNull
  public static ItemAidmHotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params generated for a parent and is not
    // attached; use the three-argument overload when the item will go into a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAidmHotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so it can generate the root's layout params;
    // attaching is always done by the explicit addView below, so attachToParent true with a null
    // parent fails on that call.
    View root = inflater.inflate(R.layout.item_aidm_hot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAidmHotLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported.
    int id;
    missingId: {
      // Lookups run in a fixed order and id is overwritten before each one, so after a break it
      // still holds the missing id; for example, if header_image is found but heart_image is not,
      // the message names heart_image, and hot_num, image and title are never searched.
      id = R.id.header_image;
      ImageFilterView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.heart_image;
      ImageView heartImage = ViewBindings.findChildViewById(rootView, id);
      if (heartImage == null) {
        break missingId;
      }

      id = R.id.hot_num;
      TextView hotNum = ViewBindings.findChildViewById(rootView, id);
      if (hotNum == null) {
        break missingId;
      }

      id = R.id.image;
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, after every child has been found, so a root that is not a
      // ConstraintLayout fails with ClassCastException instead of the missing-view error.
      return new ItemAidmHotLayoutBinding((ConstraintLayout) rootView, headerImage, heartImage,
          hotNum, image, title);
    }
    // Reached only when the block is left by a break, because the success path returns inside the
    // block; getResourceName turns the int id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
