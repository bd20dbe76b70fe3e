/*
 * Binds a contact list row rooted in a ConstraintLayout and exposes its action button, layout
 * barrier, chevron image, name and subtitle text, and rounded profile image as typed fields. Both
 * inflate overloads route to bind. bind looks up the six children in order and constructs the
 * binding only when each one exists. Otherwise it throws, naming the first absent id.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.RoundedImageView;
import com.landevo.R;

public final class ListviewitemContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  /**
   * Barrier is a ConstraintLayout helper that positions other views; because it has an id, bind
   * requires it like any visible child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView name;

  @NonNull
  public final RoundedImageView profileImage;

  @NonNull
  public final TextView subtitle;

  private ListviewitemContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionButton, @NonNull Barrier barrier, @NonNull ImageView chevron,
      @NonNull TextView name, @NonNull RoundedImageView profileImage,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.barrier = barrier;
    this.chevron = chevron;
    this.name = name;
    this.profileImage = profileImage;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewitemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewitemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, so the root is added through addView,
    // which needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.listviewitem_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewitemContactBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id so the error names the view.
    int id;
    // The lookups run actionButton, barrier, chevron, name, profileImage, subtitle; a layout
    // missing both chevron and name reports chevron.
    missingId: {
      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.profileImage;
      RoundedImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException here
      // instead of the named-id error.
      return new ListviewitemContactBinding((ConstraintLayout) rootView, actionButton, barrier,
          chevron, name, profileImage, subtitle);
    }
    // At this point id is the first unresolved child, and getResourceName yields a name such as
    // com.landevo:id/subtitle for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
