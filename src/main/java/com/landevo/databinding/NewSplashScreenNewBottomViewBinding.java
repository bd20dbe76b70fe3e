/*
 * Binds the new_splash_screen_new_bottom_view layout, whose RelativeLayout root holds a start
 * button and a pages container. Both inflate overloads end in bind. bind looks up the two children
 * by id and either builds the binding or throws, naming the first child it could not find. Once
 * built, every field is non-null and never changes.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class NewSplashScreenNewBottomViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnLetStart;

  @NonNull
  public final LinearLayout pagesContainer;

  @NonNull
  public final RelativeLayout rltBackground;

  private NewSplashScreenNewBottomViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnLetStart, @NonNull LinearLayout pagesContainer,
      @NonNull RelativeLayout rltBackground) {
    this.rootView = rootView;
    this.btnLetStart = btnLetStart;
    this.pagesContainer = pagesContainer;
    this.rltBackground = rltBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewSplashScreenNewBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewSplashScreenNewBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root instead of parent, so bind always
    // receives the RelativeLayout. Attaching is then done separately by addView, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.new_splash_screen_new_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewSplashScreenNewBottomViewBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_let_start;
      AppCompatButton btnLetStart = ViewBindings.findChildViewById(rootView, id);
      if (btnLetStart == null) {
        break missingId;
      }

      id = R.id.pages_container;
      LinearLayout pagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (pagesContainer == null) {
        break missingId;
      }

      // rltBackground is not looked up by id: it is the root itself. It and getRoot() therefore
      // return the same RelativeLayout, and no id is checked for it.
      RelativeLayout rltBackground = (RelativeLayout) rootView;

      return new NewSplashScreenNewBottomViewBinding((RelativeLayout) rootView, btnLetStart,
          pagesContainer, rltBackground);
    }
    // Reached only through a break, so id holds the last id tried. For example, when btn_let_start
    // is found but pages_container is not, the message names pages_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
