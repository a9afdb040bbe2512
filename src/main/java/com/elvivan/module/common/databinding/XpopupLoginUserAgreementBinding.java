/*
 * Gives typed access to the three required children of the xpopup_login_user_agreement layout.
 * Inflating builds the tree and hands its root to bind. bind looks up each child by ID and builds
 * the binding, or throws naming the first one missing.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;

public final class XpopupLoginUserAgreementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView agreementContent;

  @NonNull
  public final AppCompatTextView startLogin;

  /**
   * Unlike in the guidance bindings, the view with ID xpopup_close is a text view here.
   */
  @NonNull
  public final AppCompatTextView xpopupClose;

  public XpopupLoginUserAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView agreementContent, @NonNull AppCompatTextView startLogin,
      @NonNull AppCompatTextView xpopupClose) {
    this.rootView = rootView;
    this.agreementContent = agreementContent;
    this.startLogin = startLogin;
    this.xpopupClose = xpopupClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupLoginUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupLoginUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root, not the parent. Attaching is done
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.xpopup_login_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupLoginUserAgreementBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource ID for the error message.
    int id;
    // Lookups run agreement_content, then start_login, then xpopup_close. If start_login is
    // missing, id still holds its ID when the break lands.
    missingId: {
      id = R.id.agreement_content;
      AppCompatTextView agreementContent = ViewBindings.findChildViewById(rootView, id);
      if (agreementContent == null) {
        break missingId;
      }

      id = R.id.start_login;
      AppCompatTextView startLogin = ViewBindings.findChildViewById(rootView, id);
      if (startLogin == null) {
        break missingId;
      }

      id = R.id.xpopup_close;
      AppCompatTextView xpopupClose = ViewBindings.findChildViewById(rootView, id);
      if (xpopupClose == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new XpopupLoginUserAgreementBinding((ConstraintLayout) rootView, agreementContent,
          startLogin, xpopupClose);
    }
    // Converts the recorded numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
