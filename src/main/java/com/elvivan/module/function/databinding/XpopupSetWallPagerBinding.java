/*
 * Binds a popup layout with two text views, a video player and a close button to typed fields.
 * Either inflate method inflates the layout and passes the root to bind. bind searches for the
 * four children in a fixed order; it returns a binding holding all of them, or throws a
 * NullPointerException carrying the resource name of the first id it misses. The player uses the
 * common module's VideoView type.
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

public final class XpopupSetWallPagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView setWallPager;

  @NonNull
  public final AppCompatTextView setWallPagerWithoutTip;

  @NonNull
  public final VideoView videoPlayer;

  /**
   * The arguments follow bind's lookup order (set_wall_pager, its without-tip variant, the player,
   * close), which is not the field declaration order.
   */
  public XpopupSetWallPagerBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView setWallPager, @NonNull AppCompatTextView setWallPagerWithoutTip,
      @NonNull VideoView videoPlayer, @NonNull AppCompatImageView close) {
    this.root = root;
    this.setWallPager = setWallPager;
    this.setWallPagerWithoutTip = setWallPagerWithoutTip;
    this.videoPlayer = videoPlayer;
    this.close = close;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static XpopupSetWallPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent and no attaching, so the caller must add the root
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupSetWallPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate never attaches here; the parent only supplies layout parameters, and when
    // attachToParent is true the addView below needs it to be non-null.
    View root = inflater.inflate(R.layout.xpopup_set_wall_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupSetWallPagerBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so that a missing view can be named in the exception.
    int id;
    // Only the first absent view is reported: for example, with video_player and xpopup_close both
    // missing, id still holds video_player when the block is left.
    missingId: {
      id = R.id.set_wall_pager;
      AppCompatTextView setWallPager = ViewBindings.findChildViewById(rootView, id);
      if (setWallPager == null) {
        break missingId;
      }

      id = R.id.set_wall_pager_without_tip;
      AppCompatTextView setWallPagerWithoutTip = ViewBindings.findChildViewById(rootView, id);
      if (setWallPagerWithoutTip == null) {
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

      // The root is cast after all four lookups, so a missing view is reported before a
      // ClassCastException from a root that is not a ConstraintLayout.
      return new XpopupSetWallPagerBinding((ConstraintLayout) rootView, setWallPager,
          setWallPagerWithoutTip, videoPlayer, close);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
