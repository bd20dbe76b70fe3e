/*
 * Holds typed references to the views of the fragment_what_your_email layout: the btnReceiveEmail
 * RelativeLayout, a Button, a checkbox, a WOPrimaryTextInputView and a NestedScrollView. bind is
 * the only place instances are created, and both inflate overloads call it after inflating. It
 * checks each child by id in turn and throws with the first missing id. The private root field and
 * the public rootView field are the same top RelativeLayout.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;
import com.landevo.base.WOPrimaryTextInputView;

public final class FragmentWhatYourEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout btnReceiveEmail;

  @NonNull
  public final Button btnStepAction;

  @NonNull
  public final AppCompatCheckBox cbReceiveEmail;

  @NonNull
  public final WOPrimaryTextInputView inputEmail;

  /**
   * This is the same object as root, the view given to bind, and not a child looked up by id.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The constructor is private and does no checks, so every field is non-null only because bind
   * verified each lookup first.
   */
  private FragmentWhatYourEmailBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout btnReceiveEmail, @NonNull Button btnStepAction,
      @NonNull AppCompatCheckBox cbReceiveEmail, @NonNull WOPrimaryTextInputView inputEmail,
      @NonNull RelativeLayout rootView, @NonNull NestedScrollView scrollView) {
    this.root = root;
    this.btnReceiveEmail = btnReceiveEmail;
    this.btnStepAction = btnStepAction;
    this.cbReceiveEmail = cbReceiveEmail;
    this.inputEmail = inputEmail;
    this.rootView = rootView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentWhatYourEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhatYourEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached, with the parent used only for layout params. It is added
    // below when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_what_your_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhatYourEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so a break leaves id naming the view that
      // was absent.
      id = R.id.btnReceiveEmail;
      RelativeLayout btnReceiveEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnReceiveEmail == null) {
        break missingId;
      }

      id = R.id.btnStepAction;
      Button btnStepAction = ViewBindings.findChildViewById(rootView, id);
      if (btnStepAction == null) {
        break missingId;
      }

      id = R.id.cbReceiveEmail;
      AppCompatCheckBox cbReceiveEmail = ViewBindings.findChildViewById(rootView, id);
      if (cbReceiveEmail == null) {
        break missingId;
      }

      id = R.id.inputEmail;
      WOPrimaryTextInputView inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      // The cast is placed after four children are found. A top view of another type throws
      // ClassCastException here before scrollView is checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast argument becomes the private root and the local root becomes the public rootView,
      // so both hold the same view.
      return new FragmentWhatYourEmailBinding((RelativeLayout) rootView, btnReceiveEmail,
          btnStepAction, cbReceiveEmail, inputEmail, root, scrollView);
    }
    // The message uses the package:type/entry resource name, for example ending in
    // ":id/inputEmail" when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
