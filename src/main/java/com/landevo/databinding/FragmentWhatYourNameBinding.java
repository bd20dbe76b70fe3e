/*
 * Binds the name-entry layout R.layout.fragment_what_your_name, whose root is a RelativeLayout, to
 * typed fields for a button, three WOPrimaryTextInputView inputs, a NestedScrollView and a text
 * view. inflate builds the view tree and hands it to bind, which looks each child up by ID. bind
 * returns an instance only when every lookup succeeds and otherwise throws, so each public field
 * of a returned instance is non-null.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;
import com.landevo.base.WOPrimaryTextInputView;

public final class FragmentWhatYourNameBinding implements ViewBinding {
  /**
   * Backs getRoot. bind passes the same root object here and to the public rootView field, so both
   * fields refer to one RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final Button btnStepAction;

  @NonNull
  public final WOPrimaryTextInputView inputFirstName;

  @NonNull
  public final WOPrimaryTextInputView inputLastName;

  @NonNull
  public final WOPrimaryTextInputView inputMiddleName;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView textViewDescription;

  private FragmentWhatYourNameBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnStepAction, @NonNull WOPrimaryTextInputView inputFirstName,
      @NonNull WOPrimaryTextInputView inputLastName,
      @NonNull WOPrimaryTextInputView inputMiddleName, @NonNull RelativeLayout rootView1,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView textViewDescription) {
    this.rootView_ = rootView;
    this.btnStepAction = btnStepAction;
    this.inputFirstName = inputFirstName;
    this.inputLastName = inputLastName;
    this.inputMiddleName = inputMiddleName;
    this.rootView = rootView1;
    this.scrollView = scrollView;
    this.textViewDescription = textViewDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentWhatYourNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhatYourNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is always deferred to the step below. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_what_your_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhatYourNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup stores its ID in id before searching. A break out of the labelled block
      // therefore leaves id naming the first absent view, in the order listed here.
      id = R.id.btnStepAction;
      Button btnStepAction = ViewBindings.findChildViewById(rootView, id);
      if (btnStepAction == null) {
        break missingId;
      }

      id = R.id.inputFirstName;
      WOPrimaryTextInputView inputFirstName = ViewBindings.findChildViewById(rootView, id);
      if (inputFirstName == null) {
        break missingId;
      }

      id = R.id.inputLastName;
      WOPrimaryTextInputView inputLastName = ViewBindings.findChildViewById(rootView, id);
      if (inputLastName == null) {
        break missingId;
      }

      id = R.id.inputMiddleName;
      WOPrimaryTextInputView inputMiddleName = ViewBindings.findChildViewById(rootView, id);
      if (inputMiddleName == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for. A root that is not a RelativeLayout
      // throws ClassCastException here, before scrollView and the description view are checked.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_view_description;
      AppCompatTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      return new FragmentWhatYourNameBinding((RelativeLayout) rootView, btnStepAction,
          inputFirstName, inputLastName, inputMiddleName, rootView1, scrollView,
          textViewDescription);
    }
    // Reached only through a break, and turns the remembered ID into its resource name. For
    // example, a layout that lacks only inputLastName passes the first two lookups and reports
    // inputLastName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
