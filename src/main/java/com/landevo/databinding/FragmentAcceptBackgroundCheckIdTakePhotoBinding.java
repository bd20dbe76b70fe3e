/*
 * Binds R.layout.fragment_accept_background_check_id_take_photo. inflate builds the tree, adds it
 * to a parent if asked, and passes the root to bind. bind finds seven children by id, among them a
 * TextureView and a Toolbar, and requires the root to be a RelativeLayout. The root is stored both
 * as rootLayout, which getRoot returns, and as the public rootView field, and the two are the same
 * object.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class FragmentAcceptBackgroundCheckIdTakePhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ConstraintLayout bottomViewContainer;

  @NonNull
  public final AppCompatImageView cameraImageView;

  @NonNull
  public final TextureView cameraTextureView;

  /**
   * Same object that getRoot() returns, filled from the cast root rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewSubtitle;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so only bind calls it, after every view has been found non-null.
   */
  private FragmentAcceptBackgroundCheckIdTakePhotoBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ConstraintLayout bottomViewContainer,
      @NonNull AppCompatImageView cameraImageView, @NonNull TextureView cameraTextureView,
      @NonNull RelativeLayout rootView, @NonNull AppCompatTextView textViewDescription,
      @NonNull AppCompatTextView textViewSubtitle, @NonNull AppCompatTextView textViewTitle,
      @NonNull Toolbar toolbar) {
    this.rootLayout = rootLayout;
    this.bottomViewContainer = bottomViewContainer;
    this.cameraImageView = cameraImageView;
    this.cameraTextureView = cameraTextureView;
    this.rootView = rootView;
    this.textViewDescription = textViewDescription;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentAcceptBackgroundCheckIdTakePhotoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcceptBackgroundCheckIdTakePhotoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the view is not added twice, while the parent still shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.fragment_accept_background_check_id_take_photo, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcceptBackgroundCheckIdTakePhotoBinding bind(@NonNull View rootView) {
    int id;
    // If any lookup returns null, the break skips the return and leaves id naming that view for
    // the error below.
    missingId: {
      id = R.id.bottom_view_container;
      ConstraintLayout bottomViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewContainer == null) {
        break missingId;
      }

      id = R.id.camera_image_view;
      AppCompatImageView cameraImageView = ViewBindings.findChildViewById(rootView, id);
      if (cameraImageView == null) {
        break missingId;
      }

      id = R.id.cameraTextureView;
      TextureView cameraTextureView = ViewBindings.findChildViewById(rootView, id);
      if (cameraTextureView == null) {
        break missingId;
      }

      // Cast before the remaining lookups, so a root of another type fails here with
      // ClassCastException, not with the missing-view message.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.text_view_description;
      AppCompatTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.text_view_subtitle;
      AppCompatTextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentAcceptBackgroundCheckIdTakePhotoBinding((RelativeLayout) rootView,
          bottomViewContainer, cameraImageView, cameraTextureView, rootView2, textViewDescription,
          textViewSubtitle, textViewTitle, toolbar);
    }
    // Example: if the layout lacks only cameraTextureView, the first two lookups succeed, id
    // becomes R.id.cameraTextureView, and the thrown message ends with a name of the form
    // package:id/cameraTextureView.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never get a binding with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
