/*
 * Binds a LinearLayoutCompat-rooted layout that contains one AppCompatTextView. The row field is
 * filled by casting the root rather than by an ID lookup. rootView and lnTimeConfirmationTwoHours
 * therefore refer to the same object, and only the text view is searched for.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class TimeConfirmationFiftyMileLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is the same object as the private root, so it and getRoot() can be used interchangeably.
   */
  @NonNull
  public final LinearLayoutCompat lnTimeConfirmationTwoHours;

  @NonNull
  public final AppCompatTextView tvTimeConfirmationTwoHours;

  private TimeConfirmationFiftyMileLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat lnTimeConfirmationTwoHours,
      @NonNull AppCompatTextView tvTimeConfirmationTwoHours) {
    this.rootView = rootView;
    this.lnTimeConfirmationTwoHours = lnTimeConfirmationTwoHours;
    this.tvTimeConfirmationTwoHours = tvTimeConfirmationTwoHours;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeConfirmationFiftyMileLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeConfirmationFiftyMileLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only, and attachment follows. That needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.time_confirmation_fifty_mile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeConfirmationFiftyMileLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the container
      LinearLayoutCompat lnTimeConfirmationTwoHours = (LinearLayoutCompat) rootView;

      // The root cast above runs before any lookup, so a wrong root type throws ClassCastException
      // rather than reaching the missing-view path. The single break below also ensures id is
      // assigned before the error path reads it.
      id = R.id.tvTimeConfirmationTwoHours;
      AppCompatTextView tvTimeConfirmationTwoHours = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeConfirmationTwoHours == null) {
        break missingId;
      }

      return new TimeConfirmationFiftyMileLayoutBinding((LinearLayoutCompat) rootView,
          lnTimeConfirmationTwoHours, tvTimeConfirmationTwoHours);
    }
    // Only R.id.tvTimeConfirmationTwoHours can be reported here, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
