/*
 * Inflates or wraps the tailor_view layout and exposes its RelativeLayout root and three child
 * views as final fields. Callers either inflate, which builds the view tree and hands it to bind,
 * or call bind on a tree they already have. bind resolves every child id before the constructor
 * runs, so a binding made by bind or inflate holds no null view.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;
import com.elvivan.module.valvirio.meis.mcutsame.view.MultiThumbnailSequenceView2;

public final class TailorViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View tailorViewCover;

  @NonNull
  public final View tailorViewScroller;

  @NonNull
  public final MultiThumbnailSequenceView2 tailorViewSequence;

  public TailorViewBinding(@NonNull RelativeLayout rootView, @NonNull View tailorViewCover,
      @NonNull View tailorViewScroller, @NonNull MultiThumbnailSequenceView2 tailorViewSequence) {
    this.rootView = rootView;
    this.tailorViewCover = tailorViewCover;
    this.tailorViewScroller = tailorViewScroller;
    this.tailorViewSequence = tailorViewSequence;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TailorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout params are not applied from a container
    // and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TailorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Attaching is done separately below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tailor_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TailorViewBinding bind(@NonNull View rootView) {
    int id;
    // The ids are tried in order, and id keeps the last one tried. When a lookup returns null, the
    // break therefore leaves id naming the first missing view for the message below.
    missingId: {
      id = R.id.tailor_view_cover;
      View tailorViewCover = ViewBindings.findChildViewById(rootView, id);
      if (tailorViewCover == null) {
        break missingId;
      }

      id = R.id.tailor_view_scroller;
      View tailorViewScroller = ViewBindings.findChildViewById(rootView, id);
      if (tailorViewScroller == null) {
        break missingId;
      }

      id = R.id.tailor_view_sequence;
      MultiThumbnailSequenceView2 tailorViewSequence = ViewBindings.findChildViewById(rootView, id);
      if (tailorViewSequence == null) {
        break missingId;
      }

      return new TailorViewBinding((RelativeLayout) rootView, tailorViewCover, tailorViewScroller,
          tailorViewSequence);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
