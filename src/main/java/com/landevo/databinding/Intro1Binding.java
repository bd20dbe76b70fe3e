/*
 * Binds the intro_1 layout, whose root is a RelativeLayout, and its one required child, the
 * LinearLayout with ID intro_text_container_view. inflate builds the tree and hands the root to
 * bind, which returns a binding only if that child is found.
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

public final class Intro1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout introTextContainerView;

  private Intro1Binding(@NonNull RelativeLayout rootView,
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
  public static Intro1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies LayoutParams during inflation. Attaching is done by addView, so parent
   * must be non-null when attachToParent is true.
   */
  @NonNull
  public static Intro1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.intro_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Intro1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.intro_text_container_view;
      // The search covers descendants of rootView but not rootView itself.
      LinearLayout introTextContainerView = ViewBindings.findChildViewById(rootView, id);
      if (introTextContainerView == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root, or ClassCastException is thrown.
      return new Intro1Binding((RelativeLayout) rootView, introTextContainerView);
    }
    // Reached only when the single lookup fails, so the message always names
    // intro_text_container_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
