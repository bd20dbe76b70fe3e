/*
 * Gives typed access to the dialog_find_work_filters_bottom_sheet layout, a ConstraintLayout root,
 * and to five required children: an ImageView, a RecyclerView, two TextViews and a Button. The
 * one-argument inflate delegates to the three-argument form, which inflates the tree, optionally
 * attaches it, and calls bind. bind resolves each id in turn. It either returns a binding with
 * every field set or throws with the first absent id's name.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class DialogFindWorkFiltersBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * Only the RecyclerView itself is bound; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView filtersList;

  @NonNull
  public final TextView reset;

  @NonNull
  public final Button showJobs;

  @NonNull
  public final TextView title;

  private DialogFindWorkFiltersBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull RecyclerView filtersList, @NonNull TextView reset,
      @NonNull Button showJobs, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.filtersList = filtersList;
    this.reset = reset;
    this.showJobs = showJobs;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFindWorkFiltersBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFindWorkFiltersBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater give the root layout params
    // from parent without adding it; attaching is left to the check below.
    View root = inflater.inflate(R.layout.dialog_find_work_filters_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFindWorkFiltersBottomSheetBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Checks run in field order, so if both reset and title are missing, the exception names reset
    // only.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.filtersList;
      RecyclerView filtersList = ViewBindings.findChildViewById(rootView, id);
      if (filtersList == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      // The camelCase ids here are matched exactly as written, like filtersList above.
      id = R.id.showJobs;
      Button showJobs = ViewBindings.findChildViewById(rootView, id);
      if (showJobs == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DialogFindWorkFiltersBottomSheetBinding((ConstraintLayout) rootView, closeButton,
          filtersList, reset, showJobs, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
