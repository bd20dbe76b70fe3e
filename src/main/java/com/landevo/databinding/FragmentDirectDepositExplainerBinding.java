/*
 * Binds the fragment_direct_deposit_explainer layout: a NestedScrollView root with one Button and
 * one TextView. inflate creates the tree and delegates to bind. bind returns a binding only when
 * both children are present; otherwise it throws, naming the first id that was missing.
 */
package com.landevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.landevo.R;

public final class FragmentDirectDepositExplainerBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It comes from casting the view handed to bind, so it is not a
   * searched-for child.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnBgCheckNext;

  @NonNull
  public final TextView directDepositExplainerFirstContentTextview;

  private FragmentDirectDepositExplainerBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnBgCheckNext,
      @NonNull TextView directDepositExplainerFirstContentTextview) {
    this.rootView = rootView;
    this.btnBgCheckNext = btnBgCheckNext;
    this.directDepositExplainerFirstContentTextview = directDepositExplainerFirstContentTextview;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDirectDepositExplainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDirectDepositExplainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. parent contributes layout params only, and attaching
    // is handled on the next lines.
    View root = inflater.inflate(R.layout.fragment_direct_deposit_explainer, parent, false);
    // parent must be non-null when this flag is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDirectDepositExplainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup so that, after a break, it names the child that was not
    // found. The button is checked first and wins if both are absent.
    missingId: {
      id = R.id.btn_bg_check_next;
      Button btnBgCheckNext = ViewBindings.findChildViewById(rootView, id);
      if (btnBgCheckNext == null) {
        break missingId;
      }

      id = R.id.direct_deposit_explainer_first_content_textview;
      // Searches only below the root. A null result here skips construction and goes to the
      // exception below.
      TextView directDepositExplainerFirstContentTextview = ViewBindings.findChildViewById(rootView, id);
      if (directDepositExplainerFirstContentTextview == null) {
        break missingId;
      }

      return new FragmentDirectDepositExplainerBinding((NestedScrollView) rootView, btnBgCheckNext,
          directDepositExplainerFirstContentTextview);
    }
    // The resource name makes the message readable instead of showing a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
