/*
 * Gives typed access to the five views of the activity_reloading_picture_make_success layout under
 * a ConstraintLayout root: four AppCompatImageViews and one AppCompatTextView. Instances come from
 * inflate, which delegates to bind. bind resolves the children one by one and fails fast on the
 * first absent ID. Callers then read the views through the public final fields or getRoot.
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

public final class ActivityReloadingPictureMakeSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView faceImage;

  @NonNull
  public final AppCompatImageView imageWatermark;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final AppCompatTextView saveImage;

  @NonNull
  public final AppCompatImageView shareImage;

  /**
   * The constructor stores the views as given and does not check that they belong to root; bind is
   * the path that ensures they do.
   */
  public ActivityReloadingPictureMakeSuccessBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView faceImage, @NonNull AppCompatImageView imageWatermark,
      @NonNull AppCompatImageView pageFinish, @NonNull AppCompatTextView saveImage,
      @NonNull AppCompatImageView shareImage) {
    this.root = root;
    this.faceImage = faceImage;
    this.imageWatermark = imageWatermark;
    this.pageFinish = pageFinish;
    this.saveImage = saveImage;
    this.shareImage = shareImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityReloadingPictureMakeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so no parent layout params are applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReloadingPictureMakeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout params; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_reloading_picture_make_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReloadingPictureMakeSuccessBinding bind(@NonNull View rootView) {
    // On the first missing view, the block is left with its ID still in "id".
    int id;
    // Order matters only for which ID is reported. With both page_finish and share_image missing,
    // the exception names page_finish because it is checked first.
    missingId: {
      id = R.id.face_image;
      AppCompatImageView faceImage = ViewBindings.findChildViewById(rootView, id);
      if (faceImage == null) {
        break missingId;
      }

      id = R.id.image_watermark;
      AppCompatImageView imageWatermark = ViewBindings.findChildViewById(rootView, id);
      if (imageWatermark == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.save_image;
      // save_image is the one text view here; if the layout holds a different view type under this
      // ID, the assignment fails with ClassCastException.
      AppCompatTextView saveImage = ViewBindings.findChildViewById(rootView, id);
      if (saveImage == null) {
        break missingId;
      }

      id = R.id.share_image;
      AppCompatImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout.
      return new ActivityReloadingPictureMakeSuccessBinding((ConstraintLayout) rootView, faceImage,
          imageWatermark, pageFinish, saveImage, shareImage);
    }
    // Reached only after a break, so id holds the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
