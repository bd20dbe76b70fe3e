/*
 * Gives typed access to the overlay layout whose root is a BGCOverlayView and which holds one
 * RoundedImageView, frameCamera. The inflate overloads create the tree and pass its root to bind,
 * which returns the holder or throws naming frameCamera's id.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.RoundedImageView;
import com.landevo.R;
import com.landevo.base.BGCOverlayView;

public final class BgcheckOverlayViewBinding implements ViewBinding {
  @NonNull
  private final BGCOverlayView rootView;

  @NonNull
  public final RoundedImageView frameCamera;

  private BgcheckOverlayViewBinding(@NonNull BGCOverlayView rootView,
      @NonNull RoundedImageView frameCamera) {
    this.rootView = rootView;
    this.frameCamera = frameCamera;
  }

  @Override
  @NonNull
  public BGCOverlayView getRoot() {
    return rootView;
  }

  @NonNull
  public static BgcheckOverlayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the overlay is returned unattached and with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgcheckOverlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bgcheck_overlay_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgcheckOverlayViewBinding bind(@NonNull View rootView) {
    // With a single required child, id can only be R.id.frameCamera when the block breaks out.
    int id;
    missingId: {
      id = R.id.frameCamera;
      RoundedImageView frameCamera = ViewBindings.findChildViewById(rootView, id);
      if (frameCamera == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a BGCOverlayView; any other class throws
      // ClassCastException here.
      return new BgcheckOverlayViewBinding((BGCOverlayView) rootView, frameCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
