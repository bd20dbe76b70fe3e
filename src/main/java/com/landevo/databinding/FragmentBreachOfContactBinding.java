/*
 * Binds the breach-of-contract layout, a ScrollView root holding a RoundedImageView and two text
 * views. inflate creates the layout and delegates to bind, which requires all three children and
 * fails with the name of the first one not found. The result exposes the children as final fields
 * and the scroll view through getRoot.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.RoundedImageView;
import com.landevo.R;

public final class FragmentBreachOfContactBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RoundedImageView roundedImageView;

  @NonNull
  public final TextView tvBreachOfContractDes;

  @NonNull
  public final TextView tvBreachSupport;

  private FragmentBreachOfContactBinding(@NonNull ScrollView rootView,
      @NonNull RoundedImageView roundedImageView, @NonNull TextView tvBreachOfContractDes,
      @NonNull TextView tvBreachSupport) {
    this.rootView = rootView;
    this.roundedImageView = roundedImageView;
    this.tvBreachOfContractDes = tvBreachOfContractDes;
    this.tvBreachSupport = tvBreachSupport;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBreachOfContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBreachOfContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_breach_of_contact, parent, false);
    // parent must be non-null here. A null parent with attachToParent true throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBreachOfContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked in the order image, description, support text. For example, if only
      // tv_breach_support is missing, the first two lookups succeed and id ends as
      // R.id.tv_breach_support.
      id = R.id.roundedImageView;
      RoundedImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageView == null) {
        break missingId;
      }

      id = R.id.tv_breach_of_contract_des;
      TextView tvBreachOfContractDes = ViewBindings.findChildViewById(rootView, id);
      if (tvBreachOfContractDes == null) {
        break missingId;
      }

      id = R.id.tv_breach_support;
      TextView tvBreachSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvBreachSupport == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ScrollView, which is checked only after
      // every child lookup has passed.
      return new FragmentBreachOfContactBinding((ScrollView) rootView, roundedImageView,
          tvBreachOfContractDes, tvBreachSupport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
