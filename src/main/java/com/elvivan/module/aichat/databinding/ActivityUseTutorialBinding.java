/*
 * Holds typed references to the activity_use_tutorial layout: a ConstraintLayout root with a
 * recycler view, refresh layout, title bar and image. inflate() builds the view tree unattached,
 * adds it to a parent only on request, and passes it to bind(). bind() checks the four children in
 * order and throws with the name of the first one it cannot find.
 */
package com.elvivan.module.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.elvivan.module.aichat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.charity.core.frame.XRecyclerView;

public final class ActivityUseTutorialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final XRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatImageView useTutorialImage;

  /**
   * Takes the views as given; only bind() verifies that each lookup produced a view.
   */
  public ActivityUseTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull XRecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TitleBar titleBar, @NonNull AppCompatImageView useTutorialImage) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
    this.useTutorialImage = useTutorialImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUseTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUseTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's own root is returned; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_use_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUseTutorialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if recycler_view and smart_refresh_layout are found but title_bar is not, id equals
    // R.id.title_bar when the block exits, and only that id is reported, even if
    // use_tutorial_image is also absent.
    missingId: {
      id = R.id.recycler_view;
      // Searches the views below rootView, so the root itself can never satisfy a lookup.
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.use_tutorial_image;
      AppCompatImageView useTutorialImage = ViewBindings.findChildViewById(rootView, id);
      if (useTutorialImage == null) {
        break missingId;
      }

      // Reached only after all four children were found.
      return new ActivityUseTutorialBinding((ConstraintLayout) rootView, recyclerView,
          smartRefreshLayout, titleBar, useTutorialImage);
    }
    // Turns the numeric id into a readable resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
