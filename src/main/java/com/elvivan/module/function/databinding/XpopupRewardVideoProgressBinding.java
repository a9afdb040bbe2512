/*
 * Binds a reward popup with a title, a text action, three progress markers joined by two progress
 * lines, and a close button. The inflate methods build the view tree and hand it to bind. bind
 * checks eight children in a fixed order and returns a binding only when every one is found;
 * otherwise it throws a NullPointerException with the resource name of the first missing id. The
 * markers and lines are typed as plain View, so callers get only the generic View API on them.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

public final class XpopupRewardVideoProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView getRewards;

  /**
   * The three markers and the two lines below it are plain View, so any subclass used in the
   * layout is hidden behind this type unless the caller casts.
   */
  @NonNull
  public final View progress1;

  @NonNull
  public final View progress2;

  @NonNull
  public final View progress3;

  @NonNull
  public final View progressLine1;

  @NonNull
  public final View progressLine2;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The eight views are taken in lookup order, with close and title last, and bind's call below
   * matches this order argument for argument.
   */
  public XpopupRewardVideoProgressBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView getRewards, @NonNull View progress1, @NonNull View progress2,
      @NonNull View progress3, @NonNull View progressLine1, @NonNull View progressLine2,
      @NonNull AppCompatImageView close, @NonNull AppCompatTextView title) {
    this.root = root;
    this.getRewards = getRewards;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.progressLine1 = progressLine1;
    this.progressLine2 = progressLine2;
    this.close = close;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static XpopupRewardVideoProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupRewardVideoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters but is not attached by inflate; the explicit
    // addView attaches it, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.xpopup_reward_video_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupRewardVideoProgressBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so that a missing view can be named in the exception.
    int id;
    // Example: with progress2 and title both missing, the block is left at the third check
    // (progress2), and progress3 through title are never searched.
    missingId: {
      id = R.id.get_rewards;
      AppCompatTextView getRewards = ViewBindings.findChildViewById(rootView, id);
      if (getRewards == null) {
        break missingId;
      }

      id = R.id.progress1;
      View progress1 = ViewBindings.findChildViewById(rootView, id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.progress2;
      View progress2 = ViewBindings.findChildViewById(rootView, id);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.progress3;
      View progress3 = ViewBindings.findChildViewById(rootView, id);
      if (progress3 == null) {
        break missingId;
      }

      // progress_line1 and progress_line2 are looked up after all three markers, so a layout
      // lacking both a marker and a line reports the marker.
      id = R.id.progress_line1;
      View progressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (progressLine1 == null) {
        break missingId;
      }

      id = R.id.progress_line2;
      View progressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (progressLine2 == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.xpopup_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast is done only after all eight lookups succeed, so a missing child is reported
      // before any ClassCastException from the root type.
      return new XpopupRewardVideoProgressBinding((ConstraintLayout) rootView, getRewards, progress1,
          progress2, progress3, progressLine1, progressLine2, close, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
