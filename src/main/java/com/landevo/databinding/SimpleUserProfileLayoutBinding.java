/*
 * Binds the user profile element layout, a LinearLayout with an icon image and a content text, to
 * typed fields. A caller can either inflate the layout fresh or attach the fields to an existing
 * view. In both cases bind validates the two children in order before it creates the binding.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class SimpleUserProfileLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivProfileElementsIcon;

  @NonNull
  public final TextView tvProfileElementsContent;

  private SimpleUserProfileLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivProfileElementsIcon,
      @NonNull TextView tvProfileElementsContent) {
    this.rootView = rootView;
    this.ivProfileElementsIcon = ivProfileElementsIcon;
    this.tvProfileElementsContent = tvProfileElementsContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleUserProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleUserProfileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attachment happens in the next step. attachToParent
    // true with a null parent therefore fails with NullPointerException.
    View root = inflater.inflate(R.layout.simple_user_profile_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleUserProfileLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it names the view that was not found.
    // The icon is checked before the text, so if both are absent the icon's ID is reported.
    missingId: {
      id = R.id.iv_profile_elements_icon;
      AppCompatImageView ivProfileElementsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileElementsIcon == null) {
        break missingId;
      }

      id = R.id.tv_profile_elements_content;
      TextView tvProfileElementsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileElementsContent == null) {
        break missingId;
      }

      return new SimpleUserProfileLayoutBinding((LinearLayout) rootView, ivProfileElementsIcon,
          tvProfileElementsContent);
    }
    // getResourceName yields the full resource name, and concat appends it to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
