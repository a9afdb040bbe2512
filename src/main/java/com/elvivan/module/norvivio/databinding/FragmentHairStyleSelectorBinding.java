/*
 * Gives the hairstyle selector fragment typed access to its sliding tab strip and the ViewPager2
 * under it. inflate creates the fragment_hair_style_selector tree and hands the top view to bind,
 * which finds both views by id and throws naming the first absent one.
 */
package com.elvivan.module.norvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.elvivan.module.norvivio.R;
import me.charity.core.frame.tablayout.SlidingTabLayout;

/**
 * Holds the views of the fragment_hair_style_selector layout. Every field is non-null once bind returns, because
 * bind throws instead of returning a partial binding.
 */
public final class FragmentHairStyleSelectorBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentHairStyleSelectorBinding(@NonNull LinearLayoutCompat rootView, @NonNull SlidingTabLayout slidingTabLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.slidingTabLayout = slidingTabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHairStyleSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHairStyleSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's top view for bind; attaching then happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hair_style_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHairStyleSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The tab layout is looked up before the pager, so it is the one reported when both are
      // missing.
      id = R.id.sliding_tab_layout;
      SlidingTabLayout slidingTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The layout's top view must be a LinearLayoutCompat for this cast.
      return new FragmentHairStyleSelectorBinding((LinearLayoutCompat) rootView, slidingTabLayout, viewPager2);
    }
    // The thrown message ends with the absent view's name, e.g. id/view_pager2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
