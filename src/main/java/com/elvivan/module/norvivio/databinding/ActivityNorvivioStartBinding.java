/*
 * Gives the start screen typed access to its title bar, hair_paint_image picture, start_change
 * button and list. inflate builds the activity_norvivio_start tree and hands its top view to bind,
 * which resolves the four views by id and throws on the first absent one.
 */
package com.elvivan.module.norvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvivan.module.norvivio.R;
import com.hjq.bar.TitleBar;

/**
 * Holds the views of the activity_norvivio_start layout. Every field is non-null once bind returns, because
 * bind throws instead of returning a partial binding.
 */
public final class ActivityNorvivioStartBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatImageView norviVioImage;

  @NonNull
  public final AppCompatTextView startChange;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityNorvivioStartBinding(@NonNull LinearLayoutCompat rootView, @NonNull TitleBar titleBar, @NonNull AppCompatImageView norviVioImage, @NonNull AppCompatTextView startChange, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.norviVioImage = norviVioImage;
    this.startChange = startChange;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNorvivioStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNorvivioStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout's own top view, which bind
    // needs; the addView below does the attaching when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_norvivio_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNorvivioStartBinding bind(@NonNull View rootView) {
    int id;
    // The break carries control to the throw with id still set to the view just found missing,
    // since id is assigned before each lookup.
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The view with id hair_paint_image is kept in the field norviVioImage.
      id = R.id.hair_paint_image;
      AppCompatImageView norviVioImage = ViewBindings.findChildViewById(rootView, id);
      if (norviVioImage == null) {
        break missingId;
      }

      id = R.id.start_change;
      AppCompatTextView startChange = ViewBindings.findChildViewById(rootView, id);
      if (startChange == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The top view must be a LinearLayoutCompat, or the cast throws.
      return new ActivityNorvivioStartBinding((LinearLayoutCompat) rootView, titleBar, norviVioImage, startChange, recyclerView);
    }
    // For a missing start_change view, the message ends in id/start_change, taken from the
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
