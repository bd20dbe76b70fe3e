/*
 * Gives typed access to a list item layout with a LinearLayout root and one TextView, key. The
 * inflate overloads create the tree and pass its root to bind, which returns the holder or throws
 * naming the key id.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class BucketItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView key;

  private BucketItemBinding(@NonNull LinearLayout rootView, @NonNull TextView key) {
    this.rootView = rootView;
    this.key = key;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BucketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BucketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; addView attaches on request.
    View root = inflater.inflate(R.layout.bucket_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BucketItemBinding bind(@NonNull View rootView) {
    // Only one lookup runs, so a failed bind always reports R.id.key.
    int id;
    missingId: {
      id = R.id.key;
      TextView key = ViewBindings.findChildViewById(rootView, id);
      if (key == null) {
        break missingId;
      }

      // The root cast happens after the key is found, so a missing key is reported before a wrong
      // root class.
      return new BucketItemBinding((LinearLayout) rootView, key);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
