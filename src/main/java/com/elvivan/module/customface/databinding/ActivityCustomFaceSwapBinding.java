/*
 * Gives typed access to the views of the activity_custom_face_swap layout: a ConstraintLayout root
 * holding a banner pager, a collapsing toolbar, a refresh layout, a list, a title bar, a toolbar
 * and three text views. A caller either uses an inflate overload, which inflates the layout and
 * then calls bind, or hands an existing view tree to bind directly. bind resolves each required id
 * in a fixed order and throws on the first one it cannot find, so an instance returned by bind has
 * all ten fields set, and none of them change afterwards.
 */
package com.elvivan.module.customface.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.elvivan.module.customface.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

import me.charity.core.frame.XCollapsingToolbarLayout;
import me.charity.core.frame.XRecyclerView;

public final class ActivityCustomFaceSwapBinding implements ViewBinding {
  /**
   * This is the view that was passed to bind; getRoot returns it already typed as
   * ConstraintLayout, so callers need no cast.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final XCollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final AppCompatTextView customFaceUploadCount;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatTextView startPay;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView uploadVideo;

  public ActivityCustomFaceSwapBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerViewPager,
      @NonNull XCollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull AppCompatTextView customFaceUploadCount, @NonNull XRecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AppCompatTextView startPay,
      @NonNull TitleBar titleBar, @NonNull Toolbar toolbar, @NonNull AppCompatTextView uploadVideo) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.customFaceUploadCount = customFaceUploadCount;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.startPay = startPay;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.uploadVideo = uploadVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout_
   * attributes are not applied until the view is put in a container.
   */
  @NonNull
  public static ActivityCustomFaceSwapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomFaceSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build matching layout
    // params, and the add happens below. When attachToParent is true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_custom_face_swap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomFaceSwapBinding bind(@NonNull View rootView) {
    int id;
    // Every break leaves this block and falls through to the throw. On success the block returns,
    // so the throw is never reached.
    missingId: {
      // id is overwritten before each lookup, so after a break it holds the one that failed. If
      // both recycler_view and toolbar are absent, only recycler_view is reported, because it
      // comes first in this order.
      id = R.id.banner_view_pager;
      BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      XCollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.custom_face_upload_count;
      AppCompatTextView customFaceUploadCount = ViewBindings.findChildViewById(rootView, id);
      if (customFaceUploadCount == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.start_pay;
      AppCompatTextView startPay = ViewBindings.findChildViewById(rootView, id);
      if (startPay == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.upload_video;
      AppCompatTextView uploadVideo = ViewBindings.findChildViewById(rootView, id);
      if (uploadVideo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a ConstraintLayout, even
      // after all nine lookups have passed.
      return new ActivityCustomFaceSwapBinding((ConstraintLayout) rootView, bannerViewPager,
          collapsingToolbarLayout, customFaceUploadCount, recyclerView, smartRefreshLayout,
          startPay, titleBar, toolbar, uploadVideo);
    }
    // getResourceName gives the package:type/entry form, so a missing upload_video produces a
    // message ending in id/upload_video.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
