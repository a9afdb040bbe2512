/*
 * Gives typed access to the views of the template preview item: the playback view, the title area
 * and its actions, and the name and duration text. inflate creates the layout and always hands the
 * root to bind. bind looks up the eight children in a fixed order and throws a
 * NullPointerException naming the first id it cannot resolve. Only a complete set of views reaches
 * the constructor, so each field is final and non-null once the binding exists.
 */
package com.elvivan.module.template.databinding;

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

import com.elvivan.module.common.widget.VideoView;
import com.elvivan.module.template.R;

public final class ItemVideoTemplatePreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView oneKeyMake;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatImageView videoCollection;

  @NonNull
  public final AppCompatImageView videoDownload;

  @NonNull
  public final AppCompatTextView videoDuration;

  @NonNull
  public final AppCompatTextView videoName;

  @NonNull
  public final VideoView videoView;

  /**
   * videoView comes second in the parameter list, ahead of the other views, unlike the field
   * order. Callers must match this order, because several parameters share a type and a swap would
   * still compile. For example, videoCollection and videoDownload are both AppCompatImageView.
   */
  public ItemVideoTemplatePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull VideoView videoView,
      @NonNull AppCompatTextView oneKeyMake, @NonNull AppCompatImageView pageFinish,
      @NonNull ConstraintLayout titleLayout, @NonNull AppCompatImageView videoCollection,
      @NonNull AppCompatImageView videoDownload, @NonNull AppCompatTextView videoDuration,
      @NonNull AppCompatTextView videoName) {
    this.rootView = rootView;
    this.oneKeyMake = oneKeyMake;
    this.pageFinish = pageFinish;
    this.titleLayout = titleLayout;
    this.videoCollection = videoCollection;
    this.videoDownload = videoDownload;
    this.videoDuration = videoDuration;
    this.videoName = videoName;
    // Each parameter is stored by name, so the different order does not change which field gets
    // which view.
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the separate addView means attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_video_template_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoTemplatePreviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The videoView field is bound to the id item_video_view.
      id = R.id.item_video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.one_key_make;
      AppCompatTextView oneKeyMake = ViewBindings.findChildViewById(rootView, id);
      if (oneKeyMake == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // titleLayout is a nested ConstraintLayout found by id like the other children; it is
      // distinct from the root.
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.video_collection;
      AppCompatImageView videoCollection = ViewBindings.findChildViewById(rootView, id);
      if (videoCollection == null) {
        break missingId;
      }

      id = R.id.video_download;
      AppCompatImageView videoDownload = ViewBindings.findChildViewById(rootView, id);
      if (videoDownload == null) {
        break missingId;
      }

      // videoDuration and videoName are both AppCompatTextView, so a layout that swapped their ids
      // would bind without error.
      id = R.id.video_duration;
      AppCompatTextView videoDuration = ViewBindings.findChildViewById(rootView, id);
      if (videoDuration == null) {
        break missingId;
      }

      id = R.id.video_name;
      AppCompatTextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout; another root type throws ClassCastException.
      return new ItemVideoTemplatePreviewBinding((ConstraintLayout) rootView, videoView, oneKeyMake,
          pageFinish, titleLayout, videoCollection, videoDownload, videoDuration, videoName);
    }
    // For example, if title_layout is absent, id still holds R.id.title_layout, and the message
    // ends in id/title_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
