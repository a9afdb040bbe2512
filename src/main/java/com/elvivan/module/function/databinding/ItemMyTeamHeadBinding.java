/*
 * Binds the item_my_team_head layout, a ConstraintLayout root holding three AppCompatTextViews and
 * a RoundImageView, to final fields. Either inflate overload builds the views and then calls bind.
 * bind checks the four children in the order share_app, team_person, user_avatar, user_name, and
 * stops at the first one that is missing.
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

public final class ItemMyTeamHeadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView shareApp;

  @NonNull
  public final AppCompatTextView teamPerson;

  @NonNull
  public final RoundImageView userAvatar;

  @NonNull
  public final AppCompatTextView userName;

  public ItemMyTeamHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView shareApp, @NonNull AppCompatTextView teamPerson,
      @NonNull RoundImageView userAvatar, @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.shareApp = shareApp;
    this.teamPerson = teamPerson;
    this.userAvatar = userAvatar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTeamHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTeamHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root rather than parent. parent is
    // used only for layout params unless attachToParent adds the root below.
    View root = inflater.inflate(R.layout.item_my_team_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTeamHeadBinding bind(@NonNull View rootView) {
    int id;
    // A break carries the ID that failed out of the block in id. Later lookups are skipped once
    // one child is missing.
    missingId: {
      id = R.id.share_app;
      AppCompatTextView shareApp = ViewBindings.findChildViewById(rootView, id);
      if (shareApp == null) {
        break missingId;
      }

      id = R.id.team_person;
      AppCompatTextView teamPerson = ViewBindings.findChildViewById(rootView, id);
      if (teamPerson == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      // The ID name user_avatar is also used by ItemMyTeamBinding, but each binding searches only
      // its own rootView.
      RoundImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ItemMyTeamHeadBinding((ConstraintLayout) rootView, shareApp, teamPerson,
          userAvatar, userName);
    }
    // Example: when share_app exists but team_person does not, id is R.id.team_person, so the
    // message reads "Missing required view with ID: " followed by a name ending in id/team_person.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
