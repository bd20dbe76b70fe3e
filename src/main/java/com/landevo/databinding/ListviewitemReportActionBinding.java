/*
 * Binds a report action row whose LinearLayout root holds a single TextView, jobrequestAction.
 * inflate creates the row detached, optionally adds it to the parent, then hands it to bind. bind
 * looks up the child and fails with its resource name if it is absent.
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

public final class ListviewitemReportActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jobrequestAction;

  private ListviewitemReportActionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView jobrequestAction) {
    this.rootView = rootView;
    this.jobrequestAction = jobrequestAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewitemReportActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewitemReportActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the layout parameters here; attaching waits until
    // after inflation, and with the flag true the parent must not be null.
    View root = inflater.inflate(R.layout.listviewitem_report_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewitemReportActionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error names the view.
    int id;
    missingId: {
      id = R.id.jobrequest_action;
      TextView jobrequestAction = ViewBindings.findChildViewById(rootView, id);
      if (jobrequestAction == null) {
        break missingId;
      }

      // Reached only when the TextView was found; a root that is not a LinearLayout fails the
      // cast.
      return new ListviewitemReportActionBinding((LinearLayout) rootView, jobrequestAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
