/*
 * Wraps the no-results view of the find-work screen: inflate builds the layout and passes its root
 * to bind. bind requires an action button, a subheader and a title under the root and returns them
 * with the root, which must be a LinearLayout. A missing child makes bind throw naming that id, so
 * no partly filled instance is returned.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class FindWorkNoResultsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBtn;

  @NonNull
  public final TextView noResultsSubheader;

  @NonNull
  public final TextView noResultsTitle;

  private FindWorkNoResultsViewBinding(@NonNull LinearLayout rootView, @NonNull Button actionBtn,
      @NonNull TextView noResultsSubheader, @NonNull TextView noResultsTitle) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.noResultsSubheader = noResultsSubheader;
    this.noResultsTitle = noResultsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindWorkNoResultsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindWorkNoResultsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and attaching is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.find_work_no_results_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindWorkNoResultsViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order action_btn, no_results_subheader, no_results_title, and the first
    // one missing is the one reported. For example, if the subheader and title are both absent,
    // the message names no_results_subheader.
    missingId: {
      id = R.id.action_btn;
      Button actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.no_results_subheader;
      TextView noResultsSubheader = ViewBindings.findChildViewById(rootView, id);
      if (noResultsSubheader == null) {
        break missingId;
      }

      id = R.id.no_results_title;
      TextView noResultsTitle = ViewBindings.findChildViewById(rootView, id);
      if (noResultsTitle == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after all three children are found; a root of
      // another type then fails with ClassCastException.
      return new FindWorkNoResultsViewBinding((LinearLayout) rootView, actionBtn,
          noResultsSubheader, noResultsTitle);
    }
    // id still holds the failed lookup here, since each lookup assigns it first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
