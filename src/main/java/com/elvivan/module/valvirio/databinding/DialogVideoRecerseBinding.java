/*
 * Binds the dialog_video_recerse layout, a LinearLayout root with a CompileProgress view and two
 * text views, to typed fields. inflate builds the views and hands the root to bind, which resolves
 * the three children by id in order and throws a NullPointerException naming the first one absent.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;
import com.elvivan.module.valvirio.meis.base.view.CompileProgress;

public final class DialogVideoRecerseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as the module's CompileProgress view, so the view at cut_compile_progress must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CompileProgress cutCompileProgress;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvProgress;

  public DialogVideoRecerseBinding(@NonNull LinearLayout rootView,
      @NonNull CompileProgress cutCompileProgress, @NonNull TextView tvCancel,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.cutCompileProgress = cutCompileProgress;
    this.tvCancel = tvCancel;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoRecerseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only for layout params; attachToParent true attaches by
   * addView and then needs a non-null parent.
   */
  @NonNull
  public static DialogVideoRecerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_video_recerse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoRecerseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.cut_compile_progress;
      CompileProgress cutCompileProgress = ViewBindings.findChildViewById(rootView, id);
      if (cutCompileProgress == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a LinearLayout for the
      // cast.
      return new DialogVideoRecerseBinding((LinearLayout) rootView, cutCompileProgress, tvCancel,
          tvProgress);
    }
    // Converts the stored id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
