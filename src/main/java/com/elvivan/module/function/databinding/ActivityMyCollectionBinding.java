/*
 * Keeps typed references to the root ConstraintLayout of the activity_my_collection layout and to
 * five views inside it: two image views, a title ConstraintLayout, a SlidingTabLayout and a
 * ViewPager2. inflate passes the inflated root to bind, which looks the five ids up in order and
 * throws on the first one absent. No link between the tab layout and the pager is made here.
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
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.module.function.R;

import me.charity.core.frame.tablayout.SlidingTabLayout;

public final class ActivityMyCollectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView collectionImage;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  /**
   * titleLayout is a ConstraintLayout found below rootView, so it is a different object from the
   * root even though both share a type.
   */
  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  public ActivityMyCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView collectionImage, @NonNull AppCompatImageView pageFinish,
      @NonNull SlidingTabLayout slidingTabLayout, @NonNull ConstraintLayout titleLayout,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.collectionImage = collectionImage;
    this.pageFinish = pageFinish;
    this.slidingTabLayout = slidingTabLayout;
    this.titleLayout = titleLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind; a non-null parent
    // gives it layout params and is required when attachToParent is true, because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
    // If collection_image is found but page_finish is not, the break leaves id as
    // R.id.page_finish. The message then names page_finish, and sliding_tab_layout, title_layout
    // and view_pager2 are never searched.
    int id;
    missingId: {
      id = R.id.collection_image;
      AppCompatImageView collectionImage = ViewBindings.findChildViewById(rootView, id);
      if (collectionImage == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new ActivityMyCollectionBinding((ConstraintLayout) rootView, collectionImage,
          pageFinish, slidingTabLayout, titleLayout, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
