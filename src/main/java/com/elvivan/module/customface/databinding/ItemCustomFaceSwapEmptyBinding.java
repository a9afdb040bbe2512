/*
 * Binds the item_custom_face_swap_empty layout: a ConstraintLayout root with two text views,
 * empty_content and empty_upload_video. bind finds both ids in that order and throws
 * NullPointerException naming the first one missing. Otherwise it returns an instance holding both
 * views and the root.
 */
package com.elvivan.module.customface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.customface.R;

public final class ItemCustomFaceSwapEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView emptyContent;

  @NonNull
  public final AppCompatTextView emptyUploadVideo;

  public ItemCustomFaceSwapEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView emptyContent, @NonNull AppCompatTextView emptyUploadVideo) {
    this.rootView = rootView;
    this.emptyContent = emptyContent;
    this.emptyUploadVideo = emptyUploadVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomFaceSwapEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomFaceSwapEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is added just when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_custom_face_swap_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomFaceSwapEmptyBinding bind(@NonNull View rootView) {
    int id;
    // If empty_content is found but empty_upload_video is not, the second check breaks with id
    // already set to R.id.empty_upload_video, and the message ends in id/empty_upload_video.
    missingId: {
      id = R.id.empty_content;
      AppCompatTextView emptyContent = ViewBindings.findChildViewById(rootView, id);
      if (emptyContent == null) {
        break missingId;
      }

      id = R.id.empty_upload_video;
      AppCompatTextView emptyUploadVideo = ViewBindings.findChildViewById(rootView, id);
      if (emptyUploadVideo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemCustomFaceSwapEmptyBinding((ConstraintLayout) rootView, emptyContent,
          emptyUploadVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
