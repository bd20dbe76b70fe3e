package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.RoundedImageView;
import com.landevo.R;

/**
 * Binding class for the {@code fragment_onboarding_complete_screen} layout.
 */
public final class FragmentOnboardingCompleteScreenBinding implements ViewBinding {
  /**
   * This property contains the root view of the layout associated with its binding class. Since this
   * binding is generated for the {@code fragment_onboarding_complete_screen.xml} layout file, this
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
   * The remaining view fields are public and final, so callers read them directly and can never
   * reassign them after bind has run.
   */
  @NonNull
  public final RoundedImageView photoImageView;

  /**
   * This holds the same RelativeLayout object as rootLayout. The layout's root element carries the
   * id rootView, so the public field name would clash with the usual private root field, which is
   * why that field is named rootLayout instead.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * This is a nested binding for an included layout and not a plain view. Its children are reached
   * through this object's own fields.
   */
  @NonNull
  public final ViewBottom2ButtonLayoutBinding viewBottom2Button;

  private FragmentOnboardingCompleteScreenBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RoundedImageView photoImageView, @NonNull RelativeLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvTitle, @NonNull ViewBottom2ButtonLayoutBinding viewBottom2Button) {
    this.rootLayout = rootLayout;
    this.photoImageView = photoImageView;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.viewBottom2Button = viewBottom2Button;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates a new instance of {@link FragmentOnboardingCompleteScreenBinding} by inflating <code>R.layout.fragment_onboarding_complete_screen</code>.
   * Treats the inflated layout as a root and will not attempt to bind the inflated views to a view
   * hierarchy
   *
   * @param inflater the inflater used to inflate the layout
   * @return a new {@link FragmentOnboardingCompleteScreenBinding} instance associated with the inflated layout
   */
  @NonNull
  public static FragmentOnboardingCompleteScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link FragmentOnboardingCompleteScreenBinding} by inflating <code>R.layout.fragment_onboarding_complete_screen</code>.
   * Inflates the layout and attaches it to the parent when the attachToParent parameter is set to true
   *
   * @param inflater the inflater used to inflate the layout
   * @param parent the optional parent view, can be <code>null</code>
   * @param attachToParent the Boolean flag to indicate whether inflated layout should be attached to its parent
   * @return a new {@link FragmentOnboardingCompleteScreenBinding} instance associated with the inflated layout
   */
  @NonNull
  public static FragmentOnboardingCompleteScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToParent argument is always passed to the inflater as false. The parent is still
    // given so the root's layout params are resolved against it.
    final View root = inflater.inflate(R.layout.fragment_onboarding_complete_screen, parent, false);
    if (attachToParent) {
      // This line throws NullPointerException if attachToParent is true and parent is null. The
      // one-argument inflate avoids that by always passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the view to a new instance of {@link FragmentOnboardingCompleteScreenBinding} in an already inflated view hierarchy.
   *
   * @param rootView the view hierarchy that has been inflated from the associated resource
   * @return a new {@link FragmentOnboardingCompleteScreenBinding} instance associated with the inflated layout if {@code rootView} is valid
   * @throws NullPointerException if one or more views required to initialize this binding aren't present in the provided view hierarchy
   */
  @NonNull
  public static FragmentOnboardingCompleteScreenBinding bind(@NonNull View rootView) {
    // The id variable always holds the id of the lookup currently running. When a break leaves the
    // labeled block, id names the missing view in the error message.
    int id;
    missingId: {
      id = R.id.photoImageView;
      RoundedImageView photoImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoImageView == null) {
        break missingId;
      }

      // The root itself is not looked up by id because it is the rootView element. The cast throws
      // ClassCastException if the given view is not a RelativeLayout.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBottom2Button;
      // The included layout is found as a plain View and then handed to the nested bind, which
      // checks its own children. If that bind fails, it throws NullPointerException with its own
      // id and not with this one.
      View viewBottom2Button = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom2Button == null) {
        break missingId;
      }
      ViewBottom2ButtonLayoutBinding binding_viewBottom2Button = ViewBottom2ButtonLayoutBinding.bind(viewBottom2Button);

      // The same root object is passed twice, once to fill rootLayout and once to fill the public
      // rootView field.
      return new FragmentOnboardingCompleteScreenBinding(rootView_, photoImageView, rootView_,
          scrollView, tvDescription, tvTitle, binding_viewBottom2Button);
    }
    // This line is reached only through a break, and it turns the numeric id into a resource name
    // such as package:id/name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
