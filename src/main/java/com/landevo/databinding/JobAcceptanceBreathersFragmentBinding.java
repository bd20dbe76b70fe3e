/*
 * Turns the job_acceptance_breathers_fragment layout into a typed handle: a continue button, a
 * LinearLayoutCompat and two text views under a RelativeLayout root. inflate builds the tree
 * without attaching it, optionally adds it to the parent, then calls bind. bind resolves the four
 * ids in a fixed order and returns a binding only when all of them are found.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class JobAcceptanceBreathersFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public final fields are set once by the private constructor, so callers reach the views
   * directly and a binding never points at a different view later.
   */
  @NonNull
  public final AppCompatButton btnJobContinue;

  @NonNull
  public final LinearLayoutCompat lnChecked;

  @NonNull
  public final AppCompatTextView tvAcceptanceBreathersTitle;

  @NonNull
  public final AppCompatTextView tvJobAcceptanceStepMessage;

  private JobAcceptanceBreathersFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnJobContinue, @NonNull LinearLayoutCompat lnChecked,
      @NonNull AppCompatTextView tvAcceptanceBreathersTitle,
      @NonNull AppCompatTextView tvJobAcceptanceStepMessage) {
    this.rootView = rootView;
    this.btnJobContinue = btnJobContinue;
    this.lnChecked = lnChecked;
    this.tvAcceptanceBreathersTitle = tvAcceptanceBreathersTitle;
    this.tvJobAcceptanceStepMessage = tvJobAcceptanceStepMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached
   * until a caller adds getRoot() to a container.
   */
  @NonNull
  public static JobAcceptanceBreathersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobAcceptanceBreathersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater uses parent here only to build layout params. The root is attached below by
    // addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.job_acceptance_breathers_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobAcceptanceBreathersFragmentBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the error below names the missing view.
    int id;
    // In this labeled block, every null lookup breaks out to the throw after it, and only the path
    // where all four views are found reaches the return.
    missingId: {
      id = R.id.btnJobContinue;
      AppCompatButton btnJobContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnJobContinue == null) {
        break missingId;
      }

      id = R.id.ln_checked;
      LinearLayoutCompat lnChecked = ViewBindings.findChildViewById(rootView, id);
      if (lnChecked == null) {
        break missingId;
      }

      id = R.id.tvAcceptanceBreathersTitle;
      AppCompatTextView tvAcceptanceBreathersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptanceBreathersTitle == null) {
        break missingId;
      }

      id = R.id.tvJobAcceptanceStepMessage;
      AppCompatTextView tvJobAcceptanceStepMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvJobAcceptanceStepMessage == null) {
        break missingId;
      }

      return new JobAcceptanceBreathersFragmentBinding((RelativeLayout) rootView, btnJobContinue,
          lnChecked, tvAcceptanceBreathersTitle, tvJobAcceptanceStepMessage);
    }
    // If btnJobContinue and ln_checked resolve but tvAcceptanceBreathersTitle is null, id still
    // holds that third id, so the message names it; the later id is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
