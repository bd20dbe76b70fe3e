/*
 * Holds the root of the job_requirement_hint_layout resource together with its three text views,
 * so callers use typed fields instead of looking each view up by ID. The two inflate methods
 * create the view tree and then hand it to bind; bind can also be called on a root that was
 * inflated elsewhere. bind resolves every required child before the constructor runs, so a
 * returned instance never has a null field. If a child is missing, bind throws an exception that
 * names the missing resource ID.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class JobRequirementHintLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvRequirementNo;

  @NonNull
  public final AppCompatTextView tvRequirementYes;

  @NonNull
  public final AppCompatTextView tvSkillsQualifications;

  private JobRequirementHintLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvRequirementNo, @NonNull AppCompatTextView tvRequirementYes,
      @NonNull AppCompatTextView tvSkillsQualifications) {
    this.rootView = rootView;
    this.tvRequirementNo = tvRequirementNo;
    this.tvRequirementYes = tvRequirementYes;
    this.tvSkillsQualifications = tvSkillsQualifications;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static JobRequirementHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobRequirementHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is passed only so the root's layout
    // parameters are created for that parent type. Attaching is then done here with addView, so
    // calling with attachToParent true and a null parent ends in a NullPointerException.
    View root = inflater.inflate(R.layout.job_requirement_hint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobRequirementHintLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress. Any failed lookup breaks out of this
    // labeled block, and the code after the block reports whatever id holds. Views are checked in
    // declaration order, so only the first missing one is named, even if several are absent.
    missingId: {
      id = R.id.tv_requirement_no;
      AppCompatTextView tvRequirementNo = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirementNo == null) {
        break missingId;
      }

      id = R.id.tv_requirement_yes;
      AppCompatTextView tvRequirementYes = ViewBindings.findChildViewById(rootView, id);
      if (tvRequirementYes == null) {
        break missingId;
      }

      id = R.id.tv_skills_qualifications;
      AppCompatTextView tvSkillsQualifications = ViewBindings.findChildViewById(rootView, id);
      if (tvSkillsQualifications == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat. If the resource's root is of another type, bind
      // fails with a ClassCastException, and only after all three children were found.
      return new JobRequirementHintLayoutBinding((LinearLayoutCompat) rootView, tvRequirementNo,
          tvRequirementYes, tvSkillsQualifications);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
