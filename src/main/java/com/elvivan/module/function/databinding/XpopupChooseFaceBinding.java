/*
 * Binds the views of the choose-face popup to final typed fields: two XRecyclerView lists, a start
 * text, a close image and a title. The inflate overloads inflate the layout and pass the root to
 * bind. bind resolves the five children in a fixed order, stops at the first one absent and throws
 * with its resource name. On success it returns a binding whose fields are all non-null.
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

public final class XpopupChooseFaceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final XRecyclerView faceRecyclerView;

  @NonNull
  public final AppCompatTextView startChangeFace;

  @NonNull
  public final XRecyclerView userAvatarRecyclerView;

  /**
   * In this layout xpopup_close resolves to an image view, while the change-face popups bind the
   * same ID as a text view. The field type follows what this layout declares.
   */
  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView title;

  public XpopupChooseFaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull XRecyclerView faceRecyclerView, @NonNull AppCompatTextView startChangeFace,
      @NonNull XRecyclerView userAvatarRecyclerView, @NonNull AppCompatImageView close,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.faceRecyclerView = faceRecyclerView;
    this.startChangeFace = startChangeFace;
    this.userAvatarRecyclerView = userAvatarRecyclerView;
    this.close = close;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupChooseFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupChooseFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root, so bind receives the root and not the parent. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.xpopup_choose_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupChooseFaceBinding bind(@NonNull View rootView) {
    // Lookups run in the order face list, start text, avatar list, close, title. id always holds
    // the most recent ID, so a failure reports the earliest missing view.
    int id;
    missingId: {
      id = R.id.face_recycler_view;
      XRecyclerView faceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (faceRecyclerView == null) {
        break missingId;
      }

      id = R.id.start_change_face;
      AppCompatTextView startChangeFace = ViewBindings.findChildViewById(rootView, id);
      if (startChangeFace == null) {
        break missingId;
      }

      id = R.id.user_avatar_recycler_view;
      XRecyclerView userAvatarRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarRecyclerView == null) {
        break missingId;
      }

      // findChildViewById returns the view typed as this local variable. If the view under this ID
      // is not an AppCompatImageView, a ClassCastException is thrown here.
      id = R.id.xpopup_close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.xpopup_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments are positional: faceRecyclerView, startChangeFace, userAvatarRecyclerView,
      // close, title, matching the constructor's parameter order.
      return new XpopupChooseFaceBinding((ConstraintLayout) rootView, faceRecyclerView,
          startChangeFace, userAvatarRecyclerView, close, title);
    }
    // Example: if only user_avatar_recycler_view is absent, the first two lookups succeed, the
    // third breaks out, and the message names user_avatar_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
