/*
 * Binds activity_my_ai_photo_details_browse: a ConstraintLayout root with five required
 * descendants. They are a BannerViewPager, a title_layout container, a title_name text view, a
 * page_finish image and a save_image text view. inflate creates the tree without attaching during
 * inflation and passes it to bind. bind resolves the five views by ID in declaration order and
 * either returns a fully populated binding or throws naming the first ID it could not find.
 */
package com.elvivan.module.photo.databinding;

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

import com.elvivan.module.photo.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivityMyCalleRixDetailsBrowseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final AppCompatImageView pageFinish;

  @NonNull
  public final AppCompatTextView saveImage;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatTextView titleName;

  public ActivityMyCalleRixDetailsBrowseBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerViewPager, @NonNull AppCompatImageView pageFinish,
      @NonNull AppCompatTextView saveImage, @NonNull ConstraintLayout titleLayout,
      @NonNull AppCompatTextView titleName) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.pageFinish = pageFinish;
    this.saveImage = saveImage;
    this.titleLayout = titleLayout;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCalleRixDetailsBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, the root is built with no container layout params and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCalleRixDetailsBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, because with attachToRoot true the
    // inflater returns the parent rather than this layout's root. Passing false means bind always
    // receives the root view; attaching afterwards then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_ai_photo_details_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCalleRixDetailsBrowseBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the block with id set to the failed lookup. For example, with title_layout
    // absent, banner_view_pager, page_finish and save_image resolve first and the error names
    // title_layout.
    missingId: {
      id = R.id.banner_view_pager;
      BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatImageView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.save_image;
      AppCompatTextView saveImage = ViewBindings.findChildViewById(rootView, id);
      if (saveImage == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_name;
      AppCompatTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      return new ActivityMyCalleRixDetailsBrowseBinding((ConstraintLayout) rootView, bannerViewPager,
          pageFinish, saveImage, titleLayout, titleName);
    }
    // getResourceName gives the package:type/entry form, so the message carries the ID's name
    // rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
