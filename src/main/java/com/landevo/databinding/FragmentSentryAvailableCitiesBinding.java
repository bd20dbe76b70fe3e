/*
 * Binds R.layout.fragment_sentry_available_cities, which is rooted in a ConstraintLayout, and
 * exposes a button, a RecyclerView and an ImageButton as non-null fields. inflate creates the tree
 * and passes it to bind. bind finds all three children before it calls the private constructor,
 * and throws on the first one that is missing.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class FragmentSentryAvailableCitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * FragmentSentryNoJobsBinding declares a field with the same id name; each binding resolves it
   * only beneath the root it was given.
   */
  @NonNull
  public final AppCompatButton btnSentryAvailableCities;

  @NonNull
  public final RecyclerView sentryAvailableCitiesList;

  @NonNull
  public final ImageButton sentryCloseButton;

  private FragmentSentryAvailableCitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSentryAvailableCities,
      @NonNull RecyclerView sentryAvailableCitiesList, @NonNull ImageButton sentryCloseButton) {
    this.rootView = rootView;
    this.btnSentryAvailableCities = btnSentryAvailableCities;
    this.sentryAvailableCitiesList = sentryAvailableCitiesList;
    this.sentryCloseButton = sentryCloseButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSentryAvailableCitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller must attach the returned root and supply its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSentryAvailableCitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the inflated root; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_sentry_available_cities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSentryAvailableCitiesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error: the first of the three ids that is missing is the one
      // reported.
      id = R.id.btnSentryAvailableCities;
      AppCompatButton btnSentryAvailableCities = ViewBindings.findChildViewById(rootView, id);
      if (btnSentryAvailableCities == null) {
        break missingId;
      }

      id = R.id.sentryAvailableCitiesList;
      RecyclerView sentryAvailableCitiesList = ViewBindings.findChildViewById(rootView, id);
      if (sentryAvailableCitiesList == null) {
        break missingId;
      }

      id = R.id.sentryCloseButton;
      ImageButton sentryCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (sentryCloseButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found; a root of
      // another type throws ClassCastException here.
      return new FragmentSentryAvailableCitiesBinding((ConstraintLayout) rootView,
          btnSentryAvailableCities, sentryAvailableCitiesList, sentryCloseButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
