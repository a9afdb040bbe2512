/*
 * Wraps the xpopup_custom_center_loading view tree, a LinearLayoutCompat root with a ProgressBar
 * and a title text, in a holder of final references. Both inflate overloads build the tree and
 * delegate to bind, which finds the two children by id or throws.
 */
package me.charity.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.charity.core.R;

public final class XpopupCustomCenterLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Takes the views unchecked; bind is the route that finds both under one root.
   */
  public XpopupCustomCenterLoadingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ProgressBar progressBar, @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupCustomCenterLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes produce no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupCustomCenterLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root for bind; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.xpopup_custom_center_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupCustomCenterLoadingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.loadProgress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails this cast with ClassCastException.
      return new XpopupCustomCenterLoadingBinding((LinearLayoutCompat) rootView, progressBar,
          titleText);
    }
    // If both children are absent, only loadProgress is reported, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
