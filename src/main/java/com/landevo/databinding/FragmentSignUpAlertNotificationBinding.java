/*
 * Wraps the fragment_sign_up_alert_notification layout so callers reach its image, scroll, title,
 * description and bottom-button views through typed fields. inflate produces a detached root,
 * optionally adds it to parent, and hands it to bind. bind can also be called directly on a view
 * already inflated from that layout. It resolves each required child in a fixed order and
 * constructs the object only when all are present; the first absent ID ends the search with a
 * NullPointerException naming it.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class FragmentSignUpAlertNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final AppCompatImageView imageViewWonoloer;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final AppCompatTextView tvDescription;

  /**
   * Nested binding over the viewBottom2Button child, giving typed access to its own views.
   */
  @NonNull
  public final ViewBottom2ButtonLayoutBinding viewBottom2Button;

  private FragmentSignUpAlertNotificationBinding(@NonNull RelativeLayout rootView_,
      @NonNull AppCompatImageView imageViewWonoloer, @NonNull RelativeLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView textViewTitle,
      @NonNull AppCompatTextView tvDescription, @NonNull ViewBottom2ButtonLayoutBinding viewBottom2Button) {
    this.rootView_ = rootView_;
    this.imageViewWonoloer = imageViewWonoloer;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.textViewTitle = textViewTitle;
    this.tvDescription = tvDescription;
    this.viewBottom2Button = viewBottom2Button;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentSignUpAlertNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpAlertNotificationBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the new root as the return value; attaching is done by hand next
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sign_up_alert_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpAlertNotificationBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.image_view_wonoloer;
      AppCompatImageView imageViewWonoloer = ViewBindings.findChildViewById(view, id);
      if (imageViewWonoloer == null) {
        break missingId;
      }

      // The cast runs only after the image lookup succeeds, so a root that is not a RelativeLayout
      // throws ClassCastException here rather than a missing-ID error.
      RelativeLayout rootView_ = (RelativeLayout) view;
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(view, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(view, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(view, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.viewBottom2Button;
      View viewBottom2Button = ViewBindings.findChildViewById(view, id);
      if (viewBottom2Button == null) {
        break missingId;
      }
      ViewBottom2ButtonLayoutBinding viewBottom2ButtonBinding = ViewBottom2ButtonLayoutBinding.bind(viewBottom2Button);

      return new FragmentSignUpAlertNotificationBinding((RelativeLayout) view, imageViewWonoloer,
          rootView_, scrollView, textViewTitle, tvDescription, viewBottom2ButtonBinding);
    }
    // id still holds the last ID tried, e.g. a missing scroll_view leaves R.id.scroll_view set, so
    // the message names exactly that view.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
