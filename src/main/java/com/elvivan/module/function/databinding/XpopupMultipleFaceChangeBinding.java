/*
 * Holds typed references to the six child views of the xpopup_multiple_face_change layout, two of
 * them XRecyclerView instances, plus its ConstraintLayout root. The inflate overloads create the
 * tree from that layout and pass it to bind. bind finds each child by id in field order, throws on
 * the first one missing, and otherwise builds the holder. The fields are final and set once, so a
 * new tree needs a new binding.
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

import me.charity.core.frame.XRecyclerView;

public final class XpopupMultipleFaceChangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final XRecyclerView faceRecyclerView;

  @NonNull
  public final AppCompatTextView startMakePictureFace;

  /**
   * Declared as a plain View, so any view class under start_make_picture_view satisfies bind.
   */
  @NonNull
  public final View startMakePictureView;

  @NonNull
  public final XRecyclerView userAvatarRecyclerView;

  @NonNull
  public final AppCompatImageView xpopupClose;

  @NonNull
  public final AppCompatTextView xpopupTitle;

  public XpopupMultipleFaceChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull XRecyclerView faceRecyclerView, @NonNull AppCompatTextView startMakePictureFace,
      @NonNull View startMakePictureView, @NonNull XRecyclerView userAvatarRecyclerView,
      @NonNull AppCompatImageView xpopupClose, @NonNull AppCompatTextView xpopupTitle) {
    this.rootView = rootView;
    this.faceRecyclerView = faceRecyclerView;
    this.startMakePictureFace = startMakePictureFace;
    this.startMakePictureView = startMakePictureView;
    this.userAvatarRecyclerView = userAvatarRecyclerView;
    this.xpopupClose = xpopupClose;
    this.xpopupTitle = xpopupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupMultipleFaceChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupMultipleFaceChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params. Attaching, when asked, happens on the next lines, so
    // the returned binding always wraps the layout root; a null parent with attachToParent true
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.xpopup_multiple_face_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupMultipleFaceChangeBinding bind(@NonNull View rootView) {
    int id;
    // Every step breaks out of this labeled block on a null lookup, which skips the constructor
    // call and falls through to the exception below.
    missingId: {
      id = R.id.face_recycler_view;
      XRecyclerView faceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (faceRecyclerView == null) {
        break missingId;
      }

      id = R.id.start_make_picture_face;
      AppCompatTextView startMakePictureFace = ViewBindings.findChildViewById(rootView, id);
      if (startMakePictureFace == null) {
        break missingId;
      }

      id = R.id.start_make_picture_view;
      // Because the type is View, this lookup can only fail on a missing id, never on a class
      // mismatch.
      View startMakePictureView = ViewBindings.findChildViewById(rootView, id);
      if (startMakePictureView == null) {
        break missingId;
      }

      id = R.id.user_avatar_recycler_view;
      XRecyclerView userAvatarRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarRecyclerView == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      id = R.id.xpopup_title;
      AppCompatTextView xpopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (xpopupTitle == null) {
        break missingId;
      }

      // All six lookups succeeded; the root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new XpopupMultipleFaceChangeBinding((ConstraintLayout) rootView, faceRecyclerView,
          startMakePictureFace, startMakePictureView, userAvatarRecyclerView, xpopupClose,
          xpopupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
