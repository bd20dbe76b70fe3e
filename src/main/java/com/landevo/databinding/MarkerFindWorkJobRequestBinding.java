/*
 * Holds typed references to a FrameLayout root and its two image views, a plain AppCompatImageView
 * and a RoundedImageView, inflated from the marker_find_work_job_request layout. Both inflate
 * overloads lead into bind, which looks each child up by id, stops at the first one absent and
 * throws an exception naming it, so a returned instance has every field set.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.RoundedImageView;
import com.landevo.R;

public final class MarkerFindWorkJobRequestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgBgMarker;

  @NonNull
  public final RoundedImageView imgJobLogo;

  private MarkerFindWorkJobRequestBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgBgMarker, @NonNull RoundedImageView imgJobLogo) {
    this.rootView = rootView;
    this.imgBgMarker = imgBgMarker;
    this.imgJobLogo = imgJobLogo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerFindWorkJobRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerFindWorkJobRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater use parent's layout params
    // without adding the view. The addView branch below does the attaching, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.marker_find_work_job_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerFindWorkJobRequestBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run in field order: if img_bg_marker is missing, img_job_logo is never searched and
    // the message names img_bg_marker.
    missingId: {
      id = R.id.img_bg_marker;
      AppCompatImageView imgBgMarker = ViewBindings.findChildViewById(rootView, id);
      if (imgBgMarker == null) {
        break missingId;
      }

      id = R.id.img_job_logo;
      RoundedImageView imgJobLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgJobLogo == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout; any other root fails with
      // ClassCastException instead of the missing-view message.
      return new MarkerFindWorkJobRequestBinding((FrameLayout) rootView, imgBgMarker, imgJobLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
