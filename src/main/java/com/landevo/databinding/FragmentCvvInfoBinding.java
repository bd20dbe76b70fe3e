/*
 * Binds the CVV-info layout, a NestedScrollView root with a single close ImageView. inflate
 * creates the layout and delegates to bind, which builds the binding only if btn_cvv_info_close is
 * found under the root.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class FragmentCvvInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView btnCvvInfoClose;

  private FragmentCvvInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView btnCvvInfoClose) {
    this.rootView = rootView;
    this.btnCvvInfoClose = btnCvvInfoClose;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCvvInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCvvInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cvv_info, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCvvInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    // With a single lookup, any failure reports btn_cvv_info_close.
    missingId: {
      id = R.id.btn_cvv_info_close;
      ImageView btnCvvInfoClose = ViewBindings.findChildViewById(rootView, id);
      if (btnCvvInfoClose == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a NestedScrollView.
      return new FragmentCvvInfoBinding((NestedScrollView) rootView, btnCvvInfoClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
