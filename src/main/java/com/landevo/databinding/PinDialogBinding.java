/*
 * Binds the pin_dialog layout, giving typed access to a message text view and a PIN input field
 * under a LinearLayout root. inflate creates the tree, and bind resolves edt_message and then
 * edt_pin, throwing on the first missing id. Any returned binding therefore holds both views.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class PinDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView while edtPin is an EditText. bind's assignments fix these types, so only the
   * view under edt_pin must be editable.
   */
  @NonNull
  public final TextView edtMessage;

  @NonNull
  public final EditText edtPin;

  private PinDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView edtMessage,
      @NonNull EditText edtPin) {
    this.rootView = rootView;
    this.edtMessage = edtMessage;
    this.edtPin = edtPin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the dialog's root rather than parent, and that
    // root is the argument bind requires. The addView step attaches it only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.pin_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinDialogBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.edt_message;
      TextView edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.edt_pin;
      EditText edtPin = ViewBindings.findChildViewById(rootView, id);
      if (edtPin == null) {
        break missingId;
      }

      return new PinDialogBinding((LinearLayout) rootView, edtMessage, edtPin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
