/*
 * Wraps the missing_requirement_item_layout view tree, exposing its RelativeLayout root and the
 * single AppCompatTextView tv_missing_requirement. inflate builds the tree and hands it to bind.
 * bind may also be called directly on a view inflated elsewhere, and either way it fails fast if
 * the text view is absent.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class MissingRequirementItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvMissingRequirement;

  private MissingRequirementItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvMissingRequirement) {
    this.rootView = rootView;
    this.tvMissingRequirement = tvMissingRequirement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MissingRequirementItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MissingRequirementItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView keeps parent's layout params
    // while attaching only once. A null parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.missing_requirement_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MissingRequirementItemLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_missing_requirement;
      AppCompatTextView tvMissingRequirement = ViewBindings.findChildViewById(rootView, id);
      if (tvMissingRequirement == null) {
        break missingId;
      }

      return new MissingRequirementItemLayoutBinding((RelativeLayout) rootView,
          tvMissingRequirement);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // reads "Missing required view with ID: " followed by a name ending in
    // id/tv_missing_requirement.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
