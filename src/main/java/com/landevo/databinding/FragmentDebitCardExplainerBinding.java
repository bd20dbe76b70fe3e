/*
 * Binds the fragment_debit_card_explainer layout, whose root is a NestedScrollView holding a
 * Button and a TextView. inflate builds the tree and calls bind. bind either returns a binding
 * holding both children or throws, naming the first id it could not find.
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

public final class FragmentDebitCardExplainerBinding implements ViewBinding {
  /**
   * Scrolling root returned by getRoot. bind casts the given view to this type only after both
   * lookups succeed, so a root of another type fails with a ClassCastException at that point.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnBgCheckNext;

  @NonNull
  public final TextView debitCardExplainerContentTextview;

  private FragmentDebitCardExplainerBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnBgCheckNext, @NonNull TextView debitCardExplainerContentTextview) {
    this.rootView = rootView;
    this.btnBgCheckNext = btnBgCheckNext;
    this.debitCardExplainerContentTextview = debitCardExplainerContentTextview;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDebitCardExplainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDebitCardExplainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false, so the inflater never attaches the root. Attachment happens
    // below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_debit_card_explainer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDebitCardExplainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it holds the id that came back null. If both
    // children are missing, the button's id is reported because it is checked first.
    missingId: {
      id = R.id.btn_bg_check_next;
      Button btnBgCheckNext = ViewBindings.findChildViewById(rootView, id);
      if (btnBgCheckNext == null) {
        break missingId;
      }

      id = R.id.debit_card_explainer_content_textview;
      TextView debitCardExplainerContentTextview = ViewBindings.findChildViewById(rootView, id);
      if (debitCardExplainerContentTextview == null) {
        break missingId;
      }

      return new FragmentDebitCardExplainerBinding((NestedScrollView) rootView, btnBgCheckNext,
          debitCardExplainerContentTextview);
    }
    // Uses the resource name rather than the raw int, so the message identifies which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
