/*
 * Gives typed access to the guide page layout's nine required children, among them a ViewPager2,
 * an XRecyclerView, several text views and a ConstraintLayout Group, plus the root
 * ConstraintLayout. Either inflate overload builds the view tree and passes it to bind, which
 * looks each child up by id in a fixed order. The binding is built only once every lookup
 * succeeds. The first missing id ends the search and is reported by its resource name in a
 * NullPointerException.
 */
package com.bralevex.action.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bralevex.action.R;

import me.charity.core.frame.XRecyclerView;

public final class ActivityGuidePageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView guideDesc;

  @NonNull
  public final AppCompatImageView guideTitleImage;

  @NonNull
  public final XRecyclerView indicatorRecyclerView;

  @NonNull
  public final AppCompatTextView nextStep;

  @NonNull
  public final AppCompatTextView skipGuidePage;

  @NonNull
  public final AppCompatTextView startLearn;

  /**
   * A Group is a ConstraintLayout helper that lists other views by id and applies visibility to
   * them together; it has no children of its own.
   */
  @NonNull
  public final Group startNextGroup;

  @NonNull
  public final AppCompatTextView startUse;

  @NonNull
  public final ViewPager2 viewPager2;

  public ActivityGuidePageBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatTextView guideDesc, @NonNull AppCompatImageView guideTitleImage,
      @NonNull XRecyclerView indicatorRecyclerView, @NonNull AppCompatTextView nextStep,
      @NonNull AppCompatTextView skipGuidePage, @NonNull AppCompatTextView startLearn,
      @NonNull Group startNextGroup, @NonNull AppCompatTextView startUse,
      @NonNull ViewPager2 viewPager2) {
    this.root = root;
    this.guideDesc = guideDesc;
    this.guideTitleImage = guideTitleImage;
    this.indicatorRecyclerView = indicatorRecyclerView;
    this.nextStep = nextStep;
    this.skipGuidePage = skipGuidePage;
    this.startLearn = startLearn;
    this.startNextGroup = startNextGroup;
    this.startUse = startUse;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent to build layout params from and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches the root itself; attaching happens through addView only when asked,
    // and a true attachToParent with a null parent throws at that call.
    View root = inflater.inflate(R.layout.activity_guide_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidePageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guide_desc;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id; a view found with the id but of another type fails this assignment's cast instead.
      AppCompatTextView guideDesc = ViewBindings.findChildViewById(rootView, id);
      if (guideDesc == null) {
        break missingId;
      }

      id = R.id.guide_title_image;
      AppCompatImageView guideTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (guideTitleImage == null) {
        break missingId;
      }

      id = R.id.indicator_recycler_view;
      XRecyclerView indicatorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorRecyclerView == null) {
        break missingId;
      }

      id = R.id.next_step;
      AppCompatTextView nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.skip_guide_page;
      AppCompatTextView skipGuidePage = ViewBindings.findChildViewById(rootView, id);
      if (skipGuidePage == null) {
        break missingId;
      }

      id = R.id.start_learn;
      AppCompatTextView startLearn = ViewBindings.findChildViewById(rootView, id);
      if (startLearn == null) {
        break missingId;
      }

      id = R.id.start_next_group;
      Group startNextGroup = ViewBindings.findChildViewById(rootView, id);
      if (startNextGroup == null) {
        break missingId;
      }

      id = R.id.start_use;
      AppCompatTextView startUse = ViewBindings.findChildViewById(rootView, id);
      if (startUse == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException rather than the missing-view error.
      return new ActivityGuidePageBinding((ConstraintLayout) rootView, guideDesc, guideTitleImage,
          indicatorRecyclerView, nextStep, skipGuidePage, startLearn, startNextGroup, startUse,
          viewPager2);
    }
    // getResourceName yields the full package-qualified name of whichever id was tried last; if
    // every view up to start_use was found but view_pager2 was not, that name ends in view_pager2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
