/*
 * Binds the job_details_info_view_new layout, a ConstraintLayout root with one required
 * AppCompatTextView. inflate builds the view and passes it to bind, which looks the text view up
 * once and stores it next to the root.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class JobDetailsInfoViewNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvJDInfoViewTitle;

  private JobDetailsInfoViewNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvJDInfoViewTitle) {
    this.rootView = rootView;
    this.tvJDInfoViewTitle = tvJDInfoViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobDetailsInfoViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobDetailsInfoViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false still lets it shape the root's layout params.
    // The explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.job_details_info_view_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobDetailsInfoViewNewBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out with its ID.
    int id;
    missingId: {
      id = R.id.tvJDInfoViewTitle;
      AppCompatTextView tvJDInfoViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJDInfoViewTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and another root type throws
      // ClassCastException.
      return new JobDetailsInfoViewNewBinding((ConstraintLayout) rootView, tvJDInfoViewTitle);
    }
    // Here id can only be R.id.tvJDInfoViewTitle, the sole lookup, so the message always names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
