/*
 * Binds the identity-confirmation layout, whose ScrollView root holds the ImageView mcLogo and the
 * Button takePicture. inflate builds the tree unattached and hands it to bind, which looks up both
 * IDs and constructs the binding only if both exist.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class FragmentIdentityConfirmationBinding implements ViewBinding {
  private final ScrollView rootView;

  public final ImageView mcLogo;

  public final Button takePicture;

  private FragmentIdentityConfirmationBinding(ScrollView rootView, ImageView mcLogo,
      Button takePicture) {
    this.rootView = rootView;
    this.mcLogo = mcLogo;
    this.takePicture = takePicture;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static FragmentIdentityConfirmationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentIdentityConfirmationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_identity_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentIdentityConfirmationBinding bind(View rootView) {
    int id;
    // If mcLogo is missing, the check stops there and reports it even when takePicture is also
    // missing; id holds whichever lookup failed.
    missingId: {
      id = R.id.mc_logo;
      ImageView mcLogo = ViewBindings.findChildViewById(rootView, id);
      if (mcLogo == null) {
        break missingId;
      }

      id = R.id.takePicture;
      Button takePicture = ViewBindings.findChildViewById(rootView, id);
      if (takePicture == null) {
        break missingId;
      }

      return new FragmentIdentityConfirmationBinding((ScrollView) rootView, mcLogo, takePicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
