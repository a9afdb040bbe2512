/*
 * Binds the timespanext layout: a RelativeLayout root with seventeen required children. Sixteen of
 * them form two parallel sets named with l/left and r/right prefixes, and the last is
 * timeSpanShadow. The static inflate methods build the tree and pass it to bind, which resolves
 * the seventeen ids in field order and hands them to the constructor in that same order. Any
 * missing id stops binding before construction, so no partly filled binding is returned.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;

public final class TimespanextBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout lBottomLayout;

  @NonNull
  public final ImageView lLeftHandle;

  @NonNull
  public final RelativeLayout lLeftHandleLayout;

  @NonNull
  public final ImageView lRightHandle;

  @NonNull
  public final RelativeLayout lRightHandleLayout;

  @NonNull
  public final RelativeLayout lTopHandle;

  /**
   * leftHandle is a RelativeLayout here, unlike the ImageView field of the same name in
   * TimespanBinding. Code that moves between the two layouts must not assume the same class.
   */
  @NonNull
  public final RelativeLayout leftHandle;

  @NonNull
  public final ImageView leftHandleImage;

  @NonNull
  public final RelativeLayout rBottomLayout;

  @NonNull
  public final ImageView rLeftHandle;

  @NonNull
  public final RelativeLayout rLeftHandleLayout;

  @NonNull
  public final ImageView rRightHandle;

  @NonNull
  public final RelativeLayout rRightHandleLayout;

  @NonNull
  public final RelativeLayout rTopHandle;

  @NonNull
  public final RelativeLayout rightHandle;

  @NonNull
  public final ImageView rightHandleImage;

  /**
   * This is the only child typed as plain View; every other child is held as RelativeLayout or
   * ImageView. Changing the layout so that one of those ids holds another class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final View timeSpanShadow;

  /**
   * The parameter order matches both the field order and the argument order in bind. Many
   * parameters share a type, so swapping two of the same class still compiles but mixes up the
   * views.
   */
  public TimespanextBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lBottomLayout, @NonNull ImageView lLeftHandle,
      @NonNull RelativeLayout lLeftHandleLayout, @NonNull ImageView lRightHandle,
      @NonNull RelativeLayout lRightHandleLayout, @NonNull RelativeLayout lTopHandle,
      @NonNull RelativeLayout leftHandle, @NonNull ImageView leftHandleImage,
      @NonNull RelativeLayout rBottomLayout, @NonNull ImageView rLeftHandle,
      @NonNull RelativeLayout rLeftHandleLayout, @NonNull ImageView rRightHandle,
      @NonNull RelativeLayout rRightHandleLayout, @NonNull RelativeLayout rTopHandle,
      @NonNull RelativeLayout rightHandle, @NonNull ImageView rightHandleImage,
      @NonNull View timeSpanShadow) {
    this.rootView = rootView;
    this.lBottomLayout = lBottomLayout;
    this.lLeftHandle = lLeftHandle;
    this.lLeftHandleLayout = lLeftHandleLayout;
    this.lRightHandle = lRightHandle;
    this.lRightHandleLayout = lRightHandleLayout;
    this.lTopHandle = lTopHandle;
    this.leftHandle = leftHandle;
    this.leftHandleImage = leftHandleImage;
    this.rBottomLayout = rBottomLayout;
    this.rLeftHandle = rLeftHandle;
    this.rLeftHandleLayout = rLeftHandleLayout;
    this.rRightHandle = rRightHandle;
    this.rRightHandleLayout = rRightHandleLayout;
    this.rTopHandle = rTopHandle;
    this.rightHandle = rightHandle;
    this.rightHandleImage = rightHandleImage;
    this.timeSpanShadow = timeSpanShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimespanextBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is built without a parent and comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimespanextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given, because attaching happens below only when
    // attachToParent is true. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.timespanext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimespanextBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so after a break id holds the id that returned null. The
    // seventeen checks run in field order, and only the first missing view is reported, not all of
    // them.
    missingId: {
      id = R.id.lBottomLayout;
      RelativeLayout lBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (lBottomLayout == null) {
        break missingId;
      }

      id = R.id.lLeftHandle;
      ImageView lLeftHandle = ViewBindings.findChildViewById(rootView, id);
      if (lLeftHandle == null) {
        break missingId;
      }

      id = R.id.lLeftHandleLayout;
      RelativeLayout lLeftHandleLayout = ViewBindings.findChildViewById(rootView, id);
      if (lLeftHandleLayout == null) {
        break missingId;
      }

      id = R.id.lRightHandle;
      ImageView lRightHandle = ViewBindings.findChildViewById(rootView, id);
      if (lRightHandle == null) {
        break missingId;
      }

      id = R.id.lRightHandleLayout;
      RelativeLayout lRightHandleLayout = ViewBindings.findChildViewById(rootView, id);
      if (lRightHandleLayout == null) {
        break missingId;
      }

      id = R.id.lTopHandle;
      RelativeLayout lTopHandle = ViewBindings.findChildViewById(rootView, id);
      if (lTopHandle == null) {
        break missingId;
      }

      id = R.id.leftHandle;
      RelativeLayout leftHandle = ViewBindings.findChildViewById(rootView, id);
      if (leftHandle == null) {
        break missingId;
      }

      id = R.id.leftHandleImage;
      ImageView leftHandleImage = ViewBindings.findChildViewById(rootView, id);
      if (leftHandleImage == null) {
        break missingId;
      }

      id = R.id.rBottomLayout;
      RelativeLayout rBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (rBottomLayout == null) {
        break missingId;
      }

      id = R.id.rLeftHandle;
      ImageView rLeftHandle = ViewBindings.findChildViewById(rootView, id);
      if (rLeftHandle == null) {
        break missingId;
      }

      id = R.id.rLeftHandleLayout;
      RelativeLayout rLeftHandleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rLeftHandleLayout == null) {
        break missingId;
      }

      id = R.id.rRightHandle;
      ImageView rRightHandle = ViewBindings.findChildViewById(rootView, id);
      if (rRightHandle == null) {
        break missingId;
      }

      id = R.id.rRightHandleLayout;
      RelativeLayout rRightHandleLayout = ViewBindings.findChildViewById(rootView, id);
      if (rRightHandleLayout == null) {
        break missingId;
      }

      id = R.id.rTopHandle;
      RelativeLayout rTopHandle = ViewBindings.findChildViewById(rootView, id);
      if (rTopHandle == null) {
        break missingId;
      }

      id = R.id.rightHandle;
      RelativeLayout rightHandle = ViewBindings.findChildViewById(rootView, id);
      if (rightHandle == null) {
        break missingId;
      }

      id = R.id.rightHandleImage;
      ImageView rightHandleImage = ViewBindings.findChildViewById(rootView, id);
      if (rightHandleImage == null) {
        break missingId;
      }

      // timeSpanShadow is checked last, so a layout lacking only this view still fails, after
      // sixteen successful lookups.
      id = R.id.timeSpanShadow;
      View timeSpanShadow = ViewBindings.findChildViewById(rootView, id);
      if (timeSpanShadow == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. The root cast throws
      // ClassCastException if rootView is not a RelativeLayout.
      return new TimespanextBinding((RelativeLayout) rootView, lBottomLayout, lLeftHandle,
          lLeftHandleLayout, lRightHandle, lRightHandleLayout, lTopHandle, leftHandle,
          leftHandleImage, rBottomLayout, rLeftHandle, rLeftHandleLayout, rRightHandle,
          rRightHandleLayout, rTopHandle, rightHandle, rightHandleImage, timeSpanShadow);
    }
    // getResourceName maps the saved id to its full resource name. An id unknown to these
    // Resources would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
