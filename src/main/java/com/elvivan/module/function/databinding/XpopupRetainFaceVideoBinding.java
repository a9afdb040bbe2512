/*
 * Binds a popup layout with a start button, a video player and a close button to typed fields.
 * Both inflate methods inflate the layout and pass the root to bind. bind looks up the three
 * children in turn and either returns a binding holding all of them or throws a
 * NullPointerException naming the first id it could not find. The player field has the common
 * module's VideoView type, so callers use its API without a cast.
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

import com.elvivan.module.common.widget.VideoView;
import com.elvivan.module.function.R;

public final class XpopupRetainFaceVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView startVip;

  @NonNull
  public final VideoView videoPlayer;

  /**
   * The arguments follow the lookup order in bind (start button, player, close) rather than the
   * order the fields are declared in.
   */
  public XpopupRetainFaceVideoBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView startVip, @NonNull VideoView videoPlayer,
      @NonNull AppCompatImageView close) {
    this.root = root;
    this.startVip = startVip;
    this.videoPlayer = videoPlayer;
    this.close = close;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static XpopupRetainFaceVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout attributes have no container from which to
    // build layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupRetainFaceVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call, and attachToParent is honoured by the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.xpopup_retain_face_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupRetainFaceVideoBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so that a missing view can be named in the exception.
    int id;
    // Example: if start_vip and video_player are both missing, id still holds start_vip when the
    // block is left, so the message names start_vip.
    missingId: {
      id = R.id.start_vip;
      AppCompatImageView startVip = ViewBindings.findChildViewById(rootView, id);
      if (startVip == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      return new XpopupRetainFaceVideoBinding((ConstraintLayout) rootView, startVip, videoPlayer,
          close);
    }
    // getResourceName expands the int id into its package:type/name form, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
