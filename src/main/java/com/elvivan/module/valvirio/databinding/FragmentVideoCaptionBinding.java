/*
 * Gives typed, non-null access to the views of the fragment_video_caption layout, which binds the
 * same fifteen ids and view classes as the video layout binding. inflate creates the layout and
 * hands its root to bind, which resolves every child before building the instance. The first id
 * that is not found stops the lookups and is reported in a NullPointerException. Because of this,
 * a caller either gets a binding with every reference filled or no binding at all.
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

public final class FragmentVideoCaptionBinding implements ViewBinding {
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
   * Not a separate child: it is the root cast to RelativeLayout, so it is always the same object
   * as rootView.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final RelativeLayout voiceLayout;

  /**
   * Performs no checks of its own; the non-null guarantee comes only from bind, which calls this
   * after every lookup succeeds.
   */
  public FragmentVideoCaptionBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentVideoCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoCaptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, whatever attachToParent is, so the attach step below is the
    // only place the root joins the parent.
    View root = inflater.inflate(R.layout.fragment_video_caption, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoCaptionBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id to the exception below.
    int id;
    missingId: {
      // The order decides which id the error names: if playImage and totalDuration are both
      // absent, the loop stops at playImage and totalDuration is never searched.
      id = R.id.clip_image_view;
      // A view found with this id but of another class throws ClassCastException at this
      // assignment instead of breaking out.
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

      // Cast instead of looked up, so a root that is not a RelativeLayout fails here with
      // ClassCastException and id keeps the transform_view value.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      // Looked up after the root cast; if voiceLayout is the only absent view, id is reassigned
      // here and the message names voiceLayout.
      id = R.id.voiceLayout;
      RelativeLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups returned views, so each argument passed here is
      // non-null.
      return new FragmentVideoCaptionBinding((RelativeLayout) rootView, clipImageView,
          currentPlaytime, drawRect, drawRectContainer, liveWindow, maskView, maskZoom,
          playBarLayout, playImage, playLayout, playSeekBar, playerLayout, totalDuration,
          transformView, rootContainer, voiceLayout);
    }
    // id still holds the value from the step that broke out, because every step sets it before its
    // search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
