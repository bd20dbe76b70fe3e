/*
 * Binds the invite-contacts layout: an app bar, a toolbar, a content RecyclerView and a SearchView
 * from the referral invite package. That SearchView is a different class from the find-work
 * SearchView of the same simple name. bind resolves the four IDs in order and exposes the
 * CoordinatorLayout root both through getRoot and as parentCoordinatorLayout.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.landevo.R;
import com.landevo.feature.referral.invite.view.SearchView;

public final class FragmentInviteContactsBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBar;

  public final RecyclerView contentList;

  /**
   * Same object as the root returned by getRoot, published as a public field; it is never looked
   * up by ID.
   */
  public final CoordinatorLayout parentCoordinatorLayout;

  public final SearchView searchField;

  public final MaterialToolbar toolbar;

  private FragmentInviteContactsBinding(CoordinatorLayout rootView, AppBarLayout appBar,
      RecyclerView contentList, CoordinatorLayout parentCoordinatorLayout, SearchView searchField,
      MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentList = contentList;
    this.parentCoordinatorLayout = parentCoordinatorLayout;
    this.searchField = searchField;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentInviteContactsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentInviteContactsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that bind receives the root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_invite_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentInviteContactsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.contentList;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      // Cast from the root instead of found by ID, since the lookups search only its descendants.
      // A root that is not a CoordinatorLayout throws ClassCastException here, before searchField
      // and toolbar are checked.
      CoordinatorLayout parentCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.searchField;
      SearchView searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentInviteContactsBinding((CoordinatorLayout) rootView, appBar, contentList,
          parentCoordinatorLayout, searchField, toolbar);
    }
    // id names the first view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
