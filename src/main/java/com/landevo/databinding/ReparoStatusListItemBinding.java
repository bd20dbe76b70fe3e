/*
 * Binds R.layout.reparo_status_list_item: a RelativeLayout root holding llReparoTop and three
 * TextViews for the item title, description and point. The inflate overloads inflate that layout
 * and defer to bind. bind looks up the four children in order and only then constructs the
 * instance through the private constructor. The first child not found ends bind with a
 * NullPointerException that names its id, so a partly bound object is never returned.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class ReparoStatusListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llReparoTop;

  @NonNull
  public final TextView tvReparoItemDescription;

  @NonNull
  public final TextView tvReparoItemPoint;

  @NonNull
  public final TextView tvReparoItemTitle;

  private ReparoStatusListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llReparoTop, @NonNull TextView tvReparoItemDescription,
      @NonNull TextView tvReparoItemPoint, @NonNull TextView tvReparoItemTitle) {
    this.rootView = rootView;
    this.llReparoTop = llReparoTop;
    this.tvReparoItemDescription = tvReparoItemDescription;
    this.tvReparoItemPoint = tvReparoItemPoint;
    this.tvReparoItemTitle = tvReparoItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReparoStatusListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReparoStatusListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params without attaching it.
    // attachToParent true then requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.reparo_status_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReparoStatusListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one exits the block with its id.
    int id;
    missingId: {
      id = R.id.llReparoTop;
      LinearLayout llReparoTop = ViewBindings.findChildViewById(rootView, id);
      if (llReparoTop == null) {
        break missingId;
      }

      id = R.id.tvReparoItemDescription;
      TextView tvReparoItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvReparoItemDescription == null) {
        break missingId;
      }

      // Example: if this lookup returns null, id already equals R.id.tvReparoItemPoint. The break
      // skips the tvReparoItemTitle lookup, and the exception message names tvReparoItemPoint.
      id = R.id.tvReparoItemPoint;
      TextView tvReparoItemPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvReparoItemPoint == null) {
        break missingId;
      }

      id = R.id.tvReparoItemTitle;
      TextView tvReparoItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReparoItemTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ReparoStatusListItemBinding((RelativeLayout) rootView, llReparoTop,
          tvReparoItemDescription, tvReparoItemPoint, tvReparoItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
