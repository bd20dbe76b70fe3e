/*
 * Binds the intro_3 layout: a RelativeLayout root and a single required LinearLayout child,
 * intro_text_container_view. The inflate overloads build the tree and call bind, which returns a
 * binding only if that child exists under the root.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class Intro3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout introTextContainerView;

  private Intro3Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout introTextContainerView) {
    this.rootView = rootView;
    this.introTextContainerView = introTextContainerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Intro3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent just for LayoutParams; addView does the attaching, so parent must be
   * non-null if attachToParent is true.
   */
  @NonNull
  public static Intro3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.intro_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Intro3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.intro_text_container_view;
      // Searches below rootView only; rootView itself is not checked against the ID.
      LinearLayout introTextContainerView = ViewBindings.findChildViewById(rootView, id);
      if (introTextContainerView == null) {
        break missingId;
      }

      // Casting needs the root to be a RelativeLayout, or ClassCastException is thrown.
      return new Intro3Binding((RelativeLayout) rootView, introTextContainerView);
    }
    // Only the single lookup can fail, so the message always names intro_text_container_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
