package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.landevo.R;

public final class AccountListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView accountIcon;

  @NonNull
  public final AppCompatTextView accountSubheading;

  @NonNull
  public final View badge;

  @NonNull
  public final SwitchMaterial toggleButton;

  @NonNull
  public final AppCompatTextView tvAccountItemTitle;

  private AccountListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView accountIcon, @NonNull AppCompatTextView accountSubheading,
      @NonNull View badge, @NonNull SwitchMaterial toggleButton,
      @NonNull AppCompatTextView tvAccountItemTitle) {
    this.rootView = rootView;
    this.accountIcon = accountIcon;
    this.accountSubheading = accountSubheading;
    this.badge = badge;
    this.toggleButton = toggleButton;
    this.tvAccountItemTitle = tvAccountItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.accountIcon;
      AppCompatImageView accountIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountIcon == null) {
        break missingId;
      }

      id = R.id.accountSubheading;
      AppCompatTextView accountSubheading = ViewBindings.findChildViewById(rootView, id);
      if (accountSubheading == null) {
        break missingId;
      }

      id = R.id.badge;
      View badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.toggleButton;
      SwitchMaterial toggleButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      id = R.id.tvAccountItemTitle;
      AppCompatTextView tvAccountItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountItemTitle == null) {
        break missingId;
      }
      return new AccountListItemBinding((ConstraintLayout) rootView, accountIcon, accountSubheading,
          badge, toggleButton, tvAccountItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
