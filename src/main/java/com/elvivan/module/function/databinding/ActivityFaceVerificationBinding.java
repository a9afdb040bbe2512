/*
 * Binds the activity_face_verification layout: a ConstraintLayout root with a CameraX PreviewView,
 * a plain view named camera_stroke_view, a RoundImageView for the photo and three text views for
 * messages and the take-photo control. inflate builds the tree and bind resolves all six children
 * by id in a fixed order, so a camera screen can reach the preview and controls through final
 * fields. The holder does not start the camera or hold other state.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

import me.charity.core.frame.RoundImageView;

public final class ActivityFaceVerificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PreviewView cameraPreviewView;

  @NonNull
  public final View cameraStrokeView;

  @NonNull
  public final AppCompatTextView originalImageMessage;

  @NonNull
  public final RoundImageView photoImage;

  @NonNull
  public final AppCompatTextView photoMessage;

  @NonNull
  public final AppCompatTextView takePhoto;

  public ActivityFaceVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreviewView cameraPreviewView, @NonNull View cameraStrokeView,
      @NonNull AppCompatTextView originalImageMessage, @NonNull RoundImageView photoImage,
      @NonNull AppCompatTextView photoMessage, @NonNull AppCompatTextView takePhoto) {
    this.rootView = rootView;
    this.cameraPreviewView = cameraPreviewView;
    this.cameraStrokeView = cameraStrokeView;
    this.originalImageMessage = originalImageMessage;
    this.photoImage = photoImage;
    this.photoMessage = photoMessage;
    this.takePhoto = takePhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaceVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaceVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, which bind casts to
    // ConstraintLayout; the parent only lends layout params, and the later addView needs parent
    // non-null.
    View root = inflater.inflate(R.layout.activity_face_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaceVerificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If the first five views are found and take_photo is absent, id ends as R.id.take_photo; a
    // missing camera_preview_view instead stops the search at the first step, and the other five
    // ids are never tried.
    missingId: {
      id = R.id.camera_preview_view;
      PreviewView cameraPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreviewView == null) {
        break missingId;
      }

      id = R.id.camera_stroke_view;
      View cameraStrokeView = ViewBindings.findChildViewById(rootView, id);
      if (cameraStrokeView == null) {
        break missingId;
      }

      id = R.id.original_image_message;
      AppCompatTextView originalImageMessage = ViewBindings.findChildViewById(rootView, id);
      if (originalImageMessage == null) {
        break missingId;
      }

      id = R.id.photo_image;
      RoundImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.photo_message;
      AppCompatTextView photoMessage = ViewBindings.findChildViewById(rootView, id);
      if (photoMessage == null) {
        break missingId;
      }

      id = R.id.take_photo;
      AppCompatTextView takePhoto = ViewBindings.findChildViewById(rootView, id);
      if (takePhoto == null) {
        break missingId;
      }

      // Argument order must match the constructor: preview, stroke, original message, photo, photo
      // message, take photo. The three AppCompatTextView arguments share a type, so swapping them
      // would still compile.
      return new ActivityFaceVerificationBinding((ConstraintLayout) rootView, cameraPreviewView,
          cameraStrokeView, originalImageMessage, photoImage, photoMessage, takePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
