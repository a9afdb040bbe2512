/*
 * Holds typed references into the activity_ai_photo_start layout: a ConstraintLayout root with a
 * BannerViewPager, an XRecyclerView, an XNestedScrollView and three text views. Either inflate
 * overload creates the tree and passes it to bind. bind looks each view up by ID in a fixed order
 * and constructs the binding only once all six are found; otherwise it throws naming the first
 * missing ID. The fields are final and set once in the constructor, so a binding stays tied to the
 * tree it was built from.
 */
package com.elvivan.module.photo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.photo.R;
import com.zhpan.bannerview.BannerViewPager;

import me.charity.core.frame.XNestedScrollView;
import me.charity.core.frame.XRecyclerView;

public final class ActivityCalleRixStartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final XNestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView seeMore;

  @NonNull
  public final AppCompatTextView startMake;

  @NonNull
  public final AppCompatTextView startMakeTip;

  public ActivityCalleRixStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager bannerViewPager, @NonNull XRecyclerView recyclerView,
      @NonNull XNestedScrollView scrollView, @NonNull AppCompatTextView seeMore,
      @NonNull AppCompatTextView startMake, @NonNull AppCompatTextView startMakeTip) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.seeMore = seeMore;
    this.startMake = startMake;
    this.startMakeTip = startMakeTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalleRixStartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalleRixStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so inflation and attaching stay
    // two separate steps. In that case parent must be non-null or addView cannot run.
    View root = inflater.inflate(R.layout.activity_ai_photo_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalleRixStartBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id still holding that view's
    // ID. For instance, if see_more is absent, banner_view_pager, recycler_view and scroll_view
    // resolve first and the message reports see_more.
    missingId: {
      id = R.id.banner_view_pager;
      BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      XNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.see_more;
      AppCompatTextView seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      id = R.id.start_make;
      AppCompatTextView startMake = ViewBindings.findChildViewById(rootView, id);
      if (startMake == null) {
        break missingId;
      }

      id = R.id.start_make_tip;
      AppCompatTextView startMakeTip = ViewBindings.findChildViewById(rootView, id);
      if (startMakeTip == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCalleRixStartBinding((ConstraintLayout) rootView, bannerViewPager,
          recyclerView, scrollView, seeMore, startMake, startMakeTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
