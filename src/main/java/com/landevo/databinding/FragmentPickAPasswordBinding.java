package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;
import com.landevo.base.WOPrimaryPasswordTextInputView;

/**
 * Binding class for the {@code fragment_pick_a_password} layout.
 */
public final class FragmentPickAPasswordBinding implements ViewBinding {
  /**
   * This property contains the root view of the layout associated with its binding class. Since this
   * binding is generated for the {@code fragment_pick_a_password.xml} layout file, this
   * property is the {@code RelativeLayout} containing its children.
   *
   * <p>Note: Accessing the root view should generally be reserved for attaching and referencing this
   * binding to a parent view. For operations involving the content of the bound layout file, such
   * as binding data and setting event listeners, access each property directly from this binding.
   *
   * @return The root view of the layout associated with this binding.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * All fields are required views. Removing any of them from the layout makes bind fail at run
   * time, not at compile time.
   */
  @NonNull
  public final Button btnStepAction;

  @NonNull
  public final CheckBox cbEightCharacters;

  @NonNull
  public final CheckBox cbLowerCase;

  @NonNull
  public final CheckBox cbNumber;

  @NonNull
  public final CheckBox cbUpperCase;

  @NonNull
  public final WOPrimaryPasswordTextInputView inputPassword;

  /**
   * This is the same view as rootLayout, because the layout's root element uses the id rootView.
   * The private root field is renamed to rootLayout so the two names do not collide.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  private FragmentPickAPasswordBinding(@NonNull RelativeLayout rootLayout,
      @NonNull Button btnStepAction, @NonNull CheckBox cbEightCharacters,
      @NonNull CheckBox cbLowerCase, @NonNull CheckBox cbNumber, @NonNull CheckBox cbUpperCase,
      @NonNull WOPrimaryPasswordTextInputView inputPassword, @NonNull RelativeLayout rootView,
      @NonNull NestedScrollView scrollView) {
    this.rootLayout = rootLayout;
    this.btnStepAction = btnStepAction;
    this.cbEightCharacters = cbEightCharacters;
    this.cbLowerCase = cbLowerCase;
    this.cbNumber = cbNumber;
    this.cbUpperCase = cbUpperCase;
    this.inputPassword = inputPassword;
    this.rootView = rootView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates a new instance of {@link FragmentPickAPasswordBinding} by inflating <code>R.layout.fragment_pick_a_password</code>.
   * Treats the inflated layout as a root and will not attempt to bind the inflated views to a view
   * hierarchy
   *
   * @param inflater the inflater used to inflate the layout
   * @return a new {@link FragmentPickAPasswordBinding} instance associated with the inflated layout
   */
  @NonNull
  public static FragmentPickAPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link FragmentPickAPasswordBinding} by inflating <code>R.layout.fragment_pick_a_password</code>.
   * Inflates the layout and attaches it to the parent when the attachToParent parameter is set to true
   *
   * @param inflater the inflater used to inflate the layout
   * @param parent the optional parent view, can be <code>null</code>
   * @param attachToParent the Boolean flag to indicate whether inflated layout should be attached to its parent
   * @return a new {@link FragmentPickAPasswordBinding} instance associated with the inflated layout
   */
  @NonNull
  public static FragmentPickAPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater never attaches the view. Attachment happens
    // only through the explicit addView call below.
    final View root = inflater.inflate(R.layout.fragment_pick_a_password, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the view to a new instance of {@link FragmentPickAPasswordBinding} in an already inflated view hierarchy.
   *
   * @param rootView the view hierarchy that has been inflated from the associated resource
   * @return a new {@link FragmentPickAPasswordBinding} instance associated with the inflated layout if {@code rootView} is valid
   * @throws NullPointerException if one or more views required to initialize this binding aren't present in the provided view hierarchy
   */
  @NonNull
  public static FragmentPickAPasswordBinding bind(@NonNull View rootView) {
    // This records which lookup is running, so the exception after the labeled block can name the
    // missing view.
    int id;
    missingId: {
      id = R.id.btnStepAction;
      // The search covers every descendant of rootView. A view whose id matches but whose class is
      // not Button raises ClassCastException rather than the missing-view error.
      Button btnStepAction = ViewBindings.findChildViewById(rootView, id);
      if (btnStepAction == null) {
        break missingId;
      }

      id = R.id.cbEightCharacters;
      CheckBox cbEightCharacters = ViewBindings.findChildViewById(rootView, id);
      if (cbEightCharacters == null) {
        break missingId;
      }

      id = R.id.cbLowerCase;
      CheckBox cbLowerCase = ViewBindings.findChildViewById(rootView, id);
      if (cbLowerCase == null) {
        break missingId;
      }

      id = R.id.cbNumber;
      CheckBox cbNumber = ViewBindings.findChildViewById(rootView, id);
      if (cbNumber == null) {
        break missingId;
      }

      id = R.id.cbUpperCase;
      CheckBox cbUpperCase = ViewBindings.findChildViewById(rootView, id);
      if (cbUpperCase == null) {
        break missingId;
      }

      id = R.id.inputPassword;
      WOPrimaryPasswordTextInputView inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup because it is itself the rootView element.
      // The cast throws ClassCastException when the root is not a RelativeLayout.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The one root object fills both rootLayout and rootView.
      return new FragmentPickAPasswordBinding(rootView_, btnStepAction, cbEightCharacters,
          cbLowerCase, cbNumber, cbUpperCase, inputPassword, rootView_, scrollView);
    }
    // This is reached only when a lookup returned null. The id value then still identifies that
    // lookup, and it is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
