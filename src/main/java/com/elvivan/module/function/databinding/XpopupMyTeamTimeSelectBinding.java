/*
 * Holds typed references to the five text views of the xpopup_my_team_time_select layout, whose
 * root is a LinearLayoutCompat rather than a ConstraintLayout. The inflate overloads build the
 * tree and hand it to bind. bind resolves each text view by id and throws naming the first one
 * missing; otherwise it returns the holder, with getRoot exposing that root.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

public final class XpopupMyTeamTimeSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView allSelect;

  @NonNull
  public final AppCompatTextView nealy30DaysSelect;

  @NonNull
  public final AppCompatTextView nealy7DaysSelect;

  @NonNull
  public final AppCompatTextView todaySelect;

  @NonNull
  public final AppCompatTextView yesterdaySelect;

  public XpopupMyTeamTimeSelectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView allSelect, @NonNull AppCompatTextView nealy30DaysSelect,
      @NonNull AppCompatTextView nealy7DaysSelect, @NonNull AppCompatTextView todaySelect,
      @NonNull AppCompatTextView yesterdaySelect) {
    this.rootView = rootView;
    this.allSelect = allSelect;
    this.nealy30DaysSelect = nealy30DaysSelect;
    this.nealy7DaysSelect = nealy7DaysSelect;
    this.todaySelect = todaySelect;
    this.yesterdaySelect = yesterdaySelect;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static XpopupMyTeamTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XpopupMyTeamTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching is requested, so root is the layout root and not the
    // parent; the addView below does the attaching.
    View root = inflater.inflate(R.layout.xpopup_my_team_time_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XpopupMyTeamTimeSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.all_select;
      AppCompatTextView allSelect = ViewBindings.findChildViewById(rootView, id);
      if (allSelect == null) {
        break missingId;
      }

      // If all_select is present but this id is missing, the exception names this id and the three
      // later ones are never looked up.
      id = R.id.nealy_30_days_select;
      AppCompatTextView nealy30DaysSelect = ViewBindings.findChildViewById(rootView, id);
      if (nealy30DaysSelect == null) {
        break missingId;
      }

      id = R.id.nealy_7_days_select;
      AppCompatTextView nealy7DaysSelect = ViewBindings.findChildViewById(rootView, id);
      if (nealy7DaysSelect == null) {
        break missingId;
      }

      id = R.id.today_select;
      AppCompatTextView todaySelect = ViewBindings.findChildViewById(rootView, id);
      if (todaySelect == null) {
        break missingId;
      }

      id = R.id.yesterday_select;
      AppCompatTextView yesterdaySelect = ViewBindings.findChildViewById(rootView, id);
      if (yesterdaySelect == null) {
        break missingId;
      }

      // This cast requires a LinearLayoutCompat root; a root of any other class throws
      // ClassCastException even when every child was found.
      return new XpopupMyTeamTimeSelectBinding((LinearLayoutCompat) rootView, allSelect,
          nealy30DaysSelect, nealy7DaysSelect, todaySelect, yesterdaySelect);
    }
    // getResourceName gives the full package:type/entry name of the id held in id, which is the
    // one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
