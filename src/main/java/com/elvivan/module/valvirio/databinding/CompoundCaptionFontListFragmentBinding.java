/*
 * Binds the views of the caption font list layout to typed fields, so callers reach the recycler
 * view and the italic button without repeated lookups. Callers either inflate the layout, which
 * hands the new tree to bind, or call bind on a tree they already have. bind checks each required
 * child and throws if one is absent, so an instance exists only once every field is filled.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;

public final class CompoundCaptionFontListFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView captionFontRecyclerView;

  @NonNull
  public final Button italicButton;

  public CompoundCaptionFontListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView captionFontRecyclerView, @NonNull Button italicButton) {
    this.rootView = rootView;
    this.captionFontRecyclerView = captionFontRecyclerView;
    this.italicButton = italicButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompoundCaptionFontListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompoundCaptionFontListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is done by hand below, so attachToParent must be true only with a non-null parent.
    View root = inflater.inflate(R.layout.compound_caption_font_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompoundCaptionFontListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view. For example, if the recycler view is found but the italic button is not, id holds
    // R.id.italicButton and the message names it.
    missingId: {
      id = R.id.captionFontRecycleView;
      RecyclerView captionFontRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (captionFontRecyclerView == null) {
        break missingId;
      }

      id = R.id.italicButton;
      Button italicButton = ViewBindings.findChildViewById(rootView, id);
      if (italicButton == null) {
        break missingId;
      }

      return new CompoundCaptionFontListFragmentBinding((RelativeLayout) rootView,
          captionFontRecyclerView, italicButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
