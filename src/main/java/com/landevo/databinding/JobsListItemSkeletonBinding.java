/*
 * Binds the jobs_list_item_skeleton resource, whose root is a ConstraintLayout, to seven named
 * children: six plain View fields and one RoundedImageView. Creation always goes through bind,
 * either directly on an existing root or through the inflate overloads. bind looks the seven IDs
 * up in a fixed order and constructs the binding only when all are present. A missing child is
 * reported through a NullPointerException that carries the resource name. The fields are final and
 * set once, so a new tree requires a new binding.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.RoundedImageView;
import com.landevo.R;

public final class JobsListItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View skeletonDivider;

  @NonNull
  public final View skeletonHourlyPay;

  @NonNull
  public final View skeletonJobDate;

  @NonNull
  public final View skeletonJobTitle;

  @NonNull
  public final View skeletonJobType;

  @NonNull
  public final View skeletonLocation;

  @NonNull
  public final RoundedImageView skeletonRequestorIcon;

  private JobsListItemSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View skeletonDivider, @NonNull View skeletonHourlyPay, @NonNull View skeletonJobDate,
      @NonNull View skeletonJobTitle, @NonNull View skeletonJobType, @NonNull View skeletonLocation,
      @NonNull RoundedImageView skeletonRequestorIcon) {
    this.rootView = rootView;
    this.skeletonDivider = skeletonDivider;
    this.skeletonHourlyPay = skeletonHourlyPay;
    this.skeletonJobDate = skeletonJobDate;
    this.skeletonJobTitle = skeletonJobTitle;
    this.skeletonJobType = skeletonJobType;
    this.skeletonLocation = skeletonLocation;
    this.skeletonRequestorIcon = skeletonRequestorIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobsListItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobsListItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout-parameter resolution, and attachment is decided
    // by the flag below. With the single-argument overload, parent is null and attachToParent is
    // false, so the root is created detached, with no parent-derived layout parameters.
    View root = inflater.inflate(R.layout.jobs_list_item_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobsListItemSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as an early exit. Any null lookup jumps past the constructor call to
    // the error path, with id left on the failing ID. For example, if skeletonJobDate is absent
    // but skeletonDivider and skeletonHourlyPay are present, the message names skeletonJobDate,
    // and the four later lookups are never run.
    missingId: {
      id = R.id.skeletonDivider;
      View skeletonDivider = ViewBindings.findChildViewById(rootView, id);
      if (skeletonDivider == null) {
        break missingId;
      }

      id = R.id.skeletonHourlyPay;
      View skeletonHourlyPay = ViewBindings.findChildViewById(rootView, id);
      if (skeletonHourlyPay == null) {
        break missingId;
      }

      id = R.id.skeletonJobDate;
      View skeletonJobDate = ViewBindings.findChildViewById(rootView, id);
      if (skeletonJobDate == null) {
        break missingId;
      }

      id = R.id.skeletonJobTitle;
      View skeletonJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (skeletonJobTitle == null) {
        break missingId;
      }

      id = R.id.skeletonJobType;
      View skeletonJobType = ViewBindings.findChildViewById(rootView, id);
      if (skeletonJobType == null) {
        break missingId;
      }

      id = R.id.skeletonLocation;
      View skeletonLocation = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLocation == null) {
        break missingId;
      }

      id = R.id.skeletonRequestorIcon;
      // The lookup's return type is inferred from the assignment target. If a view with this ID
      // exists but is not a RoundedImageView, this line throws a ClassCastException instead of
      // yielding null.
      RoundedImageView skeletonRequestorIcon = ViewBindings.findChildViewById(rootView, id);
      if (skeletonRequestorIcon == null) {
        break missingId;
      }

      return new JobsListItemSkeletonBinding((ConstraintLayout) rootView, skeletonDivider,
          skeletonHourlyPay, skeletonJobDate, skeletonJobTitle, skeletonJobType, skeletonLocation,
          skeletonRequestorIcon);
    }
    // This line is reached only through a break, so id is always one of the seven IDs above and
    // never a leftover value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
