/*
 * Binds the phone-binding login layout to typed fields: title bar, headings, country code, phone
 * and SMS-code inputs, the send-code and login buttons, and the agreement texts. inflate builds
 * the view tree from the layout and passes the root to bind. bind looks up all ten children by id
 * under one labelled block and builds the binding only when every lookup succeeds. If any view is
 * absent, the method throws a NullPointerException naming the resource id of the first missing
 * one. The binding holds no other state and only exposes the views.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.elvivan.module.common.R;

public final class ActivityBindMobileLoginBinding implements ViewBinding {
  /**
   * The layout's root view; getRoot returns it, and an activity would typically pass it to
   * setContentView.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView countryMobileCode;

  @NonNull
  public final AppCompatTextView loginSubtitle;

  @NonNull
  public final AppCompatTextView loginTitle;

  @NonNull
  public final AppCompatEditText mobileInput;

  @NonNull
  public final AppCompatTextView mobileLogin;

  @NonNull
  public final AppCompatTextView sendSmsCode;

  @NonNull
  public final AppCompatEditText smsCodeInput;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView userAgreement;

  @NonNull
  public final AppCompatTextView userAgreementContent;

  public ActivityBindMobileLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView countryMobileCode, @NonNull AppCompatTextView loginSubtitle,
      @NonNull AppCompatTextView loginTitle, @NonNull AppCompatEditText mobileInput,
      @NonNull AppCompatTextView mobileLogin, @NonNull AppCompatTextView sendSmsCode,
      @NonNull AppCompatEditText smsCodeInput, @NonNull TitleBar titleBar,
      @NonNull AppCompatTextView userAgreement, @NonNull AppCompatTextView userAgreementContent) {
    this.rootView = rootView;
    this.countryMobileCode = countryMobileCode;
    this.loginSubtitle = loginSubtitle;
    this.loginTitle = loginTitle;
    this.mobileInput = mobileInput;
    this.mobileLogin = mobileLogin;
    this.sendSmsCode = sendSmsCode;
    this.smsCodeInput = smsCodeInput;
    this.titleBar = titleBar;
    this.userAgreement = userAgreement;
    this.userAgreementContent = userAgreementContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindMobileLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindMobileLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout params still come from parent; with attachToParent true
    // the parent must not be null.
    View root = inflater.inflate(R.layout.activity_bind_mobile_login, parent, false);
    if (attachToParent) {
      // Added after inflation so that bind always receives the inflated root itself, not the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindMobileLoginBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // Every lookup below stores its id before searching. Breaking out of this block therefore
    // leaves id pointing at the view that was not found, and the checks after it are skipped.
    missingId: {
      id = R.id.country_mobile_code;
      // findChildViewById searches the descendants of rootView, so the view may sit at any depth
      // in the layout.
      AppCompatTextView countryMobileCode = ViewBindings.findChildViewById(rootView, id);
      if (countryMobileCode == null) {
        break missingId;
      }

      id = R.id.login_subtitle;
      AppCompatTextView loginSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (loginSubtitle == null) {
        break missingId;
      }

      id = R.id.login_title;
      AppCompatTextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.mobile_input;
      AppCompatEditText mobileInput = ViewBindings.findChildViewById(rootView, id);
      if (mobileInput == null) {
        break missingId;
      }

      id = R.id.mobile_login;
      AppCompatTextView mobileLogin = ViewBindings.findChildViewById(rootView, id);
      if (mobileLogin == null) {
        break missingId;
      }

      id = R.id.send_sms_code;
      AppCompatTextView sendSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (sendSmsCode == null) {
        break missingId;
      }

      id = R.id.sms_code_input;
      AppCompatEditText smsCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeInput == null) {
        break missingId;
      }

      // The title bar is a third-party TitleBar widget; the layout must declare that exact type,
      // or the assignment fails with a ClassCastException.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      AppCompatTextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all ten views were found.
      id = R.id.user_agreement_content;
      AppCompatTextView userAgreementContent = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementContent == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several are AppCompatTextView, so
      // a swap would still compile but bind the wrong views.
      return new ActivityBindMobileLoginBinding((ConstraintLayout) rootView, countryMobileCode,
          loginSubtitle, loginTitle, mobileInput, mobileLogin, sendSmsCode, smsCodeInput, titleBar,
          userAgreement, userAgreementContent);
    }
    // Example: if mobile_input is missing, id was set to R.id.mobile_input just before the break,
    // so the message names mobile_input. The seven later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
