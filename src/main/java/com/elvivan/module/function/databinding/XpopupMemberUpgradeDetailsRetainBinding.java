/*
 * Holds typed references to the three child views of the xpopup_member_upgrade_details_retain
 * layout and to its ConstraintLayout root. The inflate overloads build the tree and pass it to
 * bind, which finds each child by id and constructs the holder, or throws naming the first id it
 * cannot find.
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

public final class XpopupMemberUpgradeDetailsRetainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView memberUpgradeImage;

  @NonNull
  public final AppCompatTextView pageFinish;

  /**
   * Typed as a text view here, so the layout must declare an AppCompatTextView or a subclass under
   * xpopup_close.
   */
  @NonNull
  public final AppCompatTextView xpopupClose;

  public XpopupMemberUpgradeDetailsRetainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView memberUpgradeImage, @NonNull AppCompatTextView pageFinish,
      @NonNull AppCompatTextView xpopupClose) {
    this.rootView = rootView;
    this.memberUpgradeImage = memberUpgradeImage;
    this.pageFinish = pageFinish;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupMemberUpgradeDetailsRetainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupMemberUpgradeDetailsRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so bind receives the layout root even when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.xpopup_member_upgrade_details_retain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupMemberUpgradeDetailsRetainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.member_upgrade_image;
      AppCompatImageView memberUpgradeImage = ViewBindings.findChildViewById(rootView, id);
      if (memberUpgradeImage == null) {
        break missingId;
      }

      id = R.id.page_finish;
      AppCompatTextView pageFinish = ViewBindings.findChildViewById(rootView, id);
      if (pageFinish == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      // A view with this id that is not an AppCompatTextView fails with ClassCastException at this
      // assignment rather than with the missing-view message.
      AppCompatTextView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      return new XpopupMemberUpgradeDetailsRetainBinding((ConstraintLayout) rootView,
          memberUpgradeImage, pageFinish, xpopupClose);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
