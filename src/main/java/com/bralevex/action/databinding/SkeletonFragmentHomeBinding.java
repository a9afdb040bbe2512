/*
 * Binds the twelve plain View placeholders of the skeleton_fragment_home layout, all held under
 * one ConstraintLayout root. The layout is either inflated through inflate, which always goes
 * through bind, or an existing view tree is passed to bind directly. bind resolves the twelve
 * children one at a time by id. It either returns an instance with all of them set or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.bralevex.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bralevex.action.R;

public final class SkeletonFragmentHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View skeletonView1;

  @NonNull
  public final View skeletonView10;

  @NonNull
  public final View skeletonView11;

  @NonNull
  public final View skeletonView12;

  @NonNull
  public final View skeletonView2;

  @NonNull
  public final View skeletonView3;

  @NonNull
  public final View skeletonView4;

  @NonNull
  public final View skeletonView5;

  @NonNull
  public final View skeletonView6;

  @NonNull
  public final View skeletonView7;

  @NonNull
  public final View skeletonView8;

  @NonNull
  public final View skeletonView9;

  /**
   * Parameters follow the same order as the lookups in bind, sorted by name as text so that 10, 11
   * and 12 come right after 1. Swapping two arguments would still compile and would bind the wrong
   * placeholder, since all of them share the type View.
   */
  public SkeletonFragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View skeletonView1, @NonNull View skeletonView10, @NonNull View skeletonView11,
      @NonNull View skeletonView12, @NonNull View skeletonView2, @NonNull View skeletonView3,
      @NonNull View skeletonView4, @NonNull View skeletonView5, @NonNull View skeletonView6,
      @NonNull View skeletonView7, @NonNull View skeletonView8, @NonNull View skeletonView9) {
    this.rootView = rootView;
    this.skeletonView1 = skeletonView1;
    this.skeletonView10 = skeletonView10;
    this.skeletonView11 = skeletonView11;
    this.skeletonView12 = skeletonView12;
    this.skeletonView2 = skeletonView2;
    this.skeletonView3 = skeletonView3;
    this.skeletonView4 = skeletonView4;
    this.skeletonView5 = skeletonView5;
    this.skeletonView6 = skeletonView6;
    this.skeletonView7 = skeletonView7;
    this.skeletonView8 = skeletonView8;
    this.skeletonView9 = skeletonView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static SkeletonFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens in the next step and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.skeleton_fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonFragmentHomeBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last value survives a break and can be
    // turned into a resource name for the error.
    int id;
    missingId: {
      // Lookups run in text order of the names. If both skeleton_view10 and skeleton_view2 are
      // absent, the search stops at skeleton_view10 right after finding skeleton_view1, and only
      // that id is reported.
      id = R.id.skeleton_view1;
      View skeletonView1 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonView1 == null) {
        break missingId;
      }

      id = R.id.skeleton_view10;
      View skeletonView10 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonView10 == null) {
        break missingId;
      }

      id = R.id.skeleton_view11;
      View skeletonView11 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonView11 == null) {
        break missingId;
      }

      id = R.id.skeleton_view12;
      View skeletonView12 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonView12 == null) {
        break missingId;
      }

      id = R.id.skeleton_view2;
      View skeletonView2 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonView2 == null) {
        break missingId;
      }

      id = R.id.skeleton_view3;
      View skeletonView3 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonView3 == null) {
        break missingId;
      }

      id = R.id.skeleton_view4;
      View skeletonView4 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonView4 == null) {
        break missingId;
      }

      id = R.id.skeleton_view5;
      View skeletonView5 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonView5 == null) {
        break missingId;
      }

      id = R.id.skeleton_view6;
      View skeletonView6 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonView6 == null) {
        break missingId;
      }

      id = R.id.skeleton_view7;
      View skeletonView7 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonView7 == null) {
        break missingId;
      }

      id = R.id.skeleton_view8;
      View skeletonView8 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonView8 == null) {
        break missingId;
      }

      id = R.id.skeleton_view9;
      View skeletonView9 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonView9 == null) {
        break missingId;
      }

      return new SkeletonFragmentHomeBinding((ConstraintLayout) rootView, skeletonView1,
          skeletonView10, skeletonView11, skeletonView12, skeletonView2, skeletonView3, skeletonView4,
          skeletonView5, skeletonView6, skeletonView7, skeletonView8, skeletonView9);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing skeleton_view5
    // is reported with id/skeleton_view5 at the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
