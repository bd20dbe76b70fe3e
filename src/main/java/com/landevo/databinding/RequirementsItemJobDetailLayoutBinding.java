/*
 * Binds R.layout.requirements_item_job_detail_layout, a LinearLayout root holding an
 * AppCompatImageView and an AppCompatTextView for one requirement item. The inflate overloads
 * build the tree and pass it to bind. bind looks up the image view first and the text view second,
 * then constructs the instance through the private constructor. Either child missing makes bind
 * throw NullPointerException naming the id that failed. All fields are final, so one binding
 * serves exactly one inflated tree.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class RequirementsItemJobDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView requirementsItemImgview;

  @NonNull
  public final AppCompatTextView requirementsItemTextView;

  private RequirementsItemJobDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView requirementsItemImgview,
      @NonNull AppCompatTextView requirementsItemTextView) {
    this.rootView = rootView;
    this.requirementsItemImgview = requirementsItemImgview;
    this.requirementsItemTextView = requirementsItemTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequirementsItemJobDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequirementsItemJobDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true: a non-null parent only supplies
    // layout params here, and the addView below attaches. A null parent with attachToParent true
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.requirements_item_job_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequirementsItemJobDetailLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one exits the block with its id.
    int id;
    missingId: {
      id = R.id.requirements_item_imgview;
      AppCompatImageView requirementsItemImgview = ViewBindings.findChildViewById(rootView, id);
      if (requirementsItemImgview == null) {
        break missingId;
      }

      // Reached only when the image view was found. If this lookup fails, id holds
      // R.id.requirements_item_textView and the message reports that name.
      id = R.id.requirements_item_textView;
      AppCompatTextView requirementsItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (requirementsItemTextView == null) {
        break missingId;
      }

      return new RequirementsItemJobDetailLayoutBinding((LinearLayout) rootView,
          requirementsItemImgview, requirementsItemTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
