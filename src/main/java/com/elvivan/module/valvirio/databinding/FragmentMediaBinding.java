/*
 * Gives typed access to the fragment_media layout, a RelativeLayout root with a single
 * RecyclerView. Both inflate overloads funnel into bind, so a layout without media_recycleView
 * fails as soon as it is inflated.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;

public final class FragmentMediaBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mediaRecycleView;

  public FragmentMediaBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mediaRecycleView) {
    this.rootView = rootView;
    this.mediaRecycleView = mediaRecycleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. attachToParent decides the adding below, and it requires
    // parent to be non-null when set.
    View root = inflater.inflate(R.layout.fragment_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaBinding bind(@NonNull View rootView) {
    int id;
    // The break skips the constructor and lands on the error path, with id still holding the
    // looked-up id.
    missingId: {
      id = R.id.media_recycleView;
      RecyclerView mediaRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (mediaRecycleView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new FragmentMediaBinding((RelativeLayout) rootView, mediaRecycleView);
    }
    // Reached only through the break. getResourceName turns media_recycleView's numeric id into
    // its package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
