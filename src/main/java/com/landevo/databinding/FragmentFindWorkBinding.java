/*
 * Wraps the find-work fragment layout so callers reach its nineteen child views through typed
 * final fields. Both inflate overloads build the tree from R.layout.fragment_find_work and pass it
 * to bind. bind looks up every child by ID in a fixed order and only then calls the private
 * constructor. If the root is not a CoordinatorLayout, or any child is missing, binding stops with
 * an exception instead of returning a partly filled binding.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.landevo.R;
import com.landevo.design.tooltip.Tooltip;
import com.landevo.feature.common.NotificationBanner;
import com.landevo.feature.findwork.view.SearchView;

public final class FragmentFindWorkBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final RecyclerView carousel;

  public final ImageView filterButton;

  public final ConstraintLayout header;

  public final RecyclerView jobsList;

  public final View keyboardHeight;

  public final TextView loadMore;

  public final View loadMoreUpperLimit;

  public final MapView map;

  public final FloatingActionButton myLocation;

  public final View myLocationUpperLimit;

  public final NotificationBanner notificationBanner;

  public final FrameLayout notificationBannerContainer;

  public final ConstraintLayout overlay;

  public final TextView refreshJobs;

  public final SearchView searchBar;

  public final RecyclerView searchList;

  public final View searchSeparator;

  public final TextView showMap;

  public final Tooltip tooltip;

  /**
   * Private, so instances come only from bind, which calls this after all nineteen lookups
   * returned non-null; every public field is therefore non-null and final for the binding's life.
   */
  private FragmentFindWorkBinding(CoordinatorLayout rootView, RecyclerView carousel,
      ImageView filterButton, ConstraintLayout header, RecyclerView jobsList, View keyboardHeight,
      TextView loadMore, View loadMoreUpperLimit, MapView map, FloatingActionButton myLocation,
      View myLocationUpperLimit, NotificationBanner notificationBanner,
      FrameLayout notificationBannerContainer, ConstraintLayout overlay, TextView refreshJobs,
      SearchView searchBar, RecyclerView searchList, View searchSeparator, TextView showMap,
      Tooltip tooltip) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.filterButton = filterButton;
    this.header = header;
    this.jobsList = jobsList;
    this.keyboardHeight = keyboardHeight;
    this.loadMore = loadMore;
    this.loadMoreUpperLimit = loadMoreUpperLimit;
    this.map = map;
    this.myLocation = myLocation;
    this.myLocationUpperLimit = myLocationUpperLimit;
    this.notificationBanner = notificationBanner;
    this.notificationBannerContainer = notificationBannerContainer;
    this.overlay = overlay;
    this.refreshJobs = refreshJobs;
    this.searchBar = searchBar;
    this.searchList = searchList;
    this.searchSeparator = searchSeparator;
    this.showMap = showMap;
    this.tooltip = tooltip;
  }

  /**
   * Returns the view passed to bind, already cast to CoordinatorLayout.
   */
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout attributes have no container to build params from and
   * the tree stays detached; the caller must attach getRoot() itself.
   */
  public static FragmentFindWorkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentFindWorkBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach, even when attachToParent is true, because attaching
    // there would make it return the parent instead of the inflated root. Passing parent still
    // gives the root its layout params, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.fragment_find_work, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere; the lookups search the root's descendants, so the
   * root itself is never matched by ID.
   */
  public static FragmentFindWorkBinding bind(View rootView) {
    int id;
    // Each step stores its ID in id before searching and breaks out of the labelled block on the
    // first null, so code after the block always sees the ID that failed; success returns from
    // inside the block.
    missingId: {
      // Lookups run in this order and stop at the first miss: with carousel and filterButton found
      // but header absent, id ends as R.id.header, that ID is reported, and the later views are
      // never checked.
      id = R.id.carousel;
      RecyclerView carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.filterButton;
      ImageView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.jobsList;
      RecyclerView jobsList = ViewBindings.findChildViewById(rootView, id);
      if (jobsList == null) {
        break missingId;
      }

      id = R.id.keyboardHeight;
      View keyboardHeight = ViewBindings.findChildViewById(rootView, id);
      if (keyboardHeight == null) {
        break missingId;
      }

      id = R.id.load_more;
      TextView loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }

      id = R.id.loadMoreUpperLimit;
      View loadMoreUpperLimit = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreUpperLimit == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.myLocation;
      FloatingActionButton myLocation = ViewBindings.findChildViewById(rootView, id);
      if (myLocation == null) {
        break missingId;
      }

      id = R.id.myLocationUpperLimit;
      View myLocationUpperLimit = ViewBindings.findChildViewById(rootView, id);
      if (myLocationUpperLimit == null) {
        break missingId;
      }

      id = R.id.notificationBanner;
      NotificationBanner notificationBanner = ViewBindings.findChildViewById(rootView, id);
      if (notificationBanner == null) {
        break missingId;
      }

      id = R.id.notificationBannerContainer;
      FrameLayout notificationBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationBannerContainer == null) {
        break missingId;
      }

      id = R.id.overlay;
      ConstraintLayout overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.refreshJobs;
      TextView refreshJobs = ViewBindings.findChildViewById(rootView, id);
      if (refreshJobs == null) {
        break missingId;
      }

      id = R.id.search_bar;
      SearchView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.searchList;
      RecyclerView searchList = ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      id = R.id.searchSeparator;
      View searchSeparator = ViewBindings.findChildViewById(rootView, id);
      if (searchSeparator == null) {
        break missingId;
      }

      id = R.id.showMap;
      TextView showMap = ViewBindings.findChildViewById(rootView, id);
      if (showMap == null) {
        break missingId;
      }

      id = R.id.tooltip;
      Tooltip tooltip = ViewBindings.findChildViewById(rootView, id);
      if (tooltip == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the NullPointerException below, if the layout's
      // root is not a CoordinatorLayout.
      return new FragmentFindWorkBinding((CoordinatorLayout) rootView, carousel, filterButton,
          header, jobsList, keyboardHeight, loadMore, loadMoreUpperLimit, map, myLocation,
          myLocationUpperLimit, notificationBanner, notificationBannerContainer, overlay,
          refreshJobs, searchBar, searchList, searchSeparator, showMap, tooltip);
    }
    // Converts the numeric ID back to its full resource name, of the form package:id/header in the
    // example above, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
