/*
 * Binds the xpopup_upload_face_video layout: a ConstraintLayout root holding an agreement check
 * view, an agreement text, a start-upload text, a video URL input field and a close text. inflate
 * builds the view tree and hands its root to bind, which looks up each child by ID and returns a
 * binding whose final fields hold them. bind throws if any of the five IDs is absent, so it never
 * returns a binding with a view missing.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

public final class XpopupUploadFaceVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View agreementCheck;

  @NonNull
  public final AppCompatTextView agreementContent;

  @NonNull
  public final AppCompatTextView startUpload;

  @NonNull
  public final AppCompatEditText videoUrlInput;

  @NonNull
  public final AppCompatTextView xpopupClose;

  public XpopupUploadFaceVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View agreementCheck, @NonNull AppCompatTextView agreementContent,
      @NonNull AppCompatTextView startUpload, @NonNull AppCompatEditText videoUrlInput,
      @NonNull AppCompatTextView xpopupClose) {
    this.rootView = rootView;
    this.agreementCheck = agreementCheck;
    this.agreementContent = agreementContent;
    this.startUpload = startUpload;
    this.videoUrlInput = videoUrlInput;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupUploadFaceVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupUploadFaceVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from parent,
    // while keeping root, not parent, as the return value that bind needs.
    View root = inflater.inflate(R.layout.xpopup_upload_face_video, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupUploadFaceVideoBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw. Lookups run in field order, so the first missing ID is the one reported.
    missingId: {
      id = R.id.agreement_check;
      View agreementCheck = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheck == null) {
        break missingId;
      }

      id = R.id.agreement_content;
      AppCompatTextView agreementContent = ViewBindings.findChildViewById(rootView, id);
      if (agreementContent == null) {
        break missingId;
      }

      id = R.id.start_upload;
      AppCompatTextView startUpload = ViewBindings.findChildViewById(rootView, id);
      if (startUpload == null) {
        break missingId;
      }

      id = R.id.video_url_input;
      AppCompatEditText videoUrlInput = ViewBindings.findChildViewById(rootView, id);
      if (videoUrlInput == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatTextView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      return new XpopupUploadFaceVideoBinding((ConstraintLayout) rootView, agreementCheck,
          agreementContent, startUpload, videoUrlInput, xpopupClose);
    }
    // id still holds the ID that failed: if agreement_content is absent, getResourceName gives a
    // name of the form package:id/agreement_content for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
