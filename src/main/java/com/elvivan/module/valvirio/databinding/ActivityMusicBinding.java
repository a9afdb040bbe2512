/*
 * Binds the views of the activity_music layout to typed, non-null fields so callers avoid repeated
 * lookups. Either inflate overload builds the view tree and hands its root to bind. bind looks up
 * twenty-four child views by resource id in a fixed order and builds the binding only when every
 * one is found. The first id that cannot be found stops the lookups and is reported by resource
 * name in a NullPointerException. A finished binding keeps those same view objects, and getRoot
 * returns the RelativeLayout at the top of the tree.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;
import com.elvivan.module.valvirio.meis.edit.entrance.music.MusicSqLayout;
import com.elvivan.module.valvirio.meis.edit.view.CustomTitleBar;
import com.elvivan.module.valvirio.meis.edit.view.VerticalSeekBar;

/**
 * A binding built by bind is created only after every lookup succeeded, so none of its fields is
 * null.
 */
public final class ActivityMusicBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast to RelativeLayout in bind and returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout backBtn;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final View confirmLine;

  @NonNull
  public final Button fadeBtn;

  @NonNull
  public final ImageView iconConfirm;

  @NonNull
  public final RelativeLayout multiMusicLayout;

  @NonNull
  public final RelativeLayout multiMusicZoomLayout;

  @NonNull
  public final Button musicAddBtn;

  @NonNull
  public final RelativeLayout musicBtnLayout;

  @NonNull
  public final Button musicDelBtn;

  @NonNull
  public final ImageButton musicMultiBtn;

  @NonNull
  public final ImageButton musicSingleBtn;

  /**
   * The generic lookup casts whatever view carries this id to VerticalSeekBar on assignment, so a
   * view of another class there fails with ClassCastException rather than a null check.
   */
  @NonNull
  public final VerticalSeekBar musicVolumeSeekBar;

  @NonNull
  public final LinearLayout navLayout;

  @NonNull
  public final ImageView okBtn;

  @NonNull
  public final Button playBtn;

  @NonNull
  public final RelativeLayout playBtnLayout;

  @NonNull
  public final TextView playCurTime;

  @NonNull
  public final MusicSqLayout sqView;

  @NonNull
  public final RelativeLayout timelineEditLayout;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final RelativeLayout zoomInBtn;

  @NonNull
  public final RelativeLayout zoomOutBtn;

  /**
   * Only stores the references and does no lookup or checking; bind supplies views found under the
   * same root it passes as the first argument.
   */
  public ActivityMusicBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout backBtn,
      @NonNull RelativeLayout bottomLayout, @NonNull View confirmLine, @NonNull Button fadeBtn,
      @NonNull ImageView iconConfirm, @NonNull RelativeLayout multiMusicLayout,
      @NonNull RelativeLayout multiMusicZoomLayout, @NonNull Button musicAddBtn,
      @NonNull RelativeLayout musicBtnLayout, @NonNull Button musicDelBtn,
      @NonNull ImageButton musicMultiBtn, @NonNull ImageButton musicSingleBtn,
      @NonNull VerticalSeekBar musicVolumeSeekBar, @NonNull LinearLayout navLayout,
      @NonNull ImageView okBtn, @NonNull Button playBtn, @NonNull RelativeLayout playBtnLayout,
      @NonNull TextView playCurTime, @NonNull MusicSqLayout sqView,
      @NonNull RelativeLayout timelineEditLayout, @NonNull CustomTitleBar titleBar,
      @NonNull RelativeLayout videoLayout, @NonNull RelativeLayout zoomInBtn,
      @NonNull RelativeLayout zoomOutBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomLayout = bottomLayout;
    this.confirmLine = confirmLine;
    this.fadeBtn = fadeBtn;
    this.iconConfirm = iconConfirm;
    this.multiMusicLayout = multiMusicLayout;
    this.multiMusicZoomLayout = multiMusicZoomLayout;
    this.musicAddBtn = musicAddBtn;
    this.musicBtnLayout = musicBtnLayout;
    this.musicDelBtn = musicDelBtn;
    this.musicMultiBtn = musicMultiBtn;
    this.musicSingleBtn = musicSingleBtn;
    this.musicVolumeSeekBar = musicVolumeSeekBar;
    this.navLayout = navLayout;
    this.okBtn = okBtn;
    this.playBtn = playBtn;
    this.playBtnLayout = playBtnLayout;
    this.playCurTime = playCurTime;
    this.sqView = sqView;
    this.timelineEditLayout = timelineEditLayout;
    this.titleBar = titleBar;
    this.videoLayout = videoLayout;
    this.zoomInBtn = zoomInBtn;
    this.zoomOutBtn = zoomOutBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no layout params from a container, and false keeps it
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping the inflater's own attach flag false lets it build layout
    // params from the parent, leaving the actual adding to the next step; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the layout's root type or any required id does not match, so inflate fails
    // the same way.
    return bind(root);
  }

  @NonNull
  public static ActivityMusicBinding bind(@NonNull View rootView) {
    // Each step writes the id it is about to search for into this variable first, so when a break
    // leaves the labeled block below, id still holds the view that was not found. The block itself
    // ends in a return, so the code after it runs only through a break.
    int id;
    missingId: {
      // Lookups run in this order, so if both back_btn and bottom_layout were absent only back_btn
      // would be reported.
      id = R.id.back_btn;
      RelativeLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.confirm_line;
      View confirmLine = ViewBindings.findChildViewById(rootView, id);
      if (confirmLine == null) {
        break missingId;
      }

      id = R.id.fade_btn;
      Button fadeBtn = ViewBindings.findChildViewById(rootView, id);
      if (fadeBtn == null) {
        break missingId;
      }

      id = R.id.icon_confirm;
      ImageView iconConfirm = ViewBindings.findChildViewById(rootView, id);
      if (iconConfirm == null) {
        break missingId;
      }

      id = R.id.multi_music_layout;
      RelativeLayout multiMusicLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiMusicLayout == null) {
        break missingId;
      }

      id = R.id.multi_music_zoom_layout;
      RelativeLayout multiMusicZoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiMusicZoomLayout == null) {
        break missingId;
      }

      id = R.id.music_add_btn;
      Button musicAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (musicAddBtn == null) {
        break missingId;
      }

      id = R.id.music_btn_layout;
      RelativeLayout musicBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (musicBtnLayout == null) {
        break missingId;
      }

      id = R.id.music_del_btn;
      Button musicDelBtn = ViewBindings.findChildViewById(rootView, id);
      if (musicDelBtn == null) {
        break missingId;
      }

      id = R.id.music_multi_btn;
      ImageButton musicMultiBtn = ViewBindings.findChildViewById(rootView, id);
      if (musicMultiBtn == null) {
        break missingId;
      }

      id = R.id.music_single_btn;
      ImageButton musicSingleBtn = ViewBindings.findChildViewById(rootView, id);
      if (musicSingleBtn == null) {
        break missingId;
      }

      id = R.id.music_volume_seekBar;
      VerticalSeekBar musicVolumeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (musicVolumeSeekBar == null) {
        break missingId;
      }

      id = R.id.nav_layout;
      LinearLayout navLayout = ViewBindings.findChildViewById(rootView, id);
      if (navLayout == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      ImageView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.play_btn;
      Button playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.play_btn_layout;
      RelativeLayout playBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (playBtnLayout == null) {
        break missingId;
      }

      id = R.id.play_cur_time;
      TextView playCurTime = ViewBindings.findChildViewById(rootView, id);
      if (playCurTime == null) {
        break missingId;
      }

      id = R.id.sq_view;
      MusicSqLayout sqView = ViewBindings.findChildViewById(rootView, id);
      if (sqView == null) {
        break missingId;
      }

      id = R.id.timeline_edit_layout;
      RelativeLayout timelineEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (timelineEditLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.video_layout;
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.zoom_in_btn;
      RelativeLayout zoomInBtn = ViewBindings.findChildViewById(rootView, id);
      if (zoomInBtn == null) {
        break missingId;
      }

      id = R.id.zoom_out_btn;
      RelativeLayout zoomOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (zoomOutBtn == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeeded; the cast throws ClassCastException
      // if bind is called on a root that is not a RelativeLayout.
      return new ActivityMusicBinding((RelativeLayout) rootView, backBtn, bottomLayout,
          confirmLine, fadeBtn, iconConfirm, multiMusicLayout, multiMusicZoomLayout, musicAddBtn,
          musicBtnLayout, musicDelBtn, musicMultiBtn, musicSingleBtn, musicVolumeSeekBar, navLayout,
          okBtn, playBtn, playBtnLayout, playCurTime, sqView, timelineEditLayout, titleBar,
          videoLayout, zoomInBtn, zoomOutBtn);
    }
    // getResourceName turns the saved numeric id into its full resource name, ending in
    // id/back_btn for the first lookup, so the message is readable; an id unknown to these
    // resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
