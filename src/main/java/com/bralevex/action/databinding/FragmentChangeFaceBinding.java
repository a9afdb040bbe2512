/*
 * Binds the fragment_change_face layout, wrapping a status view, a BlurView, two AppCompatTextView
 * tabs and a ViewPager2. Unlike the other fields, contentLayout is not looked up: it is the root
 * itself cast to ConstraintLayout, so contentLayout and rootView are the same object. bind casts
 * the root first, then finds status_view, tab_layout, tab_photo, tab_video and view_pager2 in that
 * order, and the first missing id ends the call with a NullPointerException naming it. inflate
 * builds the tree and delegates to bind.
 */
package com.bralevex.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bralevex.action.R;

import eightbitlab.com.blurview.BlurView;

public final class FragmentChangeFaceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills it from the root view rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Typed as plain View, so any view class under status_view is accepted.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final BlurView tabLayout;

  @NonNull
  public final AppCompatTextView tabPhoto;

  @NonNull
  public final AppCompatTextView tabVideo;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentChangeFaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull View statusView,
      @NonNull BlurView tabLayout, @NonNull AppCompatTextView tabPhoto,
      @NonNull AppCompatTextView tabVideo, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.tabPhoto = tabPhoto;
    this.tabVideo = tabVideo;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the root, not the parent, is returned; attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_change_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeFaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked; no break can happen until id is first
      // assigned below.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // tab_layout must be a BlurView; any other class under this id throws ClassCastException on
      // assignment.
      id = R.id.tab_layout;
      BlurView tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tab_photo;
      AppCompatTextView tabPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tabPhoto == null) {
        break missingId;
      }

      id = R.id.tab_video;
      AppCompatTextView tabVideo = ViewBindings.findChildViewById(rootView, id);
      if (tabVideo == null) {
        break missingId;
      }

      // The viewPager field is filled from the view_pager2 id; renaming either side breaks the
      // link.
      id = R.id.view_pager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as contentLayout, so both fields end
      // up referring to one view.
      return new FragmentChangeFaceBinding((ConstraintLayout) rootView, contentLayout, statusView,
          tabLayout, tabPhoto, tabVideo, viewPager);
    }
    // Example: with status_view present but tab_photo missing, the break leaves id at tab_photo
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
