/*
 * Gives the caption style list screen typed access to its recycler view and to a download-more row
 * made of a container, an image and a text. bind checks the four children in the order recycler
 * view, image, text, container. It either returns a fully filled binding or throws, naming the
 * first child it could not find. The inflate methods only create the view tree and then defer to
 * bind.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;

public final class CompoundCaptionStyleListFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView styleRecyclerView;

  @NonNull
  public final ImageView downloadImage;

  @NonNull
  public final TextView downloadMoreText;

  @NonNull
  public final RelativeLayout downloadMore;

  public CompoundCaptionStyleListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView styleRecyclerView, @NonNull ImageView downloadImage,
      @NonNull TextView downloadMoreText, @NonNull RelativeLayout downloadMore) {
    this.rootView = rootView;
    this.styleRecyclerView = styleRecyclerView;
    this.downloadImage = downloadImage;
    this.downloadMoreText = downloadMoreText;
    this.downloadMore = downloadMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompoundCaptionStyleListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompoundCaptionStyleListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, since inflation never attaches. addView
    // runs below only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.compound_caption_style_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompoundCaptionStyleListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.captionStyleRecycleView;
      RecyclerView styleRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (styleRecyclerView == null) {
        break missingId;
      }

      id = R.id.dowanloadImage;
      ImageView downloadImage = ViewBindings.findChildViewById(rootView, id);
      if (downloadImage == null) {
        break missingId;
      }

      id = R.id.dowanloadMoreText;
      TextView downloadMoreText = ViewBindings.findChildViewById(rootView, id);
      if (downloadMoreText == null) {
        break missingId;
      }

      // The generic lookup is cast on assignment, so a view of another type under this id throws
      // ClassCastException here rather than returning null.
      id = R.id.download_more;
      RelativeLayout downloadMore = ViewBindings.findChildViewById(rootView, id);
      if (downloadMore == null) {
        break missingId;
      }

      return new CompoundCaptionStyleListFragmentBinding((RelativeLayout) rootView,
          styleRecyclerView, downloadImage, downloadMoreText, downloadMore);
    }
    // Reached only through a break, never after the return above, so id always names a view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
