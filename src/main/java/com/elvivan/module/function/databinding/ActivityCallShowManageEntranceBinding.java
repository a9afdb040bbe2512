/*
 * Binds a scrolling layout that pairs three recycler lists with three "more" text views, all under
 * an XNestedScrollView root. The inflate overloads load
 * R.layout.activity_call_show_manage_entrance and defer to bind. bind resolves the six children by
 * id in a fixed order and stops at the first absent one. In that case it throws
 * NullPointerException carrying that id's resource name. Otherwise it returns a binding whose
 * final fields point into that one tree.
 */
package com.elvivan.module.function.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.function.R;

import me.charity.core.frame.XNestedScrollView;
import me.charity.core.frame.XRecyclerView;

public final class ActivityCallShowManageEntranceBinding implements ViewBinding {
  /**
   * Root of the layout, obtained by casting the view given to bind, so the top element must be an
   * XNestedScrollView.
   */
  @NonNull
  public final XNestedScrollView rootView;

  /**
   * The buy, collection and video lists are separate XRecyclerView instances, each found by its
   * own id. Each has its matching reloading text view below.
   */
  @NonNull
  public final XRecyclerView buyRecyclerView;

  @NonNull
  public final XRecyclerView collectionRecyclerView;

  @NonNull
  public final AppCompatTextView reloadingBuyMore;

  @NonNull
  public final AppCompatTextView reloadingCollectionMore;

  @NonNull
  public final AppCompatTextView reloadingVideoMore;

  @NonNull
  public final XRecyclerView videoRecyclerView;

  /**
   * Assigns each argument as given without any checks; bind guarantees none are null before
   * calling it.
   */
  public ActivityCallShowManageEntranceBinding(@NonNull XNestedScrollView rootView,
      @NonNull XRecyclerView buyRecyclerView, @NonNull XRecyclerView collectionRecyclerView,
      @NonNull AppCompatTextView reloadingBuyMore,
      @NonNull AppCompatTextView reloadingCollectionMore,
      @NonNull AppCompatTextView reloadingVideoMore, @NonNull XRecyclerView videoRecyclerView) {
    this.rootView = rootView;
    this.buyRecyclerView = buyRecyclerView;
    this.collectionRecyclerView = collectionRecyclerView;
    this.reloadingBuyMore = reloadingBuyMore;
    this.reloadingCollectionMore = reloadingCollectionMore;
    this.reloadingVideoMore = reloadingVideoMore;
    this.videoRecyclerView = videoRecyclerView;
  }

  @Override
  @NonNull
  public XNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallShowManageEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no container: the root is inflated with no parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallShowManageEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens through addView only when asked. So the
    // return is always the layout root, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_call_show_manage_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallShowManageEntranceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each assignment to id comes just before its lookup, so a break always leaves id naming the
    // view that was not found. With six checks in this order, the first absent view wins.
    missingId: {
      id = R.id.buy_recycler_view;
      XRecyclerView buyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (buyRecyclerView == null) {
        break missingId;
      }

      id = R.id.collection_recycler_view;
      XRecyclerView collectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (collectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.reloading_buy_more;
      AppCompatTextView reloadingBuyMore = ViewBindings.findChildViewById(rootView, id);
      if (reloadingBuyMore == null) {
        break missingId;
      }

      id = R.id.reloading_collection_more;
      AppCompatTextView reloadingCollectionMore = ViewBindings.findChildViewById(rootView, id);
      if (reloadingCollectionMore == null) {
        break missingId;
      }

      id = R.id.reloading_video_more;
      AppCompatTextView reloadingVideoMore = ViewBindings.findChildViewById(rootView, id);
      if (reloadingVideoMore == null) {
        break missingId;
      }

      id = R.id.video_recycler_view;
      XRecyclerView videoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (videoRecyclerView == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded. The cast fails with ClassCastException if the
      // bound view is not an XNestedScrollView.
      return new ActivityCallShowManageEntranceBinding((XNestedScrollView) rootView, buyRecyclerView,
          collectionRecyclerView, reloadingBuyMore, reloadingCollectionMore, reloadingVideoMore,
          videoRecyclerView);
    }
    // Produces a readable message. For example, a missing reloading_video_more gives a message
    // ending in id/reloading_video_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
