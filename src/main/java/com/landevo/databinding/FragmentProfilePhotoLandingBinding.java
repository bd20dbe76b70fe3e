package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

/**
 * Binding class for the {@code fragment_profile_photo_landing} layout.
 */
public final class FragmentProfilePhotoLandingBinding implements ViewBinding {
  /**
   * This property contains the root view of the layout associated with its binding class. Since this
   * binding is generated for the {@code fragment_profile_photo_landing.xml} layout file, this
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
   * Each public field is final and non-null once bind returns, since any missing view stops
   * construction with an exception.
   */
  @NonNull
  public final AppCompatButton btnStepAction;

  /**
   * This is identical to rootLayout, since the root element's id is rootView. The private field
   * takes a different name to avoid the clash.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final AppCompatTextView tvProfilePhotoLandingBottomTip;

  private FragmentProfilePhotoLandingBinding(@NonNull RelativeLayout rootLayout,
      @NonNull AppCompatButton btnStepAction, @NonNull RelativeLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView textViewTitle,
      @NonNull AppCompatTextView tvProfilePhotoLandingBottomTip) {
    this.rootLayout = rootLayout;
    this.btnStepAction = btnStepAction;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.textViewTitle = textViewTitle;
    this.tvProfilePhotoLandingBottomTip = tvProfilePhotoLandingBottomTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates a new instance of {@link FragmentProfilePhotoLandingBinding} by inflating <code>R.layout.fragment_profile_photo_landing</code>.
   * Treats the inflated layout as a root and will not attempt to bind the inflated views to a view
   * hierarchy
   *
   * @param inflater the inflater used to inflate the layout
   * @return a new {@link FragmentProfilePhotoLandingBinding} instance associated with the inflated layout
   */
  @NonNull
  public static FragmentProfilePhotoLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@link FragmentProfilePhotoLandingBinding} by inflating <code>R.layout.fragment_profile_photo_landing</code>.
   * Inflates the layout and attaches it to the parent when the attachToParent parameter is set to true
   *
   * @param inflater the inflater used to inflate the layout
   * @param parent the optional parent view, can be <code>null</code>
   * @param attachToParent the Boolean flag to indicate whether inflated layout should be attached to its parent
   * @return a new {@link FragmentProfilePhotoLandingBinding} instance associated with the inflated layout
   */
  @NonNull
  public static FragmentProfilePhotoLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always passed to the inflater as false, with attachment left to addView
    // below. The parent only supplies layout params.
    final View root = inflater.inflate(R.layout.fragment_profile_photo_landing, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the view to a new instance of {@link FragmentProfilePhotoLandingBinding} in an already inflated view hierarchy.
   *
   * @param rootView the view hierarchy that has been inflated from the associated resource
   * @return a new {@link FragmentProfilePhotoLandingBinding} instance associated with the inflated layout if {@code rootView} is valid
   * @throws NullPointerException if one or more views required to initialize this binding aren't present in the provided view hierarchy
   */
  @NonNull
  public static FragmentProfilePhotoLandingBinding bind(@NonNull View rootView) {
    int id;
    // Any break from this block carries the current id out to the error message that follows it.
    missingId: {
      id = R.id.btnStepAction;
      AppCompatButton btnStepAction = ViewBindings.findChildViewById(rootView, id);
      if (btnStepAction == null) {
        break missingId;
      }

      // A cast stands in for a lookup because the root is the element with this id. A root of any
      // other type raises ClassCastException.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      // The XML id text_view_title becomes the camel-case field textViewTitle. Renaming the id in
      // the layout renames this field as well.
      AppCompatTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.tvProfilePhotoLandingBottomTip;
      AppCompatTextView tvProfilePhotoLandingBottomTip = ViewBindings.findChildViewById(rootView, id);
      if (tvProfilePhotoLandingBottomTip == null) {
        break missingId;
      }

      // The root object is passed for both rootLayout and rootView.
      return new FragmentProfilePhotoLandingBinding(rootView_, btnStepAction, rootView_, scrollView,
          textViewTitle, tvProfilePhotoLandingBottomTip);
    }
    // This runs only after a failed lookup and uses the last assigned id to build a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
