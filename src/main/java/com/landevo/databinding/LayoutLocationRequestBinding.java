/*
 * Wraps an inflated location-request layout whose root is a ScrollView, holding direct references
 * to its button and two text views. Both inflate overloads funnel into bind, and callers holding
 * an already inflated view can call bind directly. bind looks up each required child by id and
 * throws before constructing anything if one is absent, so every public field is non-null once an
 * instance exists.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class LayoutLocationRequestBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnAlwaysAllowLocation;

  @NonNull
  public final TextView tvDontShowAnyJobs;

  @NonNull
  public final TextView tvLocationRequestDescription;

  private LayoutLocationRequestBinding(@NonNull ScrollView rootView,
      @NonNull Button btnAlwaysAllowLocation, @NonNull TextView tvDontShowAnyJobs,
      @NonNull TextView tvLocationRequestDescription) {
    this.rootView = rootView;
    this.btnAlwaysAllowLocation = btnAlwaysAllowLocation;
    this.tvDontShowAnyJobs = tvDontShowAnyJobs;
    this.tvLocationRequestDescription = tvLocationRequestDescription;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocationRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's own layout attributes
    // against, so the caller must supply layout parameters when adding the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocationRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps root equal to the inflated
    // ScrollView rather than parent, which bind needs; attachToParent true therefore requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_location_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocationRequestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnAlwaysAllowLocation;
      Button btnAlwaysAllowLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnAlwaysAllowLocation == null) {
        break missingId;
      }

      id = R.id.tvDontShowAnyJobs;
      TextView tvDontShowAnyJobs = ViewBindings.findChildViewById(rootView, id);
      if (tvDontShowAnyJobs == null) {
        break missingId;
      }

      id = R.id.tv_location_request_description;
      TextView tvLocationRequestDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationRequestDescription == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a ScrollView.
      return new LayoutLocationRequestBinding((ScrollView) rootView, btnAlwaysAllowLocation,
          tvDontShowAnyJobs, tvLocationRequestDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
