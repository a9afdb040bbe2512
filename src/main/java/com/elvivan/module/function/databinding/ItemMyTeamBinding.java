/*
 * Binds the item_my_team layout, a ConstraintLayout root holding a RoundImageView and seven
 * AppCompatTextViews, to final fields. Both inflate overloads build the view tree and end in bind.
 * bind looks up each required child by ID, in a fixed order, and then either builds the binding or
 * throws an exception that names the first ID it could not find. The constructor sets every field
 * once, so a binding instance stays tied to the single view tree it was built from.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

import me.charity.core.frame.RoundImageView;

public final class ItemMyTeamBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView userAvatar;

  @NonNull
  public final AppCompatTextView userMobile;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final AppCompatTextView userOrder;

  @NonNull
  public final AppCompatTextView userPartner;

  @NonNull
  public final AppCompatTextView userProfit;

  @NonNull
  public final AppCompatTextView userRegisterTime;

  @NonNull
  public final AppCompatTextView userTeamPerson;

  public ItemMyTeamBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView userAvatar,
      @NonNull AppCompatTextView userMobile, @NonNull AppCompatTextView userName,
      @NonNull AppCompatTextView userOrder, @NonNull AppCompatTextView userPartner,
      @NonNull AppCompatTextView userProfit, @NonNull AppCompatTextView userRegisterTime,
      @NonNull AppCompatTextView userTeamPerson) {
    this.rootView = rootView;
    this.userAvatar = userAvatar;
    this.userMobile = userMobile;
    this.userName = userName;
    this.userOrder = userOrder;
    this.userPartner = userPartner;
    this.userProfit = userProfit;
    this.userRegisterTime = userRegisterTime;
    this.userTeamPerson = userTeamPerson;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a view with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the item root rather than
    // parent, which is the view bind needs; the add is done by hand below.
    View root = inflater.inflate(R.layout.item_my_team, parent, false);
    // If attachToParent is true with a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTeamBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id holding the ID that
    // was not found. Reaching the return means all eight lookups succeeded.
    missingId: {
      id = R.id.user_avatar;
      // findChildViewById searches the descendants of rootView and returns null when nothing
      // matches. The declared variable type forces a cast, so a view of another class under this
      // ID throws ClassCastException.
      RoundImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_mobile;
      AppCompatTextView userMobile = ViewBindings.findChildViewById(rootView, id);
      if (userMobile == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_order;
      AppCompatTextView userOrder = ViewBindings.findChildViewById(rootView, id);
      if (userOrder == null) {
        break missingId;
      }

      id = R.id.user_partner;
      AppCompatTextView userPartner = ViewBindings.findChildViewById(rootView, id);
      if (userPartner == null) {
        break missingId;
      }

      id = R.id.user_profit;
      AppCompatTextView userProfit = ViewBindings.findChildViewById(rootView, id);
      if (userProfit == null) {
        break missingId;
      }

      id = R.id.user_register_time;
      AppCompatTextView userRegisterTime = ViewBindings.findChildViewById(rootView, id);
      if (userRegisterTime == null) {
        break missingId;
      }

      id = R.id.user_team_person;
      AppCompatTextView userTeamPerson = ViewBindings.findChildViewById(rootView, id);
      if (userTeamPerson == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so an item layout with a different root class fails
      // here.
      return new ItemMyTeamBinding((ConstraintLayout) rootView, userAvatar, userMobile, userName,
          userOrder, userPartner, userProfit, userRegisterTime, userTeamPerson);
    }
    // Example: user_avatar and user_mobile are found but user_name is absent. id still holds
    // R.id.user_name, getResourceName gives a name of the form package:id/user_name, and the
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
