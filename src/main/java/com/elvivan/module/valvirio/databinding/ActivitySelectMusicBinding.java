/*
 * Keeps typed references to the views of the activity_select_music layout so callers can reach
 * them without their own lookups. Both inflate methods build the layout from that resource and
 * pass its root to bind. bind looks up eighteen descendants by id in a fixed order and, at the
 * first one absent, throws a NullPointerException naming that id. An object built by bind
 * therefore has every field set to a non-null view, and rootView and rootLayout are the same
 * RelativeLayout instance.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;
import com.elvivan.module.valvirio.meis.edit.entrance.music.CustomViewPager;
import com.elvivan.module.valvirio.meis.edit.entrance.music.CutMusicView;
import com.elvivan.module.valvirio.meis.edit.view.CustomTitleBar;

public final class ActivitySelectMusicBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value returned by getRoot; bind casts the passed view to
   * RelativeLayout to fill it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout haveSelectLayout;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final View localMusicSelectView;

  @NonNull
  public final TextView localMusicText;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final View mySelectMusicView;

  @NonNull
  public final TextView myMusicText;

  @NonNull
  public final Button noMusicBtn;

  @NonNull
  public final RelativeLayout selectMusicCutLayout;

  @NonNull
  public final CutMusicView selectMusicCutView;

  @NonNull
  public final ImageView selectMusicImage;

  @NonNull
  public final LinearLayout selectMusicLayout;

  @NonNull
  public final TextView selectMusicName;

  @NonNull
  public final TextView selectMusicTime;

  @NonNull
  public final Button selectMusicUseBtn;

  @NonNull
  public final RelativeLayout tabLayout;

  @NonNull
  public final LinearLayout tabMusicLayout;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final CustomViewPager viewpager;

  public ActivitySelectMusicBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout haveSelectLayout, @NonNull LinearLayout linearContainer,
      @NonNull View localMusicSelectView, @NonNull TextView localMusicText,
      @NonNull RelativeLayout rootLayout, @NonNull View mySelectMusicView,
      @NonNull TextView myMusicText, @NonNull Button noMusicBtn,
      @NonNull RelativeLayout selectMusicCutLayout, @NonNull CutMusicView selectMusicCutView,
      @NonNull ImageView selectMusicImage, @NonNull LinearLayout selectMusicLayout,
      @NonNull TextView selectMusicName, @NonNull TextView selectMusicTime,
      @NonNull Button selectMusicUseBtn, @NonNull RelativeLayout tabLayout,
      @NonNull LinearLayout tabMusicLayout, @NonNull CustomTitleBar titleBar,
      @NonNull CustomViewPager viewpager) {
    this.rootView = rootView;
    this.haveSelectLayout = haveSelectLayout;
    this.linearContainer = linearContainer;
    this.localMusicSelectView = localMusicSelectView;
    this.localMusicText = localMusicText;
    this.rootLayout = rootLayout;
    this.mySelectMusicView = mySelectMusicView;
    this.myMusicText = myMusicText;
    this.noMusicBtn = noMusicBtn;
    this.selectMusicCutLayout = selectMusicCutLayout;
    this.selectMusicCutView = selectMusicCutView;
    this.selectMusicImage = selectMusicImage;
    this.selectMusicLayout = selectMusicLayout;
    this.selectMusicName = selectMusicName;
    this.selectMusicTime = selectMusicTime;
    this.selectMusicUseBtn = selectMusicUseBtn;
    this.tabLayout = tabLayout;
    this.tabMusicLayout = tabMusicLayout;
    this.titleBar = titleBar;
    this.viewpager = viewpager;
  }

  /**
   * Returns the root with its concrete RelativeLayout type, so callers can use it without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the layout with no parent, so the root gets no layout params computed against a parent
   * and is not attached anywhere.
   */
  @NonNull
  public static ActivitySelectMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent may be true only when parent is non-null; otherwise addView below is called on
   * null.
   */
  @NonNull
  public static ActivitySelectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root itself; parent is used only to
    // create the root's layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_select_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path ends in bind, so inflating a layout that lacks one of the required ids fails here
    // rather than later.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout whose descendants carry all eighteen ids; otherwise this
   * throws, either from a failed cast or from a missing view.
   */
  @NonNull
  public static ActivitySelectMusicBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that
    // failed; for example, if both no_music_btn and title_bar are absent, the break happens at
    // no_music_btn and the message names that one.
    int id;
    // The labelled block works as an early exit: any failed lookup breaks out past the return to
    // the throw at the end.
    missingId: {
      id = R.id.have_select_layout;
      // The lookup searches below rootView and returns null when no view has this id; the
      // variable's declared type sets the type returned.
      RelativeLayout haveSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (haveSelectLayout == null) {
        break missingId;
      }

      id = R.id.linear_container;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = R.id.local_music_select_view;
      View localMusicSelectView = ViewBindings.findChildViewById(rootView, id);
      if (localMusicSelectView == null) {
        break missingId;
      }

      id = R.id.local_music_text;
      TextView localMusicText = ViewBindings.findChildViewById(rootView, id);
      if (localMusicText == null) {
        break missingId;
      }

      // This cast runs after the first four lookups have succeeded, so a non-RelativeLayout root
      // with those four views present fails here with a ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.my_music_select_view;
      View mySelectMusicView = ViewBindings.findChildViewById(rootView, id);
      if (mySelectMusicView == null) {
        break missingId;
      }

      id = R.id.my_music_text;
      TextView myMusicText = ViewBindings.findChildViewById(rootView, id);
      if (myMusicText == null) {
        break missingId;
      }

      id = R.id.no_music_btn;
      Button noMusicBtn = ViewBindings.findChildViewById(rootView, id);
      if (noMusicBtn == null) {
        break missingId;
      }

      id = R.id.select_music_cut_layout;
      RelativeLayout selectMusicCutLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectMusicCutLayout == null) {
        break missingId;
      }

      id = R.id.select_music_cut_view;
      CutMusicView selectMusicCutView = ViewBindings.findChildViewById(rootView, id);
      if (selectMusicCutView == null) {
        break missingId;
      }

      id = R.id.select_music_image;
      ImageView selectMusicImage = ViewBindings.findChildViewById(rootView, id);
      if (selectMusicImage == null) {
        break missingId;
      }

      id = R.id.select_music_layout;
      LinearLayout selectMusicLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectMusicLayout == null) {
        break missingId;
      }

      id = R.id.select_music_name;
      TextView selectMusicName = ViewBindings.findChildViewById(rootView, id);
      if (selectMusicName == null) {
        break missingId;
      }

      id = R.id.select_music_time;
      TextView selectMusicTime = ViewBindings.findChildViewById(rootView, id);
      if (selectMusicTime == null) {
        break missingId;
      }

      id = R.id.select_music_use_btn;
      Button selectMusicUseBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectMusicUseBtn == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      RelativeLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_music_layout;
      LinearLayout tabMusicLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabMusicLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      CustomViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views.
      return new ActivitySelectMusicBinding((RelativeLayout) rootView, haveSelectLayout,
          linearContainer, localMusicSelectView, localMusicText, rootLayout, mySelectMusicView,
          myMusicText, noMusicBtn, selectMusicCutLayout, selectMusicCutView, selectMusicImage,
          selectMusicLayout, selectMusicName, selectMusicTime, selectMusicUseBtn, tabLayout,
          tabMusicLayout, titleBar, viewpager);
    }
    // Turns the numeric id into its resource name so the message can be read; this runs only after
    // a break.
    String missingId = rootView.getResources().getResourceName(id);
    // The concatenated message contains the resource name of the first view that could not be
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
