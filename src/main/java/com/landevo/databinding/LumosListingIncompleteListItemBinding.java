/*
 * Binds the incomplete-listing row: a LinearLayout content block, title, subtitle and duration
 * texts, a check image and a right-arrow image, under a RelativeLayout root. Both inflate
 * overloads end in bind. bind resolves all six children by id in a fixed order and throws for the
 * first one absent, so callers get either every field set or no binding at all. The binding keeps
 * no state beyond these final references.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class LumosListingIncompleteListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lumosIncompleteListItemContent;

  @NonNull
  public final TextView lumosListingDuration;

  @NonNull
  public final ImageView lumosListingIncompleteCheck;

  @NonNull
  public final ImageView lumosListingRightArrow;

  @NonNull
  public final TextView lumosListingSubtitle;

  @NonNull
  public final TextView lumosListingTitle;

  /**
   * Parameter order mirrors field order. A call with two same-typed arguments swapped, such as
   * title and subtitle, would still compile, so the single call in bind must keep them aligned.
   */
  private LumosListingIncompleteListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lumosIncompleteListItemContent,
      @NonNull TextView lumosListingDuration, @NonNull ImageView lumosListingIncompleteCheck,
      @NonNull ImageView lumosListingRightArrow, @NonNull TextView lumosListingSubtitle,
      @NonNull TextView lumosListingTitle) {
    this.rootView = rootView;
    this.lumosIncompleteListItemContent = lumosIncompleteListItemContent;
    this.lumosListingDuration = lumosListingDuration;
    this.lumosListingIncompleteCheck = lumosListingIncompleteCheck;
    this.lumosListingRightArrow = lumosListingRightArrow;
    this.lumosListingSubtitle = lumosListingSubtitle;
    this.lumosListingTitle = lumosListingTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LumosListingIncompleteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the row's root carries no parent-supplied layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LumosListingIncompleteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, so the view handed to bind is
    // always the row root. With true, parent must be non-null.
    View root = inflater.inflate(R.layout.lumos_listing_incomplete_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LumosListingIncompleteListItemBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out of the block with its id set.
    int id;
    // Ids alternate styles: lumosListingDuration is found under lumosListingDuration but
    // lumosListingIncompleteCheck under lumos_listing_incomplete_check. The lookup order is
    // content, duration, check, arrow, subtitle, title, and it decides which id a failure reports.
    missingId: {
      id = R.id.lumos_incomplete_list_item_content;
      LinearLayout lumosIncompleteListItemContent = ViewBindings.findChildViewById(rootView, id);
      if (lumosIncompleteListItemContent == null) {
        break missingId;
      }

      id = R.id.lumosListingDuration;
      TextView lumosListingDuration = ViewBindings.findChildViewById(rootView, id);
      if (lumosListingDuration == null) {
        break missingId;
      }

      id = R.id.lumos_listing_incomplete_check;
      ImageView lumosListingIncompleteCheck = ViewBindings.findChildViewById(rootView, id);
      if (lumosListingIncompleteCheck == null) {
        break missingId;
      }

      id = R.id.lumos_listing_right_arrow;
      ImageView lumosListingRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (lumosListingRightArrow == null) {
        break missingId;
      }

      id = R.id.lumosListingSubtitle;
      TextView lumosListingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (lumosListingSubtitle == null) {
        break missingId;
      }

      id = R.id.lumosListingTitle;
      TextView lumosListingTitle = ViewBindings.findChildViewById(rootView, id);
      if (lumosListingTitle == null) {
        break missingId;
      }

      return new LumosListingIncompleteListItemBinding((RelativeLayout) rootView,
          lumosIncompleteListItemContent, lumosListingDuration, lumosListingIncompleteCheck,
          lumosListingRightArrow, lumosListingSubtitle, lumosListingTitle);
    }
    // Any of the six breaks arrives here with id naming the view that failed; nothing found
    // earlier is kept.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
