/*
 * Binds the fragment_home layout, whose root is an XNestedScrollView rather than a
 * ConstraintLayout, to a BannerViewPager and an XRecyclerView. inflate builds the tree and passes
 * its root to bind, which looks up banner_view_pager and then recycler_view. The first missing id
 * ends the call with a NullPointerException naming it; otherwise the root is cast and wrapped with
 * both views.
 */
package com.bralevex.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevex.action.R;
import com.zhpan.bannerview.BannerViewPager;

import me.charity.core.frame.XNestedScrollView;
import me.charity.core.frame.XRecyclerView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Typed as XNestedScrollView because bind casts the root to that class, so the layout's root
   * must be one.
   */
  @NonNull
  public final XNestedScrollView rootView;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final XRecyclerView recyclerView;

  public FragmentHomeBinding(@NonNull XNestedScrollView rootView,
      @NonNull BannerViewPager bannerViewPager, @NonNull XRecyclerView recyclerView) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public XNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the root as the return value; the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so if both views are missing the message names banner_view_pager.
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

      // A root of any class other than XNestedScrollView throws ClassCastException here, after
      // both lookups succeed.
      return new FragmentHomeBinding((XNestedScrollView) rootView, bannerViewPager, recyclerView);
    }
    // Resolves the failing id to its resource name before the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
