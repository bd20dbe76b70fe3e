/*
 * Binds the layout R.layout.fragment_withdrawl_policy, rooted at a ScrollView, to a
 * RoundedImageView and two text views. inflate builds the tree and passes it to bind. bind finds
 * each child by ID and returns an instance only when all three exist, throwing
 * NullPointerException otherwise.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.RoundedImageView;
import com.landevo.R;

public final class FragmentWithdrawlPolicyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RoundedImageView roundedImageView;

  @NonNull
  public final TextView tvPolicy1;

  @NonNull
  public final TextView tvPolicy5;

  private FragmentWithdrawlPolicyBinding(@NonNull ScrollView rootView,
      @NonNull RoundedImageView roundedImageView, @NonNull TextView tvPolicy1,
      @NonNull TextView tvPolicy5) {
    this.rootView = rootView;
    this.roundedImageView = roundedImageView;
    this.tvPolicy1 = tvPolicy1;
    this.tvPolicy5 = tvPolicy5;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawlPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawlPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout params, and attaching is done afterwards. Passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_withdrawl_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawlPolicyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break reports the first view absent in this
      // order. If only tv_policy_5 is absent, tv_policy_5 is reported.
      id = R.id.roundedImageView;
      RoundedImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageView == null) {
        break missingId;
      }

      id = R.id.tv_policy_1;
      TextView tvPolicy1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy1 == null) {
        break missingId;
      }

      id = R.id.tv_policy_5;
      TextView tvPolicy5 = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy5 == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed. A root of another type throws
      // ClassCastException here.
      return new FragmentWithdrawlPolicyBinding((ScrollView) rootView, roundedImageView, tvPolicy1,
          tvPolicy5);
    }
    // Converts the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
