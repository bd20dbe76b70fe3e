/*
 * Wraps the layout_friends_search_fragment resource, a CoordinatorLayout root, with a results
 * RecyclerView, an app bar, a cancel text view and a custom search field. The inflate overloads
 * and bind follow the same sequence: create or receive the root, resolve each child in order, and
 * construct the binding only after all are found. parentCoordinatorLayout is the root itself
 * rather than a separate child. The field FriendsSearchContentList keeps the capitalised form of
 * its resource ID.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.landevo.R;
import com.landevo.feature.referral.invite.view.SearchView;

public final class LayoutFriendsSearchFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView FriendsSearchContentList;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final CoordinatorLayout parentCoordinatorLayout;

  @NonNull
  public final SearchView searchField;

  private LayoutFriendsSearchFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView FriendsSearchContentList, @NonNull AppBarLayout appBar,
      @NonNull TextView cancelButton, @NonNull CoordinatorLayout parentCoordinatorLayout,
      @NonNull SearchView searchField) {
    this.rootView = rootView;
    this.FriendsSearchContentList = FriendsSearchContentList;
    this.appBar = appBar;
    this.cancelButton = cancelButton;
    this.parentCoordinatorLayout = parentCoordinatorLayout;
    this.searchField = searchField;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFriendsSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFriendsSearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done here by addView rather than by the inflater. attachToParent true
    // therefore needs a non-null parent, and parent is otherwise used only for the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.layout_friends_search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFriendsSearchFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order content list, app bar, cancel button, search field. id tracks the
    // current one, so a missing view stops the sequence and is named in the exception.
    missingId: {
      id = R.id.FriendsSearchContentList;
      RecyclerView FriendsSearchContentList = ViewBindings.findChildViewById(rootView, id);
      if (FriendsSearchContentList == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The root is reused instead of being searched for, so it cannot trigger the missing-view
      // path. The cast throws a ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout parentCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.searchField;
      SearchView searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      // The same root object is passed both as rootView and as parentCoordinatorLayout, so getRoot
      // and that field always match.
      return new LayoutFriendsSearchFragmentBinding((CoordinatorLayout) rootView,
          FriendsSearchContentList, appBar, cancelButton, parentCoordinatorLayout, searchField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
