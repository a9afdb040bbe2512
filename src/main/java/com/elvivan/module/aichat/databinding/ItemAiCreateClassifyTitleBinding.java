/*
 * Holds typed references to the item_ai_create_classify_title layout: a ConstraintLayout root with
 * a single title text view. inflate() creates the view detached, optionally attaches it, and binds
 * it. bind() makes one lookup and throws with the resource name if the title view is absent.
 */
package com.elvivan.module.aichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.aichat.R;

public final class ItemAiCreateClassifyTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView classifyTitle;

  public ItemAiCreateClassifyTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView classifyTitle) {
    // Stored without checks; bind() performs the lookup that guarantees it is non-null.
    this.rootView = rootView;
    this.classifyTitle = classifyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiCreateClassifyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiCreateClassifyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root itself, which bind() requires;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ai_create_classify_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiCreateClassifyTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.classify_title;
      // The only lookup; it searches the root's descendants, so a title on the root view itself
      // would not be found.
      AppCompatTextView classifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (classifyTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemAiCreateClassifyTitleBinding((ConstraintLayout) rootView, classifyTitle);
    }
    // Names the missing resource in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
