/*
 * Wraps the layout_contact_display_view resource, a ConstraintLayout root with a divider view and
 * two text views, as typed final fields. The inflate overloads create the tree and delegate to
 * bind, which either returns a binding with all three children resolved or throws. getRoot returns
 * the same root that bind received, so the binding and the view tree stay paired for the binding's
 * lifetime.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class LayoutContactDisplayViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View contactDivider;

  @NonNull
  public final AppCompatTextView phoneNumberText;

  @NonNull
  public final AppCompatTextView phoneNumberType;

  private LayoutContactDisplayViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View contactDivider, @NonNull AppCompatTextView phoneNumberText,
      @NonNull AppCompatTextView phoneNumberType) {
    this.rootView = rootView;
    this.contactDivider = contactDivider;
    this.phoneNumberText = phoneNumberText;
    this.phoneNumberType = phoneNumberType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactDisplayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactDisplayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. Attaching happens only through addView when requested, so a
    // non-null parent is required in that case. Passing parent still lets the root receive layout
    // parameters suited to it.
    View root = inflater.inflate(R.layout.layout_contact_display_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactDisplayViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order contactDivider, phoneNumberText, phoneNumberType. id is updated
    // before each one, so a break reports exactly the first absent view.
    missingId: {
      id = R.id.contactDivider;
      View contactDivider = ViewBindings.findChildViewById(rootView, id);
      if (contactDivider == null) {
        break missingId;
      }

      id = R.id.phoneNumberText;
      AppCompatTextView phoneNumberText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberText == null) {
        break missingId;
      }

      id = R.id.phoneNumberType;
      AppCompatTextView phoneNumberType = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberType == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root. Any other root type throws a
      // ClassCastException at this point.
      return new LayoutContactDisplayViewBinding((ConstraintLayout) rootView, contactDivider,
          phoneNumberText, phoneNumberType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
