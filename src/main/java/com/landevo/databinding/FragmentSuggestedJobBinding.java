/*
 * Wraps the fragment_suggested_job layout, exposing a ComposeView and a ListView as typed fields
 * on top of its LinearLayout root. inflate hands a detached root to bind, which looks up both
 * children in order and throws a NullPointerException naming the first ID it cannot find.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class FragmentSuggestedJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView jobListCompose;

  @NonNull
  public final ListView jobListView;

  private FragmentSuggestedJobBinding(@NonNull LinearLayout rootView,
                                      @NonNull ComposeView jobListCompose, @NonNull ListView jobListView) {
    this.rootView = rootView;
    this.jobListCompose = jobListCompose;
    this.jobListView = jobListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestedJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestedJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the root afterwards keeps the return value the new root;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_suggested_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestedJobBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.jobListCompose;
      ComposeView jobListCompose = ViewBindings.findChildViewById(rootView, id);
      if (jobListCompose == null) {
        break missingId;
      }

      id = R.id.jobListView;
      ListView jobListView = ViewBindings.findChildViewById(rootView, id);
      if (jobListView == null) {
        break missingId;
      }

      // Reached only when both lookups return non-null; the cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentSuggestedJobBinding((LinearLayout) rootView, jobListCompose, jobListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
