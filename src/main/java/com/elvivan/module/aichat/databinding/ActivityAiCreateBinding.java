/*
 * Holds typed references to the activity_ai_create layout, whose root is a SmartRefreshLayout
 * containing a recycler view. inflate() creates the layout detached, optionally attaches it, then
 * calls bind(). bind() performs a single lookup and throws with the resource name if it fails.
 */
package com.elvivan.module.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.aichat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.charity.core.frame.XRecyclerView;

public final class ActivityAiCreateBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final XRecyclerView recyclerView;

  /**
   * Holds the same object as rootView, because bind() takes it from the root instead of looking it
   * up.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  public ActivityAiCreateBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull XRecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not the parent, reaches bind(); a true attachToParent
    // with a null parent throws here.
    View root = inflater.inflate(R.layout.activity_ai_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiCreateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The only child lookup; if recycler_view is absent, id still holds it when the block is
      // left.
      id = R.id.recycler_view;
      XRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself serves as the refresh layout; the cast throws ClassCastException if the
      // root is any other type.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      return new ActivityAiCreateBinding((SmartRefreshLayout) rootView, recyclerView,
          smartRefreshLayout);
    }
    // Resolves the id to its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
