/*
 * Wraps the location-permission prompt of the find-work search: inflate builds the layout and
 * passes its root to bind, which requires one action button under a LinearLayout root. If the
 * button is absent, bind throws naming its id instead of returning.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class FindWorkSearchLocationPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionBtn;

  private FindWorkSearchLocationPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull Button actionBtn) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindWorkSearchLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindWorkSearchLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.find_work_search_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindWorkSearchLocationPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_btn;
      Button actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      // Reached only when the button was found. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new FindWorkSearchLocationPermissionBinding((LinearLayout) rootView, actionBtn);
    }
    // Only action_btn can have failed, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
