/*
 * Wraps an inflated skeleton list item so callers reach its ConstraintLayout root and its single
 * RoundedImageView through typed fields rather than id lookups. Both inflate overloads end in
 * bind, which looks up the image child. The private constructor is reached only from bind, so
 * every instance holds non-null views.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.RoundedImageView;
import com.landevo.R;

public final class ListItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView skeletonProfileImage;

  private ListItemSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView skeletonProfileImage) {
    this.rootView = rootView;
    this.skeletonProfileImage = skeletonProfileImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout parameters; attaching
    // happens below and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.list_item_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSkeletonBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error names the view.
    int id;
    missingId: {
      id = R.id.skeletonProfileImage;
      RoundedImageView skeletonProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (skeletonProfileImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ListItemSkeletonBinding((ConstraintLayout) rootView, skeletonProfileImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
