/*
 * Binds the find_work_filter_sort layout, a LinearLayout root holding a TextView header and a
 * RadioGroup sortGroup, both required. The inflate overloads feed the inflated root to bind, which
 * looks up header then sortGroup and either constructs the binding or throws a
 * NullPointerException naming the first absent ID.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class FindWorkFilterSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final RadioGroup sortGroup;

  private FindWorkFilterSortBinding(@NonNull LinearLayout rootView, @NonNull TextView header,
      @NonNull RadioGroup sortGroup) {
    this.rootView = rootView;
    this.header = header;
    this.sortGroup = sortGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindWorkFilterSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call so the parent just supplies LayoutParams;
   * attachToParent true then adds the view by hand and needs a non-null parent.
   */
  @NonNull
  public static FindWorkFilterSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.find_work_filter_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindWorkFilterSortBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Reached only once header is found; if sortGroup is absent, id now holds R.id.sortGroup and
      // the thrown message names it.
      id = R.id.sortGroup;
      RadioGroup sortGroup = ViewBindings.findChildViewById(rootView, id);
      if (sortGroup == null) {
        break missingId;
      }

      return new FindWorkFilterSortBinding((LinearLayout) rootView, header, sortGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
