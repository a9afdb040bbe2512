/*
 * Binds layout activity_ai_anime_make_result_pop, whose root is a FrameLayout with three required
 * children: an image view and two text views. Both inflate overloads end in bind, which finds
 * close, start_make and title in that order and builds the binding only when all three exist. A
 * missing child ends in a NullPointerException with its resource name, and a root that is not a
 * FrameLayout fails the cast.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;

public final class ActivityValviRioMakeResultPopBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView startMake;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Takes the references bind found; a direct caller is responsible for passing non-null views.
   */
  public ActivityValviRioMakeResultPopBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView close, @NonNull AppCompatTextView startMake,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.close = close;
    this.startMake = startMake;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityValviRioMakeResultPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValviRioMakeResultPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is activity_ai_anime_make_result_pop, whose name does not follow the
    // class name, so edits to these views belong in that file.
    View root = inflater.inflate(R.layout.activity_ai_anime_make_result_pop, parent, false);
    // Requires a non-null parent; the view is added after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityValviRioMakeResultPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The label lets each failed lookup jump past the return to the throw, with id still set to
    // the view not found.
    missingId: {
      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.start_make;
      AppCompatTextView startMake = ViewBindings.findChildViewById(rootView, id);
      if (startMake == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityValviRioMakeResultPopBinding((FrameLayout) rootView, close, startMake,
          title);
    }
    // Converts the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
