/*
 * Binds the change-face course popup layout, exposing its ConstraintLayout root, a close view and
 * a course image as final fields. inflate builds R.layout.xpopup_change_face_course and hands the
 * root to bind. bind looks up xpopup_close and then xpopup_course_image, and throws a
 * NullPointerException naming the first one not found.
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

public final class XpopupChangeFaceCourseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Unlike the other bindings here that use the same xpopup_close id, this field is an
   * AppCompatTextView, so this layout's view under that id must be a text view or bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView xpopupClose;

  @NonNull
  public final AppCompatImageView xpopupCourseImage;

  public XpopupChangeFaceCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView xpopupClose, @NonNull AppCompatImageView xpopupCourseImage) {
    this.rootView = rootView;
    this.xpopupClose = xpopupClose;
    this.xpopupCourseImage = xpopupCourseImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupChangeFaceCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since the root is added to it by hand.
   */
  @NonNull
  public static XpopupChangeFaceCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching applies the parent's layout params and
    // returns the root itself, which bind needs.
    View root = inflater.inflate(R.layout.xpopup_change_face_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupChangeFaceCourseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // xpopup_close is checked first, so if both views are missing the error names xpopup_close.
      id = R.id.xpopup_close;
      AppCompatTextView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      id = R.id.xpopup_course_image;
      AppCompatImageView xpopupCourseImage = ViewBindings.findChildViewById(rootView, id);
      if (xpopupCourseImage == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root class fails here with
      // ClassCastException.
      return new XpopupChangeFaceCourseBinding((ConstraintLayout) rootView, xpopupClose,
          xpopupCourseImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
