/*
 * Binds the marker_find_work_cluster layout, a FrameLayout root holding a cluster text view and a
 * background image, so callers can set the text and image without looking either up. inflate
 * produces the root, and bind checks both children before building the binding.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class MarkerFindWorkClusterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under clusterText, while the image is found under img_bg_marker; each constant must
   * match the id in the layout.
   */
  @NonNull
  public final TextView clusterText;

  @NonNull
  public final AppCompatImageView imgBgMarker;

  private MarkerFindWorkClusterBinding(@NonNull FrameLayout rootView,
      @NonNull TextView clusterText, @NonNull AppCompatImageView imgBgMarker) {
    this.rootView = rootView;
    this.clusterText = clusterText;
    this.imgBgMarker = imgBgMarker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerFindWorkClusterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerFindWorkClusterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed when attachToParent is false; the root is then created without
    // parent-derived layout params.
    View root = inflater.inflate(R.layout.marker_find_work_cluster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerFindWorkClusterBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out of the block with its id set.
    int id;
    missingId: {
      id = R.id.clusterText;
      TextView clusterText = ViewBindings.findChildViewById(rootView, id);
      if (clusterText == null) {
        break missingId;
      }

      id = R.id.img_bg_marker;
      AppCompatImageView imgBgMarker = ViewBindings.findChildViewById(rootView, id);
      if (imgBgMarker == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the layout root to be a
      // FrameLayout.
      return new MarkerFindWorkClusterBinding((FrameLayout) rootView, clusterText, imgBgMarker);
    }
    // If clusterText is missing, the image is never looked up, so the message names clusterText
    // only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
