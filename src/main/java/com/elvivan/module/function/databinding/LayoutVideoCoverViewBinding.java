/*
 * Wraps the video-cover layout, whose only required child is the thumbnail image, into a binding
 * that exposes it together with the ConstraintLayout root. The inflate methods build the layout
 * and pass its root to bind. bind looks up video_thumb and throws a NullPointerException naming
 * that id if it is absent.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

public final class LayoutVideoCoverViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView videoThumb;

  public LayoutVideoCoverViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView videoThumb) {
    this.rootView = rootView;
    this.videoThumb = videoThumb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoCoverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root the parent's layout params, while the
    // call still returns the root itself; attaching happens below only on request and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_video_cover_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoCoverViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.video_thumb;
      AppCompatImageView videoThumb = ViewBindings.findChildViewById(rootView, id);
      if (videoThumb == null) {
        break missingId;
      }

      // This cast expects the layout's root to be a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new LayoutVideoCoverViewBinding((ConstraintLayout) rootView, videoThumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
