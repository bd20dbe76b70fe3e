/*
 * Binds the main smart screen layout, a RelativeLayout holding a refresh button, a list, a
 * NotificationBanner and an avatar image. Callers inflate through either overload or call bind on
 * an existing view. bind checks the four children in the order button, list, banner, avatar and
 * stops at the first one missing. The resulting object only holds references and does not
 * configure any view.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;
import com.landevo.feature.common.NotificationBanner;

public final class SmartScreenMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRefreshCard;

  @NonNull
  public final ListView mainListView;

  /**
   * Typed as the app's NotificationBanner, so the view with this ID must be that class or a
   * subclass. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final NotificationBanner notificationBanner;

  @NonNull
  public final ImageView workerBlurAvatar;

  private SmartScreenMainBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRefreshCard, @NonNull ListView mainListView,
      @NonNull NotificationBanner notificationBanner, @NonNull ImageView workerBlurAvatar) {
    this.rootView = rootView;
    this.btnRefreshCard = btnRefreshCard;
    this.mainListView = mainListView;
    this.notificationBanner = notificationBanner;
    this.workerBlurAvatar = workerBlurAvatar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartScreenMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartScreenMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so parent only provides layout params. addView then
    // attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.smart_screen_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartScreenMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labelled block with id holding the ID just searched.
    // For example, if the button and list exist but the banner does not, the exception names the
    // resource for R.id.notificationBanner.
    missingId: {
      id = R.id.btn_refresh_card;
      Button btnRefreshCard = ViewBindings.findChildViewById(rootView, id);
      if (btnRefreshCard == null) {
        break missingId;
      }

      id = R.id.mainListView;
      ListView mainListView = ViewBindings.findChildViewById(rootView, id);
      if (mainListView == null) {
        break missingId;
      }

      id = R.id.notificationBanner;
      NotificationBanner notificationBanner = ViewBindings.findChildViewById(rootView, id);
      if (notificationBanner == null) {
        break missingId;
      }

      id = R.id.workerBlurAvatar;
      ImageView workerBlurAvatar = ViewBindings.findChildViewById(rootView, id);
      if (workerBlurAvatar == null) {
        break missingId;
      }

      return new SmartScreenMainBinding((RelativeLayout) rootView, btnRefreshCard, mainListView,
          notificationBanner, workerBlurAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
