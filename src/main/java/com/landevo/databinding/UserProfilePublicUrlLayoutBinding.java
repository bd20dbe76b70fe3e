/*
 * Wraps a layout whose root is a LinearLayout and gives typed access to its buttons, containers, a
 * text view and a plain spacer view. The resource ids are in snake_case, and each is mapped to a
 * camelCase field; for example, link_copy_button becomes linkCopyButton. Both inflate overloads
 * create the view tree and then call bind. bind resolves all eight children in order and builds
 * the holder only when every one of them is present. If any is missing, it throws a
 * NullPointerException naming the first missing id.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class UserProfilePublicUrlLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOnOffPublicUrl;

  @NonNull
  public final Button linkCopyButton;

  @NonNull
  public final Button linkShareButton;

  @NonNull
  public final LinearLayout lnPublicUrlContent;

  @NonNull
  public final LinearLayout phoneViewGroup;

  @NonNull
  public final RelativeLayout rltOnOffProfileUrl;

  @NonNull
  public final TextView textViewProfileUrl;

  /**
   * Declared as a plain View, so no widget-specific methods are available on it without a cast.
   */
  @NonNull
  public final View verticalSpacing10DpView;

  private UserProfilePublicUrlLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOnOffPublicUrl, @NonNull Button linkCopyButton,
      @NonNull Button linkShareButton, @NonNull LinearLayout lnPublicUrlContent,
      @NonNull LinearLayout phoneViewGroup, @NonNull RelativeLayout rltOnOffProfileUrl,
      @NonNull TextView textViewProfileUrl, @NonNull View verticalSpacing10DpView) {
    this.rootView = rootView;
    this.btnOnOffPublicUrl = btnOnOffPublicUrl;
    this.linkCopyButton = linkCopyButton;
    this.linkShareButton = linkShareButton;
    this.lnPublicUrlContent = lnPublicUrlContent;
    this.phoneViewGroup = phoneViewGroup;
    this.rltOnOffProfileUrl = rltOnOffProfileUrl;
    this.textViewProfileUrl = textViewProfileUrl;
    this.verticalSpacing10DpView = verticalSpacing10DpView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserProfilePublicUrlLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root returned has no parent and no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserProfilePublicUrlLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching is always handled by the check
    // below, so the value returned is never the parent. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.user_profile_public_url_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserProfilePublicUrlLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_on_off_public_url;
      // Each lookup assigns to the declared widget type, so a view with this id that is not a
      // Button would throw ClassCastException instead of being reported as missing.
      Button btnOnOffPublicUrl = ViewBindings.findChildViewById(rootView, id);
      if (btnOnOffPublicUrl == null) {
        break missingId;
      }

      id = R.id.link_copy_button;
      Button linkCopyButton = ViewBindings.findChildViewById(rootView, id);
      if (linkCopyButton == null) {
        break missingId;
      }

      id = R.id.link_share_button;
      Button linkShareButton = ViewBindings.findChildViewById(rootView, id);
      if (linkShareButton == null) {
        break missingId;
      }

      id = R.id.ln_public_url_content;
      LinearLayout lnPublicUrlContent = ViewBindings.findChildViewById(rootView, id);
      if (lnPublicUrlContent == null) {
        break missingId;
      }

      id = R.id.phoneViewGroup;
      LinearLayout phoneViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (phoneViewGroup == null) {
        break missingId;
      }

      id = R.id.rlt_on_off_profile_url;
      RelativeLayout rltOnOffProfileUrl = ViewBindings.findChildViewById(rootView, id);
      if (rltOnOffProfileUrl == null) {
        break missingId;
      }

      id = R.id.text_view_profile_url;
      TextView textViewProfileUrl = ViewBindings.findChildViewById(rootView, id);
      if (textViewProfileUrl == null) {
        break missingId;
      }

      id = R.id.vertical_spacing_10_dp_view;
      // Any view type with this id passes, because the field is declared as View.
      View verticalSpacing10DpView = ViewBindings.findChildViewById(rootView, id);
      if (verticalSpacing10DpView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; the eight children have already
      // been checked for null at this point.
      return new UserProfilePublicUrlLayoutBinding((LinearLayout) rootView, btnOnOffPublicUrl,
          linkCopyButton, linkShareButton, lnPublicUrlContent, phoneViewGroup, rltOnOffProfileUrl,
          textViewProfileUrl, verticalSpacing10DpView);
    }
    // Reached only through a break, with id set to the first child whose lookup returned null;
    // getResourceName gives that id in its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
