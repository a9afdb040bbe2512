/*
 * Maps the fragment_change_video_face layout onto final typed fields for its banner, its
 * collection block with title, "more" text and list, its search image and view, its tab strip, the
 * tab "more" text and its pager. The two inflate methods build the view tree and hand its root to
 * bind. bind resolves ten child IDs one after another and constructs the binding only after all of
 * them are found. The first missing ID ends the search and is reported by name in a thrown
 * exception, so a binding from bind has no null view fields.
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

public final class FragmentChangeVideoFaceBinding implements ViewBinding {
  /**
   * getRoot returns this field, which holds the root passed to bind, cast to LinearLayoutCompat.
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
   * This is declared as plain View, so any widget type under this ID satisfies the lookup.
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
   * Only stores the given views. bind calls it once every lookup has produced a non-null view.
   */
  public FragmentChangeVideoFaceBinding(@NonNull LinearLayoutCompat rootView,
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
  public static FragmentChangeVideoFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent and no attaching, so the root is created without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeVideoFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root, while parent, if
    // given, still provides layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_change_video_face, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeVideoFaceBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress, so the code after the block knows which view could
    // not be found.
    int id;
    // A failed lookup breaks out of this labeled block rather than returning, which bypasses the
    // constructor call and lands on the throw.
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

      id = R.id.collection_more;
      AppCompatTextView collectionMore = ViewBindings.findChildViewById(rootView, id);
      if (collectionMore == null) {
        break missingId;
      }

      // Example: if collection_recycler_view is absent, the three earlier lookups succeed, and id
      // becomes R.id.collection_recycler_view before its lookup returns null. The break leaves id
      // unchanged, so the message names collection_recycler_view.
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

      // Every lookup succeeded at this point. The root cast throws ClassCastException if the
      // layout's top view is not a LinearLayoutCompat.
      return new FragmentChangeVideoFaceBinding((LinearLayoutCompat) rootView, bannerViewPager,
          collectionLayout, collectionMore, collectionRecyclerView, collectionTitle, searchImage,
          searchView, slidingTabLayout, tabMore, viewPager2);
    }
    // This runs only after a break. The numeric ID still in id is converted to its
    // package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
