/*
 * Binds the activity_debug_info layout, an XNestedScrollView root holding one AppCompatTextView
 * for debug text. inflate creates the layout and optionally adds it to a parent, and bind finds
 * the text view by id and wraps both references.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

import me.charity.core.frame.XNestedScrollView;

public final class ActivityDebugInfoBinding implements ViewBinding {
  @NonNull
  public final XNestedScrollView rootView;

  @NonNull
  public final AppCompatTextView debugInfo;

  public ActivityDebugInfoBinding(@NonNull XNestedScrollView rootView,
      @NonNull AppCompatTextView debugInfo) {
    this.rootView = rootView;
    this.debugInfo = debugInfo;
  }

  @Override
  @NonNull
  public XNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the scroll view itself comes back and can be cast in bind;
    // passing parent still gives it matching layout params.
    View root = inflater.inflate(R.layout.activity_debug_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With one required view the id reported on failure is always R.id.debug_info; the cast below
    // assumes the root is an XNestedScrollView and throws ClassCastException otherwise.
    missingId: {
      id = R.id.debug_info;
      AppCompatTextView debugInfo = ViewBindings.findChildViewById(rootView, id);
      if (debugInfo == null) {
        break missingId;
      }

      return new ActivityDebugInfoBinding((XNestedScrollView) rootView, debugInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
