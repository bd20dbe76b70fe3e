/*
 * Gives typed access to the navigation banner layout's arrow image, icon image and title text,
 * plus its root ConstraintLayout, which is exposed both by getRoot() and as
 * navigationBannerContainer. The inflate overloads create the view tree and hand its root to bind.
 * bind finds each child once and either builds the holder or throws, naming the first id it could
 * not find.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class AppNavigationBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivNavigationBannerArrow;

  @NonNull
  public final AppCompatImageView ivNavigationBannerIcon;

  @NonNull
  public final ConstraintLayout navigationBannerContainer;

  @NonNull
  public final AppCompatTextView tvNavigationBannerTitle;

  private AppNavigationBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivNavigationBannerArrow,
      @NonNull AppCompatImageView ivNavigationBannerIcon,
      @NonNull ConstraintLayout navigationBannerContainer,
      @NonNull AppCompatTextView tvNavigationBannerTitle) {
    this.rootView = rootView;
    this.ivNavigationBannerArrow = ivNavigationBannerArrow;
    this.ivNavigationBannerIcon = ivNavigationBannerIcon;
    this.navigationBannerContainer = navigationBannerContainer;
    this.tvNavigationBannerTitle = tvNavigationBannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppNavigationBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and stays
    // detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppNavigationBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params.
    // Attaching is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.app_navigation_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppNavigationBannerLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.ivNavigationBannerArrow;
      AppCompatImageView ivNavigationBannerArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigationBannerArrow == null) {
        break missingId;
      }

      id = R.id.ivNavigationBannerIcon;
      AppCompatImageView ivNavigationBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigationBannerIcon == null) {
        break missingId;
      }

      // There is no lookup here, so no null check: the container is the root itself. The cast
      // throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout navigationBannerContainer = (ConstraintLayout) rootView;

      id = R.id.tvNavigationBannerTitle;
      AppCompatTextView tvNavigationBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigationBannerTitle == null) {
        break missingId;
      }

      return new AppNavigationBannerLayoutBinding((ConstraintLayout) rootView,
          ivNavigationBannerArrow, ivNavigationBannerIcon, navigationBannerContainer,
          tvNavigationBannerTitle);
    }
    // getResourceName expands the int id into a full name, such as the app package followed by
    // :id/tvNavigationBannerTitle, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
