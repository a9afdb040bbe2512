/*
 * Gives typed access to the login layout: two image views, a Lottie animation view, two
 * AppCompatEditText inputs, several AppCompatTextViews, an inner ConstraintLayout and a VideoView,
 * all under a root ConstraintLayout. Either inflate overload builds the tree and hands it to bind.
 * bind resolves all eleven children by id and constructs the binding only if every one is present;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.bralevex.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bralevex.action.R;
import com.elvivan.module.common.widget.VideoView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView loginLogo;

  /**
   * Uses the id login_title, the same id name the hot splash ad layout uses; lookups search only
   * this binding's own rootView, so the shared name does not reach a view in the other layout.
   */
  @NonNull
  public final AppCompatImageView loginTitle;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final AppCompatEditText mobileInput;

  @NonNull
  public final AppCompatTextView mobileLogin;

  /**
   * A ConstraintLayout nested below the root, separate from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mobileLoginLayout;

  @NonNull
  public final AppCompatTextView sendSmsCode;

  @NonNull
  public final AppCompatEditText smsCodeInput;

  @NonNull
  public final AppCompatTextView userAgreement;

  @NonNull
  public final AppCompatTextView userAgreementContent;

  @NonNull
  public final VideoView videoPlayer;

  public ActivityLoginBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView loginLogo, @NonNull AppCompatImageView loginTitle,
      @NonNull LottieAnimationView lottieLoading, @NonNull AppCompatEditText mobileInput,
      @NonNull AppCompatTextView mobileLogin, @NonNull ConstraintLayout mobileLoginLayout,
      @NonNull AppCompatTextView sendSmsCode, @NonNull AppCompatEditText smsCodeInput,
      @NonNull AppCompatTextView userAgreement, @NonNull AppCompatTextView userAgreementContent,
      @NonNull VideoView videoPlayer) {
    this.root = root;
    this.loginLogo = loginLogo;
    this.loginTitle = loginTitle;
    this.lottieLoading = lottieLoading;
    this.mobileInput = mobileInput;
    this.mobileLogin = mobileLogin;
    this.mobileLoginLayout = mobileLoginLayout;
    this.sendSmsCode = sendSmsCode;
    this.smsCodeInput = smsCodeInput;
    this.userAgreement = userAgreement;
    this.userAgreementContent = userAgreementContent;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so attaching is decided here; a true attachToParent needs a non-null
    // parent or addView throws.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // The eleven lookups run in field order, and each failure breaks out with id still holding
    // that lookup's id. For example, if login_logo through send_sms_code resolve but
    // sms_code_input does not, id is R.id.sms_code_input when control reaches the error path.
    missingId: {
      id = R.id.login_logo;
      AppCompatImageView loginLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.login_title;
      AppCompatImageView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      // A lookup that finds the id on a view of another type throws ClassCastException at this
      // assignment rather than taking the missing-id path.
      LottieAnimationView lottieLoading = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoading == null) {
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

      id = R.id.mobile_login_layout;
      ConstraintLayout mobileLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileLoginLayout == null) {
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

      id = R.id.user_agreement;
      AppCompatTextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      id = R.id.user_agreement_content;
      AppCompatTextView userAgreementContent = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementContent == null) {
        break missingId;
      }

      id = R.id.video_player;
      VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; anything else throws
      // ClassCastException here.
      return new ActivityLoginBinding((ConstraintLayout) rootView, loginLogo, loginTitle,
          lottieLoading, mobileInput, mobileLogin, mobileLoginLayout, sendSmsCode, smsCodeInput,
          userAgreement, userAgreementContent, videoPlayer);
    }
    // getResourceName gives the id's full resource name, such as the package-qualified form ending
    // in sms_code_input for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
