/*
 * Binds the xpopup_custom_face_swap_extract_tutorial layout. inflate creates the tree and passes
 * its root to bind, which finds the video_player and xpopup_close children and wraps them with the
 * ConstraintLayout root. If either child is missing, bind throws an exception naming the first
 * missing id, so a returned binding always holds both children.
 */
package com.elvivan.module.customface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.widget.VideoView;
import com.elvivan.module.customface.R;

/**
 * A view binding for the 'xpopup_custom_face_swap_extract_tutorial' layout file. Each UI element in
 * the layout file is represented as a field in this class.
 */
public final class XpopupCustomFaceSwapExtractTutorialBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns this same instance.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * The 'video_player' UI element.
   */
  @NonNull
  public final VideoView videoPlayer;

  /**
   * The 'xpopup_close' UI element.
   */
  @NonNull
  public final AppCompatImageView xpopupClose;

  public XpopupCustomFaceSwapExtractTutorialBinding(@NonNull ConstraintLayout root,
      @NonNull VideoView videoPlayer, @NonNull AppCompatImageView xpopupClose) {
    this.root = root;
    this.videoPlayer = videoPlayer;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static XpopupCustomFaceSwapExtractTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation. Attaching happens afterwards
   * through addView, and only when attachToParent is true.
   */
  @NonNull
  public static XpopupCustomFaceSwapExtractTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xpopup_custom_face_swap_extract_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupCustomFaceSwapExtractTutorialBinding bind(@NonNull View rootView) {
    int id;
    // video_player is looked up before xpopup_close, so if both are missing the exception names
    // video_player.
    missingId: {
      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new XpopupCustomFaceSwapExtractTutorialBinding((ConstraintLayout) rootView, videoPlayer,
          xpopupClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
