/*
 * Binds the job detail layout, a LinearLayout holding an action button and two text views, to
 * typed fields. Both inflate overloads route through bind. bind looks up every child by ID in a
 * fixed order and either builds the binding or throws, naming the first view it could not find.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class SimpleJobDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnJobElementsAction;

  @NonNull
  public final TextView tvJobElementsContent;

  @NonNull
  public final TextView tvJobElementsWarning;

  private SimpleJobDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnJobElementsAction, @NonNull TextView tvJobElementsContent,
      @NonNull TextView tvJobElementsWarning) {
    this.rootView = rootView;
    this.btnJobElementsAction = btnJobElementsAction;
    this.tvJobElementsContent = tvJobElementsContent;
    this.tvJobElementsWarning = tvJobElementsWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleJobDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleJobDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent provide layout params without attaching the view. A null
    // parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.simple_job_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleJobDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.btn_job_elements_action;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches.
      Button btnJobElementsAction = ViewBindings.findChildViewById(rootView, id);
      if (btnJobElementsAction == null) {
        break missingId;
      }

      id = R.id.tv_job_elements_content;
      TextView tvJobElementsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvJobElementsContent == null) {
        break missingId;
      }

      id = R.id.tv_job_elements_warning;
      TextView tvJobElementsWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvJobElementsWarning == null) {
        break missingId;
      }

      return new SimpleJobDetailLayoutBinding((LinearLayout) rootView, btnJobElementsAction,
          tvJobElementsContent, tvJobElementsWarning);
    }
    // Example: if the button is found but the content text view is missing, id is
    // R.id.tv_job_elements_content here, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
