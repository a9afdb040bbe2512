/*
 * Binds the xpopup_custom_face_swap_import_type layout, exposing its six required children and
 * ConstraintLayout root as public final fields. Callers either call inflate, which creates the
 * tree and passes it to bind, or call bind directly on a root that is already inflated. Both paths
 * end in the same lookup sequence. bind resolves each id in turn and throws, naming the first one
 * it cannot find, so a returned instance never holds a null view.
 */
package com.elvivan.module.customface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.customface.R;

/**
 * A view binding for the 'xpopup_custom_face_swap_import_type' layout file. Each UI element in the
 * layout file is represented as a field in this class.
 */
public final class XpopupCustomFaceSwapImportTypeBinding implements ViewBinding {
  /**
   * Container of all six child views and the value returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * The 'extract_video' UI element.
   */
  @NonNull
  public final AppCompatTextView extractVideo;

  /**
   * The 'gallery_import' UI element.
   */
  @NonNull
  public final AppCompatTextView galleryImport;

  /**
   * The 'use_tutorial' UI element.
   */
  @NonNull
  public final AppCompatTextView useTutorial;

  /**
   * The 'video_url_input' UI element.
   */
  @NonNull
  public final AppCompatEditText videoUrlInput;

  /**
   * The 'video_url_input_clear' UI element.
   */
  @NonNull
  public final AppCompatImageView videoUrlInputClear;

  /**
   * The 'xpopup_close' UI element.
   */
  @NonNull
  public final AppCompatImageView xpopupClose;

  /**
   * Assigns the views without validation. Any caller other than bind must itself supply non-null
   * views from one layout.
   */
  public XpopupCustomFaceSwapImportTypeBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView extractVideo, @NonNull AppCompatTextView galleryImport,
      @NonNull AppCompatTextView useTutorial, @NonNull AppCompatEditText videoUrlInput,
      @NonNull AppCompatImageView videoUrlInputClear, @NonNull AppCompatImageView xpopupClose) {
    this.root = root;
    this.extractVideo = extractVideo;
    this.galleryImport = galleryImport;
    this.useTutorial = useTutorial;
    this.videoUrlInput = videoUrlInput;
    this.videoUrlInputClear = videoUrlInputClear;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Convenience form with no parent and no attaching; the caller places the returned root.
   */
  @NonNull
  public static XpopupCustomFaceSwapImportTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses false for attaching so that LayoutInflater returns the layout root
   * rather than the parent, and bind gets the right view. Attaching is done separately and
   * requires a non-null parent.
   */
  @NonNull
  public static XpopupCustomFaceSwapImportTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_custom_face_swap_import_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupCustomFaceSwapImportTypeBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before every lookup and is still set after the labeled break, so it
    // names the missing view. For example, with extract_video and gallery_import present but
    // use_tutorial absent, the throw reports use_tutorial and the remaining three are never
    // checked.
    missingId: {
      id = R.id.extract_video;
      AppCompatTextView extractVideo = ViewBindings.findChildViewById(rootView, id);
      if (extractVideo == null) {
        break missingId;
      }

      id = R.id.gallery_import;
      AppCompatTextView galleryImport = ViewBindings.findChildViewById(rootView, id);
      if (galleryImport == null) {
        break missingId;
      }

      id = R.id.use_tutorial;
      AppCompatTextView useTutorial = ViewBindings.findChildViewById(rootView, id);
      if (useTutorial == null) {
        break missingId;
      }

      id = R.id.video_url_input;
      AppCompatEditText videoUrlInput = ViewBindings.findChildViewById(rootView, id);
      if (videoUrlInput == null) {
        break missingId;
      }

      id = R.id.video_url_input_clear;
      AppCompatImageView videoUrlInputClear = ViewBindings.findChildViewById(rootView, id);
      if (videoUrlInputClear == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      return new XpopupCustomFaceSwapImportTypeBinding((ConstraintLayout) rootView, extractVideo,
          galleryImport, useTutorial, videoUrlInput, videoUrlInputClear, xpopupClose);
    }
    // Thrown as NullPointerException with the resource name appended, for example ending in
    // id/xpopup_close when only that last view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
