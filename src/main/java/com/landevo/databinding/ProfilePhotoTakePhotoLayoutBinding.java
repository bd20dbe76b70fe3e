/*
 * Binds the profile_photo_take_photo_layout layout: a RelativeLayout root holding a TextureView,
 * two image views, a cancel text and a CropOverlayView from the imagezoomcrop library. inflate
 * produces the root, and bind resolves the five children by id in declaration order, throwing on
 * the first absent one. The root itself is exposed twice: once through getRoot() and once as the
 * public rootView field.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

import io.togoto.imagezoomcrop.imagecrop.cropoverlay.CropOverlayView;

public final class ProfilePhotoTakePhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppCompatImageView cameraImageView;

  @NonNull
  public final TextureView cameraTextureView;

  @NonNull
  public final AppCompatTextView cancelBtn;

  @NonNull
  public final CropOverlayView cropOverlay;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView torchImageView;

  private ProfilePhotoTakePhotoLayoutBinding(@NonNull RelativeLayout root,
      @NonNull AppCompatImageView cameraImageView, @NonNull TextureView cameraTextureView,
      @NonNull AppCompatTextView cancelBtn, @NonNull CropOverlayView cropOverlay,
      @NonNull RelativeLayout rootView, @NonNull AppCompatImageView torchImageView) {
    this.root = root;
    this.cameraImageView = cameraImageView;
    this.cameraTextureView = cameraTextureView;
    this.cancelBtn = cancelBtn;
    this.cropOverlay = cropOverlay;
    this.rootView = rootView;
    this.torchImageView = torchImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProfilePhotoTakePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePhotoTakePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the camera layout's root rather than parent, which
    // bind needs. Attaching is done by addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_photo_take_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePhotoTakePhotoLayoutBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.cameraImageView;
      AppCompatImageView cameraImageView = ViewBindings.findChildViewById(rootView, id);
      if (cameraImageView == null) {
        break missingId;
      }

      id = R.id.cameraTextureView;
      TextureView cameraTextureView = ViewBindings.findChildViewById(rootView, id);
      if (cameraTextureView == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      AppCompatTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      // crop_overlay must be a CropOverlayView or subclass. A view of another type under that id
      // makes the assignment fail with ClassCastException rather than the missing-view exception.
      id = R.id.crop_overlay;
      CropOverlayView cropOverlay = ViewBindings.findChildViewById(rootView, id);
      if (cropOverlay == null) {
        break missingId;
      }

      // This cast sits between lookups but does not touch id, so a missing torchImageView is still
      // reported by its own id. The underscore keeps the local apart from the parameter rootView.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.torchImageView;
      AppCompatImageView torchImageView = ViewBindings.findChildViewById(rootView, id);
      if (torchImageView == null) {
        break missingId;
      }

      return new ProfilePhotoTakePhotoLayoutBinding((RelativeLayout) rootView, cameraImageView,
          cameraTextureView, cancelBtn, cropOverlay, rootView_, torchImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
