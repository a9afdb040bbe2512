/*
 * Binds a popup layout with two text views, a video player and a close button to typed fields. The
 * inflate methods feed the inflated root to bind. bind requires all four children, found in turn,
 * and either returns a binding holding them or throws a NullPointerException naming the first id
 * that was not found. getRoot returns the root as a ConstraintLayout, so callers can use that
 * type's API without casting.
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

import com.elvivan.module.common.widget.VideoView;
import com.elvivan.module.function.R;

public final class XpopupSetCallShowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView setCallShow;

  @NonNull
  public final AppCompatTextView setCallShowWithoutTip;

  @NonNull
  public final VideoView videoPlayer;

  /**
   * The arguments come in bind's lookup order (the two text views, the player, then close), not
   * the order the fields are declared in.
   */
  public XpopupSetCallShowBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView setCallShow, @NonNull AppCompatTextView setCallShowWithoutTip,
      @NonNull VideoView videoPlayer, @NonNull AppCompatImageView close) {
    this.root = root;
    this.setCallShow = setCallShow;
    this.setCallShowWithoutTip = setCallShowWithoutTip;
    this.videoPlayer = videoPlayer;
    this.close = close;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static XpopupSetCallShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupSetCallShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by inflate itself; the parent only shapes the layout parameters, and
    // addView below attaches, requiring a non-null parent.
    View root = inflater.inflate(R.layout.xpopup_set_call_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupSetCallShowBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so that a missing view can be named in the exception.
    int id;
    // Example: if set_call_show_without_tip and xpopup_close are both absent, id holds the second
    // lookup's id when the block breaks, and close is never searched.
    missingId: {
      id = R.id.set_call_show;
      AppCompatTextView setCallShow = ViewBindings.findChildViewById(rootView, id);
      if (setCallShow == null) {
        break missingId;
      }

      id = R.id.set_call_show_without_tip;
      AppCompatTextView setCallShowWithoutTip = ViewBindings.findChildViewById(rootView, id);
      if (setCallShowWithoutTip == null) {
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

      // Casting happens only once all four views are found, so a missing child is named before a
      // non-ConstraintLayout root could raise ClassCastException.
      return new XpopupSetCallShowBinding((ConstraintLayout) rootView, setCallShow,
          setCallShowWithoutTip, videoPlayer, close);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
