/*
 * Binds the activity_default layout: inflate builds the view tree and hands it to bind, which
 * finds the close button and the frame by id and keeps them with the root.
 */
package me.charity.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.charity.core.R;

/** Views of R.layout.activity_default: a close button over a frame that holds one fragment. */
public final class ActivityDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView finish;

  @NonNull
  public final FrameLayout frame;

  private ActivityDefaultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView finish, @NonNull FrameLayout frame) {
    this.rootView = rootView;
    this.finish = finish;
    this.frame = frame;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false and added by hand, so the value returned is the layout's own root
    // and not the parent; with a null parent the root's layout_ attributes are not applied.
    View root = inflater.inflate(R.layout.activity_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefaultBinding bind(@NonNull View rootView) {
    AppCompatImageView finish = ViewBindings.findChildViewById(rootView, R.id.finish);
    FrameLayout frame = ViewBindings.findChildViewById(rootView, R.id.frame);
    // Both views are required, and a layout lacking either id fails here with the layout's name in
    // the message.
    if (finish == null || frame == null) {
      throw new NullPointerException("Missing required view in activity_default");
    }
    // The cast assumes the layout's root is a LinearLayoutCompat; any other root throws
    // ClassCastException.
    return new ActivityDefaultBinding((LinearLayoutCompat) rootView, finish, frame);
  }
}
