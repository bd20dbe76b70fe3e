/*
 * Binds the new_job_details_view_title layout: a LinearLayout root holding a FrameLayout, an
 * ImageView and a TextView. inflate creates the tree from the layout and passes it to bind. bind
 * checks fl_header_container, img_show_header_infor and tv_view_title in that order, then either
 * builds the binding with all three or throws for the first one absent.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class NewJobDetailsViewTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHeaderContainer;

  @NonNull
  public final ImageView imgShowHeaderInfor;

  @NonNull
  public final TextView tvViewTitle;

  private NewJobDetailsViewTitleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flHeaderContainer, @NonNull ImageView imgShowHeaderInfor,
      @NonNull TextView tvViewTitle) {
    this.rootView = rootView;
    this.flHeaderContainer = flHeaderContainer;
    this.imgShowHeaderInfor = imgShowHeaderInfor;
    this.tvViewTitle = tvViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewJobDetailsViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewJobDetailsViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation by addView, so the inflater itself never attaches.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.new_job_details_view_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewJobDetailsViewTitleBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.fl_header_container;
      FrameLayout flHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (flHeaderContainer == null) {
        break missingId;
      }

      // img_show_header_infor is only checked once fl_header_container has been found. If the
      // container is missing, the exception does not reveal whether this view exists.
      id = R.id.img_show_header_infor;
      ImageView imgShowHeaderInfor = ViewBindings.findChildViewById(rootView, id);
      if (imgShowHeaderInfor == null) {
        break missingId;
      }

      id = R.id.tv_view_title;
      TextView tvViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvViewTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and the found children are passed in declaration order.
      return new NewJobDetailsViewTitleBinding((LinearLayout) rootView, flHeaderContainer,
          imgShowHeaderInfor, tvViewTitle);
    }
    // id is whichever of the three lookups broke out, and getResourceName gives its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
