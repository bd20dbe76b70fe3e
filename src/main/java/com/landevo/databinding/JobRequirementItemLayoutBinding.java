/*
 * Exposes the job_requirement_item_layout root with its divider view, the two check boxes and the
 * requirement text view as final fields. Both inflate overloads produce a view tree and pass it to
 * bind, which looks up the four children in order. bind either returns a fully populated binding
 * or throws before constructing one, so callers can rely on every field being set. Each instance
 * is tied to one view tree, so each inflated item needs its own binding.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class JobRequirementItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final AppCompatCheckBox cbNo;

  @NonNull
  public final AppCompatCheckBox cbYes;

  @NonNull
  public final AppCompatTextView tvRequirement;

  private JobRequirementItemLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View bottomLine, @NonNull AppCompatCheckBox cbNo, @NonNull AppCompatCheckBox cbYes,
      @NonNull AppCompatTextView tvRequirement) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.cbNo = cbNo;
    this.cbYes = cbYes;
    this.tvRequirement = tvRequirement;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static JobRequirementItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobRequirementItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters that suit parent without adding
    // it. The explicit addView is then the only attaching step, and it requires parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.job_requirement_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobRequirementItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break at any step leaves the ID of the absent
    // view available to the error path below. For example, if cbYes is missing, id still equals
    // R.id.cbYes when control leaves the block.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.cbNo;
      AppCompatCheckBox cbNo = ViewBindings.findChildViewById(rootView, id);
      if (cbNo == null) {
        break missingId;
      }

      id = R.id.cbYes;
      AppCompatCheckBox cbYes = ViewBindings.findChildViewById(rootView, id);
      if (cbYes == null) {
        break missingId;
      }

      id = R.id.tvRequirement;
      AppCompatTextView tvRequirement = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirement == null) {
        break missingId;
      }

      // Reaching this line means all four lookups succeeded. The remaining failure is the cast,
      // which throws a ClassCastException if the inflated root is not a LinearLayoutCompat.
      return new JobRequirementItemLayoutBinding((LinearLayoutCompat) rootView, bottomLine, cbNo,
          cbYes, tvRequirement);
    }
    // getResourceName turns the numeric ID back into its full resource name, so the exception
    // message identifies the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
