/*
 * Gives the hairstyle edit screen typed access to its title bar, two picture views, the
 * switch_original_hair_style image, the style and colour tabs, the pager, and the export,
 * add-comparison and open-comparison buttons. inflate produces the activity_hair_paint_edit tree
 * and passes its top view to bind. bind looks up all ten views by id, in field order, and returns
 * a binding only if each one is found. A missing view ends the lookup at once with an exception
 * naming that view's id, and nothing partial is kept.
 */
package com.elvivan.module.norvivio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.elvivan.module.norvivio.R;
import com.hjq.bar.TitleBar;

/**
 * Holds the views of the activity_hair_paint_edit layout. Every field is non-null once bind returns, because
 * bind throws instead of returning a partial binding.
 */
public final class ActivityNorviVioEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatImageView userPicture;

  @NonNull
  public final AppCompatImageView norviVioPicture;

  @NonNull
  public final AppCompatImageView norviVioTouch;

  @NonNull
  public final AppCompatTextView tabHairStyle;

  @NonNull
  public final AppCompatTextView tabHairColor;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final AppCompatTextView exportImage;

  @NonNull
  public final AppCompatTextView addComparison;

  @NonNull
  public final AppCompatTextView startComparisonActivity;

  private ActivityNorviVioEditBinding(@NonNull LinearLayoutCompat rootView, @NonNull TitleBar titleBar, @NonNull AppCompatImageView userPicture, @NonNull AppCompatImageView norviVioPicture, @NonNull AppCompatImageView norviVioTouch, @NonNull AppCompatTextView tabHairStyle, @NonNull AppCompatTextView tabHairColor, @NonNull ViewPager2 viewPager, @NonNull AppCompatTextView exportImage, @NonNull AppCompatTextView addComparison, @NonNull AppCompatTextView startComparisonActivity) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.userPicture = userPicture;
    this.norviVioPicture = norviVioPicture;
    this.norviVioTouch = norviVioTouch;
    this.tabHairStyle = tabHairStyle;
    this.tabHairColor = tabHairColor;
    this.viewPager = viewPager;
    this.exportImage = exportImage;
    this.addComparison = addComparison;
    this.startComparisonActivity = startComparisonActivity;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNorviVioEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means layout params from the layout's top element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNorviVioEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled after inflation rather than by inflate, so bind always gets the
    // layout's own top view; parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_hair_paint_edit, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNorviVioEditBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup leaves this labeled block for the one throw below; because id is set
    // just before each lookup, it then holds the id that failed.
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.user_picture;
      AppCompatImageView userPicture = ViewBindings.findChildViewById(rootView, id);
      if (userPicture == null) {
        break missingId;
      }

      // Field names differ from ids here: hair_paint_picture is bound as norviVioPicture, and
      // switch_original_hair_style as norviVioTouch.
      id = R.id.hair_paint_picture;
      AppCompatImageView norviVioPicture = ViewBindings.findChildViewById(rootView, id);
      if (norviVioPicture == null) {
        break missingId;
      }

      id = R.id.switch_original_hair_style;
      AppCompatImageView norviVioTouch = ViewBindings.findChildViewById(rootView, id);
      if (norviVioTouch == null) {
        break missingId;
      }

      id = R.id.tab_hair_style;
      AppCompatTextView tabHairStyle = ViewBindings.findChildViewById(rootView, id);
      if (tabHairStyle == null) {
        break missingId;
      }

      id = R.id.tab_hair_color;
      AppCompatTextView tabHairColor = ViewBindings.findChildViewById(rootView, id);
      if (tabHairColor == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.export_image;
      AppCompatTextView exportImage = ViewBindings.findChildViewById(rootView, id);
      if (exportImage == null) {
        break missingId;
      }

      id = R.id.add_comparison;
      AppCompatTextView addComparison = ViewBindings.findChildViewById(rootView, id);
      if (addComparison == null) {
        break missingId;
      }

      id = R.id.start_comparison_activity;
      AppCompatTextView startComparisonActivity = ViewBindings.findChildViewById(rootView, id);
      if (startComparisonActivity == null) {
        break missingId;
      }

      // Requires a LinearLayoutCompat at the top of the layout; any other type throws
      // ClassCastException here.
      return new ActivityNorviVioEditBinding((LinearLayoutCompat) rootView, titleBar, userPicture, norviVioPicture, norviVioTouch, tabHairStyle, tabHairColor, viewPager, exportImage, addComparison, startComparisonActivity);
    }
    // The name has the package:type/entry form, so a missing view_pager2 gives a message ending in
    // id/view_pager2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
