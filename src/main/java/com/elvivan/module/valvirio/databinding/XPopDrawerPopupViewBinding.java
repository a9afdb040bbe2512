/*
 * Binds the x_pop_drawer_popup_view layout, whose PopupDrawerLayout root is exposed as both root
 * and drawerLayout, with the FrameLayout drawerContentContainer found beneath it. inflate creates
 * the view and calls bind, which looks up the container by id and fails with that id's resource
 * name when it is missing. Because drawerLayout is the root itself, only one lookup can fail.
 */
package com.elvivan.module.valvirio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.valvirio.R;
import com.elvivan.module.valvirio.meis.base.third.pop.widget.PopupDrawerLayout;

public final class XPopDrawerPopupViewBinding implements ViewBinding {
  @NonNull
  public final PopupDrawerLayout root;

  @NonNull
  public final FrameLayout drawerContentContainer;

  /**
   * Same object as root.
   */
  @NonNull
  public final PopupDrawerLayout drawerLayout;

  public XPopDrawerPopupViewBinding(@NonNull PopupDrawerLayout root,
      @NonNull FrameLayout drawerContentContainer, @NonNull PopupDrawerLayout drawerLayout) {
    this.root = root;
    this.drawerContentContainer = drawerContentContainer;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public PopupDrawerLayout getRoot() {
    return root;
  }

  @NonNull
  public static XPopDrawerPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XPopDrawerPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here, and it must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.x_pop_drawer_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XPopDrawerPopupViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.drawerContentContainer;
      // Looks among rootView's descendants; a null result breaks to the throw.
      FrameLayout drawerContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (drawerContentContainer == null) {
        break missingId;
      }

      // Taken from rootView itself, so it cannot be missing; a root of another type throws
      // ClassCastException.
      PopupDrawerLayout drawerLayout = (PopupDrawerLayout) rootView;

      return new XPopDrawerPopupViewBinding((PopupDrawerLayout) rootView, drawerContentContainer,
          drawerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
