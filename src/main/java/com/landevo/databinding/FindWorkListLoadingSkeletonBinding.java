/*
 * Wraps the views of the find-work list loading skeleton layout so callers can reach them without
 * their own lookups. Either inflate overload builds the view tree from the layout resource and
 * passes its root to bind. bind finds each required child by id, wraps each of the ten job item
 * placeholders in its own JobsListItemSkeletonBinding, and returns one object holding them all.
 * bind throws if any listed id is absent, so a returned instance always has every field set, and
 * the root must be a ShimmerFrameLayout.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.landevo.R;

public final class FindWorkListLoadingSkeletonBinding implements ViewBinding {
  /**
   * The same root view passed to bind, typed as ShimmerFrameLayout so getRoot hands callers the
   * shimmer container without a cast.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final LinearLayout initialListLoadingSkeleton;

  /**
   * Each jobItem field holds a nested binding for one placeholder row rather than the raw view,
   * built by JobsListItemSkeletonBinding.bind on the child found under that id.
   */
  @NonNull
  public final JobsListItemSkeletonBinding jobItem1;

  @NonNull
  public final JobsListItemSkeletonBinding jobItem10;

  @NonNull
  public final JobsListItemSkeletonBinding jobItem2;

  @NonNull
  public final JobsListItemSkeletonBinding jobItem3;

  @NonNull
  public final JobsListItemSkeletonBinding jobItem4;

  @NonNull
  public final JobsListItemSkeletonBinding jobItem5;

  @NonNull
  public final JobsListItemSkeletonBinding jobItem6;

  @NonNull
  public final JobsListItemSkeletonBinding jobItem7;

  @NonNull
  public final JobsListItemSkeletonBinding jobItem8;

  @NonNull
  public final JobsListItemSkeletonBinding jobItem9;

  /**
   * resultsDivider and resultsHeader are typed as plain View because bind only checks that they
   * exist.
   */
  @NonNull
  public final View resultsDivider;

  @NonNull
  public final View resultsHeader;

  private FindWorkListLoadingSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull LinearLayout initialListLoadingSkeleton, @NonNull JobsListItemSkeletonBinding jobItem1,
      @NonNull JobsListItemSkeletonBinding jobItem10, @NonNull JobsListItemSkeletonBinding jobItem2,
      @NonNull JobsListItemSkeletonBinding jobItem3, @NonNull JobsListItemSkeletonBinding jobItem4,
      @NonNull JobsListItemSkeletonBinding jobItem5, @NonNull JobsListItemSkeletonBinding jobItem6,
      @NonNull JobsListItemSkeletonBinding jobItem7, @NonNull JobsListItemSkeletonBinding jobItem8,
      @NonNull JobsListItemSkeletonBinding jobItem9, @NonNull View resultsDivider,
      @NonNull View resultsHeader) {
    this.rootView = rootView;
    this.initialListLoadingSkeleton = initialListLoadingSkeleton;
    this.jobItem1 = jobItem1;
    this.jobItem10 = jobItem10;
    this.jobItem2 = jobItem2;
    this.jobItem3 = jobItem3;
    this.jobItem4 = jobItem4;
    this.jobItem5 = jobItem5;
    this.jobItem6 = jobItem6;
    this.jobItem7 = jobItem7;
    this.jobItem8 = jobItem8;
    this.jobItem9 = jobItem9;
    this.resultsDivider = resultsDivider;
    this.resultsHeader = resultsHeader;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent to read the root's layout_ attributes against, so
   * the caller must set layout params or add the view to a container.
   */
  @NonNull
  public static FindWorkListLoadingSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindWorkListLoadingSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; parent, when given, only supplies layout params, and attaching is done by the
    // addView below.
    View root = inflater.inflate(R.layout.find_work_list_loading_skeleton, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required child is missing, the exception is thrown while
    // the new root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static FindWorkListLoadingSkeletonBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the error message then names.
    int id;
    // Every failed lookup breaks to the throw after this block; the only way out on success is the
    // return inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.initialListLoadingSkeleton;
      LinearLayout initialListLoadingSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (initialListLoadingSkeleton == null) {
        break missingId;
      }

      id = R.id.jobItem1;
      View jobItem1 = ViewBindings.findChildViewById(rootView, id);
      if (jobItem1 == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, so any checks inside
      // JobsListItemSkeletonBinding.bind run before later ids are looked up.
      JobsListItemSkeletonBinding binding_jobItem1 = JobsListItemSkeletonBinding.bind(jobItem1);

      // jobItem10 is looked up right after jobItem1 and before jobItem2. For example, if both
      // jobItem10 and jobItem2 are absent, the exception names jobItem10.
      id = R.id.jobItem10;
      View jobItem10 = ViewBindings.findChildViewById(rootView, id);
      if (jobItem10 == null) {
        break missingId;
      }
      JobsListItemSkeletonBinding binding_jobItem10 = JobsListItemSkeletonBinding.bind(jobItem10);

      id = R.id.jobItem2;
      View jobItem2 = ViewBindings.findChildViewById(rootView, id);
      if (jobItem2 == null) {
        break missingId;
      }
      JobsListItemSkeletonBinding binding_jobItem2 = JobsListItemSkeletonBinding.bind(jobItem2);

      id = R.id.jobItem3;
      View jobItem3 = ViewBindings.findChildViewById(rootView, id);
      if (jobItem3 == null) {
        break missingId;
      }
      JobsListItemSkeletonBinding binding_jobItem3 = JobsListItemSkeletonBinding.bind(jobItem3);

      id = R.id.jobItem4;
      View jobItem4 = ViewBindings.findChildViewById(rootView, id);
      if (jobItem4 == null) {
        break missingId;
      }
      JobsListItemSkeletonBinding binding_jobItem4 = JobsListItemSkeletonBinding.bind(jobItem4);

      id = R.id.jobItem5;
      View jobItem5 = ViewBindings.findChildViewById(rootView, id);
      if (jobItem5 == null) {
        break missingId;
      }
      JobsListItemSkeletonBinding binding_jobItem5 = JobsListItemSkeletonBinding.bind(jobItem5);

      id = R.id.jobItem6;
      View jobItem6 = ViewBindings.findChildViewById(rootView, id);
      if (jobItem6 == null) {
        break missingId;
      }
      JobsListItemSkeletonBinding binding_jobItem6 = JobsListItemSkeletonBinding.bind(jobItem6);

      id = R.id.jobItem7;
      View jobItem7 = ViewBindings.findChildViewById(rootView, id);
      if (jobItem7 == null) {
        break missingId;
      }
      JobsListItemSkeletonBinding binding_jobItem7 = JobsListItemSkeletonBinding.bind(jobItem7);

      id = R.id.jobItem8;
      View jobItem8 = ViewBindings.findChildViewById(rootView, id);
      if (jobItem8 == null) {
        break missingId;
      }
      JobsListItemSkeletonBinding binding_jobItem8 = JobsListItemSkeletonBinding.bind(jobItem8);

      id = R.id.jobItem9;
      View jobItem9 = ViewBindings.findChildViewById(rootView, id);
      if (jobItem9 == null) {
        break missingId;
      }
      JobsListItemSkeletonBinding binding_jobItem9 = JobsListItemSkeletonBinding.bind(jobItem9);

      id = R.id.resultsDivider;
      View resultsDivider = ViewBindings.findChildViewById(rootView, id);
      if (resultsDivider == null) {
        break missingId;
      }

      id = R.id.resultsHeader;
      View resultsHeader = ViewBindings.findChildViewById(rootView, id);
      if (resultsHeader == null) {
        break missingId;
      }

      // The cast comes after all children are found, so a root of another type fails with
      // ClassCastException only when every id is present.
      return new FindWorkListLoadingSkeletonBinding((ShimmerFrameLayout) rootView,
          initialListLoadingSkeleton, binding_jobItem1, binding_jobItem10, binding_jobItem2,
          binding_jobItem3, binding_jobItem4, binding_jobItem5, binding_jobItem6, binding_jobItem7,
          binding_jobItem8, binding_jobItem9, resultsDivider, resultsHeader);
    }
    // getResourceName gives the full package:type/entry form of the failing id, and it is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
