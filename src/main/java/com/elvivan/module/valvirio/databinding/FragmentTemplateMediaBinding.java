/*
 * Gives typed access to the fragment_template_media layout: a FrameLayout root with a
 * RecyclerView, a SmartRefreshLayout and a TextView. Both inflate overloads hand the new tree to
 * bind. bind looks up the three children in order and throws NullPointerException naming the first
 * absent one. Otherwise it builds the binding with all three fields non-null.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentTemplateMediaBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView mediaList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvNothing;

  /**
   * Stores the views without checks. bind is what guarantees that all of them come from one tree.
   */
  public FragmentTemplateMediaBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView mediaList, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvNothing) {
    this.rootView = rootView;
    this.mediaList = mediaList;
    this.smartRefresh = smartRefresh;
    this.tvNothing = tvNothing;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplateMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching is decided only by attachToParent below, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_template_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateMediaBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so a break leaves id naming the view that was not
    // found.
    missingId: {
      // mediaList is read from rv_media_list; the field name and the id differ.
      id = R.id.rv_media_list;
      RecyclerView mediaList = ViewBindings.findChildViewById(rootView, id);
      if (mediaList == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // tvNothing is read from tv_nothing and checked last. If it alone is absent, the other two
      // lookups have already succeeded and the error names tv_nothing.
      id = R.id.tv_nothing;
      TextView tvNothing = ViewBindings.findChildViewById(rootView, id);
      if (tvNothing == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; another root type throws
      // ClassCastException.
      return new FragmentTemplateMediaBinding((FrameLayout) rootView, mediaList, smartRefresh,
          tvNothing);
    }
    // getResourceName turns the stored id into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
