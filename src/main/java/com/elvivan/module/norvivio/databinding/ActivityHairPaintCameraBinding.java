/*
 * Gives the hairstyle camera screen typed access to its title bar, preview container, preview and
 * face stroke images, and its gallery, camera and retake buttons. Either inflate builds the view
 * tree and passes it to bind, or bind is called on a root inflated elsewhere. bind resolves every
 * view by id before constructing, so an instance is complete and its fields never change.
 */
package com.elvivan.module.norvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.norvivio.R;
import com.hjq.bar.TitleBar;

/**
 * Holds the views of the activity_hair_paint_camera layout (the hairstyle camera screen).
 */
public final class ActivityHairPaintCameraBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final FrameLayout cameraPreviewView;

  @NonNull
  public final AppCompatImageView previewImage;

  @NonNull
  public final AppCompatImageView hairPaintCameraFaceStrokeImage;

  @NonNull
  public final AppCompatTextView startGallery;

  @NonNull
  public final AppCompatTextView startCamera;

  @NonNull
  public final AppCompatTextView retakePhoto;

  private ActivityHairPaintCameraBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar titleBar,
      @NonNull FrameLayout cameraPreviewView, @NonNull AppCompatImageView previewImage,
      @NonNull AppCompatImageView hairPaintCameraFaceStrokeImage, @NonNull AppCompatTextView startGallery,
      @NonNull AppCompatTextView startCamera, @NonNull AppCompatTextView retakePhoto) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.cameraPreviewView = cameraPreviewView;
    this.previewImage = previewImage;
    this.hairPaintCameraFaceStrokeImage = hairPaintCameraFaceStrokeImage;
    this.startGallery = startGallery;
    this.startCamera = startCamera;
    this.retakePhoto = retakePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHairPaintCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so LayoutInflater drops the layout params of the XML's top element and the
    // caller must supply them when adding the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHairPaintCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and attaches by hand afterwards, because attaching inside
    // inflate would return parent instead of the layout's top view that bind needs; parent is
    // still passed so its layout params are applied.
    View root = inflater.inflate(R.layout.activity_hair_paint_camera, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHairPaintCameraBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the one error path below; id is set
    // before every lookup, so after a break it holds exactly the id that was not found.
    missingId: {
      // Views are checked in this fixed order, so when several are missing only the first one here
      // is reported.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      id = R.id.camera_preview_view;
      FrameLayout cameraPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewView == null) {
        break missingId;
      }
      id = R.id.preview_image;
      AppCompatImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }
      id = R.id.hair_paint_camera_face_stroke_image;
      AppCompatImageView faceStroke = ViewBindings.findChildViewById(rootView, id);
      if (faceStroke == null) {
        break missingId;
      }
      id = R.id.start_gallery;
      AppCompatTextView startGallery = ViewBindings.findChildViewById(rootView, id);
      if (startGallery == null) {
        break missingId;
      }
      id = R.id.start_camera;
      AppCompatTextView startCamera = ViewBindings.findChildViewById(rootView, id);
      if (startCamera == null) {
        break missingId;
      }
      id = R.id.retake_photo;
      AppCompatTextView retakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (retakePhoto == null) {
        break missingId;
      }
      // The cast assumes the layout's top view is a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new ActivityHairPaintCameraBinding((ConstraintLayout) rootView, titleBar, cameraPreviewView,
          previewImage, faceStroke, startGallery, startCamera, retakePhoto);
    }
    // Turns the id into its package:type/entry name, so a missing retake_photo view yields a
    // message ending in id/retake_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
