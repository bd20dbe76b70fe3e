/*
 * Binds the detail_smart_card layout: a LinearLayout root and twelve required child views, held in
 * public final fields that the private constructor sets once. inflate builds the tree and hands it
 * to bind. bind checks the children one by one in a fixed order and returns a binding only when
 * every one is present, so code reading the fields can rely on none being null. The first absent
 * id stops the checks and is named in a NullPointerException.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.RoundedImageView;
import com.landevo.R;

public final class DetailSmartCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnActionCardDetail;

  @NonNull
  public final Button btnActionCardDetailW2;

  @NonNull
  public final Button btnOpenJob;

  /**
   * Declared as RoundedImageView, so the view under img_card_view_detail must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView imgCardViewDetail;

  @NonNull
  public final LinearLayout lbActionDetail;

  @NonNull
  public final LinearLayout lnMapview;

  @NonNull
  public final LinearLayout lnTitleDetail;

  /**
   * Typed as a plain ImageView; whatever view carries the map_view id must be an ImageView.
   */
  @NonNull
  public final ImageView mapView;

  @NonNull
  public final RelativeLayout rltDetailBgColor;

  @NonNull
  public final TextView tvDescriptionDetail;

  @NonNull
  public final TextView tvDetailTitle1;

  @NonNull
  public final TextView tvDetailTitle2;

  private DetailSmartCardBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnActionCardDetail, @NonNull Button btnActionCardDetailW2,
      @NonNull Button btnOpenJob, @NonNull RoundedImageView imgCardViewDetail,
      @NonNull LinearLayout lbActionDetail, @NonNull LinearLayout lnMapview,
      @NonNull LinearLayout lnTitleDetail, @NonNull ImageView mapView,
      @NonNull RelativeLayout rltDetailBgColor, @NonNull TextView tvDescriptionDetail,
      @NonNull TextView tvDetailTitle1, @NonNull TextView tvDetailTitle2) {
    this.rootView = rootView;
    this.btnActionCardDetail = btnActionCardDetail;
    this.btnActionCardDetailW2 = btnActionCardDetailW2;
    this.btnOpenJob = btnOpenJob;
    this.imgCardViewDetail = imgCardViewDetail;
    this.lbActionDetail = lbActionDetail;
    this.lnMapview = lnMapview;
    this.lnTitleDetail = lnTitleDetail;
    this.mapView = mapView;
    this.rltDetailBgColor = rltDetailBgColor;
    this.tvDescriptionDetail = tvDescriptionDetail;
    this.tvDetailTitle1 = tvDetailTitle1;
    this.tvDetailTitle2 = tvDetailTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailSmartCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailSmartCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so parent only lends layout params; attachToParent true
    // requires a non-null parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.detail_smart_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailSmartCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each null check breaks out of this labeled block to the throw after it, so the constructor
    // is reached only if all twelve lookups succeed.
    missingId: {
      // id is reassigned before each lookup so that, after a break, it names the view that was not
      // found.
      id = R.id.btn_action_card_detail;
      Button btnActionCardDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnActionCardDetail == null) {
        break missingId;
      }

      id = R.id.btn_action_card_detail_w2;
      Button btnActionCardDetailW2 = ViewBindings.findChildViewById(rootView, id);
      if (btnActionCardDetailW2 == null) {
        break missingId;
      }

      id = R.id.btn_open_job;
      Button btnOpenJob = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenJob == null) {
        break missingId;
      }

      id = R.id.img_card_view_detail;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment;
      // a view of the wrong class here throws ClassCastException rather than the missing-view
      // error.
      RoundedImageView imgCardViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgCardViewDetail == null) {
        break missingId;
      }

      id = R.id.lb_action_detail;
      LinearLayout lbActionDetail = ViewBindings.findChildViewById(rootView, id);
      if (lbActionDetail == null) {
        break missingId;
      }

      id = R.id.ln_mapview;
      LinearLayout lnMapview = ViewBindings.findChildViewById(rootView, id);
      if (lnMapview == null) {
        break missingId;
      }

      id = R.id.ln_title_detail;
      LinearLayout lnTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (lnTitleDetail == null) {
        break missingId;
      }

      id = R.id.map_view;
      ImageView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rlt_detail_bg_color;
      RelativeLayout rltDetailBgColor = ViewBindings.findChildViewById(rootView, id);
      if (rltDetailBgColor == null) {
        break missingId;
      }

      id = R.id.tv_description_detail;
      TextView tvDescriptionDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionDetail == null) {
        break missingId;
      }

      id = R.id.tv_detail_title_1;
      TextView tvDetailTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle1 == null) {
        break missingId;
      }

      // Example: if tv_detail_title_1 is found but tv_detail_title_2 is absent, the break below
      // leaves id equal to R.id.tv_detail_title_2. The message then ends with that id's resource
      // name.
      id = R.id.tv_detail_title_2;
      TextView tvDetailTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle2 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DetailSmartCardBinding((LinearLayout) rootView, btnActionCardDetail,
          btnActionCardDetailW2, btnOpenJob, imgCardViewDetail, lbActionDetail, lnMapview,
          lnTitleDetail, mapView, rltDetailBgColor, tvDescriptionDetail, tvDetailTitle1,
          tvDetailTitle2);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
