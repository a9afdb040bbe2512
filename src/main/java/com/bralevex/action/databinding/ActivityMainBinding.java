/*
 * Gives typed access to the main layout: a FloatImageView, an AppCompatTextView, a RoundImageView,
 * a LinearLayoutCompat, an XRecyclerView and a ViewPager2, all under a root ConstraintLayout.
 * inflate builds the tree and hands it to bind, which resolves the six children by id in field
 * order. A binding is built only when all six exist. The first missing id stops the search and is
 * named in a NullPointerException, so no field of a built binding is null.
 */
package com.bralevex.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bralevex.action.R;
import com.elvivan.module.function.widget.FloatImageView;

import me.charity.core.frame.RoundImageView;
import me.charity.core.frame.XRecyclerView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FloatImageView memberUpgrade;

  @NonNull
  public final AppCompatTextView progressContent;

  @NonNull
  public final RoundImageView reloadingImage;

  @NonNull
  public final LinearLayoutCompat reloadingMakeProgressLayout;

  @NonNull
  public final XRecyclerView tabRecyclerView;

  @NonNull
  public final ViewPager2 viewPager2;

  public ActivityMainBinding(@NonNull ConstraintLayout root,
      @NonNull FloatImageView memberUpgrade, @NonNull AppCompatTextView progressContent,
      @NonNull RoundImageView reloadingImage,
      @NonNull LinearLayoutCompat reloadingMakeProgressLayout,
      @NonNull XRecyclerView tabRecyclerView, @NonNull ViewPager2 viewPager2) {
    this.root = root;
    this.memberUpgrade = memberUpgrade;
    this.progressContent = progressContent;
    this.reloadingImage = reloadingImage;
    this.reloadingMakeProgressLayout = reloadingMakeProgressLayout;
    this.tabRecyclerView = tabRecyclerView;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the addView below attaches only when attachToParent is true, and that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id on the lookup that failed. If member_upgrade through reloading_image
    // resolve but reloading_make_progress_layout does not, the error path gets that id and the
    // later views are never searched.
    missingId: {
      id = R.id.member_upgrade;
      // findChildViewById searches below rootView and returns null for an absent id; a view with
      // the id but of a different class throws ClassCastException on assignment instead.
      FloatImageView memberUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (memberUpgrade == null) {
        break missingId;
      }

      id = R.id.progress_content;
      AppCompatTextView progressContent = ViewBindings.findChildViewById(rootView, id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.reloading_image;
      RoundImageView reloadingImage = ViewBindings.findChildViewById(rootView, id);
      if (reloadingImage == null) {
        break missingId;
      }

      id = R.id.reloading_make_progress_layout;
      LinearLayoutCompat reloadingMakeProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (reloadingMakeProgressLayout == null) {
        break missingId;
      }

      id = R.id.tab_recycler_view;
      XRecyclerView tabRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tabRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a ConstraintLayout; otherwise this
      // throws ClassCastException, not the missing-view error.
      return new ActivityMainBinding((ConstraintLayout) rootView, memberUpgrade, progressContent,
          reloadingImage, reloadingMakeProgressLayout, tabRecyclerView, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
