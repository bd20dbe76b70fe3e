/*
 * Binds the edittext_dialog layout, a LinearLayout root holding one required EditText,
 * edtEndpoint. The inflate overloads build the tree and pass it to bind, which finds the EditText
 * by ID and throws if it is absent, so an instance always has both views.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class EdittextDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtEndpoint;

  private EdittextDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText edtEndpoint) {
    this.rootView = rootView;
    this.edtEndpoint = edtEndpoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EdittextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdittextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edittext_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdittextDialogBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // With a single lookup, any failure reports edt_endpoint; the message is the prefix followed
    // by the full resource name from getResourceName.
    missingId: {
      id = R.id.edt_endpoint;
      EditText edtEndpoint = ViewBindings.findChildViewById(rootView, id);
      if (edtEndpoint == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new EdittextDialogBinding((LinearLayout) rootView, edtEndpoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
