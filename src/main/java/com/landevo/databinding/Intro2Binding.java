/*
 * Binds the intro_2 layout, a RelativeLayout root with one required LinearLayout child whose ID is
 * intro_text_container_view. inflate creates the tree and passes its root to bind, which builds
 * the binding only once that child has been found.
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

public final class Intro2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout introTextContainerView;

  private Intro2Binding(@NonNull RelativeLayout rootView,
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
  public static Intro2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to produce LayoutParams while inflating; attaching is done afterwards
   * by addView, so parent cannot be null when attachToParent is true.
   */
  @NonNull
  public static Intro2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.intro_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Intro2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.intro_text_container_view;
      // Only descendants of rootView are searched, never rootView itself.
      LinearLayout introTextContainerView = ViewBindings.findChildViewById(rootView, id);
      if (introTextContainerView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new Intro2Binding((RelativeLayout) rootView, introTextContainerView);
    }
    // The one lookup is the only way here, so the exception text always names
    // intro_text_container_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
