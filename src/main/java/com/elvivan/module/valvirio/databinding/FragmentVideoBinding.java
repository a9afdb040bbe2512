/*
 * Gives typed, non-null access to the views of the fragment_video layout so callers need no
 * lookups of their own. inflate builds the layout and passes its root to bind, or a caller can
 * call bind directly on a root inflated elsewhere. bind looks up each required child by id in a
 * fixed order and throws a NullPointerException that names the first id it cannot find. A binding
 * that is returned therefore never holds a null field. Every field is final and set once in the
 * constructor, and rootView and rootContainer refer to the same RelativeLayout.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;
import com.elvivan.module.valvirio.meis.base.view.MSLiveWindow;
import com.elvivan.module.valvirio.meis.edit.view.ClipImageView;
import com.elvivan.module.valvirio.meis.edit.view.DrawRect;
import com.elvivan.module.valvirio.meis.edit.view.DrawRectParentView;
import com.elvivan.module.valvirio.meis.edit.view.MaskView;
import com.elvivan.module.valvirio.meis.edit.view.TransformView;
import com.elvivan.module.valvirio.meis.edit.view.ZoomView;

public final class FragmentVideoBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind casts it to RelativeLayout, so
   * the layout's top-level view must be one.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ClipImageView clipImageView;

  @NonNull
  public final TextView currentPlaytime;

  @NonNull
  public final DrawRect drawRect;

  @NonNull
  public final DrawRectParentView drawRectContainer;

  @NonNull
  public final MSLiveWindow liveWindow;

  @NonNull
  public final MaskView maskView;

  @NonNull
  public final ZoomView maskZoom;

  @NonNull
  public final LinearLayout playBarLayout;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final RelativeLayout playLayout;

  @NonNull
  public final SeekBar playSeekBar;

  @NonNull
  public final RelativeLayout playerLayout;

  @NonNull
  public final TextView totalDuration;

  @NonNull
  public final TransformView transformView;

  /**
   * Same object as rootView: bind fills it by casting the root instead of looking it up by id, so
   * it can never be the missing view.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final RelativeLayout voiceLayout;

  /**
   * Stores each argument without checking it; only bind verifies that none is null, so a caller
   * using this constructor directly takes on that duty.
   */
  public FragmentVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ClipImageView clipImageView, @NonNull TextView currentPlaytime,
      @NonNull DrawRect drawRect, @NonNull DrawRectParentView drawRectContainer,
      @NonNull MSLiveWindow liveWindow, @NonNull MaskView maskView, @NonNull ZoomView maskZoom,
      @NonNull LinearLayout playBarLayout, @NonNull ImageView playImage,
      @NonNull RelativeLayout playLayout, @NonNull SeekBar playSeekBar,
      @NonNull RelativeLayout playerLayout, @NonNull TextView totalDuration,
      @NonNull TransformView transformView, @NonNull RelativeLayout rootContainer,
      @NonNull RelativeLayout voiceLayout) {
    this.rootView = rootView;
    this.clipImageView = clipImageView;
    this.currentPlaytime = currentPlaytime;
    this.drawRect = drawRect;
    this.drawRectContainer = drawRectContainer;
    this.liveWindow = liveWindow;
    this.maskView = maskView;
    this.maskZoom = maskZoom;
    this.playBarLayout = playBarLayout;
    this.playImage = playImage;
    this.playLayout = playLayout;
    this.playSeekBar = playSeekBar;
    this.playerLayout = playerLayout;
    this.totalDuration = totalDuration;
    this.transformView = transformView;
    this.rootContainer = rootContainer;
    this.voiceLayout = voiceLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater has no container to build layout params from and
    // the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated for it; attaching is always
    // false here and is left to the check below.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly; the
    // root is attached before bind runs its checks.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id to the exception below.
    int id;
    missingId: {
      // Lookups run in this fixed order and only the first absence is reported: if both draw_rect
      // and mask_view are missing, the message names draw_rect and mask_view is never searched.
      id = R.id.clip_image_view;
      // The result takes the type of the local variable, so a view with this id but another class
      // fails with a ClassCastException, not the missing-view exception.
      ClipImageView clipImageView = ViewBindings.findChildViewById(rootView, id);
      if (clipImageView == null) {
        break missingId;
      }

      id = R.id.currentPlaytime;
      TextView currentPlaytime = ViewBindings.findChildViewById(rootView, id);
      if (currentPlaytime == null) {
        break missingId;
      }

      id = R.id.draw_rect;
      DrawRect drawRect = ViewBindings.findChildViewById(rootView, id);
      if (drawRect == null) {
        break missingId;
      }

      id = R.id.draw_rect_container;
      DrawRectParentView drawRectContainer = ViewBindings.findChildViewById(rootView, id);
      if (drawRectContainer == null) {
        break missingId;
      }

      id = R.id.liveWindow;
      MSLiveWindow liveWindow = ViewBindings.findChildViewById(rootView, id);
      if (liveWindow == null) {
        break missingId;
      }

      id = R.id.mask_view;
      MaskView maskView = ViewBindings.findChildViewById(rootView, id);
      if (maskView == null) {
        break missingId;
      }

      id = R.id.mask_zoom;
      ZoomView maskZoom = ViewBindings.findChildViewById(rootView, id);
      if (maskZoom == null) {
        break missingId;
      }

      id = R.id.playBarLayout;
      LinearLayout playBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (playBarLayout == null) {
        break missingId;
      }

      id = R.id.playImage;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.playLayout;
      RelativeLayout playLayout = ViewBindings.findChildViewById(rootView, id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.play_seekBar;
      SeekBar playSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (playSeekBar == null) {
        break missingId;
      }

      id = R.id.player_layout;
      RelativeLayout playerLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.totalDuration;
      TextView totalDuration = ViewBindings.findChildViewById(rootView, id);
      if (totalDuration == null) {
        break missingId;
      }

      id = R.id.transform_view;
      TransformView transformView = ViewBindings.findChildViewById(rootView, id);
      if (transformView == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for, so id is not updated here; a root of any
      // other class throws ClassCastException on this line.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.voiceLayout;
      RelativeLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      // Reached only when all fifteen id lookups succeeded, so every constructor argument is
      // non-null.
      return new FragmentVideoBinding((RelativeLayout) rootView, clipImageView, currentPlaytime,
          drawRect, drawRectContainer, liveWindow, maskView, maskZoom, playBarLayout, playImage,
          playLayout, playSeekBar, playerLayout, totalDuration, transformView, rootContainer,
          voiceLayout);
    }
    // Each step writes id before it searches, so id still holds the failed lookup's id here;
    // getResourceName expands it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
