/*
 * Binds R.layout.sentry_available_cities_list_item, a LinearLayoutCompat root with one TextView,
 * tvAvailableCity. The inflate overloads create the tree and send it to bind, which finds that
 * TextView under the root and builds the instance through the private constructor. When the
 * TextView is missing, bind throws NullPointerException naming its id.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class SentryAvailableCitiesListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView tvAvailableCity;

  private SentryAvailableCitiesListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvAvailableCity) {
    this.rootView = rootView;
    this.tvAvailableCity = tvAvailableCity;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SentryAvailableCitiesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SentryAvailableCitiesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params since attachToRoot is false. The addView below
    // attaches when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.sentry_available_cities_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SentryAvailableCitiesListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one exits the block with its id.
    int id;
    missingId: {
      id = R.id.tv_available_city;
      TextView tvAvailableCity = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableCity == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a LinearLayoutCompat.
      return new SentryAvailableCitiesListItemBinding((LinearLayoutCompat) rootView, tvAvailableCity);
    }
    // There is only one lookup, so id is still R.id.tv_available_city here and that name ends up
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
