/*
 * Wraps the views of R.layout.fragment_accept_background_check_id_review_photo. inflate builds the
 * tree and passes its root to bind, which finds eight children by id, casts the root to
 * RelativeLayout and returns a binding that holds them. The root appears twice: as the private
 * rootLayout returned by getRoot, and as the public rootView field, and both hold the same object.
 * A missing child stops bind with a NullPointerException that names the first id not found.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.RoundedImageView;
import com.landevo.R;

public final class FragmentAcceptBackgroundCheckIdReviewPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final ConstraintLayout bottomViewContainer;

  @NonNull
  public final RoundedImageView frameCamera;

  @NonNull
  public final AppCompatButton looksGoodButton;

  @NonNull
  public final AppCompatButton retakePhotoButton;

  /**
   * Not looked up by id: bind fills it with the root itself, so it equals getRoot() and can never
   * be reported missing.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView textViewDescription;

  @NonNull
  public final AppCompatTextView textViewSubtitle;

  @NonNull
  public final Toolbar toolbar;

  private FragmentAcceptBackgroundCheckIdReviewPhotoBinding(@NonNull RelativeLayout rootLayout,
      @NonNull AppCompatTextView appCompatTextView2,
      @NonNull ConstraintLayout bottomViewContainer, @NonNull RoundedImageView frameCamera,
      @NonNull AppCompatButton looksGoodButton, @NonNull AppCompatButton retakePhotoButton,
      @NonNull RelativeLayout rootView, @NonNull AppCompatTextView textViewDescription,
      @NonNull AppCompatTextView textViewSubtitle, @NonNull Toolbar toolbar) {
    this.rootLayout = rootLayout;
    this.appCompatTextView2 = appCompatTextView2;
    this.bottomViewContainer = bottomViewContainer;
    this.frameCamera = frameCamera;
    this.looksGoodButton = looksGoodButton;
    this.retakePhotoButton = retakePhotoButton;
    this.rootView = rootView;
    this.textViewDescription = textViewDescription;
    this.textViewSubtitle = textViewSubtitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentAcceptBackgroundCheckIdReviewPhotoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcceptBackgroundCheckIdReviewPhotoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params, and attaching happens
    // next if it was asked for.
    View root = inflater.inflate(R.layout.fragment_accept_background_check_id_review_photo, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcceptBackgroundCheckIdReviewPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in field order, and the first absent view breaks out of the block with id still
    // set to its resource id.
    missingId: {
      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.bottom_view_container;
      ConstraintLayout bottomViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewContainer == null) {
        break missingId;
      }

      id = R.id.frameCamera;
      RoundedImageView frameCamera = ViewBindings.findChildViewById(rootView, id);
      if (frameCamera == null) {
        break missingId;
      }

      id = R.id.looks_good_button;
      AppCompatButton looksGoodButton = ViewBindings.findChildViewById(rootView, id);
      if (looksGoodButton == null) {
        break missingId;
      }

      id = R.id.retake_photo_button;
      AppCompatButton retakePhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (retakePhotoButton == null) {
        break missingId;
      }

      // This cast uses no id, so a root that is not a RelativeLayout throws ClassCastException
      // here, partway through the lookups, instead of the missing-view message.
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The same root goes in twice: once as rootLayout through this cast and once as rootView2.
      return new FragmentAcceptBackgroundCheckIdReviewPhotoBinding((RelativeLayout) rootView,
          appCompatTextView2, bottomViewContainer, frameCamera, looksGoodButton, retakePhotoButton,
          rootView2, textViewDescription, textViewSubtitle, toolbar);
    }
    // Example: if looks_good_button is absent but the four earlier views were found, id is
    // R.id.looks_good_button and the message ends with a name of the form
    // package:id/looks_good_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
