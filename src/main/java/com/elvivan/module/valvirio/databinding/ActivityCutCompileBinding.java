/*
 * Binds the seven child views of the activity_cut_compile layout to final fields under a
 * LinearLayout root. The children are buttons, images, texts and a CompileProgress view. inflate
 * turns that layout into a view tree and passes its root to bind. bind resolves each child by id
 * in turn and throws with the first id not found, otherwise building the instance through the
 * constructor.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;
import com.elvivan.module.valvirio.meis.base.view.CompileProgress;

public final class ActivityCutCompileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button cutCompileCancel;

  @NonNull
  public final ImageView cutCompileClose;

  @NonNull
  public final Button cutCompileOk;

  @NonNull
  public final CompileProgress cutCompileProgress;

  @NonNull
  public final TextView cutCompileProgressText;

  @NonNull
  public final ImageView cutCompileSource;

  @NonNull
  public final TextView cutCompileTip;

  public ActivityCutCompileBinding(@NonNull LinearLayout rootView,
      @NonNull Button cutCompileCancel, @NonNull ImageView cutCompileClose,
      @NonNull Button cutCompileOk, @NonNull CompileProgress cutCompileProgress,
      @NonNull TextView cutCompileProgressText, @NonNull ImageView cutCompileSource,
      @NonNull TextView cutCompileTip) {
    this.rootView = rootView;
    this.cutCompileCancel = cutCompileCancel;
    this.cutCompileClose = cutCompileClose;
    this.cutCompileOk = cutCompileOk;
    this.cutCompileProgress = cutCompileProgress;
    this.cutCompileProgressText = cutCompileProgressText;
    this.cutCompileSource = cutCompileSource;
    this.cutCompileTip = cutCompileTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCutCompileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCutCompileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so this returns the layout's root, not the parent. Attaching is
    // left to addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cut_compile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCutCompileBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block with one shared exit. id is set before each lookup, so when a lookup returns
    // null and breaks out, id names exactly that view for the message below.
    missingId: {
      id = R.id.cut_compile_cancel;
      Button cutCompileCancel = ViewBindings.findChildViewById(rootView, id);
      if (cutCompileCancel == null) {
        break missingId;
      }

      id = R.id.cut_compile_close;
      ImageView cutCompileClose = ViewBindings.findChildViewById(rootView, id);
      if (cutCompileClose == null) {
        break missingId;
      }

      id = R.id.cut_compile_ok;
      Button cutCompileOk = ViewBindings.findChildViewById(rootView, id);
      if (cutCompileOk == null) {
        break missingId;
      }

      // The view found under this id must be a CompileProgress or a subclass of it. A view of
      // another class with this id fails with ClassCastException on assignment instead of reaching
      // the missing-id message.
      id = R.id.cut_compile_progress;
      CompileProgress cutCompileProgress = ViewBindings.findChildViewById(rootView, id);
      if (cutCompileProgress == null) {
        break missingId;
      }

      id = R.id.cut_compile_progress_text;
      TextView cutCompileProgressText = ViewBindings.findChildViewById(rootView, id);
      if (cutCompileProgressText == null) {
        break missingId;
      }

      id = R.id.cut_compile_source;
      ImageView cutCompileSource = ViewBindings.findChildViewById(rootView, id);
      if (cutCompileSource == null) {
        break missingId;
      }

      id = R.id.cut_compile_tip;
      TextView cutCompileTip = ViewBindings.findChildViewById(rootView, id);
      if (cutCompileTip == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a LinearLayout is reported only when all
      // seven children exist.
      return new ActivityCutCompileBinding((LinearLayout) rootView, cutCompileCancel,
          cutCompileClose, cutCompileOk, cutCompileProgress, cutCompileProgressText,
          cutCompileSource, cutCompileTip);
    }
    // getResourceName converts the failing id into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
