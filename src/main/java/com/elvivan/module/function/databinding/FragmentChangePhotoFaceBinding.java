/*
 * Turns the fragment_change_photo_face layout into an object with one final typed field per
 * required view, so callers reach the banner, the collection section, the search views, the tabs
 * and the pager directly. Both inflate methods create the view tree and pass its root to bind.
 * bind looks up ten child IDs in a fixed order and builds the binding only if every one is found.
 * If any lookup fails, bind stops at the first missing ID and throws an exception naming it, so
 * bind never returns a binding with a null view field.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.module.function.R;
import com.zhpan.bannerview.BannerViewPager;

import me.charity.core.frame.XRecyclerView;
import me.charity.core.frame.tablayout.SlidingTabExLayout;

public final class FragmentChangePhotoFaceBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root view to LinearLayoutCompat before storing it
   * here.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final BannerViewPager bannerViewPager;

  @NonNull
  public final ConstraintLayout collectionLayout;

  @NonNull
  public final AppCompatTextView collectionMore;

  @NonNull
  public final XRecyclerView collectionRecyclerView;

  @NonNull
  public final AppCompatTextView collectionTitle;

  @NonNull
  public final AppCompatImageView searchImage;

  /**
   * This is typed only as View, so the lookup accepts whatever widget the layout uses under this
   * ID.
   */
  @NonNull
  public final View searchView;

  @NonNull
  public final SlidingTabExLayout slidingTabLayout;

  @NonNull
  public final AppCompatTextView tabMore;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Stores views that have already been found. Callers normally go through bind, which checks that
   * each one is non-null before calling this.
   */
  public FragmentChangePhotoFaceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BannerViewPager bannerViewPager, @NonNull ConstraintLayout collectionLayout,
      @NonNull AppCompatTextView collectionMore, @NonNull XRecyclerView collectionRecyclerView,
      @NonNull AppCompatTextView collectionTitle, @NonNull AppCompatImageView searchImage,
      @NonNull View searchView, @NonNull SlidingTabExLayout slidingTabLayout,
      @NonNull AppCompatTextView tabMore, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.collectionLayout = collectionLayout;
    this.collectionMore = collectionMore;
    this.collectionRecyclerView = collectionRecyclerView;
    this.collectionTitle = collectionTitle;
    this.searchImage = searchImage;
    this.searchView = searchView;
    this.slidingTabLayout = slidingTabLayout;
    this.tabMore = tabMore;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePhotoFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePhotoFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can create matching layout params. Attaching is done by
    // hand below, so the method still returns the layout root and not parent.
    View root = inflater.inflate(R.layout.fragment_change_photo_face, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePhotoFaceBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; the failure path after the block reads it to report
    // which view was absent.
    int id;
    // Each null check breaks out of this labeled block instead of returning, which skips the
    // constructor and falls through to the throw below.
    missingId: {
      id = R.id.banner_view_pager;
      BannerViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.collection_layout;
      ConstraintLayout collectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectionLayout == null) {
        break missingId;
      }

      // Example: if the layout lacks collection_more, the first two lookups succeed, id is set to
      // R.id.collection_more, and its lookup yields null. The break then leaves id at that value,
      // so the message carries the resource name of collection_more.
      id = R.id.collection_more;
      AppCompatTextView collectionMore = ViewBindings.findChildViewById(rootView, id);
      if (collectionMore == null) {
        break missingId;
      }

      id = R.id.collection_recycler_view;
      XRecyclerView collectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (collectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.collection_title;
      AppCompatTextView collectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (collectionTitle == null) {
        break missingId;
      }

      id = R.id.search_image;
      AppCompatImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.search_view;
      View searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.sliding_tab_layout;
      SlidingTabExLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.tab_more;
      AppCompatTextView tabMore = ViewBindings.findChildViewById(rootView, id);
      if (tabMore == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // All ten lookups returned non-null by this point. The root cast throws ClassCastException
      // if the layout's top view is not a LinearLayoutCompat.
      return new FragmentChangePhotoFaceBinding((LinearLayoutCompat) rootView, bannerViewPager,
          collectionLayout, collectionMore, collectionRecyclerView, collectionTitle, searchImage,
          searchView, slidingTabLayout, tabMore, viewPager2);
    }
    // This is reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
