/*
 * Binds the eight views of the indicator_sign_up layout, position_0 through position_7, to fields
 * of a binding whose root is a LinearLayout. The inflate overloads create the tree and pass its
 * root to bind. bind looks the views up in index order and builds the binding only when all eight
 * exist; otherwise it throws with the name of the first missing ID.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class IndicatorSignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The eight position fields map one to one to position_0 through position_7. They are typed as
   * plain View, so a widget of any class with those IDs is accepted.
   */
  @NonNull
  public final View position0;

  @NonNull
  public final View position1;

  @NonNull
  public final View position2;

  @NonNull
  public final View position3;

  @NonNull
  public final View position4;

  @NonNull
  public final View position5;

  @NonNull
  public final View position6;

  @NonNull
  public final View position7;

  /**
   * Stores the views without checks; bind calls it only after every lookup has returned non-null.
   */
  private IndicatorSignUpBinding(@NonNull LinearLayout rootView, @NonNull View position0,
      @NonNull View position1, @NonNull View position2, @NonNull View position3,
      @NonNull View position4, @NonNull View position5, @NonNull View position6,
      @NonNull View position7) {
    this.rootView = rootView;
    this.position0 = position0;
    this.position1 = position1;
    this.position2 = position2;
    this.position3 = position3;
    this.position4 = position4;
    this.position5 = position5;
    this.position6 = position6;
    this.position7 = position7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndicatorSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets LayoutParams of the parent's type.
   * Attaching happens through addView, so parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static IndicatorSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.indicator_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicatorSignUpBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. For example, if position_5 is absent, positions 0 through
    // 4 are found, the break leaves id at R.id.position_5, and the message names that ID.
    int id;
    missingId: {
      id = R.id.position_0;
      View position0 = ViewBindings.findChildViewById(rootView, id);
      if (position0 == null) {
        break missingId;
      }

      id = R.id.position_1;
      View position1 = ViewBindings.findChildViewById(rootView, id);
      if (position1 == null) {
        break missingId;
      }

      id = R.id.position_2;
      View position2 = ViewBindings.findChildViewById(rootView, id);
      if (position2 == null) {
        break missingId;
      }

      id = R.id.position_3;
      View position3 = ViewBindings.findChildViewById(rootView, id);
      if (position3 == null) {
        break missingId;
      }

      id = R.id.position_4;
      View position4 = ViewBindings.findChildViewById(rootView, id);
      if (position4 == null) {
        break missingId;
      }

      id = R.id.position_5;
      View position5 = ViewBindings.findChildViewById(rootView, id);
      if (position5 == null) {
        break missingId;
      }

      id = R.id.position_6;
      View position6 = ViewBindings.findChildViewById(rootView, id);
      if (position6 == null) {
        break missingId;
      }

      id = R.id.position_7;
      View position7 = ViewBindings.findChildViewById(rootView, id);
      if (position7 == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new IndicatorSignUpBinding((LinearLayout) rootView, position0, position1, position2,
          position3, position4, position5, position6, position7);
    }
    // The ID is converted to its resource name, so the exception text names the view instead of a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
