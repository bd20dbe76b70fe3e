/*
 * Turns the layout R.layout.fragment_accept_background_check_id_photo_example into one object that
 * holds its views by type. inflate builds the view tree and hands the root to bind, which looks up
 * twelve child views by id and stops with an error if any is absent. Callers can also call bind
 * directly on a root that is already inflated. The root must be a ScrollView, because bind casts
 * it, and getRoot returns that same root. Every field is final and set once in the private
 * constructor, so a binding always refers to one fixed view tree.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

/**
 * Instances come only from bind, because the constructor is private, and both inflate overloads
 * end in bind.
 */
public final class FragmentAcceptBackgroundCheckIdPhotoExampleBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnAcceptBgcPhotoExampleAddPhoto;

  @NonNull
  public final AppCompatImageView ivTopAcceptBgcPhotoExample;

  @NonNull
  public final LinearLayoutCompat llAcceptBgcPhotoExampleListItem1;

  @NonNull
  public final LinearLayoutCompat llAcceptBgcPhotoExampleListItem2;

  @NonNull
  public final LinearLayoutCompat llAcceptBgcPhotoExampleListItem3;

  @NonNull
  public final LinearLayoutCompat llAcceptBgcPhotoExampleListItem4;

  @NonNull
  public final AppCompatTextView tvAcceptBgcPhotoExampleItem1;

  @NonNull
  public final AppCompatTextView tvAcceptBgcPhotoExampleItem2;

  @NonNull
  public final AppCompatTextView tvAcceptBgcPhotoExampleItem3;

  @NonNull
  public final AppCompatTextView tvAcceptBgcPhotoExampleItem4;

  @NonNull
  public final AppCompatTextView tvDescAcceptBgcPhotoExample;

  @NonNull
  public final AppCompatTextView tvTitleAcceptBgcPhotoExample;

  private FragmentAcceptBackgroundCheckIdPhotoExampleBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnAcceptBgcPhotoExampleAddPhoto,
      @NonNull AppCompatImageView ivTopAcceptBgcPhotoExample,
      @NonNull LinearLayoutCompat llAcceptBgcPhotoExampleListItem1,
      @NonNull LinearLayoutCompat llAcceptBgcPhotoExampleListItem2,
      @NonNull LinearLayoutCompat llAcceptBgcPhotoExampleListItem3,
      @NonNull LinearLayoutCompat llAcceptBgcPhotoExampleListItem4,
      @NonNull AppCompatTextView tvAcceptBgcPhotoExampleItem1,
      @NonNull AppCompatTextView tvAcceptBgcPhotoExampleItem2,
      @NonNull AppCompatTextView tvAcceptBgcPhotoExampleItem3,
      @NonNull AppCompatTextView tvAcceptBgcPhotoExampleItem4,
      @NonNull AppCompatTextView tvDescAcceptBgcPhotoExample,
      @NonNull AppCompatTextView tvTitleAcceptBgcPhotoExample) {
    this.rootView = rootView;
    this.btnAcceptBgcPhotoExampleAddPhoto = btnAcceptBgcPhotoExampleAddPhoto;
    this.ivTopAcceptBgcPhotoExample = ivTopAcceptBgcPhotoExample;
    this.llAcceptBgcPhotoExampleListItem1 = llAcceptBgcPhotoExampleListItem1;
    this.llAcceptBgcPhotoExampleListItem2 = llAcceptBgcPhotoExampleListItem2;
    this.llAcceptBgcPhotoExampleListItem3 = llAcceptBgcPhotoExampleListItem3;
    this.llAcceptBgcPhotoExampleListItem4 = llAcceptBgcPhotoExampleListItem4;
    this.tvAcceptBgcPhotoExampleItem1 = tvAcceptBgcPhotoExampleItem1;
    this.tvAcceptBgcPhotoExampleItem2 = tvAcceptBgcPhotoExampleItem2;
    this.tvAcceptBgcPhotoExampleItem3 = tvAcceptBgcPhotoExampleItem3;
    this.tvAcceptBgcPhotoExampleItem4 = tvAcceptBgcPhotoExampleItem4;
    this.tvDescAcceptBgcPhotoExample = tvDescAcceptBgcPhotoExample;
    this.tvTitleAcceptBgcPhotoExample = tvTitleAcceptBgcPhotoExample;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView reference that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentAcceptBackgroundCheckIdPhotoExampleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so LayoutInflater has no container from which to
    // build layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcceptBackgroundCheckIdPhotoExampleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // still passed so the root gets layout params that fit it, and the attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_accept_background_check_id_photo_example, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only once the root is already inside
    // the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAcceptBackgroundCheckIdPhotoExampleBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and names the view
    // that was not found.
    int id;
    // Each lookup below sets id first and then breaks out of this block if the view is absent, so
    // reaching the return means all twelve views were found.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the error names only
      // the first one, starting with btnAcceptBgcPhotoExampleAddPhoto.
      id = R.id.btnAcceptBgcPhotoExampleAddPhoto;
      AppCompatButton btnAcceptBgcPhotoExampleAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptBgcPhotoExampleAddPhoto == null) {
        break missingId;
      }

      id = R.id.ivTopAcceptBgcPhotoExample;
      AppCompatImageView ivTopAcceptBgcPhotoExample = ViewBindings.findChildViewById(rootView, id);
      if (ivTopAcceptBgcPhotoExample == null) {
        break missingId;
      }

      id = R.id.llAcceptBgcPhotoExampleListItem1;
      LinearLayoutCompat llAcceptBgcPhotoExampleListItem1 = ViewBindings.findChildViewById(rootView, id);
      if (llAcceptBgcPhotoExampleListItem1 == null) {
        break missingId;
      }

      id = R.id.llAcceptBgcPhotoExampleListItem2;
      LinearLayoutCompat llAcceptBgcPhotoExampleListItem2 = ViewBindings.findChildViewById(rootView, id);
      if (llAcceptBgcPhotoExampleListItem2 == null) {
        break missingId;
      }

      id = R.id.llAcceptBgcPhotoExampleListItem3;
      LinearLayoutCompat llAcceptBgcPhotoExampleListItem3 = ViewBindings.findChildViewById(rootView, id);
      if (llAcceptBgcPhotoExampleListItem3 == null) {
        break missingId;
      }

      id = R.id.llAcceptBgcPhotoExampleListItem4;
      LinearLayoutCompat llAcceptBgcPhotoExampleListItem4 = ViewBindings.findChildViewById(rootView, id);
      if (llAcceptBgcPhotoExampleListItem4 == null) {
        break missingId;
      }

      id = R.id.tvAcceptBgcPhotoExampleItem1;
      AppCompatTextView tvAcceptBgcPhotoExampleItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptBgcPhotoExampleItem1 == null) {
        break missingId;
      }

      id = R.id.tvAcceptBgcPhotoExampleItem2;
      AppCompatTextView tvAcceptBgcPhotoExampleItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptBgcPhotoExampleItem2 == null) {
        break missingId;
      }

      id = R.id.tvAcceptBgcPhotoExampleItem3;
      AppCompatTextView tvAcceptBgcPhotoExampleItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptBgcPhotoExampleItem3 == null) {
        break missingId;
      }

      id = R.id.tvAcceptBgcPhotoExampleItem4;
      AppCompatTextView tvAcceptBgcPhotoExampleItem4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptBgcPhotoExampleItem4 == null) {
        break missingId;
      }

      id = R.id.tvDescAcceptBgcPhotoExample;
      AppCompatTextView tvDescAcceptBgcPhotoExample = ViewBindings.findChildViewById(rootView, id);
      if (tvDescAcceptBgcPhotoExample == null) {
        break missingId;
      }

      id = R.id.tvTitleAcceptBgcPhotoExample;
      AppCompatTextView tvTitleAcceptBgcPhotoExample = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAcceptBgcPhotoExample == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, after all the lookups, so a root of another type
      // throws ClassCastException rather than the missing-view error.
      return new FragmentAcceptBackgroundCheckIdPhotoExampleBinding((ScrollView) rootView,
          btnAcceptBgcPhotoExampleAddPhoto, ivTopAcceptBgcPhotoExample,
          llAcceptBgcPhotoExampleListItem1, llAcceptBgcPhotoExampleListItem2,
          llAcceptBgcPhotoExampleListItem3, llAcceptBgcPhotoExampleListItem4,
          tvAcceptBgcPhotoExampleItem1, tvAcceptBgcPhotoExampleItem2,
          tvAcceptBgcPhotoExampleItem3, tvAcceptBgcPhotoExampleItem4, tvDescAcceptBgcPhotoExample,
          tvTitleAcceptBgcPhotoExample);
    }
    // Example: if ivTopAcceptBgcPhotoExample is absent, id still holds
    // R.id.ivTopAcceptBgcPhotoExample, and getResourceName turns it into a name of the form
    // package:id/ivTopAcceptBgcPhotoExample for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a layout that lacks a required view fails when bind
    // runs, not later at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
