/*
 * Wraps the new_profile_view_title layout: inflate builds the view tree from that layout, or bind
 * accepts one already inflated. bind then finds the edit button and title text by id and hands
 * them, with the LinearLayout root, to the private constructor. Because bind throws before
 * construction when a child is absent, every reference in an instance is final and non-null.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class NewProfileViewTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final TextView tvViewTitle;

  private NewProfileViewTitleBinding(@NonNull LinearLayout rootView, @NonNull Button btnEdit,
      @NonNull TextView tvViewTitle) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.tvViewTitle = tvViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewProfileViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewProfileViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, and
    // that root is what bind must receive. Parent still supplies layout params, and addView
    // attaches the root only when asked.
    View root = inflater.inflate(R.layout.new_profile_view_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewProfileViewTitleBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_edit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.tv_view_title;
      TextView tvViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvViewTitle == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new NewProfileViewTitleBinding((LinearLayout) rootView, btnEdit, tvViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
