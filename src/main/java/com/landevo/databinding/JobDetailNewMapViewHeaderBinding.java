/*
 * Binds the views of the job_detail_new_map_view_header layout: a MapView, a rating container, a
 * directions control and four text views for customer and job details. inflate inflates the layout
 * and passes its root to bind. bind requires all seven ids and throws on the first one it cannot
 * find. The binding keeps only final references to these views and the RelativeLayout root.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.landevo.R;
import com.landevo.feature.job.detail.view.RatingContainerView;

/**
 * Built only through bind, so all seven public fields refer to views found under the root.
 */
public final class JobDetailNewMapViewHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatTextView, so the layout must declare this id on that class or a subclass of
   * it.
   */
  @NonNull
  public final AppCompatTextView btnNewMapGetDirections;

  /**
   * Only looked up here; the binding calls no lifecycle methods on the MapView, and the Maps
   * library expects its owner to forward those calls.
   */
  @NonNull
  public final MapView googleMapView;

  @NonNull
  public final RatingContainerView jobRating;

  @NonNull
  public final AppCompatTextView tvCustomerAddress;

  @NonNull
  public final AppCompatTextView tvCustomerNameHeader;

  @NonNull
  public final AppCompatTextView tvCustomerVenue;

  @NonNull
  public final AppCompatTextView tvJobCategory;

  private JobDetailNewMapViewHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnNewMapGetDirections, @NonNull MapView googleMapView,
      @NonNull RatingContainerView jobRating, @NonNull AppCompatTextView tvCustomerAddress,
      @NonNull AppCompatTextView tvCustomerNameHeader, @NonNull AppCompatTextView tvCustomerVenue,
      @NonNull AppCompatTextView tvJobCategory) {
    this.rootView = rootView;
    this.btnNewMapGetDirections = btnNewMapGetDirections;
    this.googleMapView = googleMapView;
    this.jobRating = jobRating;
    this.tvCustomerAddress = tvCustomerAddress;
    this.tvCustomerNameHeader = tvCustomerNameHeader;
    this.tvCustomerVenue = tvCustomerVenue;
    this.tvJobCategory = tvJobCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobDetailNewMapViewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobDetailNewMapViewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets this layout's root; parent is used only for layout params,
    // and it must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.job_detail_new_map_view_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobDetailNewMapViewHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids are checked in the order below, and the labelled block ends at the first null lookup, so
    // id identifies the missing view.
    missingId: {
      id = R.id.btnNewMapGetDirections;
      AppCompatTextView btnNewMapGetDirections = ViewBindings.findChildViewById(rootView, id);
      if (btnNewMapGetDirections == null) {
        break missingId;
      }

      id = R.id.googleMapView;
      MapView googleMapView = ViewBindings.findChildViewById(rootView, id);
      if (googleMapView == null) {
        break missingId;
      }

      id = R.id.jobRating;
      RatingContainerView jobRating = ViewBindings.findChildViewById(rootView, id);
      if (jobRating == null) {
        break missingId;
      }

      id = R.id.tvCustomerAddress;
      AppCompatTextView tvCustomerAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerAddress == null) {
        break missingId;
      }

      id = R.id.tvCustomerNameHeader;
      AppCompatTextView tvCustomerNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerNameHeader == null) {
        break missingId;
      }

      id = R.id.tvCustomerVenue;
      AppCompatTextView tvCustomerVenue = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerVenue == null) {
        break missingId;
      }

      id = R.id.tvJobCategory;
      AppCompatTextView tvJobCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvJobCategory == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new JobDetailNewMapViewHeaderBinding((RelativeLayout) rootView, btnNewMapGetDirections,
          googleMapView, jobRating, tvCustomerAddress, tvCustomerNameHeader, tvCustomerVenue,
          tvJobCategory);
    }
    // getResourceName maps the failed id to its resource name for the message, and it throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
