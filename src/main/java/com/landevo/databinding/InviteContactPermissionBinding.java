/*
 * Binds the invite_contact_permission layout: a ConstraintLayout root holding an icon, a header
 * and a subheader text, and a button. The inflate overloads create the tree and pass the root to
 * bind. bind looks up the four children in order and stops at the first one missing, throwing an
 * exception that names it; otherwise every field of the result holds a view.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class InviteContactPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView contactPermissionIcon;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView subheader;

  @NonNull
  public final Button useMyContactsBtn;

  /**
   * Stores the four views without checks; bind calls it only after all four lookups have returned
   * non-null.
   */
  private InviteContactPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contactPermissionIcon, @NonNull TextView header,
      @NonNull TextView subheader, @NonNull Button useMyContactsBtn) {
    this.rootView = rootView;
    this.contactPermissionIcon = contactPermissionIcon;
    this.header = header;
    this.subheader = subheader;
    this.useMyContactsBtn = useMyContactsBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteContactPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only for LayoutParams; addView does the attaching, so
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static InviteContactPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invite_contact_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteContactPermissionBinding bind(@NonNull View rootView) {
    // For example, if header is missing, the icon lookup succeeds, id is left at R.id.header, and
    // the subheader and button lookups are skipped.
    int id;
    missingId: {
      id = R.id.contact_permission_icon;
      ImageView contactPermissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactPermissionIcon == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.subheader;
      TextView subheader = ViewBindings.findChildViewById(rootView, id);
      if (subheader == null) {
        break missingId;
      }

      id = R.id.useMyContactsBtn;
      Button useMyContactsBtn = ViewBindings.findChildViewById(rootView, id);
      if (useMyContactsBtn == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other type throws ClassCastException
      // instead of the missing-view error.
      return new InviteContactPermissionBinding((ConstraintLayout) rootView,
          contactPermissionIcon, header, subheader, useMyContactsBtn);
    }
    // The failed ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
