/*
 * Holds typed references to the views of the tooltip popup layout so callers skip repeated
 * lookups. Both inflate overloads build the view tree from R.layout.tooltip_popup and pass its
 * root to bind. bind looks up each required child by id and either returns a filled binding or
 * throws with the name of the first id it could not find. The one-argument inflate uses a null
 * parent and no attaching, so the caller places the root itself.
 */
package com.landevo.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.design.R;

public final class TooltipPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView gotItButton;

  @NonNull
  public final View tooltipDivider;

  @NonNull
  public final TextView tooltipSubheading;

  @NonNull
  public final TextView tooltipTitle;

  private TooltipPopupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView gotItButton,
      @NonNull View tooltipDivider, @NonNull TextView tooltipSubheading,
      @NonNull TextView tooltipTitle) {
    this.rootView = rootView;
    this.gotItButton = gotItButton;
    this.tooltipDivider = tooltipDivider;
    this.tooltipSubheading = tooltipSubheading;
    this.tooltipTitle = tooltipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, and the root is added by hand below.
    // LayoutInflater then returns the layout's own root rather than the parent, and bind needs
    // that root to cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.tooltip_popup, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching. On a miss, the break carries the id of the
    // first missing view to the error below. The checks run in a fixed order: got_it_button,
    // tooltip_divider, tooltip_subheading, tooltip_title.
    missingId: {
      id = R.id.got_it_button;
      TextView gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      id = R.id.tooltip_divider;
      View tooltipDivider = ViewBindings.findChildViewById(rootView, id);
      if (tooltipDivider == null) {
        break missingId;
      }

      id = R.id.tooltip_subheading;
      TextView tooltipSubheading = ViewBindings.findChildViewById(rootView, id);
      if (tooltipSubheading == null) {
        break missingId;
      }

      id = R.id.tooltip_title;
      TextView tooltipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tooltipTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new TooltipPopupBinding((ConstraintLayout) rootView, gotItButton, tooltipDivider,
          tooltipSubheading, tooltipTitle);
    }
    // Turns the numeric id into its resource name so the message names the view instead of
    // printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
