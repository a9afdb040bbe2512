/*
 * Binds the activity_effect_picture_make_success layout: a ConstraintLayout root with an image
 * view for the styled photo and a text view named save_image. inflate builds the view tree and
 * bind resolves the two children by id, returning a holder whose fields a screen can use directly.
 * Nothing is cached between calls, so each inflate creates a fresh tree and binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

public final class ActivityEffectPictureMakeSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView photoStyleImage;

  @NonNull
  public final AppCompatTextView saveImage;

  public ActivityEffectPictureMakeSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView photoStyleImage, @NonNull AppCompatTextView saveImage) {
    this.rootView = rootView;
    this.photoStyleImage = photoStyleImage;
    this.saveImage = saveImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEffectPictureMakeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEffectPictureMakeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView after inflation so the inflater returns the layout root rather
    // than the parent; attachToParent true with a null parent is not valid input.
    View root = inflater.inflate(R.layout.activity_effect_picture_make_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEffectPictureMakeSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // photo_style_image is checked first, so a layout missing both views reports that id and never
    // searches for save_image.
    missingId: {
      id = R.id.photo_style_image;
      AppCompatImageView photoStyleImage = ViewBindings.findChildViewById(rootView, id);
      if (photoStyleImage == null) {
        break missingId;
      }

      id = R.id.save_image;
      AppCompatTextView saveImage = ViewBindings.findChildViewById(rootView, id);
      if (saveImage == null) {
        break missingId;
      }

      return new ActivityEffectPictureMakeSuccessBinding((ConstraintLayout) rootView,
          photoStyleImage, saveImage);
    }
    // The exception carries the resource name of whichever id was last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
