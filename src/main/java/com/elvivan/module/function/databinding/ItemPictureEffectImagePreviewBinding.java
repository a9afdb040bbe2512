/*
 * Binds the item_picture_effect_image_preview layout, a ConstraintLayout root with image views,
 * text views and a nested ConstraintLayout, to final fields. Both inflate overloads end in bind.
 * bind looks up seven required views by ID and builds the binding only when all of them are found.
 * A missing view throws a NullPointerException naming its resource ID.
 * ItemPictureEffectVideoPreviewBinding uses the same IDs except that item_video_view replaces
 * item_image_view.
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

public final class ItemPictureEffectImagePreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemImageView;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final AppCompatTextView startChangeFace;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatImageView videoCollection;

  @NonNull
  public final AppCompatImageView videoShare;

  @NonNull
  public final AppCompatTextView videoTitle;

  public ItemPictureEffectImagePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemImageView, @NonNull AppCompatImageView pageFinish,
      @NonNull AppCompatTextView startChangeFace, @NonNull ConstraintLayout titleLayout,
      @NonNull AppCompatImageView videoCollection, @NonNull AppCompatImageView videoShare,
      @NonNull AppCompatTextView videoTitle) {
    this.rootView = rootView;
    this.itemImageView = itemImageView;
    this.pageFinish = pageFinish;
    this.startChangeFace = startChangeFace;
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
  public static ItemPictureEffectImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureEffectImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the item root that bind expects, not
    // parent.
    View root = inflater.inflate(R.layout.item_picture_effect_image_preview, parent, false);
    // attachToParent set to true with a null parent causes a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureEffectImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    // On every break, id holds the last ID assigned, which is the ID of the missing view. The
    // catch-up code after the block depends on this.
    missingId: {
      id = R.id.item_image_view;
      // findChildViewById returns null when no descendant of rootView carries the ID. A match of
      // another class throws ClassCastException at this assignment.
      AppCompatImageView itemImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemImageView == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.start_change_face;
      AppCompatTextView startChangeFace = ViewBindings.findChildViewById(rootView, id);
      if (startChangeFace == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // title_layout is itself a ConstraintLayout found under the root, not the root.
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

      // The root cast assumes the layout's top view is a ConstraintLayout.
      return new ItemPictureEffectImagePreviewBinding((ConstraintLayout) rootView, itemImageView,
          pageFinish, startChangeFace, titleLayout, videoCollection, videoShare, videoTitle);
    }
    // Example: if the first six lookups succeed and video_title is absent, id equals
    // R.id.video_title, and the message carries its full resource name of the form
    // package:id/video_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
