/*
 * Gives typed access to the views of the video preview item layout, so callers do not have to look
 * each one up by id. Both inflate overloads build the layout and pass its root to bind. bind finds
 * ten required children under a ConstraintLayout root and hands them, with the root, to the
 * constructor. An instance exists only when every child was found; otherwise bind throws. The
 * fields are final and set once, so a binding stays tied to the view tree it was built from.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.widget.VideoView;
import com.elvivan.module.function.R;

public final class ItemCallShowVideoPreviewBinding implements ViewBinding {
  /**
   * The outer view of the layout and the value getRoot returns; it is the exact object bind
   * received, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final VideoView itemVideoView;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final AppCompatTextView setCallShow;

  @NonNull
  public final AppCompatTextView startChangeFace;

  /**
   * A ConstraintLayout Group draws nothing itself; it refers to other views by id, so changing its
   * visibility applies to those member views.
   */
  @NonNull
  public final Group startChangeFaceGroup;

  @NonNull
  public final AppCompatTextView startChangeFaceTag;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatImageView videoCollection;

  @NonNull
  public final AppCompatImageView videoShare;

  @NonNull
  public final AppCompatTextView videoTitle;

  public ItemCallShowVideoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoView itemVideoView, @NonNull AppCompatImageView pageFinish,
      @NonNull AppCompatTextView setCallShow, @NonNull AppCompatTextView startChangeFace,
      @NonNull Group startChangeFaceGroup, @NonNull AppCompatTextView startChangeFaceTag,
      @NonNull ConstraintLayout titleLayout, @NonNull AppCompatImageView videoCollection,
      @NonNull AppCompatImageView videoShare, @NonNull AppCompatTextView videoTitle) {
    this.rootView = rootView;
    this.itemVideoView = itemVideoView;
    this.pageFinish = pageFinish;
    this.setCallShow = setCallShow;
    this.startChangeFace = startChangeFace;
    this.startChangeFaceGroup = startChangeFaceGroup;
    this.startChangeFaceTag = startChangeFaceTag;
    this.titleLayout = titleLayout;
    this.videoCollection = videoCollection;
    this.videoShare = videoShare;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallShowVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallShowVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params generated by it, while attaching
    // stays false here and is done by addView below; with a null parent the root gets no
    // parent-specific params.
    View root = inflater.inflate(R.layout.item_call_show_video_preview, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallShowVideoPreviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return, landing on the
    // error path with id still set to the view that was not found; for example, if item_video_view
    // is found but page_finish is not, id equals R.id.page_finish at the break and the message
    // names page_finish.
    missingId: {
      id = R.id.item_video_view;
      // findChildViewById returns null when no view under the root has this id; the type comes
      // from the target variable, so a matching view of another class fails with
      // ClassCastException.
      VideoView itemVideoView = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoView == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.set_call_show;
      AppCompatTextView setCallShow = ViewBindings.findChildViewById(rootView, id);
      if (setCallShow == null) {
        break missingId;
      }

      id = R.id.start_change_face;
      AppCompatTextView startChangeFace = ViewBindings.findChildViewById(rootView, id);
      if (startChangeFace == null) {
        break missingId;
      }

      id = R.id.start_change_face_group;
      Group startChangeFaceGroup = ViewBindings.findChildViewById(rootView, id);
      if (startChangeFaceGroup == null) {
        break missingId;
      }

      id = R.id.start_change_face_tag;
      AppCompatTextView startChangeFaceTag = ViewBindings.findChildViewById(rootView, id);
      if (startChangeFaceTag == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.video_collection;
      AppCompatImageView videoCollection = ViewBindings.findChildViewById(rootView, id);
      if (videoCollection == null) {
        break missingId;
      }

      id = R.id.video_share;
      AppCompatImageView videoShare = ViewBindings.findChildViewById(rootView, id);
      if (videoShare == null) {
        break missingId;
      }

      id = R.id.video_title;
      AppCompatTextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout or this cast throws; all ten children are
      // non-null by this point.
      return new ItemCallShowVideoPreviewBinding((ConstraintLayout) rootView, itemVideoView,
          pageFinish, setCallShow, startChangeFace, startChangeFaceGroup, startChangeFaceTag,
          titleLayout, videoCollection, videoShare, videoTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
