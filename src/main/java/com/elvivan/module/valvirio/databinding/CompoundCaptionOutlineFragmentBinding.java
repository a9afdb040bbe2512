/*
 * Holds typed references to the caption outline layout: a recycler view plus two pairs of seek bar
 * and value text, one pair for opacity and one for width. inflate builds the layout and passes the
 * root to bind. bind looks up the five children in a fixed order and builds the instance only when
 * all are present; otherwise it throws, naming the first missing id. The fields are final and set
 * once in the constructor, so a binding never changes which views it points to.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;

public final class CompoundCaptionOutlineFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView captionOutlineRecyclerView;

  @NonNull
  public final SeekBar opacitySeekBar;

  @NonNull
  public final SeekBar widthSeekBar;

  @NonNull
  public final TextView opacityValueText;

  @NonNull
  public final TextView widthValueText;

  public CompoundCaptionOutlineFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView captionOutlineRecyclerView, @NonNull SeekBar opacitySeekBar,
      @NonNull SeekBar widthSeekBar, @NonNull TextView opacityValueText,
      @NonNull TextView widthValueText) {
    this.rootView = rootView;
    this.captionOutlineRecyclerView = captionOutlineRecyclerView;
    this.opacitySeekBar = opacitySeekBar;
    this.widthSeekBar = widthSeekBar;
    this.opacityValueText = opacityValueText;
    this.widthValueText = widthValueText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompoundCaptionOutlineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompoundCaptionOutlineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly: the parent supplies layout parameters, and addView runs
    // only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.compound_caption_outline_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompoundCaptionOutlineFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a shared failure exit. Any null lookup breaks out to the lines after
    // it, with id still set to that view's resource.
    missingId: {
      id = R.id.captionOutlineRecyerView;
      RecyclerView captionOutlineRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (captionOutlineRecyclerView == null) {
        break missingId;
      }

      id = R.id.captonOutlineOpacitySeekBar;
      SeekBar opacitySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (opacitySeekBar == null) {
        break missingId;
      }

      id = R.id.captonOutlineWidthSeekBar;
      SeekBar widthSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (widthSeekBar == null) {
        break missingId;
      }

      id = R.id.seekBarOutlineOpacityValue;
      TextView opacityValueText = ViewBindings.findChildViewById(rootView, id);
      if (opacityValueText == null) {
        break missingId;
      }

      id = R.id.seekBarOutlineWidthValue;
      TextView widthValueText = ViewBindings.findChildViewById(rootView, id);
      if (widthValueText == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires the inflated root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new CompoundCaptionOutlineFragmentBinding((RelativeLayout) rootView,
          captionOutlineRecyclerView, opacitySeekBar, widthSeekBar, opacityValueText,
          widthValueText);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, for example
    // one ending in captonOutlineWidthSeekBar when the width seek bar is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
