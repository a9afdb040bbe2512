/*
 * Wraps the activity_template_material layout in an object holding typed references to its
 * LinearLayout root and eight required descendants, so callers read fields instead of repeating
 * lookups. Both inflate overloads build the view tree, optionally attach it to a parent, and pass
 * the root to bind. bind can also be called directly on a tree already inflated from this layout.
 * bind resolves each child by id in a fixed order and either constructs the holder or throws
 * naming the first absent view.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.hjq.bar.TitleBar;
import com.elvivan.module.valvirio.R;
import com.elvivan.module.valvirio.meis.base.third.tablayout.SlidingTabLayout;

public final class ActivityTemplateMaterialBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it receives to this type,
   * so that view must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imagePoint;

  @NonNull
  public final RelativeLayout mediaSelectedLayout;

  @NonNull
  public final RecyclerView selectedList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final SlidingTabLayout selectMediaTabs;

  @NonNull
  public final TextView nextText;

  @NonNull
  public final TextView selectedNum;

  @NonNull
  public final ViewPager selectMediaPager;

  public ActivityTemplateMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imagePoint, @NonNull RelativeLayout mediaSelectedLayout,
      @NonNull RecyclerView selectedList, @NonNull TitleBar titleBar,
      @NonNull SlidingTabLayout selectMediaTabs, @NonNull TextView nextText,
      @NonNull TextView selectedNum, @NonNull ViewPager selectMediaPager) {
    this.rootView = rootView;
    this.imagePoint = imagePoint;
    this.mediaSelectedLayout = mediaSelectedLayout;
    this.selectedList = selectedList;
    this.titleBar = titleBar;
    this.selectMediaTabs = selectMediaTabs;
    this.nextText = nextText;
    this.selectedNum = selectedNum;
    this.selectMediaPager = selectMediaPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to resolve the root's layout parameters
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create fitting layout parameters, while false makes inflate
    // return this layout's own root instead of the parent; attaching is then done by hand, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_template_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateMaterialBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that
    // failed; e.g. if image_point and tv_next are both absent, the message names image_point
    // because it is checked first and the later lookups never run.
    missingId: {
      id = R.id.image_point;
      ImageView imagePoint = ViewBindings.findChildViewById(rootView, id);
      if (imagePoint == null) {
        break missingId;
      }

      id = R.id.rl_media_selected;
      RelativeLayout mediaSelectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaSelectedLayout == null) {
        break missingId;
      }

      id = R.id.rv_selected_list;
      RecyclerView selectedList = ViewBindings.findChildViewById(rootView, id);
      if (selectedList == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tl_select_media;
      SlidingTabLayout selectMediaTabs = ViewBindings.findChildViewById(rootView, id);
      if (selectMediaTabs == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView nextText = ViewBindings.findChildViewById(rootView, id);
      if (nextText == null) {
        break missingId;
      }

      id = R.id.tv_selected_num;
      TextView selectedNum = ViewBindings.findChildViewById(rootView, id);
      if (selectedNum == null) {
        break missingId;
      }

      id = R.id.vp_select_media;
      ViewPager selectMediaPager = ViewBindings.findChildViewById(rootView, id);
      if (selectMediaPager == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new ActivityTemplateMaterialBinding((LinearLayout) rootView, imagePoint,
          mediaSelectedLayout, selectedList, titleBar, selectMediaTabs, nextText, selectedNum,
          selectMediaPager);
    }
    // The numeric id is turned into its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
