/*
 * Holds typed references to the item_ai_create_classify_content layout: a ConstraintLayout root
 * with a description text, a title text and an inner item layout. inflate() builds the item
 * without attaching it and then calls bind(). bind() looks up the three children in order and
 * builds the holder, or throws naming the first missing id.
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

public final class ItemAiCreateClassifyContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView classifyDesc;

  @NonNull
  public final AppCompatTextView classifyTitle;

  /**
   * Found by id among the root's descendants, so it is a view inside the root, not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  /**
   * No checks here; bind() is the path that guarantees every reference is non-null.
   */
  public ItemAiCreateClassifyContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView classifyDesc, @NonNull AppCompatTextView classifyTitle,
      @NonNull ConstraintLayout itemLayout) {
    this.rootView = rootView;
    this.classifyDesc = classifyDesc;
    this.classifyTitle = classifyTitle;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiCreateClassifyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiCreateClassifyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so bind() receives the item's own root; for list cells, passing
    // the parent with attachToParent false still lets it supply layout params.
    View root = inflater.inflate(R.layout.item_ai_create_classify_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiCreateClassifyContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if classify_desc is found but classify_title is not, the block exits with id equal
    // to R.id.classify_title, and item_layout is never looked up.
    missingId: {
      id = R.id.classify_desc;
      AppCompatTextView classifyDesc = ViewBindings.findChildViewById(rootView, id);
      if (classifyDesc == null) {
        break missingId;
      }

      id = R.id.classify_title;
      AppCompatTextView classifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (classifyTitle == null) {
        break missingId;
      }

      id = R.id.item_layout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      // Runs only when all three lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new ItemAiCreateClassifyContentBinding((ConstraintLayout) rootView, classifyDesc,
          classifyTitle, itemLayout);
    }
    // Resolves the failed id to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
