/*
 * Binds the filters_item_skeleton_loading layout, whose root is a ShimmerFrameLayout holding two
 * required plain Views, item1 and item2. inflate builds the tree and hands it to bind, which finds
 * both children by ID and builds the binding, or throws naming the first one absent.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.landevo.R;

public final class FiltersItemSkeletonLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Typed only as View, so callers get no narrower type; any view carrying the item1 ID passes the
   * lookup.
   */
  @NonNull
  public final View item1;

  @NonNull
  public final View item2;

  private FiltersItemSkeletonLoadingBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View item1, @NonNull View item2) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiltersItemSkeletonLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiltersItemSkeletonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filters_item_skeleton_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiltersItemSkeletonLoadingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // item1 is sought first, so when both are absent the error names item1, never item2.
    missingId: {
      id = R.id.item1;
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      View item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ShimmerFrameLayout, else ClassCastException is
      // thrown.
      return new FiltersItemSkeletonLoadingBinding((ShimmerFrameLayout) rootView, item1, item2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
